/*
 * A two-button tab switcher. The two-argument constructor inflates point_tab_view, labels both
 * TextViews and wires their clicks. selectTab repaints the pair: the chosen tab gets white text on
 * the theme gradient, and the other gets theme-coloured text with a one-dip theme stroke. Each
 * click first repaints through selectTab and then reports the index to the TabSelectListener
 * stored by setListener.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;

public class PointTabView extends RelativeLayout {

    private TextView firstTab;
    private TextView secondTab;

    /**
     * This constructor inflates nothing and leaves both tab fields null, so selectTab only works
     * on views built through the attribute constructor.
     */
    public PointTabView(Context context) {
        super(context);
    }

    public interface TabSelectListener {
        void onTabSelected(int pos);
    }

    public TabSelectListener listener;

    /**
     * Accepts 0 for the first tab and 1 for the second; any other value leaves both tabs as they
     * are. The unselected tab gets the point_tab_right background before its stroke is applied.
     */
    public void selectTab(int pos){

        switch (pos){
            case 0:
                firstTab.setTextColor(getContext().getResources().getColor(R.color.white));

                ColorViewUtils.setTextThemeColor(secondTab);
                ColorViewUtils.setGradientThemeColor(firstTab);
                secondTab.setBackgroundResource(R.drawable.point_tab_right);
                ColorViewUtils.setTextViewStrokeColor(secondTab, AndroidUtils.dip2px(getContext(), 1f));

                break;
            case 1:
                secondTab.setTextColor(getContext().getResources().getColor(R.color.white));

                ColorViewUtils.setTextThemeColor(firstTab);
                ColorViewUtils.setGradientThemeColor(secondTab);
                firstTab.setBackgroundResource(R.drawable.point_tab_right);
                ColorViewUtils.setTextViewStrokeColor(firstTab, AndroidUtils.dip2px(getContext(), 1f));

                break;
        }
    }

    public void setListener(TabSelectListener listener){
        this.listener = listener;
    }

    public PointTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.point_tab_view, this);
        firstTab = ((TextView) findViewById(R.id.tv_dh));
        secondTab = ((TextView) findViewById(R.id.tv_hg));


        firstTab.setText("积分兑换");
                secondTab.setText("积分换购");


        findViewById(R.id.tv_dh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tab repaints only when a listener is set, while the second tab always
                // repaints and notifies only if a listener exists.
                if(listener!=null){
                    selectTab(0);
                    listener.onTabSelected(0);
                }
            }
        });
         findViewById(R.id.tv_hg).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(1);
                if(listener!=null)
                    listener.onTabSelected(1);
            }
        });
            firstTab.performLongClick();
    }
}
