/*
 * Vertical LinearLayout that shows an icon, a title and a smaller sub text, one above the other
 * and centred, built in code from the mmgv_src, mmgv_text and mmgv_subtext attributes. The
 * constructor reads these into fields and only then calls initViews, which needs them already set.
 * Only the sub text can be changed later, through either setSubText.
 */
package com.briterix.main.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briterix.common.utils.DpUtil;
import com.briterix.main.R;

public class MainMeGridView extends LinearLayout {

    private Context context;
    private LayoutInflater inflater;
    private ImageView iconView;
    private TextView titleView;
    private TextView subTextView;
    private int iconRes;
    private String titleText;
    private String subText;

    public MainMeGridView(@NonNull Context context) {
        this(context, null);
    }

    public MainMeGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainMeGridView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // A missing mmgv_src gives resource id 0, and missing texts give null, which the TextView
        // shows as empty.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainMeGridView);
        iconRes = typedArray.getResourceId(R.styleable.MainMeGridView_mmgv_src, 0);
        titleText = typedArray.getString(R.styleable.MainMeGridView_mmgv_text);
        subText = typedArray.getString(R.styleable.MainMeGridView_mmgv_subtext);
        // Recycled after the last read, since a recycled TypedArray must not be used again.
        typedArray.recycle();
        initViews();
    }

    private void initViews() {
        // These params apply when the view is made in code; a parent that adds it with its own
        // params replaces them.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);

        iconView = new ImageView(context);
        LinearLayout.LayoutParams iconViewParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconViewParams.gravity = Gravity.CENTER;
        iconView.setLayoutParams(iconViewParams);
        iconView.setImageResource(iconRes);
        addView(iconView);

        titleView = new TextView(context);
        LinearLayout.LayoutParams titleViewParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleViewParams.gravity = Gravity.CENTER;
        // dp2px converts the design sizes, so the gaps are 8 dp above the title and 2 dp above the
        // sub text at any density.
        titleViewParams.topMargin = DpUtil.dp2px(8);
        titleView.setLayoutParams(titleViewParams);
        // setTextSize with a bare float uses sp, so the title is 14 sp and the sub text 10 sp.
        titleView.setTextSize(14f);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setText(titleText);
        addView(titleView);

        subTextView = new TextView(context);
        LinearLayout.LayoutParams subTextViewParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subTextViewParams.gravity = Gravity.CENTER;
        subTextViewParams.topMargin = DpUtil.dp2px(2);
        subTextView.setLayoutParams(subTextViewParams);
        // Centre alignment inside the TextView matters when the sub text wraps to several lines,
        // since the layout gravity only centres the box.
        subTextView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        subTextView.setTextSize(10f);
        subTextView.setTextColor(Color.parseColor("#999999"));
        subTextView.setText(subText);
        addView(subTextView);
    }

    public void setSubText(String subText) {
        subTextView.setText(subText);
    }

    /**
     * The Spannable overload keeps any spans, such as colour or size runs, on the shown text.
     */
    public void setSubText(SpannableString subText) {
        subTextView.setText(subText);
    }
}
