/*
 * Binds the views of the activity_a1_google_street layout to typed fields, so an activity can
 * reach them without looking them up again. Both inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind searches for each required child by id, one
 * after another. If all ten are found, the private constructor stores them with the root; the
 * first id with no view ends the search with a NullPointerException that names it.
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

public final class ActivityA1GoogleStreetBinding implements ViewBinding {

    /**
     * The view passed to bind and the result of getRoot. It is the layout's top view, not one of
     * the children searched by id.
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

    /**
     * The layout id is tv_title, not the field name, so a text search of the layout for tvTitle
     * will not find this view.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The layout id is web_layout, not the field name.
     */
    @NonNull
    public final LinearLayout webLayout;

    /**
     * Only bind calls this, and only after every lookup returned a view, so each field is non-null
     * for the life of the binding.
     */
    private ActivityA1GoogleStreetBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adLinearLayout, @NonNull ImageView ivBack,
            @NonNull ImageView ivCloseIntroduce, @NonNull ImageView ivIntroduce,
            @NonNull LinearLayout llIntroduce, @NonNull RelativeLayout llTitleContainer,
            @NonNull TextView tvIntroduce, @NonNull TextView tvMore, @NonNull TextView tvTitle,
            @NonNull LinearLayout webLayout) {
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
        this.webLayout = webLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityA1GoogleStreetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater even though attachToParent is not, so the root's layout
     * attributes are resolved against it. Attaching is then done separately with addView, which
     * throws NullPointerException if attachToParent is true and parent is null.
     */
    @NonNull
    public static ActivityA1GoogleStreetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_a1_google_street, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityA1GoogleStreetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with break,
        // skipping the constructor call. The block can only be left normally through its return.
        missingId: {
            id = R.id.adLinearLayout;
            // findChildViewById returns the view with this id, cast to the variable's type. A
            // layout that declares an unrelated class under this id fails here with
            // ClassCastException.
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.web_layout;
            LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
            if (webLayout == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all ten lookups. A root of another type
            // therefore fails with ClassCastException only once every child has been found.
            return new ActivityA1GoogleStreetBinding((RelativeLayout) rootView, adLinearLayout,
                    ivBack, ivCloseIntroduce, ivIntroduce, llIntroduce, llTitleContainer,
                    tvIntroduce, tvMore, tvTitle, webLayout);
        }
        // Reached only through a break, while id still holds the lookup that returned null. For
        // example, with the back icon missing, getResourceName yields a name of the form
        // package:id/ivBack, which the message below ends with.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
