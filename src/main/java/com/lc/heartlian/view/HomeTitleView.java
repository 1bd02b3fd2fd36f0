/*
 * Home title bar that inflates its own layout, forwards taps on its QR, search and message buttons
 * to a TitleCallBack, and fades its background in as a list scrolls. The host supplies the list's
 * LinearLayoutManager through setLayoutManager and the callback through setOnTitleCallBack, then
 * calls updateTitleBackground to refresh the colour. Until those are set, the resulting exceptions
 * are swallowed by the catch blocks and nothing changes.
 */
package com.lc.heartlian.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

@TargetApi(23)
public class HomeTitleView extends RelativeLayout implements View.OnClickListener {

    private View titleLayout;
    private LinearLayoutManager layoutManager;
    /**
     * Scroll distance over which alpha rises from 0 to 255, scaled from the design value by
     * ScaleHelper.
     */
    private int scrollThreshold = ScaleHelper.getInstance().scale(440);//需要渐变的高度

    public HomeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_home_title, this);

        titleLayout = findViewById(R.id.home_title_layout);

        // The bar itself matches no case in onClick, so taps on it do nothing, but having a
        // listener makes it clickable and it consumes those taps.
        this.setOnClickListener(this);

        findViewById(R.id.home_title_qr).setOnClickListener(this);
        findViewById(R.id.home_title_search).setOnClickListener(this);
        findViewById(R.id.home_title_message).setOnClickListener(this);
    }

    /**
     * 滑动改变首页标题标题栏状态
     */
    public void updateTitleBackground() {


        try {
           
            // Once the first visible item is past position 0, the bar is fully opaque main_color.
            if(layoutManager.findFirstVisibleItemPosition()>0){
                titleLayout.setBackgroundColor(getResources().getColor(R.color.main_color));
            }else{

                int top = Math.abs(layoutManager.getChildAt(0).getTop());//隐藏部分的高度
                // Hidden height as a share of the threshold, scaled to 0..255: with a 440 px
                // threshold and top 220, 220/440*255 = 127.5, truncated to 127.
                int percentage = (int) ((new Float(top) / new Float(scrollThreshold) * 255));
                // At 255 or more the colour is left as last set; opaque main_color comes only once
                // item 0 is no longer the first visible item.
                if (percentage < 255) {
                    titleLayout.setBackgroundColor(Color.argb(percentage, 231, 60, 10));
                }
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {

        try {

            switch (v.getId()) {

                case R.id.home_title_qr:
                    callBack.onQrClick();
                    break;
                case R.id.home_title_search:
                    callBack.onSearchClick();
                    break;

                case R.id.home_title_message:
                    callBack.onMessageClick();
                    break;


            }
        } catch (Exception e) {

        }
    }

    public interface TitleCallBack {
        public void onQrClick();

        public void onSearchClick();

        public void onMessageClick();

    }

    private TitleCallBack callBack;

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setOnTitleCallBack(TitleCallBack callBack) {
        this.callBack = callBack;
    }
}
