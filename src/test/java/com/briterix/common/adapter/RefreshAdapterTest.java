package com.briterix.common.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class RefreshAdapterTest {

    static class TextAdapter extends RefreshAdapter<String> {
        TextAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(mContext)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mList.get(position));
        }
    }

    private static String shown(RecyclerView rv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            sb.append(((TextView) rv.getChildAt(i)).getText()).append(' ');
        }
        return sb.toString().trim();
    }

    /** Page 1 replaces the rows, page 2 appends, a new page 1 starts over, clearData empties. */
    @Test
    public void pagesReplaceThenAppend() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        TextAdapter adapter = new TextAdapter(activity);
        rv.setAdapter(adapter);
        activity.setContentView(rv, new ViewGroup.LayoutParams(720, 1280));

        adapter.refreshData(Arrays.asList("a1", "a2"));
        layout(rv);
        assertEquals("a1 a2", shown(rv));

        adapter.insertList(Arrays.asList("b1", "b2"));
        layout(rv);
        assertEquals("a1 a2 b1 b2", shown(rv));

        adapter.refreshData(Arrays.asList("c1"));
        layout(rv);
        assertEquals("c1", shown(rv));

        adapter.clearData();
        layout(rv);
        assertEquals(0, rv.getChildCount());
    }

    private static void layout(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(720, 1280);
        rv.layout(0, 0, 720, 1280);
    }
}
