/*
 * Builds a bottom tab bar in code and swaps it in where a placeholder view sits. The setters only
 * store data; show() makes tabCount equal-width tabs, each an icon above a title. Every click,
 * every check(id) call and the initial show go through select, which recolors all tabs and calls
 * the listener unless the login guard diverts it. Call the setters, setTabCount and attach before
 * show, and call show before check.
 */
package com.lc.heartlian.view.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;

public class NavigationBarBuilder {
    /**
     * Ids given to the tabs in order, so at most five tabs can be built; check maps a view id back
     * to its index through this array.
     */
    private static final int[] TAB_IDS = {R.id.navigation1, R.id.navigation2, R.id.navigation3, R.id.navigation4, R.id.navigation5};
    private final Activity activity;
    private int[] normalIcons, selectedIcons, titles;
    private int normalColor, selectedColor;
    private int tabCount;
    private String loginActivity;
    private NavigationBarListener listener;
    private View placeholder;
    private LinearLayout bar;

    public NavigationBarBuilder(Activity activity) {
        this.activity = activity;
    }

    public NavigationBarBuilder setNormalIcons(int... icons) {
        normalIcons = icons;
        return this;
    }

    public NavigationBarBuilder setSelectedIcons(int... icons) {
        selectedIcons = icons;
        return this;
    }

    public NavigationBarBuilder setTitles(int... titles) {
        this.titles = titles;
        return this;
    }

    /**
     * The first argument is a color resource resolved here; the second is kept as a color value as
     * given.
     */
    public NavigationBarBuilder setTextColors(int normalColorRes, int selectedColor) {
        this.normalColor = activity.getResources().getColor(normalColorRes);
        this.selectedColor = selectedColor;
        return this;
    }

    public NavigationBarBuilder setListener(NavigationBarListener listener) {
        this.listener = listener;
        return this;
    }

    public NavigationBarBuilder setLoginActivity(String className) {
        loginActivity = className;
        return this;
    }

    public NavigationBarBuilder attach(View placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void setTabCount(int tabCount) {
        this.tabCount = tabCount;
    }

    public void show() {
        bar = new LinearLayout(activity);
        // titles, normalIcons and selectedIcons must each hold at least tabCount entries, since
        // they are indexed by tab position.
        for (int i = 0; i < tabCount; i++) {
            LinearLayout tab = new LinearLayout(activity);
            tab.setId(TAB_IDS[i]);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(activity));
            TextView title = new TextView(activity);
            title.setText(titles[i]);
            tab.addView(title);
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the bar.
            bar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        // The bar takes the placeholder's index, so sibling order is kept; the placeholder's own
        // layout params are not reused.
        int index = parent.indexOfChild(placeholder);
        parent.removeView(placeholder);
        parent.addView(bar, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        select(0);
    }

    public void check(int id) {
        for (int i = 0; i < tabCount; i++) {
            if (TAB_IDS[i] == id) {
                select(i);
            }
        }
    }

    private void select(int position) {
        // With a login class set and a null or empty token, the last tab opens that screen instead
        // and returns, so the highlight and the listener stay as they were.
        if (position == tabCount - 1 && loginActivity != null && TextUtils.isEmpty(BaseApplication.settings.getToken())) {
            activity.startActivity(new Intent().setClassName(activity, loginActivity));
            return;
        }
        for (int i = 0; i < tabCount; i++) {
            LinearLayout tab = (LinearLayout) bar.getChildAt(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(i == position ? selectedIcons[i] : normalIcons[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(i == position ? selectedColor : normalColor);
        }
        // The listener has no null check, so setListener must come before show.
        listener.selectTab(position);
    }

    public interface NavigationBarListener {
        void selectTab(int position);
    }
}
