/*
 * Glide bitmap transformation that rounds image corners, taking the radius in dp and converting it
 * to pixels once. Glide caches results by transformation key, so equals, hashCode and
 * updateDiskCacheKey all depend on the pixel radius together with a fixed ID.
 */
package com.talvonix.watermelon.fivtynoeight.utils.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆角图片，radius 的单位是 dp
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.talvonix.watermelon.fivtynoeight.utils.image.RoundedCornersTransform";
    private final int radius;

    public RoundedCornersTransform(Context context, int radius) {
        // Converts dp to pixels: a radius of 8 on a screen with density 2.0 becomes 16 pixels.
        this.radius = Math.round(radius * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // Appends the radius as four big-endian bytes, so different radii give different disk
        // keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
