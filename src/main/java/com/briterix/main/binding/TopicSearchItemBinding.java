/*
 * Binds the topic_search_item layout, a ConstraintLayout root with three text views: a
 * create-topic title, a search topic title and a search topic number. inflate creates the tree and
 * passes its root to bind. bind checks the ids in the order create_topic_title, search_topic_num,
 * search_topic_title and reports the first one that is absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class TopicSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTopicTitle;

  @NonNull
  public final TextView searchTopicNum;

  @NonNull
  public final TextView searchTopicTitle;

  private TopicSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createTopicTitle, @NonNull TextView searchTopicNum,
      @NonNull TextView searchTopicTitle) {
    this.rootView = rootView;
    this.createTopicTitle = createTopicTitle;
    this.searchTopicNum = searchTopicNum;
    this.searchTopicTitle = searchTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it supplies the root's layout params
    // without adding the root; the flag then decides the add, and bind still gets the inflated
    // root.
    View root = inflater.inflate(R.layout.topic_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only search_topic_title is absent, the first two lookups succeed and id still holds
    // R.id.search_topic_title when the block is left.
    missingId: {
      id = R.id.create_topic_title;
      TextView createTopicTitle = (TextView) rootView.findViewById(id);
      if (createTopicTitle == null) {
        break missingId;
      }

      id = R.id.search_topic_num;
      TextView searchTopicNum = (TextView) rootView.findViewById(id);
      if (searchTopicNum == null) {
        break missingId;
      }

      id = R.id.search_topic_title;
      TextView searchTopicTitle = (TextView) rootView.findViewById(id);
      if (searchTopicTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root is cast to ConstraintLayout here, so a
      // root of another class throws ClassCastException.
      return new TopicSearchItemBinding((ConstraintLayout) rootView, createTopicTitle,
          searchTopicNum, searchTopicTitle);
    }
    // The full resource name makes the message name the exact id that is not in this tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
