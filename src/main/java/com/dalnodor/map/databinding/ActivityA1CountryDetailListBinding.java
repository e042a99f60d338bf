/*
 * Gives typed access to the country detail screen's search icon, grid, refresh layout and two
 * title TextViews. Both inflate methods route through bind, which resolves the five ids in a fixed
 * order. It returns a binding only when all five exist; otherwise it throws with the name of the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_a1_country_detail_list: the search button, the two titles and the country's spot grid in its refresh layout.
 */
public final class ActivityA1CountryDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvTitle;

  private ActivityA1CountryDetailListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCountry, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvCountry = tvCountry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityA1CountryDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stands alone until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityA1CountryDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_a1_country_detail_list, parent, false);
    // Attaching is done by hand after an unattached inflate, so a true attachToParent with a null
    // parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityA1CountryDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivSearch, recyclerview, refreshLayout, tvCountry, tvTitle. If
    // tvCountry is missing, for example, the break leaves id at R.id.tvCountry and tvTitle is
    // never searched.
    missingId: {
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

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivityA1CountryDetailListBinding((LinearLayout) rootView, ivSearch, recyclerview, refreshLayout, tvCountry, tvTitle);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
