/*
 * Gives typed, one-time references to the views of the activity_a1_vr_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree from that layout and pass its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind finds nine required views
 * by id in a fixed order and hands them, with the root, to the private constructor, which sets
 * every public field once. If any view is missing, binding ends with a NullPointerException that
 * names its id, so a caller never gets a binding with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityA1VrListBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the view it is given to ConstraintLayout, so a root
     * of another class throws ClassCastException before any field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adLinearLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A second ConstraintLayout, found by id below the root and held apart from rootView.
     */
    @NonNull
    public final ConstraintLayout top;

    @NonNull
    public final TextView tvSelectType;

    @NonNull
    public final TextView tvType;

    private ActivityA1VrListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLinearLayout,
            @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull View line,
            @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ConstraintLayout top, @NonNull TextView tvSelectType, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.adLinearLayout = adLinearLayout;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.line = line;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.top = top;
        this.tvSelectType = tvSelectType;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityA1VrListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's own layout attributes have no container to build
        // layout params from, and the tree is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityA1VrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from that container,
        // while false keeps it from attaching. Attaching by hand below means bind always gets the
        // layout's own root, not the parent.
        View root = inflater.inflate(R.layout.activity_a1_vr_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null, or
            // addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityA1VrListBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its id.
        int id;
        // Each lookup sets id before searching, so at a break id names the view that was not
        // found. Only the first failure is reported: if both ivBack and tvType are absent, the
        // message names ivBack.
        missingId: {
            id = R.id.adLinearLayout;
            LinearLayout adLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLinearLayout == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.top;
            ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tvSelectType;
            TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectType == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Only the root is cast here. Each child was already checked against its declared type
            // when assigned, and a view with the right id but another class throws
            // ClassCastException there.
            return new ActivityA1VrListBinding((ConstraintLayout) rootView, adLinearLayout, ivBack, ivSearch, line,
                    recyclerview, refreshLayout, top, tvSelectType, tvType);
        }
        // getResourceName turns the integer id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
