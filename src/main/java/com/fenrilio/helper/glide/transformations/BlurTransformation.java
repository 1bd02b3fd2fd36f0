/*
 * In this Glide transformation, transform draws the source scaled down by 1/sampling into a new
 * ARGB_8888 bitmap. It then runs three rounds of a horizontal blur from pixels into temp and a
 * vertical blur back. Repeated box blurs approximate a Gaussian. blur keeps running channel sums
 * for a sliding window and clamps indexes, so edge pixels repeat beyond the border. getId gives
 * Glide a cache key that differs for each radius and sampling.
 */
package com.fenrilio.helper.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Shrinks the image by sampling, then box-blurs it with the given radius (three passes).
 */
public class BlurTransformation extends BitmapTransformation {
    private int radius;
    private int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        super(context);
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division shrinks the size: for example, 1080x720 with sampling 4 gives 270x180,
        // and max keeps at least one pixel for images smaller than sampling.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / sampling, 1f / sampling);
        // FILTER_BITMAP_FLAG smooths the downscale with bilinear filtering instead of dropping
        // pixels.
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            // Rows: each line has width pixels one step apart, and lines start width apart.
            blur(pixels, temp, width, height, 1, width);
            // Columns: each line has height pixels width apart, and lines start one apart; the
            // result lands back in pixels.
            blur(temp, pixels, height, width, width, 1);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each line of count pixels over a window of 2 * radius + 1; step moves along a line
     * and lineStep to the next line.
     */
    private void blur(int[] in, int[] out, int count, int lines, int step, int lineStep) {
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                // This primes the window for the first pixel. With radius 2, indexes -2 and -1
                // clamp to 0, so the first pixel counts three times.
                int p = in[start + clamp(i, count) * step];
                // Alpha uses >>> so the sign bit of an opaque pixel does not spread into the sum.
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < count; i++) {
                out[start + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
                // After writing pixel i, the window slides: it adds i+radius+1 and drops i-radius,
                // so it covers i+1-radius..i+1+radius.
                int add = in[start + clamp(i + radius + 1, count) * step];
                int remove = in[start + clamp(i - radius, count) * step];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    private int clamp(int i, int count) {
        return i < 0 ? 0 : i >= count ? count - 1 : i;
    }

    @Override
    public String getId() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
