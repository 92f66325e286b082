package com.briterix.common.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void tabButtonGroupSwitchesThePagerAndFollowsIt() {
        MyViewPager pager = new MyViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = new View(activity);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        TabButtonGroup group = new TabButtonGroup(activity);
        for (int i = 0; i < 3; i++) {
            group.addView(new View(activity));
        }
        group.setViewPager(pager);

        group.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(group.getChildAt(2).isSelected());

        pager.setCurrentItem(1, false);
        assertTrue(group.getChildAt(1).isSelected());
        assertFalse(group.getChildAt(2).isSelected());
    }

    @Test
    public void xRadioGroupKeepsOneNestedButtonChecked() {
        XRadioGroup group = new XRadioGroup(activity);
        LinearLayout row1 = new LinearLayout(activity);
        LinearLayout row2 = new LinearLayout(activity);
        RadioButton a = new RadioButton(activity);
        RadioButton b = new RadioButton(activity);
        a.setId(101);
        b.setId(102);
        row1.addView(a);
        row2.addView(b);
        group.addView(row1);
        group.addView(row2);
        List<Integer> checked = new ArrayList<>();
        group.setOnCheckedChangeListener((g, id) -> checked.add(id));

        a.performClick();
        b.performClick();

        assertFalse(a.isChecked());
        assertTrue(b.isChecked());
        assertEquals(List.of(101, 102), checked);
    }

    @Test
    public void myRadioButtonShowsOnlyWhatItsOwnerSets() {
        MyRadioButton button = new MyRadioButton(activity);
        button.performClick();
        assertFalse(button.isChecked());
        button.doChecked(true);
        assertTrue(button.isChecked());
    }

    @Test
    public void itemDecorationSpacesGridCellsEvenly() {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new View(activity);
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        ItemDecoration decoration = new ItemDecoration(activity, 0, 4, 0);
        decoration.setOnlySetItemOffsetsButNoDraw(true);
        recyclerView.addItemDecoration(decoration);
        FrameLayout root = new FrameLayout(activity);
        root.addView(recyclerView, new FrameLayout.LayoutParams(400, 800));
        activity.setContentView(root);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 800);

        int space = Math.round(4 * activity.getResources().getDisplayMetrics().density);
        Rect left = new Rect();
        Rect right = new Rect();
        recyclerView.getDecoratedBoundsWithMargins(recyclerView.getChildAt(0), left);
        recyclerView.getDecoratedBoundsWithMargins(recyclerView.getChildAt(1), right);
        View first = recyclerView.getChildAt(0);
        View second = recyclerView.getChildAt(1);
        assertEquals(first.getWidth(), second.getWidth());
        assertEquals(space, second.getLeft() - first.getRight());
        assertEquals(0, first.getLeft());
    }

    @Test
    public void verificationCodeBoxesShowWhatIsTyped() {
        com.briterix.common.custom.verifycodeview.VerificationCodeView view =
                new com.briterix.common.custom.verifycodeview.VerificationCodeView(activity);
        android.widget.EditText input = view.findViewById(com.briterix.common.R.id.et);
        input.setText("AB12");
        android.widget.LinearLayout boxes = view.findViewById(com.briterix.common.R.id.container_et);

        assertEquals("AB12", view.getInputContent());
        assertEquals("A", ((android.widget.TextView) boxes.getChildAt(0)).getText().toString());
        assertEquals("2", ((android.widget.TextView) boxes.getChildAt(3)).getText().toString());
        assertEquals("", ((android.widget.TextView) boxes.getChildAt(4)).getText().toString());
    }

    @Test
    public void rangeSeekBarDragMovesTheNearerThumbWithoutCrossing() {
        com.briterix.common.custom.seekbar.RangeSeekBar bar = new com.briterix.common.custom.seekbar.RangeSeekBar(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(bar, new FrameLayout.LayoutParams(1000, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, 1000, bar.getMeasuredHeight());
        bar.setProgress(18, 60);

        float y = bar.getHeight() / 2f;
        // Grab near the right thumb (60) and drag far left: it stops at the left thumb.
        float rightX = 12 + (1000 - 24) * 0.6f;
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, rightX, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 0, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 0, y, 0));

        assertEquals(18f, bar.getLeftSeekBar().getProgress(), 0.001f);
        assertEquals(18f, bar.getRightSeekBar().getProgress(), 0.001f);
    }
}
