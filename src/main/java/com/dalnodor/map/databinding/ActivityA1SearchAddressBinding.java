/*
 * Binds the views of the activity_a1_search_address layout to typed final fields, so callers can
 * reach them without their own id lookups. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up fifteen views by id in a fixed order and builds the
 * object only when every one of them is found. The first id that is not found ends the lookup with
 * a NullPointerException that names that id.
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
 * Every field is final and set once by the private constructor, so a binding can only come from
 * bind, and it holds the same view objects for its whole life.
 */
public final class ActivityA1SearchAddressBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout hometownLayout;

  @NonNull
  public final RecyclerView hometownRecyclerview;

  /**
   * Typed as the library's SmartRefreshLayout, so the view with this id in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout hometownRefreshLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  /**
   * Held as a plain View, so a view of any type with the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView tvChange;

  /**
   * Stores the views without checking them; their non-null guarantee comes from bind, which calls
   * this constructor only after every lookup has succeeded.
   */
  private ActivityA1SearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLinearLayout, @NonNull ImageView btnSearch,
      @NonNull LinearLayout contentLayout, @NonNull EditText etSearch,
      @NonNull LinearLayout hometownLayout, @NonNull RecyclerView hometownRecyclerview,
      @NonNull SmartRefreshLayout hometownRefreshLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull View line, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlToolbar,
      @NonNull RelativeLayout searchLayout, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.adLinearLayout = adLinearLayout;
    this.btnSearch = btnSearch;
    this.contentLayout = contentLayout;
    this.etSearch = etSearch;
    this.hometownLayout = hometownLayout;
    this.hometownRecyclerview = hometownRecyclerview;
    this.hometownRefreshLayout = hometownRefreshLayout;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.line = line;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlToolbar = rlToolbar;
    this.searchLayout = searchLayout;
    this.tvChange = tvChange;
  }

  /**
   * Returns the same root object that bind received, which is the view to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityA1SearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityA1SearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root to it. The add happens on the next lines instead, because
    // inflating with attachToRoot true would return parent, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_a1_search_address, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * All fifteen lookups must succeed before a binding exists, and their order decides which id is
   * reported when several are missing. For example, if both et_search and iv_clear are absent, the
   * message names et_search, because it is checked first.
   */
  @NonNull
  public static ActivityA1SearchAddressBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.adLinearLayout;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them has the id.
      LinearLayout adLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLinearLayout == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityA1SearchAddressBinding((ConstraintLayout) rootView, adLinearLayout,
          btnSearch, contentLayout, etSearch, hometownLayout, hometownRecyclerview,
          hometownRefreshLayout, ivBack, ivClear, line, recyclerview, refreshLayout, rlToolbar,
          searchLayout, tvChange);
    }
    // id still holds the value assigned just before the lookup that failed, and getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
