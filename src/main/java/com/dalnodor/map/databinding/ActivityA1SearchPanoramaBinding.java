/*
 * Binds the views of the activity_a1_search_panorama layout to typed final fields under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind, and
 * bind can also be called on a root that is already inflated. bind looks up thirteen views in a
 * fixed order and builds the object only when all of them are found; otherwise it throws a
 * NullPointerException naming the first id that is missing. Unlike the similar search bindings,
 * ivBack here is held as a TextView, and the layout has llEmpty and tvSearchText.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The instance does not change after construction; its fields point at views inside the root that
 * bind received.
 */
public final class ActivityA1SearchPanoramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout hometownLayout;

  @NonNull
  public final RecyclerView hometownRecyclerview;

  @NonNull
  public final SmartRefreshLayout hometownRefreshLayout;

  /**
   * Typed as TextView despite its name, so the view with the ivBack id in this layout must be a
   * TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView tvSearchText;

  /**
   * Reached only from bind, after every lookup has returned a view, so no argument is null here.
   */
  private ActivityA1SearchPanoramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLinearLayout, @NonNull ImageView btnSearch,
      @NonNull EditText etSearch, @NonNull LinearLayout hometownLayout,
      @NonNull RecyclerView hometownRecyclerview,
      @NonNull SmartRefreshLayout hometownRefreshLayout, @NonNull TextView ivBack,
      @NonNull ImageView ivClear, @NonNull View line, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout searchLayout,
      @NonNull TextView tvSearchText) {
    this.rootView = rootView;
    this.adLinearLayout = adLinearLayout;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.hometownLayout = hometownLayout;
    this.hometownRecyclerview = hometownRecyclerview;
    this.hometownRefreshLayout = hometownRefreshLayout;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.line = line;
    this.llEmpty = llEmpty;
    this.rlToolbar = rlToolbar;
    this.searchLayout = searchLayout;
    this.tvSearchText = tvSearchText;
  }

  /**
   * Returns the root that bind received, the view to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityA1SearchPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityA1SearchPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the root rather than parent, and
    // the add is done separately below.
    View root = inflater.inflate(R.layout.activity_a1_search_panorama, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order and stop at the first absent id. For example, if btn_search
   * and tvSearchText are both missing, only btn_search is reported.
   */
  @NonNull
  public static ActivityA1SearchPanoramaBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.adLinearLayout;
      // The lookup covers the views below rootView but not rootView itself, and yields null when
      // none of them has the id.
      LinearLayout adLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLinearLayout == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hometownLayout;
      LinearLayout hometownLayout = ViewBindings.findChildViewById(rootView, id);
      if (hometownLayout == null) {
        break missingId;
      }

      id = R.id.hometownRecyclerview;
      RecyclerView hometownRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hometownRecyclerview == null) {
        break missingId;
      }

      id = R.id.hometownRefreshLayout;
      SmartRefreshLayout hometownRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (hometownRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a root of the wrong type fails
      // with ClassCastException only when every view was found.
      return new ActivityA1SearchPanoramaBinding((ConstraintLayout) rootView, adLinearLayout,
          btnSearch, etSearch, hometownLayout, hometownRecyclerview, hometownRefreshLayout, ivBack,
          ivClear, line, llEmpty, rlToolbar, searchLayout, tvSearchText);
    }
    // Converts the numeric id of the failed lookup to its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
