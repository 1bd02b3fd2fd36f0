/*
 * Builds a horizontal row of star images once, from the count and images that subclasses return.
 * It lights every star whose index is at most the selected one. When clicks are enabled, a click
 * sets the selection and then notifies the listener. Every change redraws all stars through
 * refresh.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of getStarCount() stars; stars up to the selected index show getOnImage(), the rest
 * getOffImage(). styleStar(View) styles each star, isSelectable() lets a click select, and
 * isTinted() tints the lit stars with the color from setColorId.
 */
public abstract class AppStart extends LinearLayout {
    private int selected;
    private int color;
    private OnItemSelectListener listener;

    public AppStart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // getStarCount, isSelectable and styleStar run inside this superclass constructor, before
        // subclass fields are assigned, so their answers cannot rely on such fields.
        for (int i = 0; i < getStarCount(); i++) {
            final int index = i;
            ImageView star = new ImageView(context);
            if (isSelectable()) {
                star.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setSelect(index);
                        if (listener != null) {
                            listener.onItemSelect(index);
                        }
                    }
                });
            }
            // refresh casts every child to ImageView, so styleStar must return an ImageView.
            addView(styleStar(star));
        }
        // Starts fully lit: with 5 stars, selected is 4. setSelect(-1) lights none.
        selected = getStarCount() - 1;
        refresh();
    }

    protected abstract View styleStar(View view);

    protected abstract boolean isSelectable();

    protected abstract boolean isTinted();

    protected abstract int getStarCount();

    protected abstract int getOffImage();

    protected abstract int getOnImage();

    public void setSelect(int index) {
        selected = index;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            star.setImageResource(i <= selected ? getOnImage() : getOffImage());
            if (i <= selected && isTinted()) {
                star.setColorFilter(color);
            } else {
                star.clearColorFilter();
            }
        }
    }

    /**
     * The value goes straight to setColorFilter, so it is a color, not a resource id.
     */
    public void setColorId(int color) {
        this.color = color;
        refresh();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int index);
    }
}
