/*
 * Binds the views of the activity_a1_main layout: a DrawerLayout root with a MapView, a
 * NavigationView, a bottom card, several image controls and text views, and an included search
 * toolbar. inflate builds the tree from the layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names it. The view found under R.id.search is not kept as a plain
 * view; it is turned into a nested IncludeSearchToolbarBinding, which is stored instead. The
 * private constructor then keeps the root and all the results.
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
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.navigation.NavigationView;
import com.dalnodor.map.R;

public final class ActivityA1MainBinding implements ViewBinding {

    /**
     * Returned by getRoot. The same object is also stored in drawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final CardView bottomCard;

    /**
     * Not found by id. bind fills it by casting the root, so this field and getRoot() refer to one
     * DrawerLayout instance.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView ivCompass;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivMainStreet;

    @NonNull
    public final ImageView ivMapType;

    @NonNull
    public final ImageView ivMyPanorama;

    @NonNull
    public final ImageView ivScaleIn;

    @NonNull
    public final ImageView ivScaleOut;

    @NonNull
    public final LinearLayout llMapNoContainer;

    /**
     * Found under R.id.map. Its type comes from the imported map library, so the layout must
     * declare that class, or a subclass, under this id.
     */
    @NonNull
    public final MapView map;

    /**
     * The layout id is nav_view, not the field name.
     */
    @NonNull
    public final NavigationView navView;

    /**
     * A nested binding for the included toolbar, built from the view with id search rather than
     * holding that view directly.
     */
    @NonNull
    public final IncludeSearchToolbarBinding search;

    @NonNull
    public final TextView tvCooperationCompany;

    @NonNull
    public final TextView tvMainStreetName;

    @NonNull
    public final TextView tvMapNo;

    /**
     * Only bind calls this, after every lookup succeeded, so all fields hold non-null values.
     */
    private ActivityA1MainBinding(@NonNull DrawerLayout rootView, @NonNull CardView bottomCard,
            @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivCompass,
            @NonNull ImageView ivLocation, @NonNull ImageView ivMainStreet,
            @NonNull ImageView ivMapType, @NonNull ImageView ivMyPanorama,
            @NonNull ImageView ivScaleIn, @NonNull ImageView ivScaleOut,
            @NonNull LinearLayout llMapNoContainer, @NonNull MapView map,
            @NonNull NavigationView navView, @NonNull IncludeSearchToolbarBinding search,
            @NonNull TextView tvCooperationCompany, @NonNull TextView tvMainStreetName,
            @NonNull TextView tvMapNo) {
        this.rootView = rootView;
        this.bottomCard = bottomCard;
        this.drawerLayout = drawerLayout;
        this.ivCompass = ivCompass;
        this.ivLocation = ivLocation;
        this.ivMainStreet = ivMainStreet;
        this.ivMapType = ivMapType;
        this.ivMyPanorama = ivMyPanorama;
        this.ivScaleIn = ivScaleIn;
        this.ivScaleOut = ivScaleOut;
        this.llMapNoContainer = llMapNoContainer;
        this.map = map;
        this.navView = navView;
        this.search = search;
        this.tvCooperationCompany = tvCooperationCompany;
        this.tvMainStreetName = tvMainStreetName;
        this.tvMapNo = tvMapNo;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityA1MainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityA1MainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to resolve layout attributes; attaching is done
        // by addView below. Passing true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_a1_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityA1MainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // A break from any failed lookup skips the constructor and lands on the error path after
        // the block. The block is otherwise left only through its return.
        missingId: {
            id = R.id.bottomCard;
            // findChildViewById returns the view with this id, cast to the variable's type. If the
            // layout declares an unrelated class under an id, that lookup fails with
            // ClassCastException instead of the missing-view error.
            CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
            if (bottomCard == null) {
                break missingId;
            }

            // findChildViewById searches below the root, not the root itself, so the drawer is
            // taken by casting. This cast runs before the remaining lookups, so a root that is not
            // a DrawerLayout fails here even when later children are missing.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.ivCompass;
            ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
            if (ivCompass == null) {
                break missingId;
            }

            id = R.id.ivLocation;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.ivMainStreet;
            ImageView ivMainStreet = ViewBindings.findChildViewById(rootView, id);
            if (ivMainStreet == null) {
                break missingId;
            }

            id = R.id.ivMapType;
            ImageView ivMapType = ViewBindings.findChildViewById(rootView, id);
            if (ivMapType == null) {
                break missingId;
            }

            id = R.id.ivMyPanorama;
            ImageView ivMyPanorama = ViewBindings.findChildViewById(rootView, id);
            if (ivMyPanorama == null) {
                break missingId;
            }

            id = R.id.ivScaleIn;
            ImageView ivScaleIn = ViewBindings.findChildViewById(rootView, id);
            if (ivScaleIn == null) {
                break missingId;
            }

            id = R.id.ivScaleOut;
            ImageView ivScaleOut = ViewBindings.findChildViewById(rootView, id);
            if (ivScaleOut == null) {
                break missingId;
            }

            id = R.id.llMapNoContainer;
            LinearLayout llMapNoContainer = ViewBindings.findChildViewById(rootView, id);
            if (llMapNoContainer == null) {
                break missingId;
            }

            id = R.id.map;
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.search;
            // The include's top view is fetched as a plain View. A null result means the include
            // is absent, and it is reported like any other missing view.
            View search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            // The message below can only name ids assigned in this method. None of the toolbar's
            // own child ids are ever stored in id.
            IncludeSearchToolbarBinding binding_search = IncludeSearchToolbarBinding.bind(search);

            id = R.id.tvCooperationCompany;
            TextView tvCooperationCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCooperationCompany == null) {
                break missingId;
            }

            id = R.id.tvMainStreetName;
            TextView tvMainStreetName = ViewBindings.findChildViewById(rootView, id);
            if (tvMainStreetName == null) {
                break missingId;
            }

            id = R.id.tvMapNo;
            TextView tvMapNo = ViewBindings.findChildViewById(rootView, id);
            if (tvMapNo == null) {
                break missingId;
            }

            // The first two arguments are the same object. This second cast cannot fail, because
            // the one before the ivCompass lookup already succeeded.
            return new ActivityA1MainBinding((DrawerLayout) rootView, bottomCard, drawerLayout,
                    ivCompass, ivLocation, ivMainStreet, ivMapType, ivMyPanorama, ivScaleIn,
                    ivScaleOut, llMapNoContainer, map, navView, binding_search, tvCooperationCompany,
                    tvMainStreetName, tvMapNo);
        }
        // For example, if ivMapType is missing, id still holds R.id.ivMapType and the message ends
        // with a name of the form package:id/ivMapType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
