// Stand-in for XPopup (com.lxj:xpopup): title, content, cancel and confirm buttons.
package com.lxj.xpopup.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    CharSequence title, content, cancelText, confirmText;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    boolean isHideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        // Gives 0 when no layout is passed, and onCreate then builds a plain box. XPopup instead
        // falls back to its own confirm layout.
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = find("tv_title");
        TextView contentView = find("tv_content");
        TextView cancelView = find("tv_cancel");
        TextView confirmView = find("tv_confirm");
        if (bindLayoutId == 0) {
            // no layout of the caller's: a plain vertical box
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(0xFFFFFFFF);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            titleView = new TextView(getContext());
            contentView = new TextView(getContext());
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            cancelView = new TextView(getContext());
            confirmView = new TextView(getContext());
            cancelView.setPadding(pad, pad, pad, 0);
            confirmView.setPadding(pad, pad, 0, 0);
            buttons.addView(cancelView);
            buttons.addView(confirmView);
            box.addView(titleView);
            box.addView(contentView);
            box.addView(buttons);
            addView(box);
        }
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        if (contentView != null) {
            contentView.setText(content);
            contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        }
        if (cancelView != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                cancelView.setText(cancelText);
            }
            cancelView.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            cancelView.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
        }
        if (confirmView != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                confirmView.setText(confirmText);
            }
            // Confirm always dismisses in this stub, while XPopup dismisses after confirm only
            // when autoDismiss is on.
            confirmView.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            });
        }
    }

    private TextView find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        return view instanceof TextView ? (TextView) view : null;
    }
}
