/*
 * Binds the views of the hb_activity_register layout, whose root is a LinearLayout, to typed final
 * fields. Callers reach the checkbox, three text inputs, their icons and two text views without
 * doing their own lookups. Both inflate overloads inflate the layout and end in bind; bind can
 * also be called directly on a view tree that is already inflated. bind looks up each child by id
 * in a fixed order and fails on the first id it cannot find, so a binding that is built always
 * holds every field.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dalnodor.map.R;

public final class HbActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; this is the view a screen shows or attaches to
   * a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final CardView cvRegister;

  @NonNull
  public final TextInputEditText etPwd;

  @NonNull
  public final TextInputEditText etRepwd;

  @NonNull
  public final TextInputEditText etUser;

  @NonNull
  public final AppCompatImageView ivPwd;

  @NonNull
  public final AppCompatImageView ivRepwd;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvProtocol;

  private HbActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull CardView cvRegister,
      @NonNull TextInputEditText etPwd, @NonNull TextInputEditText etRepwd,
      @NonNull TextInputEditText etUser, @NonNull AppCompatImageView ivPwd,
      @NonNull AppCompatImageView ivRepwd, @NonNull AppCompatImageView ivUser,
      @NonNull TextView tvPrivate, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.cvRegister = cvRegister;
    this.etPwd = etPwd;
    this.etRepwd = etRepwd;
    this.etUser = etUser;
    this.ivPwd = ivPwd;
    this.ivRepwd = ivRepwd;
    this.ivUser = ivUser;
    this.tvPrivate = tvPrivate;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false and done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.hb_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so on any break id names the view that was missing.
    // For example, if et_pwd is absent, checkbox and cv_register have already passed, id equals
    // R.id.et_pwd, and the message below names that resource.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cv_register;
      CardView cvRegister = ViewBindings.findChildViewById(rootView, id);
      if (cvRegister == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      TextInputEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_repwd;
      TextInputEditText etRepwd = ViewBindings.findChildViewById(rootView, id);
      if (etRepwd == null) {
        break missingId;
      }

      id = R.id.et_user;
      TextInputEditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      AppCompatImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_repwd;
      AppCompatImageView ivRepwd = ViewBindings.findChildViewById(rootView, id);
      if (ivRepwd == null) {
        break missingId;
      }

      id = R.id.iv_user;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new HbActivityRegisterBinding((LinearLayout) rootView, checkbox, cvRegister, etPwd,
          etRepwd, etUser, ivPwd, ivRepwd, ivUser, tvPrivate, tvProtocol);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
