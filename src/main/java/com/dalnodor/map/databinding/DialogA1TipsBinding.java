/*
 * Binds the dialog_a1_tips layout, whose root is a ConstraintLayout, to typed fields for its ok
 * text, close image, two text views and cancel text. inflate builds the layout and passes the root
 * to bind. bind resolves all five ids in order and returns a fully populated binding, or throws
 * for the first id not found.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class DialogA1TipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvCancel;

  private DialogA1TipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btOk,
      @NonNull ImageView ivClose, @NonNull TextView text1, @NonNull TextView tips,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivClose = ivClose;
    this.text1 = text1;
    this.tips = tips;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogA1TipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogA1TipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added by
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_a1_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogA1TipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Searched first, so a layout lacking both bt_ok and tvCancel reports bt_ok. The id resource
      // is named bt_ok while the field is btOk.
      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root class throws
      // ClassCastException.
      return new DialogA1TipsBinding((ConstraintLayout) rootView, btOk, ivClose, text1, tips,
          tvCancel);
    }
    // getResourceName gives the package:type/entry form of the first absent id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
