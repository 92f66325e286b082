package com.briterix.common.custom.draghelper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimpleItemTouchHelperCallbackTest {

    /** Grid cells that swap on a move and tell when they are picked up and put down. */
    static class Cells extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
        final List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c"));
        final List<String> events = new ArrayList<>();
        private final Activity activity;

        Cells(Activity activity) {
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            class Holder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
                Holder(View v) {
                    super(v);
                }

                @Override
                public void onItemSelected() {
                    events.add("selected");
                }

                @Override
                public void onItemClear() {
                    events.add("clear");
                }
            }
            View v = new View(activity);
            v.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
            return new Holder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            Collections.swap(items, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onItemDismiss(int position) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Test
    public void dragInAGridMovesTheItemAndMarksTheHolder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        Cells cells = new Cells(activity);
        list.setAdapter(cells);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 300);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(cells);
        callback.setLongPressDragEnabled(false);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder third = list.findViewHolderForAdapterPosition(2);

        int flags = callback.getMovementFlags(list, first);
        callback.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        callback.onMove(list, first, third);
        callback.clearView(list, first);

        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0), flags);
        assertEquals(Arrays.asList("c", "b", "a"), cells.items);
        assertEquals(Arrays.asList("selected", "clear"), cells.events);
    }
}
