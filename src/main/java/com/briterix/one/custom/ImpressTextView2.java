/*
 * A read-only tag with white text on a rounded fill whose colour comes from a fixed palette by the
 * hash of the name, so the same name gets the same colour on every bind and in every list.
 */
package com.briterix.one.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.briterix.one.bean.ImpressBean;

/**
 * A coloured impression tag; the colour follows the tag name, so a tag keeps its colour.
 */
public class ImpressTextView2 extends AppCompatTextView {

    private static final int[] COLORS = {0xFFFF7C9C, 0xFF7CA8FF, 0xFFFFB44C, 0xFF5DD39E, 0xFFB07CFF, 0xFF4CC8E6};

    private final GradientDrawable mBackground = new GradientDrawable();

    public ImpressTextView2(Context context) {
        this(context, null);
    }

    public ImpressTextView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImpressTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackground.setCornerRadius(14 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackground(mBackground);
    }

    public void setBean(ImpressBean bean) {
        // A null name is shown as empty text and hashed as the empty string.
        String name = bean.getName() == null ? "" : bean.getName();
        setText(name);
        // The palette slot is the absolute hash modulo the palette length, so equal names always
        // land on the same slot.
        mBackground.setColor(COLORS[Math.abs(name.hashCode()) % COLORS.length]);
        invalidate();
    }
}
