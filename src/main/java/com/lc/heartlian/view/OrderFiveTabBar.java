/*
 * A row of up to six tabs, each a layout whose first child is the title TextView and whose second
 * is an underline view. setTabsAndSelect and setTabs show one tab per title and fill in its text.
 * Selection goes through onClick, which both the click bindings and setTabsAndSelect call. onClick
 * restyles all six tabs as unselected, marks the chosen one with the theme colours, records
 * selectedIndex and calls the matching OrderFunctionCallBack method, so the listener must be set
 * before any selection; clicking the tab that is already selected does nothing.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderFiveTabBar extends LinearLayout {
    @BindView(R.id.order_bar_1)
    LinearLayout mOrderBar1;
    @BindView(R.id.order_bar_2)
    LinearLayout mOrderBar2;
    @BindView(R.id.order_bar_3)
    LinearLayout mOrderBar3;
    @BindView(R.id.order_bar_4)
    LinearLayout mOrderBar4;
    @BindView(R.id.order_bar_5)
    LinearLayout mOrderBar5;
    @BindView(R.id.order_bar_6)
    LinearLayout mOrderBar6;

    private OrderFunctionCallBack listener;
    /**
     * Filled by setTabsAndSelect in reverse order, from the last shown tab down to the first.
     */
    private List<View> tabViews = new ArrayList<>();

    /**
     * -1 until the first selection, so the first onClick on any tab always runs; it holds 0 to 5
     * afterwards.
     */
    public int selectedIndex = -1;

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_tab_funtion, this);
        ButterKnife.bind(this);
    }

    /**
     * The underline is sized to the title's text width as measured by its Paint and rounded, so
     * 41.6 px of text gives a 42 px line with a scaled height of 4. Any exception, such as a tab
     * whose first child is not a TextView, is swallowed and leaves that tab as it was.
     */
    private void setTabStyle(ViewGroup tab, boolean select) {
        try {
            TextView tv_top = (TextView) tab.getChildAt(0);
            View view_hot_red_tag = tab.getChildAt(1);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv_top.measure(w, h);
            float textWidth = tv_top.getPaint().measureText(tv_top.getText().toString());//这个值是Paint方式得到的  也是真实的文本宽度
            int width = Math.round(textWidth);
            // LayoutParams here resolves to LinearLayout.LayoutParams through this class's
            // superclass.
            view_hot_red_tag.setLayoutParams(new LayoutParams(width, ScaleHelper.getInstance().scale(4)));
            if (select) {
                ColorViewUtils.setTextThemeColor(tv_top);
                ColorViewUtils.setBackgroundThemeColor(view_hot_red_tag);
            } else {
                tv_top.setTextColor(getResources().getColor(R.color.black3c));
                view_hot_red_tag.setBackgroundColor(getResources().getColor(R.color.ee));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Tabs beyond the list's size keep whatever visibility they had. index counts into tabViews,
     * which runs backwards: with three titles it holds bar 3, bar 2, bar 1, so index 0 selects the
     * third tab. An index outside that list throws IndexOutOfBoundsException.
     */
    public void setTabsAndSelect(List<String> tabs, int index) {
        tabViews.clear();

        if (tabs.size() >= 6) {
            mOrderBar6.setVisibility(VISIBLE);
            tabViews.add(mOrderBar6);
            ((TextView) mOrderBar6.getChildAt(0)).setText(tabs.get(5));
        }

        if (tabs.size() >= 5) {
            mOrderBar5.setVisibility(VISIBLE);
            tabViews.add(mOrderBar5);
            ((TextView) mOrderBar5.getChildAt(0)).setText(tabs.get(4));
        }

        if (tabs.size() >= 4) {
            mOrderBar4.setVisibility(VISIBLE);
            tabViews.add(mOrderBar4);
            ((TextView) mOrderBar4.getChildAt(0)).setText(tabs.get(3));
        }

        if (tabs.size() >= 3) {
            mOrderBar3.setVisibility(VISIBLE);
            tabViews.add(mOrderBar3);
            ((TextView) mOrderBar3.getChildAt(0)).setText(tabs.get(2));
        }

        if (tabs.size() >= 2) {
            mOrderBar2.setVisibility(VISIBLE);
            tabViews.add(mOrderBar2);
            ((TextView) mOrderBar2.getChildAt(0)).setText(tabs.get(1));
        }

        if (tabs.size() >= 1) {
            mOrderBar1.setVisibility(VISIBLE);
            tabViews.add(mOrderBar1);
            ((TextView) mOrderBar1.getChildAt(0)).setText(tabs.get(0));
        }
        // Goes through onClick, so the listener must already be set, and nothing happens if that
        // tab is already selected.
        onClick(tabViews.get(index));
    }

    /**
     * Same visibility and titles as setTabsAndSelect, but tabViews and the selection are left
     * untouched.
     */
    public void setTabs(List<String> tabs) {

        if (tabs.size() >= 6) {
            mOrderBar6.setVisibility(VISIBLE);
            ((TextView) mOrderBar6.getChildAt(0)).setText(tabs.get(5));
        }

        if (tabs.size() >= 5) {
            mOrderBar5.setVisibility(VISIBLE);
            ((TextView) mOrderBar5.getChildAt(0)).setText(tabs.get(4));
        }

        if (tabs.size() >= 4) {
            mOrderBar4.setVisibility(VISIBLE);
            ((TextView) mOrderBar4.getChildAt(0)).setText(tabs.get(3));
        }

        if (tabs.size() >= 3) {
            mOrderBar3.setVisibility(VISIBLE);
            ((TextView) mOrderBar3.getChildAt(0)).setText(tabs.get(2));
        }

        if (tabs.size() >= 2) {
            mOrderBar2.setVisibility(VISIBLE);
            ((TextView) mOrderBar2.getChildAt(0)).setText(tabs.get(1));
        }

        if (tabs.size() >= 1) {
            mOrderBar1.setVisibility(VISIBLE);
            ((TextView) mOrderBar1.getChildAt(0)).setText(tabs.get(0));
        }

    }

    @OnClick({R.id.order_bar_1, R.id.order_bar_2, R.id.order_bar_3, R.id.order_bar_4, R.id.order_bar_5, R.id.order_bar_6})
    public void onClick(View view) {
        // Each branch follows one pattern: skip if already selected, clear all six styles, record
        // the index, style the chosen tab, then notify the listener.
        switch (view.getId()) {
            case R.id.order_bar_1: {

                if (selectedIndex != 0) {
                    setTabStyle(mOrderBar1, false);
                    setTabStyle(mOrderBar2, false);
                    setTabStyle(mOrderBar3, false);
                    setTabStyle(mOrderBar4, false);
                    setTabStyle(mOrderBar5, false);
                    setTabStyle(mOrderBar6, false);
                    selectedIndex = 0;
                    setTabStyle(mOrderBar1, true);
                    listener.onTab1Selected();
                }

            }
            break;
            case R.id.order_bar_2: {

                if (selectedIndex != 1) {
                    setTabStyle(mOrderBar1, false);
                    setTabStyle(mOrderBar2, false);
                    setTabStyle(mOrderBar3, false);
                    setTabStyle(mOrderBar4, false);
                    setTabStyle(mOrderBar5, false);
                    setTabStyle(mOrderBar6, false);
                    selectedIndex = 1;
                    setTabStyle(mOrderBar2, true);
                    listener.onTab2Selected();
                }

            }
            break;
            case R.id.order_bar_3: {

                if (selectedIndex != 2) {
                    setTabStyle(mOrderBar1, false);
                    setTabStyle(mOrderBar2, false);
                    setTabStyle(mOrderBar3, false);
                    setTabStyle(mOrderBar4, false);
                    setTabStyle(mOrderBar5, false);
                    setTabStyle(mOrderBar6, false);
                    selectedIndex = 2;
                    setTabStyle(mOrderBar3, true);
                    listener.onTab3Selected();
                }

            }
            break;
            case R.id.order_bar_4: {

                if (selectedIndex != 3) {
                    setTabStyle(mOrderBar1, false);
                    setTabStyle(mOrderBar2, false);
                    setTabStyle(mOrderBar3, false);
                    setTabStyle(mOrderBar4, false);
                    setTabStyle(mOrderBar5, false);
                    setTabStyle(mOrderBar6, false);
                    selectedIndex = 3;
                    setTabStyle(mOrderBar4, true);
                    listener.onTab4Selected();
                }

            }
            break;
            case R.id.order_bar_5: {

                if (selectedIndex != 4) {
                    setTabStyle(mOrderBar1, false);
                    setTabStyle(mOrderBar2, false);
                    setTabStyle(mOrderBar3, false);
                    setTabStyle(mOrderBar4, false);
                    setTabStyle(mOrderBar5, false);
                    setTabStyle(mOrderBar6, false);
                    selectedIndex = 4;
                    setTabStyle(mOrderBar5, true);
                    listener.onTab5Selected();
                }

            }
            break;
            case R.id.order_bar_6: {

                if (selectedIndex != 5) {
                    setTabStyle(mOrderBar1, false);
                    setTabStyle(mOrderBar2, false);
                    setTabStyle(mOrderBar3, false);
                    setTabStyle(mOrderBar4, false);
                    setTabStyle(mOrderBar5, false);
                    setTabStyle(mOrderBar6, false);
                    selectedIndex = 5;
                    setTabStyle(mOrderBar6, true);
                    listener.onTab6Selected();
                }

            }
            break;
        }
    }

    public void setOnOrderFunctionCallBack(OrderFunctionCallBack orderFiveFunctionCallBack) {
        this.listener = orderFiveFunctionCallBack;
    }

    /**
     * One method per tab position, called only when the selection changes to that tab.
     */
    public interface OrderFunctionCallBack {

        void onTab1Selected();

        void onTab2Selected();

        void onTab3Selected();

        void onTab4Selected();

        void onTab5Selected();

        void onTab6Selected();

    }
}
