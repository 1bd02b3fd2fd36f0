package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of d() stars; stars up to the selected index show f(), the rest e(). a(View) styles each
 * star, b() lets a click select, and c() tints the lit stars with the color from setColorId.
 */
public abstract class AppStart extends LinearLayout {
    private int selected;
    private int color;
    private OnItemSelectListener listener;

    public AppStart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < d(); i++) {
            final int index = i;
            ImageView star = new ImageView(context);
            if (b()) {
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
            addView(a(star));
        }
        selected = d() - 1;
        refresh();
    }

    protected abstract View a(View view);

    protected abstract boolean b();

    protected abstract boolean c();

    protected abstract int d();

    protected abstract int e();

    protected abstract int f();

    public void setSelect(int index) {
        selected = index;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            star.setImageResource(i <= selected ? f() : e());
            if (i <= selected && c()) {
                star.setColorFilter(color);
            } else {
                star.clearColorFilter();
            }
        }
    }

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
