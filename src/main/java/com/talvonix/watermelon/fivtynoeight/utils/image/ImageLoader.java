/*
 * Static helpers over Glide that tie each request to the given context and load a URL into an
 * ImageView. The transform variant also shows the placeholder while loading and again if loading
 * fails.
 */
package com.talvonix.watermelon.fivtynoeight.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImageWithTransform(Context context, BitmapTransformation transform, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(transform).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
