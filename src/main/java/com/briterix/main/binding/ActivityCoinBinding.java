/*
 * Holds typed references to the views of the activity_coin layout: a LinearLayout root and nine
 * children, namely five TextViews, two LinearLayouts, a RecyclerView and a SwipeRefreshLayout.
 * Both inflate overloads build the tree and hand its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind resolves every child by id in a fixed order before the private
 * constructor runs. An instance therefore exists only once all nine are found, and the first
 * missing child ends the call with a NullPointerException naming its resource.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class ActivityCoinBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final LinearLayout payMain;

  @NonNull
  public final LinearLayout payMoneyMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvMoneyYuan;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRequireMoney;

  private ActivityCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTip,
      @NonNull LinearLayout payMain, @NonNull LinearLayout payMoneyMain,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvMoneyCount, @NonNull TextView tvMoneyYuan, @NonNull TextView tvRealMoney,
      @NonNull TextView tvRequireMoney) {
    // Only stores references; because the constructor is private, every instance comes from bind
    // after all ten views were checked as non-null.
    this.rootView = rootView;
    this.btnTip = btnTip;
    this.payMain = payMain;
    this.payMoneyMain = payMoneyMain;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMoneyCount = tvMoneyCount;
    this.tvMoneyYuan = tvMoneyYuan;
    this.tvRealMoney = tvRealMoney;
    this.tvRequireMoney = tvRequireMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent instead of
    // this layout's root, and bind would then search the wrong view. Asking to attach with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.btn_tip;
      // The cast assumes the layout declares a TextView under this id; a view of another class
      // throws ClassCastException, not the missing-view exception.
      TextView btnTip = (TextView) rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.pay_main;
      LinearLayout payMain = (LinearLayout) rootView.findViewById(id);
      if (payMain == null) {
        break missingId;
      }

      id = R.id.pay_money_main;
      LinearLayout payMoneyMain = (LinearLayout) rootView.findViewById(id);
      if (payMoneyMain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_money_count;
      TextView tvMoneyCount = (TextView) rootView.findViewById(id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_money_yuan;
      TextView tvMoneyYuan = (TextView) rootView.findViewById(id);
      if (tvMoneyYuan == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = (TextView) rootView.findViewById(id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_require_money;
      TextView tvRequireMoney = (TextView) rootView.findViewById(id);
      if (tvRequireMoney == null) {
        break missingId;
      }

      // rootView must be the layout's own root, since any view that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivityCoinBinding((LinearLayout) rootView, btnTip, payMain, payMoneyMain,
          recyclerView, refreshLayout, tvMoneyCount, tvMoneyYuan, tvRealMoney, tvRequireMoney);
    }
    // Reached only through a break, so id is the first absent id in lookup order. For example, if
    // btn_tip through tv_money_yuan are found and tv_real_money is absent, the message carries
    // tv_real_money's resource name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
