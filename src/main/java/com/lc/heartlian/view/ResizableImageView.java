/*
 * An image view that sets its height from the drawable's aspect ratio at the width it is given,
 * capping the height at 1.5 times the width.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height;
            // A height-to-width ratio up to 1.5 keeps the image's proportion: a 400x300 drawable
            // at width 1080 gives a height of 810. Taller images are cut to 1.5 times the width,
            // 1620 at width 1080, and CENTER_CROP fills that box.
            if ((float)d.getIntrinsicHeight()/((float)d.getIntrinsicWidth())<=1.5){
                height = (int)Math.ceil((float)width*(float)d.getIntrinsicHeight()/(float)d.getIntrinsicWidth());
                setMeasuredDimension(width, height);
            }else{
                //超出比例范围，设置为裁剪模式
                setScaleType(ScaleType.CENTER_CROP);
                height = (int)Math.ceil((float)width*1.5);
                setMeasuredDimension(width, height);
            }
            Log.i("i", "onMeasure: test"+(float)d.getIntrinsicHeight()/((float)d.getIntrinsicWidth()));
        } else
             {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
