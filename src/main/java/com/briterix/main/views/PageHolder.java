/*
 * Adds nothing to LazyLoadHolder but a constructor that passes only the context and parent;
 * CoinRecordPage builds on it.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.briterix.one.chatview.LazyLoadHolder;

/**
 * A page of a paged screen: a LazyLoadHolder under the name the wallet pages use.
 */
public abstract class PageHolder extends LazyLoadHolder {

    public PageHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }
}
