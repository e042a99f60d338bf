/*
 * Binds the views of the activity_a1_opinion layout: a ConstraintLayout screen with a toolbar, a
 * back icon, two AppCompatEditText inputs, a commit text view and an ad container. The inflate
 * methods build the tree and call bind. bind finds each child by id in order and throws a
 * NullPointerException naming the first id that has no view. Otherwise the private constructor
 * stores the root and the views.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class ActivityA1OpinionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adLinearLayout;

    /**
     * Typed as TextView, so the layout may use a TextView or any subclass of it, such as Button,
     * under this id.
     */
    @NonNull
    public final TextView btCommit;

    /**
     * Not found by id. bind fills it by casting the root, so this field and getRoot() are the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * The view under this id must be an AppCompatEditText or a subclass; any other class fails the
     * lookup's cast.
     */
    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final AppCompatEditText etRemark;

    /**
     * Found by id below the root, so it is a different ConstraintLayout from the root and from
     * container.
     */
    @NonNull
    public final ConstraintLayout headImageContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlToolbar;

    /**
     * Only bind calls this, after all lookups succeeded, so every field is non-null.
     */
    private ActivityA1OpinionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adLinearLayout, @NonNull TextView btCommit,
            @NonNull ConstraintLayout container, @NonNull AppCompatEditText etPhone,
            @NonNull AppCompatEditText etRemark, @NonNull ConstraintLayout headImageContainer,
            @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolbar) {
        this.rootView = rootView;
        this.adLinearLayout = adLinearLayout;
        this.btCommit = btCommit;
        this.container = container;
        this.etPhone = etPhone;
        this.etRemark = etRemark;
        this.headImageContainer = headImageContainer;
        this.ivBack = ivBack;
        this.rlToolbar = rlToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityA1OpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityA1OpinionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching resolves layout attributes against it.
        // Attaching is then done by addView, which throws NullPointerException if attachToParent
        // is true and parent is null.
        View root = inflater.inflate(R.layout.activity_a1_opinion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityA1OpinionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // A break from any failed lookup skips the constructor and jumps to the error path below.
        missingId: {
            id = R.id.adLinearLayout;
            LinearLayout adLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLinearLayout == null) {
                break missingId;
            }

            id = R.id.btCommit;
            TextView btCommit = ViewBindings.findChildViewById(rootView, id);
            if (btCommit == null) {
                break missingId;
            }

            // findChildViewById does not match the root itself, so the root is taken by casting.
            // The cast runs before the etPhone lookup, so a non-ConstraintLayout root fails here
            // even if later views are missing.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.etPhone;
            AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etRemark;
            AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.headImageContainer;
            ConstraintLayout headImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (headImageContainer == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            return new ActivityA1OpinionBinding((ConstraintLayout) rootView, adLinearLayout,
                    btCommit, container, etPhone, etRemark, headImageContainer, ivBack, rlToolbar);
        }
        // id still holds the failed lookup. For example, a missing remark field produces a message
        // ending with a name of the form package:id/etRemark.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
