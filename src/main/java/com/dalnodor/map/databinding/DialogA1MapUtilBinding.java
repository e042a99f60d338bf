/*
 * Gives typed references to the five required child views of the dialog_a1_map_util layout, whose
 * root is a LinearLayout. Either inflate overload builds the tree and passes its root to bind.
 * bind looks up ivClose, text1, tvAmap, tvBaidu and tvTencent in that order and returns a binding
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class DialogA1MapUtilBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView tvAmap;

    @NonNull
    public final TextView tvBaidu;

    @NonNull
    public final TextView tvTencent;

    private DialogA1MapUtilBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView text1, @NonNull TextView tvAmap, @NonNull TextView tvBaidu, @NonNull TextView tvTencent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.text1 = text1;
        this.tvAmap = tvAmap;
        this.tvBaidu = tvBaidu;
        this.tvTencent = tvTencent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogA1MapUtilBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root comes back detached and without layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogA1MapUtilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is this layout's root; the
        // parent, if any, is used only for layout params.
        View root = inflater.inflate(R.layout.dialog_a1_map_util, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogA1MapUtilBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its id.
        int id;
        // Each lookup stores its id before searching, so a break leaves id pointing at the view
        // that was not found, for example R.id.tvBaidu when ivClose, text1 and tvAmap exist but
        // tvBaidu does not.
        missingId: {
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

            id = R.id.tvAmap;
            TextView tvAmap = ViewBindings.findChildViewById(rootView, id);
            if (tvAmap == null) {
                break missingId;
            }

            id = R.id.tvBaidu;
            TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
            if (tvBaidu == null) {
                break missingId;
            }

            id = R.id.tvTencent;
            TextView tvTencent = ViewBindings.findChildViewById(rootView, id);
            if (tvTencent == null) {
                break missingId;
            }

            // Only the root is cast, and a root that is not a LinearLayout throws
            // ClassCastException.
            return new DialogA1MapUtilBinding((LinearLayout) rootView, ivClose, text1, tvAmap, tvBaidu, tvTencent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
