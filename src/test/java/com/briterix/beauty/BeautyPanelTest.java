/*
 * Robolectric tests that add the face-beauty panel to a plain activity and pick items in its skin
 * list. They then drive the panel's TextSeekBar and check three things: the value in
 * BeautyManager, the JSON the renderer last got, and the saved preferences. Items are chosen by
 * binding and clicking a new view holder rather than a row on screen.
 */
package com.briterix.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.beauty.custom.TextSeekBar;
import com.briterix.beauty.holder.FaceBeautyPanel;
import com.briterix.beauty.manager.BeautyManager;
import com.briterix.common.CommonAppContext;
import com.briterix.im.TestSession;
import com.briterix.main.http.MainBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class BeautyPanelTest {

    /**
     * Depth-first search that returns root itself if it matches, otherwise the first matching
     * descendant, or null if none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * The skin page of the face-beauty panel, laid out in an activity.
     */
    private static View openSkinPage(Activity activity) {
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        FaceBeautyPanel panel = new FaceBeautyPanel(activity, parent);
        panel.addToParent();
        MainBackend.waitFor(() -> true);
        return parent;
    }

    private static RecyclerView skinItems(View root) {
        // The list is the first RecyclerView found inside the pager, searched depth-first.
        ViewGroup pager = (ViewGroup) root.findViewById(R.id.mh_meiyan_viewPager);
        return find(pager, RecyclerView.class);
    }

    /**
     * Taps the row of an item as the list shows it.
     */
    @SuppressWarnings("unchecked")
    private static void tap(RecyclerView list, int position) {
        // Builds and binds a separate holder for the position, so the click works even if the list
        // has not laid out any rows. The unchecked cast is why the warning is suppressed.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    @Test
    public void whiteningSetWithTheSliderReachesTheRendererAndIsSaved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = openSkinPage(activity);
        RecyclerView items = skinItems(root);
        // Going by the assertions below, position 1 is expected to be the whitening item.
        tap(items, 1);
        TextSeekBar seekBar = root.findViewById(R.id.seek_bar);
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        // The bar's maximum is 9, so the progress of 6 used below is in range.
        assertEquals(9, seekBar.getMax());

        // Calls onProgressChanged directly with fromUser true, as if the user had dragged the bar
        // to 6.
        seekBar.onProgressChanged(seekBar, 6, true);

        assertEquals(6, BeautyManager.getInstance().getValues().getSkinWhitening());
        // A substring check on the JSON text the renderer last applied; the key is spelled
        // skin_whiting.
        assertTrue(BeautyManager.getInstance().getRenderer().getApplied().contains("\"skin_whiting\":6"));
        BeautyManager.getInstance().saveBeautySettings();
        // Reads the stored JSON back from the beauty_settings preferences to check that the save
        // wrote the value.
        String saved = activity.getSharedPreferences("beauty_settings", Context.MODE_PRIVATE).getString("values", null);
        assertEquals(6, JSON.parseObject(saved).getIntValue("skin_whiting"));
    }

    @Test
    public void theNoneItemHidesTheSliderAndClearsSkinValues() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = openSkinPage(activity);
        RecyclerView items = skinItems(root);
        // Going by the assertion below, position 2 is expected to set skin smoothing.
        tap(items, 2);
        TextSeekBar seekBar = root.findViewById(R.id.seek_bar);
        seekBar.onProgressChanged(seekBar, 4, true);
        assertEquals(4, BeautyManager.getInstance().getValues().getSkinSmooth());

        // Position 0 is the item that should hide the bar and reset the skin values.
        tap(items, 0);

        assertEquals(View.GONE, seekBar.getVisibility());
        assertEquals(0, BeautyManager.getInstance().getValues().getSkinSmooth());
        assertTrue(BeautyManager.getInstance().getRenderer().getApplied().contains("\"skin_smooth\":0"));
    }
}
