/*
 * Binds the send-broadcast layout, whose root is a ConstraintLayout, to an object exposing three
 * FrameLayouts, an EditText, six TextViews and two plain Views. inflate builds the view from its
 * resource and passes it to bind. bind finds each child by id in a fixed order and builds the
 * object only if all twelve are found; otherwise it throws a NullPointerException carrying the
 * first missing id's resource name. Fields are final and set once, so a holder can keep the
 * binding for as long as it keeps the view.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class XpopupSendBroadcastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout btCountdownFreePush;

    @NonNull
    public final FrameLayout btFreePush;

    @NonNull
    public final FrameLayout btnCancel;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPaidPush;

    /**
     * Typed as plain View, so any view with this id passes the lookup whatever its class.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private XpopupSendBroadcastBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout btCountdownFreePush, @NonNull FrameLayout btFreePush,
            @NonNull FrameLayout btnCancel, @NonNull EditText etContent,
            @NonNull TextView textView, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView tvNum, @NonNull TextView tvPaidPush,
            @NonNull View view, @NonNull View view2) {
        this.rootView = rootView;
        this.btCountdownFreePush = btCountdownFreePush;
        this.btFreePush = btFreePush;
        this.btnCancel = btnCancel;
        this.etContent = etContent;
        this.textView = textView;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvNum = tvNum;
        this.tvPaidPush = tvPaidPush;
        this.view = view;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind, which bind cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static XpopupSendBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root layout parameters that depend on a parent are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupSendBroadcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step so the inflater returns the layout's root, not the
        // parent; the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout._xpopup_send_broadcast, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupSendBroadcastBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookups follow field order; if et_content and tv_num were both absent, the message names
        // et_content only.
        missingId: {
            id = R.id.bt_countdown_free_push;
            // A view with this id that is not a FrameLayout fails the generic cast with
            // ClassCastException, not with the missing-id message.
            FrameLayout btCountdownFreePush = rootView.findViewById(id);
            if (btCountdownFreePush == null) {
                break missingId;
            }

            id = R.id.bt_free_push;
            FrameLayout btFreePush = rootView.findViewById(id);
            if (btFreePush == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            FrameLayout btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_paid_push;
            TextView tvPaidPush = rootView.findViewById(id);
            if (tvPaidPush == null) {
                break missingId;
            }

            id = R.id.view;
            // findViewById searches the whole subtree under rootView, so if this id appears on
            // more than one view, only one of them is bound.
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new XpopupSendBroadcastBinding((ConstraintLayout) rootView, btCountdownFreePush,
                    btFreePush, btnCancel, etContent, textView, textView4, textView5, textView6,
                    tvNum, tvPaidPush, view, view2);
        }
        // id still holds the value of the failed lookup, which getResourceName expands to a
        // package-qualified name of the form package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
