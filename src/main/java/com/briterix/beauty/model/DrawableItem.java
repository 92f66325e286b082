/*
 * Holds a name, two thumbnail resource ids and a checked flag, and turns each id into a Drawable
 * only when its getter is first called. The application context in CommonAppContext.sInstance is
 * used for that, so it must be set before either drawable getter runs.
 */
package com.briterix.beauty.model;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.briterix.common.CommonAppContext;

public class DrawableItem {

    private int name;
    private int thumbRes0;
    private int thumbRes1;
    private Drawable thumbDrawable0;
    private Drawable thumbDrawable1;

    private boolean checked;


    public DrawableItem(int name, int thumbRes0, int thumbRes1) {
        this.name = name;
        this.thumbRes0 = thumbRes0;
        this.thumbRes1 = thumbRes1;
    }

    public DrawableItem(int name, int thumbRes0, int thumbRes1, boolean checked) {
        this(name,thumbRes0,thumbRes1);
        this.checked = checked;
    }

    public int getName() {
        return name;
    }

    public int getThumbRes0() {
        return thumbRes0;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    // Drawables are loaded lazily and cached
    public Drawable getThumbDrawable0() {
        // The cached object is handed out on every later call, so a change to its bounds or state
        // is seen by every holder; thumbRes0 is read only on the first call.
        if (thumbDrawable0 == null){
            thumbDrawable0 = ContextCompat.getDrawable(CommonAppContext.sInstance,thumbRes0);
        }
        return thumbDrawable0;
    }

    /**
     * Same caching for the second id, which has no getter of its own and is reachable only through
     * this method.
     */
    public Drawable getThumbDrawable1() {
        if (thumbDrawable1 == null){
            thumbDrawable1 = ContextCompat.getDrawable(CommonAppContext.sInstance,thumbRes1);
        }
        return thumbDrawable1;
    }
}
