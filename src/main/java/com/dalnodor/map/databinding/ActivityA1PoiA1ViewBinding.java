/*
 * Binds a layout that contains a Baidu MapView plus image, text and container views to typed,
 * non-null fields. Inflation goes through the two inflate overloads into bind, and bind can also
 * wrap a tree inflated elsewhere. bind looks up nineteen children by id in order and throws on the
 * first one that is missing, so construction happens only when all of them exist. The root is kept
 * twice: privately as rootView_ for getRoot(), and publicly as rootView. bind passes the same cast
 * object for both.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalnodor.map.R;

public final class ActivityA1PoiA1ViewBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView cardGoThere;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivMapType;

  @NonNull
  public final ImageView ivMyPanorama;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMapNoContainer;

  @NonNull
  public final LinearLayout llZoom;

  /**
   * Handed out exactly as found. The binding makes no calls on the MapView beyond locating it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final CardView panoramaInclude;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Not found by id. bind passes the layout root itself here, so this is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCooperationCompany;

  @NonNull
  public final TextView tvCurrentPanorama;

  @NonNull
  public final TextView tvMapNo;

  @NonNull
  public final TextView tvStreetAddress;

  /**
   * Takes the root twice, first as rootView_ and later as rootView. Several parameters share a
   * type, so if the argument order here and in bind drifted apart, views would be silently swapped
   * and the code would still compile.
   */
  private ActivityA1PoiA1ViewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView btnLocation, @NonNull ImageView cardGoThere, @NonNull ImageView image,
      @NonNull ImageButton ivBack, @NonNull ImageView ivMapType, @NonNull ImageView ivMyPanorama,
      @NonNull ImageView ivZoomIn, @NonNull ImageView ivZoomOut, @NonNull LinearLayout ll,
      @NonNull LinearLayout llMapNoContainer, @NonNull LinearLayout llZoom, @NonNull MapView map,
      @NonNull CardView panoramaInclude, @NonNull RelativeLayout rlTop,
      @NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView tvCooperationCompany, @NonNull TextView tvCurrentPanorama,
      @NonNull TextView tvMapNo, @NonNull TextView tvStreetAddress) {
    this.rootView_ = rootView_;
    this.btnLocation = btnLocation;
    this.cardGoThere = cardGoThere;
    this.image = image;
    this.ivBack = ivBack;
    this.ivMapType = ivMapType;
    this.ivMyPanorama = ivMyPanorama;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.ll = ll;
    this.llMapNoContainer = llMapNoContainer;
    this.llZoom = llZoom;
    this.map = map;
    this.panoramaInclude = panoramaInclude;
    this.rlTop = rlTop;
    this.rootView = rootView;
    this.title = title;
    this.tvCooperationCompany = tvCooperationCompany;
    this.tvCurrentPanorama = tvCurrentPanorama;
    this.tvMapNo = tvMapNo;
    this.tvStreetAddress = tvStreetAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, which is identical to the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityA1PoiA1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the result is a detached tree with no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityA1PoiA1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root. The parent, if given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_a1_poi_a1_view, parent, false);
    // Calling with attachToParent true and a null parent would invoke addView on null, so a parent
    // is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a missing id surfaces here as its exception.
    return bind(root);
  }

  @NonNull
  public static ActivityA1PoiA1ViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the exception below.
    int id;
    // id always holds the id of the current lookup, so a break carries the failing id to the
    // message below.
    missingId: {
      // The only lookup whose layout id, btn_location, is spelled differently from its field.
      // Renaming that id in the layout breaks this reference.
      id = R.id.btn_location;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.cardGoThere;
      ImageView cardGoThere = ViewBindings.findChildViewById(rootView, id);
      if (cardGoThere == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ivZoomIn;
      ImageView ivZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.ivZoomOut;
      ImageView ivZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomOut == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llMapNoContainer;
      LinearLayout llMapNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMapNoContainer == null) {
        break missingId;
      }

      id = R.id.llZoom;
      LinearLayout llZoom = ViewBindings.findChildViewById(rootView, id);
      if (llZoom == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.panoramaInclude;
      CardView panoramaInclude = ViewBindings.findChildViewById(rootView, id);
      if (panoramaInclude == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The cast for the public rootView field sits between lookups. A root of another type
      // therefore throws a ClassCastException only after the fourteen earlier views were found,
      // and before title is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCooperationCompany;
      TextView tvCooperationCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperationCompany == null) {
        break missingId;
      }

      id = R.id.tvCurrentPanorama;
      TextView tvCurrentPanorama = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPanorama == null) {
        break missingId;
      }

      id = R.id.tvMapNo;
      TextView tvMapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNo == null) {
        break missingId;
      }

      id = R.id.tvStreetAddress;
      TextView tvStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      return new ActivityA1PoiA1ViewBinding((ConstraintLayout) rootView, btnLocation, cardGoThere,
          image, ivBack, ivMapType, ivMyPanorama, ivZoomIn, ivZoomOut, ll, llMapNoContainer, llZoom,
          map, panoramaInclude, rlTop, root, title, tvCooperationCompany, tvCurrentPanorama,
          tvMapNo, tvStreetAddress);
    }
    // Resolves the failing id to a "package:id/name" string. For example, a missing map view
    // yields a message ending in "id/map".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that a constructed binding has no null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
