/*
 * Binds the hb_activity_login layout to typed fields: a checkbox, a card, two text inputs, two
 * images and three text views. Callers use inflate, which builds the view tree and passes its root
 * to bind, or call bind on a root they already hold. bind looks up all nine ids in a fixed order.
 * It either returns a binding with every field set or throws for the first absent id, so callers
 * never see a null field.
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

public final class HbActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed here as AppCompatCheckBox, while the dialog_a1_register binding uses a plain CheckBox
   * for the same R.id.checkbox name; each binding casts to its own type.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final TextInputEditText etPwd;

  @NonNull
  public final TextInputEditText etUser;

  @NonNull
  public final AppCompatImageView ivPwd;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  private HbActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkbox,
      @NonNull CardView cvLogin, @NonNull TextInputEditText etPwd,
      @NonNull TextInputEditText etUser, @NonNull AppCompatImageView ivPwd,
      @NonNull AppCompatImageView ivUser, @NonNull TextView tvPrivate,
      @NonNull TextView tvProtocol, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.cvLogin = cvLogin;
    this.etPwd = etPwd;
    this.etUser = etUser;
    this.ivPwd = ivPwd;
    this.ivUser = ivUser;
    this.tvPrivate = tvPrivate;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes go unresolved and nothing is attached; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent true adds the root by addView, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.hb_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so a layout lacking both et_pwd and tv_register reports
      // et_pwd. The id names use underscores while the fields use camel case, so et_pwd maps to
      // etPwd.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cv_login;
      // findChildViewById is generic, so a view under cv_login that is not a CardView throws
      // ClassCastException at this assignment instead of giving null.
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      TextInputEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException from this
      // cast.
      return new HbActivityLoginBinding((LinearLayout) rootView, checkbox, cvLogin, etPwd, etUser,
          ivPwd, ivUser, tvPrivate, tvProtocol, tvRegister);
    }
    // Only reached after a break. getResourceName formats the last id tried as package:type/entry,
    // such as one ending in id/tv_register, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
