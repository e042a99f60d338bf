/*
 * Wraps the activity_wx_entry layout, whose LinearLayout root has no child views exposed, so the
 * binding carries only that root. Inflation follows the same path as the other bindings, but bind
 * has nothing to look up: it only rejects a null root and casts it.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnodor.map.R;

public final class ActivityWxEntryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityWxEntryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wx_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWxEntryBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path, so a null root is the only case
        // rejected, and the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityWxEntryBinding((LinearLayout) rootView);
    }
}
