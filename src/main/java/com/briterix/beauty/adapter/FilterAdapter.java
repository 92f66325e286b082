/*
 * Filter list: hands the context and the FilterItem list unchanged to MeiyanAdapter and adds
 * nothing else.
 */
package com.briterix.beauty.adapter;

import android.content.Context;

import com.briterix.beauty.model.FilterItem;

import java.util.List;

/**
 * The filter list is the FilterItem list of {@link MeiyanAdapter}.
 */
public class FilterAdapter extends MeiyanAdapter {

    public FilterAdapter(Context context, List<FilterItem> list) {
        super(context, list);
    }
}
