/*
 * Binds the dialog_a1_vip layout to typed fields for its button, close image and description text.
 * inflate creates the view tree and delegates to bind. bind looks up the three ids in order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class DialogA1VipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cardGoVip;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvDes;

  private DialogA1VipBinding(@NonNull LinearLayout rootView, @NonNull Button cardGoVip,
      @NonNull ImageView close, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.cardGoVip = cardGoVip;
    this.close = close;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogA1VipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and nothing is attached; the
    // caller must add getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogA1VipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView after inflation, so passing attachToParent as true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_a1_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogA1VipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A view of another class under this id fails the generic lookup's assignment with
      // ClassCastException instead of being reported as missing.
      id = R.id.cardGoVip;
      Button cardGoVip = ViewBindings.findChildViewById(rootView, id);
      if (cardGoVip == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Each local was checked non-null above, so the @NonNull fields hold; the root must be a
      // LinearLayout or the cast throws.
      return new DialogA1VipBinding((LinearLayout) rootView, cardGoVip, close, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
