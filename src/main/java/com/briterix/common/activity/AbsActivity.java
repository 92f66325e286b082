/*
 * Gives every screen one start-up path and lifecycle path. onCreate inflates the subclass layout,
 * wires an optional back button and runs main, and each lifecycle callback is then passed on to
 * the registered listeners. Listeners are notified from a copy of the list, and the list is
 * emptied on destroy, so the activity keeps no references to them afterwards.
 */
package com.briterix.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briterix.common.R;
import com.briterix.common.interfaces.LifeCycleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens: sets the content view from {@link #getLayoutId()}, then runs
 * {@link #main(Bundle)}. A title bar (view_title: btn_back, titleView) in the layout goes back and
 * shows {@link #setTitle}. View holders subscribed through
 * {@link #addLifeCycleListener(LifeCycleListener)} follow this screen's lifecycle.
 */
public abstract class AbsActivity extends AppCompatActivity {

    protected Context mContext;
    private final List<LifeCycleListener> mLifeCycleListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        View back = findViewById(R.id.btn_back);
        if (back != null) {
            // Only layouts that include btn_back get this handler. The click goes through
            // onBackPressed, so subclass overrides of that method still apply.
            back.setOnClickListener(v -> onBackPressed());
        }
        // main runs before the listeners get onCreate, so listeners added inside main still
        // receive onCreate.
        main(savedInstanceState);
        for (LifeCycleListener listener : listeners()) {
            listener.onCreate();
        }
    }

    protected abstract int getLayoutId();

    /**
     * Subclasses may override either form of main; the default passes the call on to the
     * no-argument one.
     */
    protected void main(Bundle savedInstanceState) {
        main();
    }

    protected void main() {
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView titleView = findViewById(R.id.titleView);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void addLifeCycleListener(LifeCycleListener listener) {
        // Null listeners and ones already registered are ignored, so each listener gets every
        // callback once.
        if (listener != null && !mLifeCycleListeners.contains(listener)) {
            mLifeCycleListeners.add(listener);
        }
    }

    public void removeLifeCycleListener(LifeCycleListener listener) {
        mLifeCycleListeners.remove(listener);
    }

    /** A copy, so a listener may unsubscribe while being notified. */
    private List<LifeCycleListener> listeners() {
        return new ArrayList<>(mLifeCycleListeners);
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (LifeCycleListener listener : listeners()) {
            listener.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        for (LifeCycleListener listener : listeners()) {
            listener.onReStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (LifeCycleListener listener : listeners()) {
            listener.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (LifeCycleListener listener : listeners()) {
            listener.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (LifeCycleListener listener : listeners()) {
            listener.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners get onDestroy before the list is cleared and before the framework's onDestroy
        // runs.
        for (LifeCycleListener listener : listeners()) {
            listener.onDestroy();
        }
        mLifeCycleListeners.clear();
        super.onDestroy();
    }
}
