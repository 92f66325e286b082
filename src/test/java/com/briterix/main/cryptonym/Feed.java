/*
 * Hosts the anonymous feed view, CryptonymView, inside a bare AppCompatActivity so tests can drive
 * it without the main screen. Feed's constructor builds the host and attaches the view, then runs
 * its lifecycle hooks in order and starts loading. The static helpers find a RecyclerView by its
 * row count, measure and lay it out to a fixed 720×2560 size so view holders exist, read a row or
 * a text from it, and start the next screen that an activity asked for. The helpers that wait poll
 * through MainBackend.waitFor until the backend's data has arrived.
 */
package com.briterix.main.cryptonym;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.main.R;
import com.briterix.main.http.MainBackend;
import com.briterix.main.views.CryptonymView;

import org.robolectric.Robolectric;

/** Test side: the anonymous tab (CryptonymView) hosted in a plain screen, its rows and the screens it opens. */
final class Feed {
    /**
     * Plain host screen; CryptonymView is attached into its FrameLayout.
     */
    final AppCompatActivity host;
    final CryptonymView view;

    private Feed() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set on the host before any of the view's layouts are inflated.
        host.setTheme(R.style.AppTheme);
        FrameLayout frame = new FrameLayout(host);
        host.setContentView(frame);
        view = new CryptonymView(host, frame);
        // Order matters: the view is attached, then subscribed to lifecycle events, then loaded,
        // and only then resumed, matching how a real screen would show it.
        view.addToParent();
        view.subscribeActivityLifeCycle();
        view.loadData();
        view.onResume();
    }

    static Feed open() {
        return new Feed();
    }

    /** The post list once it holds at least one row, laid out so rows exist. */
    RecyclerView posts() {
        View refresh = view.getContentView().findViewById(R.id.refreshView);
        // Waits until the refresh view holds a list with at least one row, then lays it out.
        return rows(refresh, n -> n > 0);
    }

    static RecyclerView layout(RecyclerView list) {
        // Idling first applies pending adapter updates. Rows lower than 2560 px are never created,
        // so findViewHolderForAdapterPosition returns null for them.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2560);
        return list;
    }

    /** The first list under v (v included) whose row count passes the check. */
    static RecyclerView findList(View v, java.util.function.IntPredicate count) {
        if (v instanceof RecyclerView) {
            RecyclerView.Adapter<?> a = ((RecyclerView) v).getAdapter();
            // A list whose count fails the check ends this branch; lists nested inside it are not
            // searched.
            return a != null && count.test(a.getItemCount()) ? (RecyclerView) v : null;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            // Depth-first in child order, so the first match wins when several lists pass.
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findList(g.getChildAt(i), count);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Waits until a list under root holds rows matching the count check, lays it out and returns it. */
    static RecyclerView rows(View root, java.util.function.IntPredicate count) {
        // A one-element array lets the lambda pass out the list it found, since locals used in a
        // lambda must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        MainBackend.waitFor(() -> {
            list[0] = findList(root, count);
            return list[0] != null;
        });
        return layout(list[0]);
    }

    static String text(RecyclerView list, int pos, int id) {
        return ((TextView) row(list, pos).findViewById(id)).getText().toString();
    }

    /** The row view at an adapter position, the list laid out first. */
    static View row(RecyclerView list, int pos) {
        // Throws a NullPointerException if pos is outside the laid-out area or past the adapter's
        // count.
        return layout(list).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Starts the screen the given activity asked for last (it must be of the given class). */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with the actual intent in the message, or null if nothing was started.
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
