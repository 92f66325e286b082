/*
 * Inflates or wraps the item_phone_country_code_search layout and exposes its RelativeLayout root
 * and a single TextView. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up tv_content and throws a NullPointerException naming that id if it is absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

/**
 * View binding for the item_phone_country_code_search layout.
 */
public final class PhoneCountryCodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private PhoneCountryCodeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false, so the layout root is returned, and it is
    // added to parent only on request. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_country_code_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCountryCodeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after tv_content has
      // been found.
      return new PhoneCountryCodeItemBinding((RelativeLayout) rootView, tvContent);
    }
    // The only id that can reach here is R.id.tv_content, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
