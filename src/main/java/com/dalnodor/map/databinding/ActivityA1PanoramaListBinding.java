/*
 * Binds the views of the activity_a1_panorama_list layout: a ConstraintLayout screen with a top
 * bar, back and search icons, two selection rows, type labels, two divider views, a RecyclerView
 * and a SmartRefreshLayout. inflate builds the tree from the layout and hands its root to bind.
 * bind looks up all thirteen children by id in a fixed order, and the first one without a view
 * stops the search with a NullPointerException that names it. When every lookup succeeds, the
 * private constructor stores the views with the root.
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

public final class ActivityA1PanoramaListBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the view given to bind, not one of the children searched by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adLinearLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Typed as plain View, so any view class under this id is accepted; only its presence is
     * checked.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llSelectChina;

    @NonNull
    public final LinearLayout llSelectWorld;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * The view under this id must be the imported SmartRefreshLayout class or a subclass; any
     * other class fails the lookup's cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Also a plain View, like line, so only its presence is checked.
     */
    @NonNull
    public final View selectLine;

    /**
     * Found by id below the root, so it is a different ConstraintLayout from the one returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout top;

    @NonNull
    public final TextView tvSelectType;

    @NonNull
    public final TextView tvSelectType2;

    @NonNull
    public final TextView tvType;

    /**
     * Only bind calls this, once all thirteen lookups returned views, so each field is non-null.
     */
    private ActivityA1PanoramaListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adLinearLayout, @NonNull ImageView ivBack,
            @NonNull ImageView ivSearch, @NonNull View line, @NonNull LinearLayout llSelectChina,
            @NonNull LinearLayout llSelectWorld, @NonNull RecyclerView recyclerview,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull View selectLine,
            @NonNull ConstraintLayout top, @NonNull TextView tvSelectType,
            @NonNull TextView tvSelectType2, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.adLinearLayout = adLinearLayout;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.line = line;
        this.llSelectChina = llSelectChina;
        this.llSelectWorld = llSelectWorld;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.selectLine = selectLine;
        this.top = top;
        this.tvSelectType = tvSelectType;
        this.tvSelectType2 = tvSelectType2;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityA1PanoramaListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityA1PanoramaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout attributes; attaching is done by addView
        // below. Passing true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_a1_panorama_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityA1PanoramaListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // A break from any failed lookup skips the constructor and lands on the error path after
        // the block, which is otherwise left only through its return.
        missingId: {
            id = R.id.adLinearLayout;
            // findChildViewById returns the view with this id, cast to the variable's type. A
            // layout declaring an unrelated class under an id fails with ClassCastException rather
            // than the missing-view message.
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
            // Any view type satisfies this lookup, so only a missing id can stop it.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llSelectChina;
            LinearLayout llSelectChina = ViewBindings.findChildViewById(rootView, id);
            if (llSelectChina == null) {
                break missingId;
            }

            id = R.id.llSelectWorld;
            LinearLayout llSelectWorld = ViewBindings.findChildViewById(rootView, id);
            if (llSelectWorld == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            // Found anywhere below the root, since the lookup searches descendants, not just
            // direct children.
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.selectLine;
            View selectLine = ViewBindings.findChildViewById(rootView, id);
            if (selectLine == null) {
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

            id = R.id.tvSelectType2;
            TextView tvSelectType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectType2 == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast only after all thirteen lookups. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException only when every child is
            // present.
            return new ActivityA1PanoramaListBinding((ConstraintLayout) rootView, adLinearLayout,
                    ivBack, ivSearch, line, llSelectChina, llSelectWorld, recyclerview, refreshLayout,
                    selectLine, top, tvSelectType, tvSelectType2, tvType);
        }
        // id still holds the failed lookup. For example, if both selection rows are missing, only
        // llSelectChina is named, because it is searched before llSelectWorld.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
