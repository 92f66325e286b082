/*
 * Binds the topic_rlv_item_layout layout, a ConstraintLayout holding an avatar image and three
 * text views. inflate builds the view tree, optionally adds it to a parent, and passes it to bind.
 * bind fetches each child by id in a fixed order and either returns a fully populated binding or
 * throws a NullPointerException naming the id it failed on.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class TopicItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView topicItemAvatar;
    @NonNull
    public final TextView topicItemId;
    @NonNull
    public final TextView topicItemNickName;
    @NonNull
    public final TextView topicItemTime;

    private TopicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topicItemAvatar,
                             @NonNull TextView topicItemId, @NonNull TextView topicItemNickName,
                             @NonNull TextView topicItemTime) {
        this.rootView = rootView;
        this.topicItemAvatar = topicItemAvatar;
        this.topicItemId = topicItemId;
        this.topicItemNickName = topicItemNickName;
        this.topicItemTime = topicItemTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added by addView, so
        // parent must be non-null then.
        View root = inflater.inflate(R.layout.topic_rlv_item_layout, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static TopicItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before each lookup, so the message after the block reflects
            // whichever lookup broke out.
            id = R.id.topic_item_avatar;
            ImageView topicItemAvatar = rootView.findViewById(id);
            if (topicItemAvatar == null) break missingId;

            id = R.id.topic_item_id;
            TextView topicItemId = rootView.findViewById(id);
            if (topicItemId == null) break missingId;

            id = R.id.topic_item_nick_name;
            TextView topicItemNickName = rootView.findViewById(id);
            if (topicItemNickName == null) break missingId;
            id = R.id.topic_item_time;
            TextView topicItemTime = rootView.findViewById(id);
            if (topicItemTime == null) break missingId;
            // Reached only after all four lookups return non-null views; the cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new TopicItemBinding((ConstraintLayout) rootView, topicItemAvatar, topicItemId, topicItemNickName, topicItemTime);
        }
        // Reached only through a break; e.g. a missing topic_item_time gives a message ending in
        // id/topic_item_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
