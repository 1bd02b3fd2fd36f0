/*
 * Attaches an empty-state page to an activity as an item decoration on the largest visible
 * RecyclerView under the content view. showEmpty swaps out only the decoration tagged with the
 * same request class, so several requests can each keep their own page on one list. Each
 * decoration builds its image-and-text page once. On every list redraw it sizes that page to the
 * list and draws it while the list has no child views.
 */
package com.fenrilio.helper.view.asy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Empty-state page of a screen, kept per request class. The page is drawn over the list that
 * takes most of the screen, while that list has no rows.
 */
public class AsyViewLayout {

    /**
     * list holds an image resource, then one or more string resources.
     */
    public static class EmptyInfo {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }

    /**
     * Replaces the page shown for requestClass in this screen; a null info only removes it.
     */
    public static void showEmpty(Context context, Class<?> requestClass, EmptyInfo info) {
        // The context must be an Activity. With no visible RecyclerView, the call does nothing.
        RecyclerView list = findList(((Activity) context).findViewById(android.R.id.content), null);
        if (list == null) return;
        // Walks backwards so that removing a decoration does not shift the indices still to visit.
        for (int i = list.getItemDecorationCount() - 1; i >= 0; i--) {
            RecyclerView.ItemDecoration decoration = list.getItemDecorationAt(i);
            // Matches by class identity, so pages for other request classes stay.
            if (decoration instanceof StatePage && ((StatePage) decoration).requestClass == requestClass) {
                list.removeItemDecoration(decoration);
            }
        }
        if (info != null) {
            list.addItemDecoration(new StatePage(context, requestClass, info));
        }
    }

    private static RecyclerView findList(View view, RecyclerView found) {
        // Depth-first search that keeps the larger on-screen area. A 1080x1500 list wins over a
        // 1080x300 one, and on a tie the first one found stays.
        if (view instanceof RecyclerView && view.isShown() && (found == null || area(view) > area(found))) {
            found = (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found = findList(group.getChildAt(i), found);
            }
        }
        return found;
    }

    private static int area(View view) {
        Rect rect = new Rect();
        // Zero when no part of the view is visible on screen.
        return view.getGlobalVisibleRect(rect) ? rect.width() * rect.height() : 0;
    }

    private static class StatePage extends RecyclerView.ItemDecoration {
        private Class<?> requestClass;
        private LinearLayout page;

        StatePage(Context context, Class<?> requestClass, EmptyInfo info) {
            this.requestClass = requestClass;
            ScaleHelper scale = ScaleHelper.getInstance();
            page = new LinearLayout(context);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER);
            for (int i = 0; i < info.list.size(); i++) {
                // Index 0 becomes the image and every later entry a grey, centered line of text.
                // An empty list gives a blank page.
                if (i == 0) {
                    ImageView image = new ImageView(context);
                    image.setImageResource(info.list.get(0));
                    page.addView(image);
                } else {
                    TextView text = new TextView(context);
                    text.setText(info.list.get(i));
                    text.setTextColor(0xff999999);
                    // Text size and top gap come from ScaleHelper, in pixels.
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.scale(28));
                    text.setPadding(0, scale.scale(20), 0, 0);
                    text.setGravity(Gravity.CENTER_HORIZONTAL);
                    page.addView(text);
                }
            }
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildCount() > 0) return;
            // Measured and laid out to exactly the list's size on each draw, so the centered
            // content follows size changes.
            page.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY));
            page.layout(0, 0, parent.getWidth(), parent.getHeight());
            page.draw(canvas);
        }
    }
}
