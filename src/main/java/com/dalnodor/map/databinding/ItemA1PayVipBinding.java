/*
 * Binds the item_a1_pay_vip layout, rooted at a CardView, to a hot badge image, a ConstraintLayout
 * wrapper and three text views for price sign, current price and product features. itemCareView is
 * the root card itself, not a looked-up child. The inflate overloads inflate the layout and pass
 * the root to bind. bind returns a binding only when every child id resolves, and otherwise throws
 * naming the first missing id.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class ItemA1PayVipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemCareView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ConstraintLayout llProductWrapper;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvPriceSign;

  @NonNull
  public final TextView tvProductFeatures;

  private ItemA1PayVipBinding(@NonNull CardView rootView, @NonNull CardView itemCareView,
      @NonNull ImageView ivHot, @NonNull ConstraintLayout llProductWrapper,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvPriceSign,
      @NonNull TextView tvProductFeatures) {
    this.rootView = rootView;
    this.itemCareView = itemCareView;
    this.ivHot = ivHot;
    this.llProductWrapper = llProductWrapper;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvPriceSign = tvPriceSign;
    this.tvProductFeatures = tvProductFeatures;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemA1PayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemA1PayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for addView below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_a1_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemA1PayVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id has no value until the first lookup, but every break follows an assignment, so id is
    // always set when the block is left.
    missingId: {
      // Done before any lookup because it needs no id. If the root is not a CardView, this throws
      // ClassCastException before any child is searched.
      CardView itemCareView = (CardView) rootView;

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ll_product_wrapper;
      ConstraintLayout llProductWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llProductWrapper == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceSign;
      TextView tvPriceSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSign == null) {
        break missingId;
      }

      id = R.id.tv_product_features;
      TextView tvProductFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFeatures == null) {
        break missingId;
      }

      // rootView and itemCareView refer to the same card.
      return new ItemA1PayVipBinding((CardView) rootView, itemCareView, ivHot, llProductWrapper,
          tvCurrentPrice, tvPriceSign, tvProductFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
