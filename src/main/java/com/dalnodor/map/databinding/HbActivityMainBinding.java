/*
 * Binds the hb_activity_main layout to typed fields: a search card and image, three RecyclerViews
 * and three text views. inflate builds the layout and hands its root to bind. bind resolves the
 * eight ids in order and returns a binding only when all are present; otherwise it throws for the
 * first one missing.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class HbActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearch;

  /**
   * bind only stores the list views it finds; it sets no adapter or layout manager on guonei,
   * guowai or vr.
   */
  @NonNull
  public final RecyclerView guonei;

  @NonNull
  public final RecyclerView guowai;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final TextView tvGuoneiMore;

  @NonNull
  public final TextView tvGuowaiMore;

  @NonNull
  public final TextView tvVrMore;

  @NonNull
  public final RecyclerView vr;

  private HbActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSearch,
      @NonNull RecyclerView guonei, @NonNull RecyclerView guowai,
      @NonNull AppCompatImageView ivSearch, @NonNull TextView tvGuoneiMore,
      @NonNull TextView tvGuowaiMore, @NonNull TextView tvVrMore, @NonNull RecyclerView vr) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.guonei = guonei;
    this.guowai = guowai;
    this.ivSearch = ivSearch;
    this.tvGuoneiMore = tvGuoneiMore;
    this.tvGuowaiMore = tvGuowaiMore;
    this.tvVrMore = tvVrMore;
    this.vr = vr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root are not resolved against a container
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView after inflation, not by the inflater, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.hb_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Search order decides which id is reported: a layout missing both guowai and vr reports
      // guowai, since lookup stops at the first null.
      id = R.id.cv_search;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.guonei;
      // The generic lookup casts to RecyclerView on assignment, so a different view class under
      // guonei throws ClassCastException rather than being treated as missing.
      RecyclerView guonei = ViewBindings.findChildViewById(rootView, id);
      if (guonei == null) {
        break missingId;
      }

      id = R.id.guowai;
      RecyclerView guowai = ViewBindings.findChildViewById(rootView, id);
      if (guowai == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_guonei_more;
      TextView tvGuoneiMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuoneiMore == null) {
        break missingId;
      }

      id = R.id.tv_guowai_more;
      TextView tvGuowaiMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuowaiMore == null) {
        break missingId;
      }

      id = R.id.tv_vr_more;
      TextView tvVrMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVrMore == null) {
        break missingId;
      }

      id = R.id.vr;
      RecyclerView vr = ViewBindings.findChildViewById(rootView, id);
      if (vr == null) {
        break missingId;
      }

      // All eight locals are non-null here; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new HbActivityMainBinding((LinearLayout) rootView, cvSearch, guonei, guowai, ivSearch,
          tvGuoneiMore, tvGuowaiMore, tvVrMore, vr);
    }
    // getResourceName turns the id left by the break into a package:type/entry string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
