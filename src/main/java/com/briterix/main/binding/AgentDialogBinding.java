/*
 * Wraps the dialog_agent layout as an object holding its FrameLayout root, a close ImageView, a
 * confirm TextView and an EditText. Both inflate overloads build the view tree and then hand it to
 * bind, so every path to an instance goes through the same lookups. bind searches the tree for
 * each required id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a returned binding has all its view fields filled.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class AgentDialogBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns the same view object that bind
     * received.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final EditText input;

    private AgentDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
                               @NonNull TextView btnConfirm, @NonNull EditText input) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.input = input;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentDialogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params that
        // fit the parent while leaving attachment to the branch below; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_agent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = (ImageView) rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = (EditText) rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast throws ClassCastException if
            // the view passed in is not a FrameLayout.
            return new AgentDialogBinding((FrameLayout) rootView, btnClose, btnConfirm, input);
        }
        // id still holds the lookup that failed: if btn_close is found but btn_confirm is missing,
        // the message names btn_confirm and input is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
