/*
 * Binds the item_a1_search layout, rooted at a CardView, to a content LinearLayout, a right-hand
 * LinearLayout, a distance icon and label, a map icon, and name and address text views. cvItem is
 * the root card itself. inflate inflates the layout and calls bind. bind resolves the children in
 * a fixed order, skipping the root entry, and either returns a complete binding or throws with the
 * first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class ItemA1SearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  private ItemA1SearchBinding(@NonNull CardView rootView, @NonNull LinearLayout contentLayout,
      @NonNull CardView cvItem, @NonNull ImageView ivDistance, @NonNull AppCompatImageView ivMap,
      @NonNull LinearLayout llRight, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cvItem = cvItem;
    this.ivDistance = ivDistance;
    this.ivMap = ivMap;
    this.llRight = llRight;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemA1SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent, so the row is returned
    // unattached. Use the other overload when the root's layout params should come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemA1SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView below does the attaching.
    View root = inflater.inflate(R.layout.item_a1_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemA1SearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If content_layout is missing, the block exits at once with id set to R.id.content_layout,
    // before the root is even cast. A missing later child such as tvDistance leaves id at
    // R.id.tvDistance.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root doubles as cvItem, so no lookup or id update is needed; a root that is not a
      // CardView throws ClassCastException here.
      CardView cvItem = (CardView) rootView;

      id = R.id.ivDistance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_map;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cvItem.
      return new ItemA1SearchBinding((CardView) rootView, contentLayout, cvItem, ivDistance, ivMap,
          llRight, tvAddress, tvDistance, tvName);
    }
    // Reached only through a break; resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
