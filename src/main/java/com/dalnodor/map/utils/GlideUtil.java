package com.dalnodor.map.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalnodor.map.R;

/**
 * Image loading for the main card and list items, with a placeholder while loading or on error.
 */
public class GlideUtil {

    public static void loadMain(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_image).error(R.drawable.ic_image)).into(imageView);
    }

    public static void loadItem(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_image).error(R.drawable.ic_image)).into(imageView);
    }
}
