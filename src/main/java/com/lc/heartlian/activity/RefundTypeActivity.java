/*
 * Shows one refund item passed in the intent and lets the user choose between two service types,
 * each of which opens RefundActivity with that same item. initViews reads the item, fills the
 * header and uses distribution_type and status to decide which of the two rows are visible and
 * which message shows. onClick then sets the isSend, isGet and type flags on the item before
 * passing it on. The activity registers with the default EventBus in onCreate, unregisters in
 * onDestroy and closes itself on any NamedCountEvent.
 */
package com.lc.heartlian.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.entity.RefundItemData;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.glide.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefundTypeActivity extends BaseActivity {
    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;

    /**
     * Read from the "refundItem" extra in initViews and changed by onClick before being forwarded,
     * so its flags reflect the last row tapped.
     */
    public RefundItemData refundItem;

    public String goodsStatus;
    private int spareCount;
    /**
     * Copied from refundItem.distribution_type; the value 2 selects a separate branch both in
     * initViews and in the first row's click handling.
     */
    private int distributionType;

    @SuppressLint("LongLogTag")
    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.xzfwlx));

        // The first child of each row is cast to ImageView, so the layout must keep an image as
        // that child.
        ColorViewUtils.applyThemeColorFilter((ImageView) mRefundTypeTk.getChildAt(0));
        ColorViewUtils.applyThemeColorFilter((ImageView) mRefundTypeTh.getChildAt(0));

        refundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        ImageLoader.getInstance().load(this, refundItem.file, mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(refundItem.goods_name);
        mRefundTypeGoodattr.setText(refundItem.attr);
        goodsStatus = refundItem.status;
        distributionType = refundItem.distribution_type;
        Log.e("RefundTypeActivity status==", goodsStatus);
        Log.e("RefundTypeActivity distribution_type==", distributionType + "----");
        // Example: distribution_type 2 with status "2" shows only the first row, and any other
        // status shows only the second. Otherwise statuses 1, 2, 3 and 4, or their ".1" forms,
        // pick the rows and the message. An unlisted status leaves both rows at their layout
        // visibility and the message unchanged.
        if (distributionType == 2) {
            if (goodsStatus.equals("2.1") || goodsStatus.equals("2")) {
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.GONE);
                tv_msg.setText(R.string.ysdh);
            }
        } else {
            if (goodsStatus.equals("1.1") || goodsStatus.equals("1")) {
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (goodsStatus.equals("2.1") || goodsStatus.equals("2")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (goodsStatus.equals("3.1") || goodsStatus.equals("3")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            } else if (goodsStatus.equals("4.1") || goodsStatus.equals("4")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            }
        }
    }

    @OnClick({R.id.refund_type_tk, R.id.refund_type_th})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_type_tk:
                // isSend is false only when distribution_type is not 2 and status is "1" or "1.1";
                // isGet is false only for status "2" or "2.1". Example: distribution_type 1 with
                // status "1" gives isSend false, isGet true and type "1".
                if (distributionType == 2) {
                    refundItem.isSend = true;
                } else if (goodsStatus.equals("1.1") || goodsStatus.equals("1")) {
                    refundItem.isSend = false;
                } else {
                    refundItem.isSend = true;
                }
                if (goodsStatus.equals("2.1") || goodsStatus.equals("2")) {
                    refundItem.isGet = false;
                } else {
                    refundItem.isGet = true;
                }
                refundItem.type = "1";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", refundItem));
                break;
            case R.id.refund_type_th:
                // The second row always sets both flags to true and type to "2", whatever the
                // status.
                refundItem.isSend = true;
                refundItem.isGet = true;
                refundItem.type = "2";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", refundItem));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout is set so that an event posted while this screen is alive
        // finishes it; the unregister in onDestroy pairs with this call.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_refund_type);
        initViews();
    }

    @Subscribe
    public void onEvent(NamedCountEvent namedCountEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
