/*
 * Face-beauty page that passes its context and parent view to BeautyPanel unchanged and adds
 * nothing.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The face-beauty page of the beauty pager is the tabbed {@link BeautyPanel}.
 */
public class FaceBeautyPanel extends BeautyPanel {

    public FaceBeautyPanel(Context context, ViewGroup parentView) {
        super(context, parentView);
    }
}
