/*
 * Binds the views of the activity_a1_share layout to typed final fields. The inflate overloads
 * inflate the layout and pass the root to bind, which looks up seven views by id and also stores
 * the root itself as container. It builds the binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first id that is missing.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

/**
 * The final fields are set once by the private constructor, so each binding holds the same view
 * objects for its whole life.
 */
public final class ActivityA1ShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final TextView btShare;

  /**
   * The same object as the private root, not a separate child, so the root and this field always
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has found a view.
   */
  private ActivityA1ShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLinearLayout, @NonNull TextView btShare,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adLinearLayout = adLinearLayout;
    this.btShare = btShare;
    this.container = container;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.rl = rl;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityA1ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityA1ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the root instead of parent; parent is used
    // only for layout params until the explicit add below.
    View root = inflater.inflate(R.layout.activity_a1_share, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks adLinearLayout, btShare, imageView, ivBack, rl, rlToolbar and tvTitle in that order,
   * and reports only the first one that is missing.
   */
  @NonNull
  public static ActivityA1ShareBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.adLinearLayout;
      LinearLayout adLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLinearLayout == null) {
        break missingId;
      }

      id = R.id.btShare;
      TextView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it cannot be missing. The cast comes
      // before the later lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even if imageView is also absent.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; by now it is known to be a ConstraintLayout, so this
      // cast cannot fail.
      return new ActivityA1ShareBinding((ConstraintLayout) rootView, adLinearLayout, btShare,
          container, imageView, ivBack, rl, rlToolbar, tvTitle);
    }
    // Turns the id left by the failed lookup into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
