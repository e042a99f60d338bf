/*
 * Binds the include_search_toolbar layout, rooted at a LinearLayout, to a menu icon, a search
 * icon, a search CardView and a plain View named selectLine. The inflate overloads inflate the
 * layout and call bind. bind can also wrap a toolbar already present in a larger tree, provided
 * the view passed is the toolbar's own root. Lookups run in a fixed order and the first missing id
 * is reported.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

public final class IncludeSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final CardView searchCard;

  /**
   * Typed only as View, so a widget of any class carrying the selectLine id satisfies the lookup.
   */
  @NonNull
  public final View selectLine;

  private IncludeSearchToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull ImageView ivSearchIcon, @NonNull CardView searchCard, @NonNull View selectLine) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivSearchIcon = ivSearchIcon;
    this.searchCard = searchCard;
    this.selectLine = selectLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must not be null, because the root is added by hand
    // with addView.
    View root = inflater.inflate(R.layout.include_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the last id assigned, which is the one whose lookup returned null. For
    // example, a missing searchCard leaves id at R.id.searchCard after ivMenu and ivSearchIcon
    // were found.
    missingId: {
      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.selectLine;
      View selectLine = ViewBindings.findChildViewById(rootView, id);
      if (selectLine == null) {
        break missingId;
      }

      return new IncludeSearchToolbarBinding((LinearLayout) rootView, ivMenu, ivSearchIcon,
          searchCard, selectLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
