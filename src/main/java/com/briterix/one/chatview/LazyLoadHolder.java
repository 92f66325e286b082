package com.briterix.one.chatview;

import android.content.Context;
import android.view.ViewGroup;

import com.briterix.common.views.AbsViewHolder;

/**
 * 子页面的抽象基类，通过 {@link #setShowed} 标记页面是否展示，
 * 通过 {@link #isFirstLoadData()} 判断是否为首次加载。
 */
public abstract class LazyLoadHolder extends AbsViewHolder {

    /**
     * Starts true, so the first isFirstLoadData call reports a first load.
     */
    protected boolean firstLoad = true;
    private boolean showed;

    /**
     * @param context      上下文
     * @param parentView   父视图容器
     */
    public LazyLoadHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * @param context      上下文
     * @param parentView   父视图容器
     * @param args         扩展参数
     */
    public LazyLoadHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    /**
     * Returns true on the first call only and clears firstLoad, so each call consumes the answer.
     * It is independent of showed.
     */
    protected boolean isFirstLoadData() {
        if (firstLoad) {
            firstLoad = false;
            return true;
        }
        return false;
    }

    /**
     * 标记当前页面是否被展示。
     *
     * @param showed 页面已可见为 true，否则为 false
     */
    public void setShowed(boolean showed) {
        // Only records the flag. It does not trigger loadData.
        this.showed = showed;
    }

    public boolean isShowed() {
        return showed;
    }

    public abstract void loadData();
}
