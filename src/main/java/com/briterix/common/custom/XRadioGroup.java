/*
 * Keeps one RadioButton checked among buttons found anywhere below this layout. hookButtons walks
 * the tree, gives each button an id and the shared child listener, and records a checked one;
 * onFinishInflate hooks the inflated tree and the hierarchy listener hooks direct children added
 * later. When a button becomes checked, the child listener unchecks the previous one by id and
 * records the new id. mProtectFromCheckedChange marks unchecks made by the group itself so the
 * listener ignores them.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A RadioGroup whose RadioButtons may sit at any depth inside nested layouts: checking one
 * unchecks the others, and the listener gets the checked button's id.
 */
public class XRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    private int mCheckedId = View.NO_ID;
    /**
     * True only while setCheckedStateForView changes a button, so that change is not handled as a
     * new check.
     */
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks are ignored; the group reacts only to the button that became checked.
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            int old = mCheckedId;
            if (old != View.NO_ID && old != buttonView.getId()) {
                setCheckedStateForView(old, false);
            }
            setCheckedId(buttonView.getId());
        }
    };

    public XRadioGroup(Context context) {
        this(context, null);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after the base constructor has read the attributes, so this replaces any orientation
        // given in XML.
        setOrientation(VERTICAL);
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Only direct children report here; a button added later inside a nested layout is
                // not hooked.
                hookButtons(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hookButtons(this);
    }

    private void hookButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // A generated id lets the group record the button and find it again with findViewById.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            if (button.isChecked()) {
                // When several buttons start checked, the last one visited in this depth-first
                // walk stays checked and the earlier ones are unchecked.
                if (mCheckedId != View.NO_ID && mCheckedId != button.getId()) {
                    setCheckedStateForView(mCheckedId, false);
                }
                // Recorded directly, so the group listener is not called for the initial state.
                mCheckedId = button.getId();
            }
            // Replaces any checked-change listener the button already had; hooking the same button
            // twice just sets the same listener again.
            button.setOnCheckedChangeListener(mChildListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookButtons(group.getChildAt(i));
            }
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches this layout's whole tree and returns the first view with the id.
        View view = findViewById(viewId);
        if (view instanceof RadioButton) {
            mProtectFromCheckedChange = true;
            ((RadioButton) view).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }
}
