/*
 * Wraps the view_main_rank layout: a RelativeLayout root containing two TextViews, no_data and
 * rank_type, and a RecyclerView. Callers get an instance from inflate, which builds the layout and
 * passes it to bind, or from bind on an existing view. bind checks the three IDs in the order
 * listed and throws a NullPointerException naming the first one it cannot find.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class MainRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView rankType;

  @NonNull
  public final RecyclerView recyclerView;

  private MainRankBinding(@NonNull RelativeLayout rootView, @NonNull TextView noData,
      @NonNull TextView rankType, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noData = noData;
    this.rankType = rankType;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take parent's layout params
    // without being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the lookup order is fixed, a layout missing both no_data and recyclerView reports
      // only no_data.
      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rank_type;
      TextView rankType = rootView.findViewById(id);
      if (rankType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This return is reached only after all three lookups pass, so the constructor never
      // receives a null view.
      return new MainRankBinding((RelativeLayout) rootView, noData, rankType, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
