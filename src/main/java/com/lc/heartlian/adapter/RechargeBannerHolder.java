/*
 * Banner page for one recharge amount: createView inflates and scales the layout and keeps its
 * views in fields, and bindView fills those fields, so createView must run first on the same
 * holder.
 */
package com.lc.heartlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.RechargePost;
import com.lc.heartlian.view.homebanner.BannerHolder;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class RechargeBannerHolder implements BannerHolder<RechargePost.Info.RechargeMoney> {

    private TextView moneyText;
    private TextView bonusText;
    private ImageView image;
    private RelativeLayout layout;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item5, null);
        ScaleHelper.getInstance().scale((ViewGroup) view);
        layout = view.findViewById(R.id.holder5_bg);
        moneyText = view.findViewById(R.id.holder5_money);
        bonusText = view.findViewById(R.id.holder5_jlj);
        image = view.findViewById(R.id.holder5_iv);
        return view;
    }

    @Override
    public void bindView(Context context, int position, RechargePost.Info.RechargeMoney rechargeMoney) {
        moneyText.setText(rechargeMoney.money);
        // With jlj "10" the line reads 奖励10元现金存入钱包账户, a cash reward credited to the wallet.
        bonusText.setText("奖励" + rechargeMoney.jlj + "元现金存入钱包账户");
        // Any exception from the image load is swallowed, so the bound texts stay in place.
        try {
            ImageLoader.getInstance().load(context, rechargeMoney.file, image, R.mipmap.glide553_344);
        }catch (Exception e){}

    }
}
