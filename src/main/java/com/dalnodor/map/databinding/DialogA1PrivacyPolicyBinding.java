/*
 * Gives typed references to the two buttons and two text views of the dialog_a1_privacy_policy
 * layout, under a LinearLayout root. Either inflate overload builds the tree and hands its root to
 * bind. bind finds btClose, btOpen, tvPrivacy and tvUserAgreement by id and returns a binding only
 * when all four exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class DialogA1PrivacyPolicyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * btClose and btOpen are typed as Button, so a view under either id must be a Button or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final Button btClose;

    @NonNull
    public final Button btOpen;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvUserAgreement;

    private DialogA1PrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull Button btClose,
            @NonNull Button btOpen, @NonNull TextView tvPrivacy, @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.btOpen = btOpen;
        this.tvPrivacy = tvPrivacy;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogA1PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogA1PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the layout's root is returned; parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_a1_privacy_policy, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogA1PrivacyPolicyBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its id.
        int id;
        // A break from any of the four checks skips the return. With btOpen absent, btClose is
        // found and the message names btOpen.
        missingId: {
            id = R.id.btClose;
            Button btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.btOpen;
            Button btOpen = ViewBindings.findChildViewById(rootView, id);
            if (btOpen == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvUserAgreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            return new DialogA1PrivacyPolicyBinding((LinearLayout) rootView, btClose, btOpen, tvPrivacy,
                    tvUserAgreement);
        }
        // id still holds the resource id of the failed lookup, which getResourceName turns into
        // the full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
