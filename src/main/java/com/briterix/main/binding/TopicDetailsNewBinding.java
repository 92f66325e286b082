/*
 * Binds the activity_topic_details_new layout, whose NestedScrollView root holds ten views: a
 * MagicIndicator, a WrapContentHeightViewPager, three FrameLayouts, four TextViews and a
 * RelativeLayout. inflate creates the layout and sends its root to bind. bind resolves the ten ids
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * returned instance has no null fields. Callers reach the views through the public final fields
 * and the root through getRoot.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.WrapContentHeightViewPager;
import com.briterix.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TopicDetailsNewBinding implements ViewBinding {
  /**
   * getRoot returns this as NestedScrollView, and bind's cast requires the layout root to be of
   * that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout rlTopicTop;

  @NonNull
  public final TextView topicAttention;

  @NonNull
  public final FrameLayout topicBack;

  @NonNull
  public final TextView topicEpSummary;

  @NonNull
  public final FrameLayout topicMore;

  @NonNull
  public final TextView topicNum;

  @NonNull
  public final FrameLayout topicTab;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final WrapContentHeightViewPager topicVp;

  /**
   * Reachable only through bind, which passes views already checked for null.
   */
  private TopicDetailsNewBinding(@NonNull NestedScrollView rootView,
      @NonNull MagicIndicator indicator, @NonNull RelativeLayout rlTopicTop,
      @NonNull TextView topicAttention, @NonNull FrameLayout topicBack,
      @NonNull TextView topicEpSummary, @NonNull FrameLayout topicMore, @NonNull TextView topicNum,
      @NonNull FrameLayout topicTab, @NonNull TextView topicTitle,
      @NonNull WrapContentHeightViewPager topicVp) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlTopicTop = rlTopicTop;
    this.topicAttention = topicAttention;
    this.topicBack = topicBack;
    this.topicEpSummary = topicEpSummary;
    this.topicMore = topicMore;
    this.topicNum = topicNum;
    this.topicTab = topicTab;
    this.topicTitle = topicTitle;
    this.topicVp = topicVp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the NestedScrollView root, not the parent, is returned and handed
    // to bind. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_topic_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailsNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When any lookup returns null, break skips the return and lands at the error code, with id
    // naming that lookup.
    missingId: {
      id = R.id.indicator;
      // The cast succeeds only if the view with this id is a MagicIndicator or a subclass;
      // otherwise ClassCastException is thrown, not the missing-view error.
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_topic_top;
      RelativeLayout rlTopicTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTopicTop == null) {
        break missingId;
      }

      id = R.id.topic_attention;
      TextView topicAttention = (TextView) rootView.findViewById(id);
      if (topicAttention == null) {
        break missingId;
      }

      id = R.id.topic_back;
      FrameLayout topicBack = (FrameLayout) rootView.findViewById(id);
      if (topicBack == null) {
        break missingId;
      }

      id = R.id.topic_ep_summary;
      TextView topicEpSummary = (TextView) rootView.findViewById(id);
      if (topicEpSummary == null) {
        break missingId;
      }

      id = R.id.topic_more;
      FrameLayout topicMore = (FrameLayout) rootView.findViewById(id);
      if (topicMore == null) {
        break missingId;
      }

      id = R.id.topic_num;
      TextView topicNum = (TextView) rootView.findViewById(id);
      if (topicNum == null) {
        break missingId;
      }

      id = R.id.topic_tab;
      FrameLayout topicTab = (FrameLayout) rootView.findViewById(id);
      if (topicTab == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = (TextView) rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.topic_vp;
      // Throws ClassCastException if topic_vp is declared as any class that is not
      // WrapContentHeightViewPager or a subclass.
      WrapContentHeightViewPager topicVp = (WrapContentHeightViewPager) rootView.findViewById(id);
      if (topicVp == null) {
        break missingId;
      }

      return new TopicDetailsNewBinding((NestedScrollView) rootView, indicator, rlTopicTop,
          topicAttention, topicBack, topicEpSummary, topicMore, topicNum, topicTab, topicTitle,
          topicVp);
    }
    // Example: with topic_num absent, the six earlier lookups succeed, the seventh sets id to
    // R.id.topic_num and breaks, and the message ends in id/topic_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
