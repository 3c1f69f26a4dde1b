/*
 * Glide transformation that crops the source to a centred square and paints that square as a
 * circle onto a bitmap taken from Glide's pool.
 */
package com.evrolix.wxyq.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆形头像
 */
public class GlideRoundTransform extends BitmapTransformation {

    public GlideRoundTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The shorter side sets the square: a 300×200 image gives 200, with 50 px cropped from the
        // left and right.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            // Used when the pool has no bitmap of this size and config to hand back.
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Bitmap squared = Bitmap.createBitmap(toTransform, (toTransform.getWidth() - size) / 2,
                (toTransform.getHeight() - size) / 2, size, size);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // Only the circle is painted, so the corners keep whatever the result bitmap already held,
        // which is transparent for a new bitmap.
        new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return result;
    }

    @Override
    public String getId() {
        // Glide keys its cache on this id, so every instance counts as the same transformation.
        return getClass().getName();
    }
}
