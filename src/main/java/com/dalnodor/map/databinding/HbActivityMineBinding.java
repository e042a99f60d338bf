/*
 * Wraps the hb_activity_mine layout, exposing only its LinearLayout root and no child views.
 * inflate builds the layout, and bind wraps the root after a null check.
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

public final class HbActivityMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HbActivityMineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent true adds it with addView and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.hb_activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbActivityMineBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, since there are no child
    // lookups to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new HbActivityMineBinding((LinearLayout) rootView);
  }
}
