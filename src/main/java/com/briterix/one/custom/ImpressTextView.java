/*
 * A tag view bound to one ImpressBean: setBean shows the name and paints the state, and
 * refreshCheckState repaints it. The view keeps no checked state of its own and reads the bean's
 * flag, so a caller that toggles the flag must call refreshCheckState to show the change.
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
 * A selectable impression tag: outlined when unchecked, filled when checked.
 */
public class ImpressTextView extends AppCompatTextView {

    private static final int COLOR_CHECKED = 0xFFFF5E8E;
    private static final int COLOR_NORMAL = 0xFF999999;

    private ImpressBean mBean;
    /**
     * One drawable per view, changed in place, so each state change repaints without creating a
     * new background.
     */
    private final GradientDrawable mBackground = new GradientDrawable();

    public ImpressTextView(Context context) {
        this(context, null);
    }

    public ImpressTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImpressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mBackground.setCornerRadius(14 * density);
        setGravity(Gravity.CENTER);
        setBackground(mBackground);
    }

    public ImpressBean getBean() {
        return mBean;
    }

    public void setBean(ImpressBean bean) {
        mBean = bean;
        // bean must not be null, since getName is called on it directly.
        setText(bean.getName());
        refreshCheckState();
    }

    public void refreshCheckState() {
        if (mBean == null) {
            return;
        }
        // The stroke is 1 dp in pixels, truncated: density 2.75 gives 2 px.
        int stroke = (int) getResources().getDisplayMetrics().density;
        // Checked uses COLOR_CHECKED for both fill and outline, with white text; unchecked clears
        // the fill and uses COLOR_NORMAL for outline and text.
        if (mBean.isChecked()) {
            mBackground.setColor(COLOR_CHECKED);
            mBackground.setStroke(stroke, COLOR_CHECKED);
            setTextColor(Color.WHITE);
        } else {
            mBackground.setColor(Color.TRANSPARENT);
            mBackground.setStroke(stroke, COLOR_NORMAL);
            setTextColor(COLOR_NORMAL);
        }
        invalidate();
    }
}
