/*
 * Binds the country list screen's layout to typed view fields. Either inflate overload inflates
 * the layout and passes the root to bind. bind looks up each required child by id and builds the
 * holder only when every view is found. If one is missing it throws instead of returning a partly
 * filled holder.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_a1_country_list: the search and menu buttons, the hot-country strip and the country grid in its refresh layout.
 */
public final class ActivityA1CountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final ImageView ivCountryMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityA1CountryListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView hotRecyclerView, @NonNull ImageView ivCountryMenu, @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.hotRecyclerView = hotRecyclerView;
    this.ivCountryMenu = ivCountryMenu;
    this.ivSearch = ivSearch;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityA1CountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityA1CountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_a1_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityA1CountryListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on a break the error names the first view that
    // was not found. For example, if ivSearch is absent, the message carries the ivSearch resource
    // name, and later views are never looked up.
    missingId: {
      id = R.id.hotRecyclerView;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivCountryMenu;
      ImageView ivCountryMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryMenu == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Only the children are
      // searched by id, never the root itself.
      return new ActivityA1CountryListBinding((LinearLayout) rootView, hotRecyclerView, ivCountryMenu, ivSearch, recyclerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
