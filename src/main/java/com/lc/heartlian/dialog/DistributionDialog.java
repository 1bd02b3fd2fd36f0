/*
 * Shows a bottom-anchored dialog listing delivery options for a good: same-city delivery, in-store
 * pickup and nationwide express. The constructor binds and tints the views, then sets each
 * section's visibility from the GoodDetailItem flags and the FreightInfo. It also builds freight
 * and free-shipping text from the first rule in each FreightInfo postage list. Taps on pickup,
 * express or complete go to abstract hooks that a subclass implements, and every tap then
 * dismisses the dialog.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.FreightInfo;
import com.lc.heartlian.recycler.item.GoodDetailItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;

public abstract class DistributionDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.dialog_dis_iv_tc)
    ImageView mIvTc;
    @BindView(R.id.dialog_dis_iv_zt)
    ImageView mIvZt;
    @BindView(R.id.good_distribution_mdzt)
    RelativeLayout mMdzt;
    @BindView(R.id.good_distribution_qgyj)
    RelativeLayout mQgyj;
    @BindView(R.id.good_distribution_complete)
    TextView mComplete;
    @BindView(R.id.good_distribution_qgyj_area)
    TextView qgyj_area;

    /**
     * freightInfo and both of its postage lists must be non-null. goodDeliver may be null, in
     * which case the city, pickup and express flags all count as off.
     */
    public DistributionDialog(Context context, FreightInfo freightInfo, GoodDetailItem goodDeliver) {
        super(context);
        setContentView(R.layout.dialog_distribution);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Binding must run before any bound field is read, because city, tv_freight and the other
        // fields below are used right away.
        ButterKnife.bind(this);
        this.deliveryOptions = goodDeliver;
        ColorViewUtils.setBackgroundThemeColor(mComplete);
        ColorViewUtils.applyThemeColorFilter(mIvTc);
        ColorViewUtils.applyThemeColorFilter(mIvZt);
        // These casts depend on the layout's child order: child 0 of the express row, and child 1
        // inside child 2, must be ImageViews, or a ClassCastException is thrown.
        ColorViewUtils.applyThemeColorFilter((ImageView) mQgyj.getChildAt(0));
        ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) mQgyj.getChildAt(2)).getChildAt(1));

        //是否支持同城配送
        city.setVisibility(deliveryOptions != null && deliveryOptions.is_city ? View.VISIBLE : View.GONE);
        ((TextView) city.getChildAt(2)).setText(freightInfo.city_explain);
        //是否有运费减免规则
        tv_freight.setVisibility(freightInfo.cityPostItemList.size() == 0 ? View.GONE : View.VISIBLE);

        // Only the first rule is read. A discount of exactly "0.00" means free postage; any other
        // string, even "0", takes the default branch and shows the reduced postage instead. For
        // example, rule "1" with postage "99" gives "满99元包邮" when the discount is "0.00", and
        // "满99元邮费5.00元" when it is "5.00". Rule "2" formats postage through getIntegerPart. A rule
        // value other than "1", "2" or "3" leaves the text view visible but with its layout text
        // unchanged.
        if (freightInfo.cityPostItemList.size() > 0) {
            //1满XX包邮 2满XX件包邮 3满XX公斤包邮
            switch (freightInfo.cityPostItemList.get(0).discount) {
                case "0.00":
                    switch (freightInfo.cityPostItemList.get(0).discount_postage_rules) {
                        case "1":
                            tv_freight.setText("满" + freightInfo.cityPostItemList.get(0).postage + "元包邮");
                            break;
                        case "2":
                            tv_freight.setText("满" + SpannableUtils.getIntegerPart(freightInfo.cityPostItemList.get(0).postage) + "件包邮");
                            break;
                        case "3":
                            tv_freight.setText("满" + freightInfo.cityPostItemList.get(0).postage + "公斤包邮");
                            break;
                    }
                    break;
                default:
                    switch (freightInfo.cityPostItemList.get(0).discount_postage_rules) {
                        case "1":
                            tv_freight.setText("满" + freightInfo.cityPostItemList.get(0).postage + "元邮费" + freightInfo.cityPostItemList.get(0).discount + "元");
                            break;
                        case "2":
                            tv_freight.setText("满" + SpannableUtils.getIntegerPart(freightInfo.cityPostItemList.get(0).postage) + "件邮费" + freightInfo.cityPostItemList.get(0).discount + "元");
                            break;
                        case "3":
                            tv_freight.setText("满" + freightInfo.cityPostItemList.get(0).postage + "公斤邮费" + freightInfo.cityPostItemList.get(0).discount + "元");
                            break;

                    }
                    break;
            }

        }
        
        //是否是门店自提模式
        mMdzt.setVisibility(deliveryOptions != null && deliveryOptions.is_shop ? View.VISIBLE : View.GONE);

        //是否是全国邮寄模式
        mQgyj.setVisibility(deliveryOptions != null && deliveryOptions.is_express ? View.VISIBLE : View.GONE);
        // This overrides the express visibility set just above from deliveryOptions, so the final
        // state depends only on freightInfo.is_express being "1" and an address being present. If
        // is_express is null, equals throws.
        if (freightInfo.is_express.equals("1") && freightInfo.address != null) {
            mQgyj.setVisibility(View.VISIBLE);
            // The address fields are joined as province>city>area>street.
            qgyj_area.setText(freightInfo.address.province + ">" + freightInfo.address.city + ">" + freightInfo.address.area + ">" + freightInfo.address.street);
            fright.setText("运费" + freightInfo.express_freight_price + "元");
        } else {
            mQgyj.setVisibility(View.GONE);
        }
        //是否有运费减免规则
        tv_country_freight.setVisibility(freightInfo.expressPostItemList.size() == 0 ? View.GONE : View.VISIBLE);
        // Uses the same first-rule formatting as the same-city list, but writes into the
        // nationwide freight view.
        if (freightInfo.expressPostItemList.size() > 0) {
            //1满XX包邮 2满XX件包邮 3满XX公斤包邮
            switch (freightInfo.expressPostItemList.get(0).discount) {
                case "0.00":
                    switch (freightInfo.expressPostItemList.get(0).discount_postage_rules) {
                        case "1":
                            tv_country_freight.setText("满" + freightInfo.expressPostItemList.get(0).postage + "元包邮");
                            break;
                        case "2":
                            tv_country_freight.setText("满" + SpannableUtils.getIntegerPart(freightInfo.expressPostItemList.get(0).postage) + "件包邮");
                            break;
                        case "3":
                            tv_country_freight.setText("满" + freightInfo.expressPostItemList.get(0).postage + "公斤包邮");
                            break;
                    }

                    break;
                default:
                    switch (freightInfo.expressPostItemList.get(0).discount_postage_rules) {
                        case "1":
                            tv_country_freight.setText("满" + freightInfo.expressPostItemList.get(0).postage + "元邮费" + freightInfo.expressPostItemList.get(0).discount + "元");
                            break;
                        case "2":
                            tv_country_freight.setText("满" + SpannableUtils.getIntegerPart(freightInfo.expressPostItemList.get(0).postage) + "件邮费" + freightInfo.expressPostItemList.get(0).discount + "元");
                            break;
                        case "3":
                            tv_country_freight.setText("满" + freightInfo.expressPostItemList.get(0).postage + "公斤邮费" + freightInfo.expressPostItemList.get(0).discount + "元");
                            break;

                    }
                    break;
            }
        }

    }

    @Override
    @OnClick({R.id.good_distribution_qgyj, R.id.good_distribution_mdzt, R.id.good_distribution_complete})
    public void onClick(View v) {
        // The three ids match the @OnClick list; the binding attaches the same onClick to each
        // view.
        switch (v.getId()) {

            case R.id.good_distribution_mdzt:
                onShopPickupSelected();
                break;

            case R.id.good_distribution_qgyj:
                onExpressSelected();
                break;


            case R.id.good_distribution_complete:
                onComplete();
                break;
        }
        // Runs after each handled tap, so a hook must not expect the dialog to stay visible.
        dismiss();
    }

    /*门店自提被点击，子类回调*/
    public abstract void onShopPickupSelected();

    /*全国邮寄被点击，子类回调*/
    public abstract void onExpressSelected();

    /*完成编辑被点击，子类回调*/
    public abstract void onComplete();

    @BindView(R.id.good_distribution_fright)
    TextView fright;
    /**
     * This is goodDeliver from the constructor and may be null, which the visibility checks allow
     * for.
     */
    private GoodDetailItem deliveryOptions;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_country_freight)
    TextView tv_country_freight;
    @BindView(R.id.dialog_dis_city)
    RelativeLayout city;
}
