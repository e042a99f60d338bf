/*
 * Binds the views of the activity_a1_setting layout, whose root is a LinearLayout, to typed final
 * fields. The inflate overloads inflate the layout and pass the root to bind, which looks up ten
 * views in a fixed order. It builds the binding only when all ten are found, and otherwise throws
 * a NullPointerException naming the first id that is missing.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

/**
 * A binding exists only through bind, and its final fields never change after the private
 * constructor sets them.
 */
public final class ActivityA1SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so a view of any type with the bg_a1 id satisfies the lookup.
   */
  @NonNull
  public final View bgA1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSetting1;

  @NonNull
  public final LinearLayout llSetting2;

  @NonNull
  public final LinearLayout llSetting3;

  /**
   * Typed as ImageView, unlike the other llSetting fields, so the view with this id must be an
   * ImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView llSetting4;

  @NonNull
  public final LinearLayout llSetting5;

  @NonNull
  public final LinearLayout llSetting6;

  @NonNull
  public final LinearLayout llSetting7;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Called only from bind once every view has been found, so the stored references are never null.
   */
  private ActivityA1SettingBinding(@NonNull LinearLayout rootView, @NonNull View bgA1,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSetting1, @NonNull LinearLayout llSetting2,
      @NonNull LinearLayout llSetting3, @NonNull ImageView llSetting4,
      @NonNull LinearLayout llSetting5, @NonNull LinearLayout llSetting6,
      @NonNull LinearLayout llSetting7, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.bgA1 = bgA1;
    this.ivBack = ivBack;
    this.llSetting1 = llSetting1;
    this.llSetting2 = llSetting2;
    this.llSetting3 = llSetting3;
    this.llSetting4 = llSetting4;
    this.llSetting5 = llSetting5;
    this.llSetting6 = llSetting6;
    this.llSetting7 = llSetting7;
    this.rlTitle = rlTitle;
  }

  /**
   * Returns the LinearLayout root that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityA1SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityA1SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields root layout params from parent but returns the
    // root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_a1_setting, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bg_a1 first and rlTitle last; when several views are missing, only the first in this
   * order is named, for example llSetting2 ahead of llSetting6.
   */
  @NonNull
  public static ActivityA1SettingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bg_a1;
      // Searches the views below rootView, not rootView itself, and gets null if none of them has
      // the id.
      View bgA1 = ViewBindings.findChildViewById(rootView, id);
      if (bgA1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSetting1;
      LinearLayout llSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting1 == null) {
        break missingId;
      }

      id = R.id.llSetting2;
      LinearLayout llSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting2 == null) {
        break missingId;
      }

      id = R.id.llSetting3;
      LinearLayout llSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting3 == null) {
        break missingId;
      }

      id = R.id.llSetting4;
      ImageView llSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting4 == null) {
        break missingId;
      }

      id = R.id.llSetting5;
      LinearLayout llSetting5 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting5 == null) {
        break missingId;
      }

      id = R.id.llSetting6;
      LinearLayout llSetting6 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting6 == null) {
        break missingId;
      }

      id = R.id.llSetting7;
      LinearLayout llSetting7 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting7 == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type,
      // after all ten lookups have passed.
      return new ActivityA1SettingBinding((LinearLayout) rootView, bgA1, ivBack, llSetting1,
          llSetting2, llSetting3, llSetting4, llSetting5, llSetting6, llSetting7, rlTitle);
    }
    // id holds the id of the lookup that broke out, and getResourceName gives its
    // package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
