/*
 * Fills a product poster screen from Intent string extras: image path, name, price, a good_type
 * code, a message and a file value. onCreate sets the layout first, and then loadPosterData binds
 * the annotated views and writes each extra into them. The good_type code picks the background
 * image, which badge view becomes visible and how the sales line is worded. Any other code leaves
 * the background, badges and sales text as the layout has them. The last step draws a QR code from
 * the file extra.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.QrCodeUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 海报功能
 */

public class PosterActivity extends BaseActivity {

    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;

    public void loadPosterData() {
        // Binding happens here rather than in onCreate, so it works only because onCreate has
        // already set the content view; called earlier, it would find none of the ids.
        ButterKnife.bind(this);

        ImageLoader.getInstance().load(context, getIntent().getStringExtra("imagePath"), mPosterGoodImage);
        mPosterGoodTitle.setText(getIntent().getStringExtra("name"));
        // The ¥-prefixed price string and a 0.75 factor go to SpannableUtils, and the styled text
        // it returns is what the price view shows.
        mPosterGoodPrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + getIntent().getStringExtra("price"), 0.75f));


        // Cases "0" and "3" build the sales line as "已售" + message + "件", so a message of "12"
        // gives "已售12件"; case "1" uses "已抢" instead.
        switch (getIntent().getStringExtra("good_type")) {
            case "0":
                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
                mPosterGoodSales.setText("已售" + getIntent().getStringExtra("message") + "件");
                break;
            case "1":
                mPosterGoodXsqg.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
                mPosterGoodSales.setText("已抢" + getIntent().getStringExtra("message") + "件");
                break;
            case "3":
                mPosterGoodKj.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
                mPosterGoodSales.setText("已售" + getIntent().getStringExtra("message") + "件");
                break;
            // Here the message packs two numbers joined by "-". For "30-5", the group badge's
            // first child reads "5人拼" and the sales line reads "已拼30件".
            case "2":
                mPosterGoodGroup.setVisibility(View.VISIBLE);
                ((TextView) mPosterGoodGroup.getChildAt(0)).setText(getIntent().getStringExtra("message").split("-")[1] + "人拼");
                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodSales.setText("已拼" + getIntent().getStringExtra("message").split("-")[0] + "件");
                break;
            default:
                break;
        }

        // Any exception while building the QR code is only printed, so the poster still shows,
        // with the QR view left as it was.
        try {
            // Width and height both go through ScaleHelper from 210, which gives a square code.
            mPosterGoodQr.setImageBitmap(QrCodeUtils.createQrCode(getIntent().getStringExtra("file"), ScaleHelper.getInstance().scale(210), ScaleHelper.getInstance().scale(210)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        loadPosterData();

    }
}
