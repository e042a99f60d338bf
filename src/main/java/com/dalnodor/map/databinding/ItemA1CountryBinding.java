/*
 * Binds the item_a1_country layout, whose root is a CardView, to an image, an icon, a background
 * LinearLayout and two text views. The itemLayout field is the root card itself rather than a
 * looked-up child, so itemLayout and getRoot return the same object. Callers inflate through the
 * overloads, which end in bind, or bind an existing row root. bind fails with the first missing
 * child id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class ItemA1CountryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView mTVCount;

  @NonNull
  public final TextView tvName;

  private ItemA1CountryBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView itemLayout, @NonNull ImageView ivIcon, @NonNull LinearLayout llBackground,
      @NonNull TextView mTVCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.llBackground = llBackground;
    this.mTVCount = mTVCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemA1CountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemA1CountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_a1_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemA1CountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // itemLayout needs no lookup because it is the root. The cast throws ClassCastException if
      // the root is not a CardView, and it leaves id unchanged, so a later break still reports the
      // child id that was searched.
      CardView itemLayout = (CardView) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.mTVCount;
      TextView mTVCount = ViewBindings.findChildViewById(rootView, id);
      if (mTVCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as itemLayout.
      return new ItemA1CountryBinding((CardView) rootView, image, itemLayout, ivIcon, llBackground,
          mTVCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
