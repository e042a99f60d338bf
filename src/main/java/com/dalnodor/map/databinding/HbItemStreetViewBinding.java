/*
 * Wraps the hb_item_street_view layout, whose root is a LinearLayout with no child views exposed,
 * so the binding only gives typed access to that root through getRoot.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnodor.map.R;

public final class HbItemStreetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HbItemStreetViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbItemStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbItemStreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hb_item_street_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbItemStreetViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation. A null root fails
    // here with the message rootView; without the check, the cast below would accept null and the
    // binding would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HbItemStreetViewBinding((LinearLayout) rootView);
  }
}
