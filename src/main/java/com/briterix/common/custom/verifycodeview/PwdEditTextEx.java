/*
 * Sets up an AppCompatEditText at construction so it never shows a caret, a long-press selection
 * or the text action menu. It also pins the caret to the end of the text whenever the selection
 * moves.
 */
package com.briterix.common.custom.verifycodeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The hidden input behind the code boxes: it takes the typed characters but shows no cursor and
 * offers no selection or copy/paste menu, so the boxes are the only thing the user sees.
 */
public class PwdEditTextEx extends AppCompatEditText {

    public PwdEditTextEx(Context context) {
        this(context, null);
    }

    public PwdEditTextEx(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdEditTextEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so no cut, copy or paste bar appears.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last character.
        CharSequence text = getText();
        // Any caret or selection not at the end is moved there. setSelection calls back here with
        // both ends at the length, and that call then reaches super. As a result, typing and
        // deleting always act on the last character.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
