/*
 * Gives typed references to the five required child views of the dialog_a1_agree layout, under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind looks
 * the views up by id and returns a binding only when all five are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class DialogA1AgreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPrivate;

    @NonNull
    public final LinearLayout llProtocol;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvProtocol;

    private DialogA1AgreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPrivate,
            @NonNull LinearLayout llProtocol, @NonNull TextView tvMessage, @NonNull TextView tvPrivate,
            @NonNull TextView tvProtocol) {
        this.rootView = rootView;
        this.llPrivate = llPrivate;
        this.llProtocol = llProtocol;
        this.tvMessage = tvMessage;
        this.tvPrivate = tvPrivate;
        this.tvProtocol = tvProtocol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogA1AgreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogA1AgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; attaching is done below so that bind always
        // receives the layout's root.
        View root = inflater.inflate(R.layout.dialog_a1_agree, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogA1AgreeBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its id.
        int id;
        // The ids here are snake-case (ll_private, tv_message) while the fields are camel-case, so
        // each field is tied to its id only by these lookups.
        missingId: {
            id = R.id.ll_private;
            LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
            if (llPrivate == null) {
                break missingId;
            }

            id = R.id.ll_protocol;
            LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
            if (llProtocol == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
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

            // The cast of the root to LinearLayout throws ClassCastException if bind is handed a
            // view of another class.
            return new DialogA1AgreeBinding((LinearLayout) rootView, llPrivate, llProtocol, tvMessage, tvPrivate,
                    tvProtocol);
        }
        // id holds the resource id of the failed lookup. With only tv_protocol absent, all four
        // earlier lookups pass and the message names tv_protocol.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
