/*
 * Wraps the item_cancel_condition layout, whose root is a LinearLayout, and exposes its content,
 * image, status and title views as fields. inflate builds the tree and passes it to bind, which
 * looks up the four ids in the order content, img, status, title and throws a NullPointerException
 * naming the first one that is absent. Callers can then set text and images through the fields
 * without looking views up again. A binding is only created once every lookup has returned a view,
 * so its fields are never null.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class CancelConditionItemBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; this is the view a caller adds to a list or container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView title;

    private CancelConditionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull ImageView img, @NonNull TextView status, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.img = img;
        this.status = status;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for callers that attach the root themselves later; the inflated view has no
        // parent and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelConditionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater even when attaching, so the view is added by the
        // explicit addView below and a null parent is only allowed with attachToParent false.
        View root = inflater.inflate(R.layout.item_cancel_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelConditionItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.content;
            // findViewById searches rootView and its descendants, and the cast throws
            // ClassCastException if the view with this id is not a TextView.
            TextView content = (TextView) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = (ImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = (TextView) rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Only reached after all four views are found; the root itself must be a LinearLayout
            // or this cast fails.
            return new CancelConditionItemBinding((LinearLayout) rootView, content, img, status,
                    title);
        }
        // Converts the failing numeric id back to its resource name for the message, for example
        // the name of R.id.status when content and img were found but status was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
