/*
 * Hosts a horizontal RecyclerView that fills the frame. It has left and right padding of half the
 * screen width, and clipping to padding is off. This lets the first and last items scroll to the
 * screen's middle while items still draw across the padding. Other views are added on top of this
 * frame, reached through getParentView.
 */
package com.video.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The editing timeline: a horizontal strip of video thumbnails (one per 30 dp) that scrolls under
 * the centre line; sliders and the coloured progress are laid over it in this frame.
 */
public class VideoProgressView extends FrameLayout {

    private final RecyclerView recyclerView;

    public VideoProgressView(Context context) {
        this(context, null);
    }

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The inset uses the screen width, not this view's width, so the items only line up with
        // the middle when the view spans the screen.
        int half = context.getResources().getDisplayMetrics().widthPixels / 2;
        recyclerView.setPadding(half, 0, half, 0);
        recyclerView.setClipToPadding(false);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getParentView() {
        return this;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The thumbnails of the strip, as many as its adapter holds.
     */
    public int getThumbnailCount() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Returns 0 when no adapter has been set.
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
