/*
 * Lays out item views left to right and wraps to a new line when the next view would pass the
 * content width. setItem builds one view per item and wires each click to select that item,
 * repaint all views and then call the listener. Selection lives in each item's isSelect flag, and
 * refresh maps child i to item i.
 */
package com.fenrilio.helper.view.line;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Single-choice row of item views that wraps onto new lines. A click selects that item only and
 * restyles every view through onSelected and onUnselected.
 */
public abstract class RadioLineView<T extends LineItem> extends ViewGroup {
    private List<T> items;
    private OnItemClickListener<T> listener;

    public RadioLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract View createItemView(T item);

    protected abstract void onSelected(View item);

    protected abstract void onUnselected(View item);

    /**
     * Expects a non-null list. Flags already set in it show right away through refresh.
     */
    public void setItem(List<T> items) {
        this.items = items;
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final T item = items.get(i);
            View view = createItemView(item);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(item);
                    if (listener != null) {
                        listener.onItemClick(v, item);
                    }
                }
            });
            addView(view);
        }
        refresh();
    }

    /**
     * Compares by reference, so only the clicked object is marked, even if another item equals it.
     */
    private void select(T item) {
        for (T t : items) {
            t.isSelect = t == item;
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            // Relies on children matching items one to one and in order, as setItem creates them.
            if (items.get(i).isSelect) {
                onSelected(getChildAt(i));
            } else {
                onUnselected(getChildAt(i));
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width available for each line.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured against the whole spec, with this view's padding and the
            // child's margins subtracted by the call.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int h = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // Wraps only when the line already holds something, so a child wider than the line
            // sits alone on its own line. For example, with 300 available, widths 120, 120 and 120
            // put the third on line two, giving a width of 240.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            x += w;
            // Width is the widest line. Height is the sum of the line heights, each the tallest
            // child with its margins.
            width = Math.max(width, x);
            lineHeight = Math.max(lineHeight, h);
        }
        // resolveSize keeps these sizes within an EXACTLY or AT_MOST limit from the parent.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Repeats the wrapping rule of onMeasure using the final width. The two must stay in step,
        // or children land where they were not measured.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int h = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins offset the child inside its slot, and the slot width, margins included,
            // advances x.
            int left = getPaddingLeft() + x + params.leftMargin;
            int top = getPaddingTop() + y + params.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * These overrides make every child carry MarginLayoutParams, which the casts in measure and
     * layout need.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Params of another type fail this check and are converted through
     * generateLayoutParams(LayoutParams).
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public interface OnItemClickListener<T> {
        T onItemClick(View view, T item);
    }
}
