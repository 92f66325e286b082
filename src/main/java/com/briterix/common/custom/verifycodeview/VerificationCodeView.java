/*
 * Inflates a layout holding the hidden field and an empty row, then adds BOX_COUNT square
 * TextViews to that row. The field is capped at BOX_COUNT characters. A TextWatcher repaints every
 * box from the full text after each edit, so the boxes always mirror the field's contents.
 */
package com.briterix.common.custom.verifycodeview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briterix.common.databinding.LayoutIdentifyingCodeBinding;

/**
 * A code entry of six boxes: one hidden PwdEditTextEx takes the typing, and each box shows one
 * character of it. getInputContent returns what was typed.
 */
public class VerificationCodeView extends RelativeLayout {

    private static final int BOX_COUNT = 6;

    private final PwdEditTextEx mEditText;
    private final TextView[] mBoxes = new TextView[BOX_COUNT];

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutIdentifyingCodeBinding binding = LayoutIdentifyingCodeBinding.inflate(LayoutInflater.from(context), this, true);
        mEditText = binding.et;
        LinearLayout container = binding.containerEt;
        float density = context.getResources().getDisplayMetrics().density;
        // Boxes are 40 dp square with 6 dp margins on each side, so 12 dp lies between neighbours.
        int size = Math.round(40 * density);
        int gap = Math.round(6 * density);
        for (int i = 0; i < BOX_COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(18);
            box.setTextColor(0xFF333333);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(4 * density);
            // The stroke is at least 1 px so it stays visible on low-density screens.
            bg.setStroke(Math.max(1, Math.round(density)), 0xFFCCCCCC);
            box.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = gap;
            lp.rightMargin = gap;
            container.addView(box, lp);
            mBoxes[i] = box;
        }
        // Input beyond six characters is dropped, which keeps every typed character inside a box.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < BOX_COUNT; i++) {
                    // Redraws all boxes on each change, so deletions show too. For example, the
                    // text "123" fills boxes 0 to 2 and clears 3 to 5.
                    mBoxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
    }

    public String getInputContent() {
        // Returns an empty string rather than null when the field has no Editable.
        return mEditText.getText() == null ? "" : mEditText.getText().toString();
    }
}
