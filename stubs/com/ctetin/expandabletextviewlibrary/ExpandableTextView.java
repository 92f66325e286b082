// Stand-in for ExpandableTextView (com.ctetin:expandabletextviewlibrary): long text folded to a few lines; a tap unfolds or folds it.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 4;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fold();
        // In this stub a tap anywhere on the view toggles folding; the library instead appends its
        // own expand and fold link text and toggles on that.
        setOnClickListener(v -> {
            expanded = !expanded;
            fold();
        });
    }

    private void fold() {
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }

    public void setContent(String content) {
        expanded = false;
        fold();
        setText(content);
    }
}
