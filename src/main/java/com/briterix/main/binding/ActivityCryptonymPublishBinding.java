/*
 * Ties the activity_cryptonym_publish layout to typed references for its seventeen named child
 * views plus the root ConstraintLayout. Both inflate overloads end in bind. bind looks up each
 * view by id in a fixed order and passes them all to the private constructor, so every instance
 * holds a full set of non-null views. A layout that lacks one of the ids makes bind throw instead
 * of returning a partial object. The fields are final, set once, and point into the single
 * hierarchy handed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityCryptonymPublishBinding implements ViewBinding {
  /**
   * The top view of the hierarchy, reachable only through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCsl;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Filled from the view with id imageView12, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView image;

  /**
   * Filled from the view with id linearLayout5, so the field name and the layout id differ.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundImageView randomAvatar;

  @NonNull
  public final RoundImageView randomDice;

  @NonNull
  public final ImageView randomImage;

  @NonNull
  public final ImageView randomKeyboard;

  @NonNull
  public final TextView randomNickName;

  @NonNull
  public final RecyclerView selePhoneRecycleView;

  @NonNull
  public final RecyclerView topicRecycleView;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvRandomNickNamePrefix;

  @NonNull
  public final TextView tvSelTopic;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a view
   * already found in rootView's tree.
   */
  private ActivityCryptonymPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCsl, @NonNull ImageView btnBack,
      @NonNull TextView btnPublish, @NonNull EditText etContent,
      @NonNull FrameLayout frameLayout, @NonNull ImageView image,
      @NonNull LinearLayout linearLayout, @NonNull RoundImageView randomAvatar,
      @NonNull RoundImageView randomDice, @NonNull ImageView randomImage,
      @NonNull ImageView randomKeyboard, @NonNull TextView randomNickName,
      @NonNull RecyclerView selePhoneRecycleView, @NonNull RecyclerView topicRecycleView,
      @NonNull TextView tvContentNum, @NonNull TextView tvRandomNickNamePrefix,
      @NonNull TextView tvSelTopic) {
    this.rootView = rootView;
    this.bottomCsl = bottomCsl;
    this.btnBack = btnBack;
    this.btnPublish = btnPublish;
    this.etContent = etContent;
    this.frameLayout = frameLayout;
    this.image = image;
    this.linearLayout = linearLayout;
    this.randomAvatar = randomAvatar;
    this.randomDice = randomDice;
    this.randomImage = randomImage;
    this.randomKeyboard = randomKeyboard;
    this.randomNickName = randomNickName;
    this.selePhoneRecycleView = selePhoneRecycleView;
    this.topicRecycleView = topicRecycleView;
    this.tvContentNum = tvContentNum;
    this.tvRandomNickNamePrefix = tvRandomNickNamePrefix;
    this.tvSelTopic = tvSelTopic;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the plain View
   * the interface asks for.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the inflater has no container to read layout params
   * from.
   */
  @NonNull
  public static ActivityCryptonymPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCryptonymPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. When attachToParent is true the root is added just below, which needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cryptonym_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCryptonymPublishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup assigns id first and breaks out of this block on null; reaching the return means
    // all seventeen views were found. Lookups run in the order written, so the first absent id is
    // the one reported: if both btn_back and et_content are missing, the error names btn_back.
    missingId: {
      id = R.id.bottom_csl;
      ConstraintLayout bottomCsl = rootView.findViewById(id);
      if (bottomCsl == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      TextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.random_avatar;
      RoundImageView randomAvatar = rootView.findViewById(id);
      if (randomAvatar == null) {
        break missingId;
      }

      id = R.id.random_dice;
      RoundImageView randomDice = rootView.findViewById(id);
      if (randomDice == null) {
        break missingId;
      }

      id = R.id.random_image;
      ImageView randomImage = rootView.findViewById(id);
      if (randomImage == null) {
        break missingId;
      }

      id = R.id.random_keyboard;
      ImageView randomKeyboard = rootView.findViewById(id);
      if (randomKeyboard == null) {
        break missingId;
      }

      id = R.id.random_nick_name;
      TextView randomNickName = rootView.findViewById(id);
      if (randomNickName == null) {
        break missingId;
      }

      id = R.id.selePhoneRecycleView;
      RecyclerView selePhoneRecycleView = rootView.findViewById(id);
      if (selePhoneRecycleView == null) {
        break missingId;
      }

      id = R.id.topicRecycleView;
      RecyclerView topicRecycleView = rootView.findViewById(id);
      if (topicRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = rootView.findViewById(id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_random_nick_name_prefix;
      TextView tvRandomNickNamePrefix = rootView.findViewById(id);
      if (tvRandomNickNamePrefix == null) {
        break missingId;
      }

      id = R.id.tv_sel_topic;
      TextView tvSelTopic = rootView.findViewById(id);
      if (tvSelTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when all children were found.
      return new ActivityCryptonymPublishBinding((ConstraintLayout) rootView, bottomCsl, btnBack,
          btnPublish, etContent, frameLayout, image, linearLayout, randomAvatar, randomDice,
          randomImage, randomKeyboard, randomNickName, selePhoneRecycleView, topicRecycleView,
          tvContentNum, tvRandomNickNamePrefix, tvSelTopic);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first id whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
