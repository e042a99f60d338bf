/*
 * Gives typed, non-null access to the views of a layout holding a LinearLayout, an ImageView, a
 * TextView, an inner ConstraintLayout and a LollipopFixedWebView. inflate builds the tree and
 * hands it to bind. bind finds five children by id, reuses the root itself as container, and
 * throws on the first view that is missing.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;
import com.dalnodor.map.bean.LollipopFixedWebView;

public final class ActivityA1ProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLinearLayout;

  /**
   * Not looked up by id. bind stores the root view here, so container and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * The three ConstraintLayout parameters are rootView, container and top, in that order. Swapping
   * them in bind would still compile.
   */
  private ActivityA1ProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLinearLayout, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout top, @NonNull TextView tvTitle,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.adLinearLayout = adLinearLayout;
    this.container = container;
    this.ivBack = ivBack;
    this.top = top;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityA1ProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityA1ProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_a1_protocol, parent, false);
    // A null parent works only with attachToParent false, because true calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityA1ProtocolBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.adLinearLayout;
      LinearLayout adLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLinearLayout == null) {
        break missingId;
      }

      // The root is cast after the first lookup. A root of another type throws a
      // ClassCastException once adLinearLayout is found, before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityA1ProtocolBinding((ConstraintLayout) rootView, adLinearLayout, container,
          ivBack, top, tvTitle, webView);
    }
    // The id left from the failed lookup names the view. For example, a missing webView gives a
    // message ending in "id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
