/*
 * setLayouts installs a fresh adapter over the given layout ids, one page per id, inflated as the
 * pager asks for them and removed when it drops them. Before setLayouts is called, or after a call
 * with no ids, the pager has no pages.
 */
package com.fenrilio.helper.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Swipeable guide pages inflated from layouts; a tap on the last page ends the guide.
 */
public class Guide extends ViewPager {
    private int[] layouts = new int[0];
    private OnEndListener listener;

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayouts(int... layouts) {
        this.layouts = layouts;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Guide.this.layouts.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Inflated with no parent, so the pager, not the layout's root, supplies the
                // page's layout params.
                View view = inflate(getContext(), Guide.this.layouts[position], null);
                // The listener is read at click time, so setOnEndListener may come before or after
                // setLayouts; with 3 layouts only position 2 gets the click listener.
                if (position == Guide.this.layouts.length - 1) {
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onEnd();
                            }
                        }
                    });
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnEndListener(OnEndListener listener) {
        this.listener = listener;
    }

    public interface OnEndListener {
        void onEnd();
    }
}
