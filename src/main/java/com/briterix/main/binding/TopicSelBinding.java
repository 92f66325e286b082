/*
 * Binds the views of R.layout.activity_topic_sel, rooted in a LinearLayout, including four
 * RecyclerViews, a search EditText and several text and image views. inflate builds the layout
 * without attaching, optionally adds it to the parent, and passes the layout root to bind. bind
 * resolves every id in a fixed order inside a labeled block; all must be present, or it throws,
 * naming the first absent id. Only bind calls the private constructor.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class TopicSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * bind only finds the RecyclerViews; no adapter or layout manager is set on them in this class.
   */
  @NonNull
  public final RecyclerView hisRecycleView;

  @NonNull
  public final RecyclerView hotRecycleView;

  @NonNull
  public final ImageView ivHisClear;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView selRecycleView;

  @NonNull
  public final EditText topicSearch;

  @NonNull
  public final RecyclerView topicSearchRlv;

  @NonNull
  public final TextView tvCreateTopicPoint;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSearchTopicTitle;

  @NonNull
  public final TextView tvSelTopic;

  /**
   * Stores the views as given and checks nothing, relying on bind to pass only non-null, correctly
   * typed views.
   */
  private TopicSelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnBack, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView hisRecycleView, @NonNull RecyclerView hotRecycleView,
      @NonNull ImageView ivHisClear, @NonNull LinearLayout llGroup, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView selRecycleView, @NonNull EditText topicSearch,
      @NonNull RecyclerView topicSearchRlv, @NonNull TextView tvCreateTopicPoint,
      @NonNull TextView tvHistory, @NonNull TextView tvSearchTopicTitle,
      @NonNull TextView tvSelTopic) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.frameLayout = frameLayout;
    this.hisRecycleView = hisRecycleView;
    this.hotRecycleView = hotRecycleView;
    this.ivHisClear = ivHisClear;
    this.llGroup = llGroup;
    this.llSearch = llSearch;
    this.selRecycleView = selRecycleView;
    this.topicSearch = topicSearch;
    this.topicSearchRlv = topicSearchRlv;
    this.tvCreateTopicPoint = tvCreateTopicPoint;
    this.tvHistory = tvHistory;
    this.tvSearchTopicTitle = tvSearchTopicTitle;
    this.tvSelTopic = tvSelTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach; use the three-argument form to get layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. Attaching,
    // when requested, happens through addView just after.
    View root = inflater.inflate(R.layout.activity_topic_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicSelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is set before each findViewById so a break carries the id that failed; the first absent
      // view in this order is the one reported.
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // Lookups search rootView and its descendants, so these views may sit at any depth under the
      // root.
      id = R.id.hisRecycleView;
      RecyclerView hisRecycleView = rootView.findViewById(id);
      if (hisRecycleView == null) {
        break missingId;
      }

      id = R.id.hotRecycleView;
      RecyclerView hotRecycleView = rootView.findViewById(id);
      if (hotRecycleView == null) {
        break missingId;
      }

      id = R.id.iv_his_clear;
      ImageView ivHisClear = rootView.findViewById(id);
      if (ivHisClear == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.selRecycleView;
      RecyclerView selRecycleView = rootView.findViewById(id);
      if (selRecycleView == null) {
        break missingId;
      }

      // A view under this id that is not an EditText makes this assignment throw
      // ClassCastException instead of breaking out.
      id = R.id.topic_search;
      EditText topicSearch = rootView.findViewById(id);
      if (topicSearch == null) {
        break missingId;
      }

      id = R.id.topic_search_rlv;
      RecyclerView topicSearchRlv = rootView.findViewById(id);
      if (topicSearchRlv == null) {
        break missingId;
      }

      id = R.id.tv_create_topic_point;
      TextView tvCreateTopicPoint = rootView.findViewById(id);
      if (tvCreateTopicPoint == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_topic_title;
      TextView tvSearchTopicTitle = rootView.findViewById(id);
      if (tvSearchTopicTitle == null) {
        break missingId;
      }

      // The last lookup; passing it means all fifteen view fields are non-null.
      id = R.id.tv_sel_topic;
      TextView tvSelTopic = rootView.findViewById(id);
      if (tvSelTopic == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new TopicSelBinding((LinearLayout) rootView, btnAdd, btnBack, frameLayout,
          hisRecycleView, hotRecycleView, ivHisClear, llGroup, llSearch, selRecycleView, topicSearch,
          topicSearchRlv, tvCreateTopicPoint, tvHistory, tvSearchTopicTitle, tvSelTopic);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "com.briterix.main:id/btn_add", so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never see null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
