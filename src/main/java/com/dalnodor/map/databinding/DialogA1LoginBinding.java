/*
 * Gives typed references to the eight required child views of the dialog_a1_login layout, whose
 * root is a LinearLayout. Either inflate overload builds the tree and hands its root to bind. bind
 * looks each view up by id in a fixed order and builds the binding only when every lookup
 * succeeds, so every public field is non-null and fixed for the life of the binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class DialogA1LoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * The three edit fields are typed as AppCompatEditText, so a view under these ids that is not
     * that class or a subclass fails the cast at its lookup in bind.
     */
    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final AppCompatEditText etVerification;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvGoRegister;

    @NonNull
    public final TextView tvLogin;

    private DialogA1LoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
            @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etPhone,
            @NonNull AppCompatEditText etVerification, @NonNull LinearLayout llCode, @NonNull TextView tvGetCode,
            @NonNull TextView tvGoRegister, @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.close = close;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etVerification = etVerification;
        this.llCode = llCode;
        this.tvGetCode = tvGetCode;
        this.tvGoRegister = tvGoRegister;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogA1LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attaching, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogA1LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the layout's own root view; parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_a1_login, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogA1LoginBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its id.
        int id;
        // A break from any lookup skips the return and lands on the error path, with id naming the
        // failed view. For example, if etVerification is absent, close, etName and etPhone are
        // found first and the message names etVerification.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.etName;
            AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etPhone;
            AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etVerification;
            AppCompatEditText etVerification = ViewBindings.findChildViewById(rootView, id);
            if (etVerification == null) {
                break missingId;
            }

            id = R.id.llCode;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvGoRegister;
            TextView tvGoRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvGoRegister == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            // Only the root is cast, to LinearLayout, and a root of another class throws
            // ClassCastException.
            return new DialogA1LoginBinding((LinearLayout) rootView, close, etName, etPhone, etVerification, llCode,
                    tvGetCode, tvGoRegister, tvLogin);
        }
        // getResourceName expands the failed integer id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
