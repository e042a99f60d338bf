/*
 * Gives typed, one-time references to the ten required views of the activity_a1_web layout, whose
 * root is a RelativeLayout. Either inflate overload builds the tree and passes its root to bind,
 * which can also take a tree inflated elsewhere. bind finds each view by id and stops at the first
 * one missing; otherwise it builds the binding through the private constructor. After that, every
 * field is final and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;
import com.dalnodor.map.bean.LollipopFixedWebView;

public final class ActivityA1WebBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so getRoot returns that type, and a root of any other
     * class fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adLinearLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCloseIntroduce;

    @NonNull
    public final ImageView ivIntroduce;

    @NonNull
    public final LinearLayout llIntroduce;

    @NonNull
    public final RelativeLayout llTitleContainer;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as the app's LollipopFixedWebView, so the view under R.id.webview must be of that
     * class or a subclass, or its lookup in bind throws ClassCastException.
     */
    @NonNull
    public final LollipopFixedWebView webview;

    private ActivityA1WebBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLinearLayout,
            @NonNull ImageView ivBack, @NonNull ImageView ivCloseIntroduce, @NonNull ImageView ivIntroduce,
            @NonNull LinearLayout llIntroduce, @NonNull RelativeLayout llTitleContainer, @NonNull TextView tvIntroduce,
            @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull LollipopFixedWebView webview) {
        this.rootView = rootView;
        this.adLinearLayout = adLinearLayout;
        this.ivBack = ivBack;
        this.ivCloseIntroduce = ivCloseIntroduce;
        this.ivIntroduce = ivIntroduce;
        this.llIntroduce = llIntroduce;
        this.llTitleContainer = llTitleContainer;
        this.tvIntroduce = tvIntroduce;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityA1WebBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root has no parent and no layout
        // params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityA1WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root rather than the parent,
        // which is what bind needs; parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_a1_web, parent, false);
        if (attachToParent) {
            // Taken only when attachToParent is true, which requires a non-null parent, or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityA1WebBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its id.
        int id;
        // Reaching the return below means all ten lookups succeeded. Any break skips it and lands
        // on the error path, with id still set to the lookup that failed.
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

            id = R.id.ivCloseIntroduce;
            ImageView ivCloseIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseIntroduce == null) {
                break missingId;
            }

            id = R.id.ivIntroduce;
            ImageView ivIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (ivIntroduce == null) {
                break missingId;
            }

            id = R.id.llIntroduce;
            LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (llIntroduce == null) {
                break missingId;
            }

            id = R.id.llTitleContainer;
            RelativeLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTitleContainer == null) {
                break missingId;
            }

            id = R.id.tvIntroduce;
            TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // tvTitle is found under R.id.tv_title, a snake-case id unlike the others here, so the
            // field name and the layout id differ, and renaming either must keep the two paired.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webview;
            LollipopFixedWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new ActivityA1WebBinding((RelativeLayout) rootView, adLinearLayout, ivBack, ivCloseIntroduce,
                    ivIntroduce, llIntroduce, llTitleContainer, tvIntroduce, tvMore, tvTitle, webview);
        }
        // Builds the message from the resource name of the failed id; for example, when only the
        // web view is absent, the name ends in webview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
