/*
 * Shows or hides a view with a 500 ms fade and a vertical slide.
 */
package com.briterix.common.utils;

import android.view.View;

public class AnimationUtil {

    private static final long DURATION = 500;

    /** Fades and slides the view in (show) or out; hidden views end GONE. */
    public static void executeAnimation(boolean show, final View view) {
        // A cancelled hide skips its end action, so a late GONE cannot undo a show.
        view.animate().cancel();
        if (show) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0f);
            // Starts half its height lower, e.g. 100 px for a 200 px view, and 0 before layout.
            view.setTranslationY(view.getHeight() / 2f);
            view.animate().alpha(1f).translationY(0).setDuration(DURATION).withEndAction(null).start();
        } else {
            view.animate().alpha(0f).translationY(view.getHeight() / 2f).setDuration(DURATION)
                    .withEndAction(() -> view.setVisibility(View.GONE)).start();
        }
    }
}
