// Stand-in for XPopup (com.lxj:xpopup): a title over a list of texts; a tap reports the item and closes.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    CharSequence title;
    String[] data;
    OnSelectListener selectListener;
    private int checkedPosition = -1;

    public CenterListPopupView(Context context) {
        super(context);
    }

    public CenterListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setPadding(pad, pad, pad, pad);
            box.addView(titleView);
        }
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView item = new TextView(getContext());
                item.setText(data[i]);
                item.setPadding(pad, pad, pad, pad);
                item.setSelected(i == checkedPosition);
                if (i == checkedPosition) {
                    item.setTypeface(Typeface.DEFAULT_BOLD);
                }
                // A tap always dismisses in this stub. XPopup dismisses only when the popup's
                // autoDismiss is on, and it moves the check only if one was set.
                item.setOnClickListener(v -> {
                    checkedPosition = position;
                    if (selectListener != null) {
                        selectListener.onSelect(position, data[position]);
                    }
                    dismiss();
                });
                box.addView(item);
            }
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(box);
        addView(scroll);
    }
}
