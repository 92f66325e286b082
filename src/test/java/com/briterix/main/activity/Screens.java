/*
 * Helper the activity tests share to get a list whose rows exist. shownList keeps polling find
 * until a visible RecyclerView with items appears. It then forces a 720×1280 layout and drains the
 * main looper, so findViewHolderForAdapterPosition returns holders.
 */
package com.briterix.main.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briterix.main.http.MainBackend;

/** Test side: the list a screen shows on its current page, laid out so its rows exist. */
final class Screens {

    private Screens() {
    }

    /** Waits until a shown RecyclerView of the screen (any page) has at least one row, lays it out and returns it. */
    static RecyclerView shownList(View root) {
        // A one-element array lets the polling lambda hand the found list back to this method.
        RecyclerView[] list = new RecyclerView[1];
        MainBackend.waitFor(() -> {
            list[0] = find(root);
            return list[0] != null;
        });
        list[0].measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
        return list[0];
    }

    /**
     * Depth-first search that returns the first match in child order. Lists that are hidden, have
     * no adapter or have no items are skipped, so a page still loading gives null and waitFor
     * keeps polling.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = find(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
