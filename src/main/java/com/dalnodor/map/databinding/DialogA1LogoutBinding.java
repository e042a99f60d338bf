/*
 * Gives typed references to the four required child views of the dialog_a1_logout layout, under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind finds
 * close, etName, tvClose and tvLogin in that order and throws a NullPointerException naming the
 * first one missing.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class DialogA1LogoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * Typed as plain EditText, so any EditText or subclass under this id passes the lookup.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvLogin;

    private DialogA1LogoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull EditText etName,
            @NonNull TextView tvClose, @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.close = close;
        this.etName = etName;
        this.tvClose = tvClose;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogA1LogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogA1LogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; attaching happens below, so bind always receives the
        // layout's root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_a1_logout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogA1LogoutBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its id.
        int id;
        // Order matters only for the error: if tvClose and tvLogin are both absent, the lookup of
        // tvClose fails first and only that id is reported.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if bind is given a view
            // of another class.
            return new DialogA1LogoutBinding((LinearLayout) rootView, close, etName, tvClose, tvLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
