/*
 * Binds the hb_activity_search layout, rooted at a LinearLayout, to typed fields for its search
 * card, edit text, swap icon and label, and RecyclerView. Both inflate overloads inflate the
 * layout and hand the root to bind. bind resolves each child id in turn and either returns a fully
 * populated binding or throws naming the first id it could not find.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class HbActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivSwap;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSwap;

  private HbActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSearch,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivSwap,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSwap) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.ivSwap = ivSwap;
    this.recyclerView = recyclerView;
    this.tvSwap = tvSwap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false, so
    // the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation and is done below with addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hb_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. With
    // cv_search and et_search present but iv_swap missing, the exception names iv_swap and the
    // later ids are never searched.
    missingId: {
      id = R.id.cv_search;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      AppCompatImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_swap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; a different root throws
      // ClassCastException.
      return new HbActivitySearchBinding((LinearLayout) rootView, cvSearch, etSearch, ivSwap,
          recyclerView, tvSwap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
