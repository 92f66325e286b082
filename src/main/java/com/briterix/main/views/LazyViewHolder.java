/*
 * Abstract base for view holders that hold a shown flag and a one-time first-load flag; the
 * loadData and onPageSelected2 hooks do nothing here and are meant for subclasses to override.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.briterix.common.views.AbsViewHolder;

public abstract class LazyViewHolder extends AbsViewHolder {
    private boolean showed;
    protected boolean firstLoad = true;

    public LazyViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public LazyViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    public void loadData() {

    }

    public void onPageSelected2(int pos){

    }


    /**
     * Returns true on the first call only and clears the flag, so later calls return false; a
     * subclass can set firstLoad back to true to get another first load.
     */
    protected boolean isFirstLoadData() {
        if (firstLoad) {
            firstLoad = false;
            return true;
        }
        return false;
    }

    public void setShowed(boolean showed) {
        this.showed = showed;
    }

    public boolean isShowed() {
        return showed;
    }

}
