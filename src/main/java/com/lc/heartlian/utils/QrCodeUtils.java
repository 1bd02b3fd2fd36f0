/*
 * Renders ZXing bit matrices as black-on-white ARGB bitmaps. It builds QR codes from UTF-8 content
 * and Code 128 barcodes that can carry their content as centered text underneath. Both encoders
 * produce their image through toBitmap.
 */
package com.lc.heartlian.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    public static Bitmap createQrCode(String content, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII content encode, and a MARGIN of 1 keeps a one-module quiet zone.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        return toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints));
    }

    public static Bitmap createBarcode(Context context, String content, int width, int height, boolean displayCode) {
        Bitmap barcode;
        try {
            barcode = toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height));
        } catch (WriterException e) {
            // Rethrown unchecked so callers need no try block. Content the Code 128 writer rejects
            // surfaces here.
            throw new IllegalArgumentException(e);
        }
        if (!displayCode) {
            return barcode;
        }
        // Converts 14 sp to pixels, and the bitmap grows by 1.5 text heights. For example,
        // scaledDensity 3 gives a 42 px font, 63 extra rows and a baseline at height + 42.
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        Bitmap bitmap = Bitmap.createBitmap(width, height + (int) (textSize * 1.5f), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the bitmap white first so the strip under the barcode is not transparent.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(barcode, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(content, width / 2f, height + textSize, paint);
        return bitmap;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row-major, so (x, y) lands at y * width + x. Set bits become
                // black.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
