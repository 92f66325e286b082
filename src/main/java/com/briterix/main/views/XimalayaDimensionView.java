/*
 * Shows a single text line built from an int value and a name, both passed as constructor
 * arguments, and fills it in when loadData runs.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briterix.main.R;

public class XimalayaDimensionView extends LazyViewHolder {

    private TextView textView;
    private int dimensionValue;
    private String dimensionName;


    public XimalayaDimensionView(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    protected void processArguments(Object... args) {
        super.processArguments(args);
        // The arguments must be in this order, an int then a String, or the casts throw.
        dimensionValue = (int) args[0];
        dimensionName = (String) args[1];
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_main_item_ximalaya_dimension;
    }

    @Override
    public void init() {
        textView = findViewById(R.id.textView18);
    }

    @Override
    public void loadData() {
        super.loadData();
        // For example, a value of 3 and the name "abc" are shown as "3---abc".
        textView.setText(dimensionValue + "---" + dimensionName);
    }
}
