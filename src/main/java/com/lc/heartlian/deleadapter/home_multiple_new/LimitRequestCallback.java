/*
 * Handles the limit-section response requested from onBindViewHolder. On success with code 0 and a
 * list response, it shows or hides the limit layout, restarts the adapter's shared countdown
 * timer, and fills the two limit images and their click listeners according to how many goods the
 * first group holds. It writes into the holder given at construction, which is the holder from the
 * first bind.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.view.View;

import com.lc.heartlian.R;
import com.lc.heartlian.httpresult.HttpResult;
import com.lc.heartlian.httpresult.ListHttpResult;
import com.lc.heartlian.httpresult.SingleHttpResult;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;

class LimitRequestCallback extends HttpCallback<HttpResult> {
    /**
     * Both fields are read by the timer and click listeners this class creates.
     */
    final HomeFragmentRushAdapter adapter;
    final HomeFragmentRushAdapter.HomeRushViewHolder holder;

    LimitRequestCallback(HomeFragmentRushAdapter adapter, HomeFragmentRushAdapter.HomeRushViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess(String toast, int type, HttpResult result) throws Exception {
        // A non-zero code leaves the views unchanged.
        if (result.code == 0) {

            // The response class follows limitPost.type: 1 is cast to ListHttpResult, and anything
            // else to SingleHttpResult.
            if (adapter.limitPost.type == 1) {
                ListHttpResult listHttpResult = (ListHttpResult) result;

                // The section shows only when a first group exists and its count is positive.
                if (listHttpResult.goodsGroups.size() > 0 && listHttpResult.goodsGroups.get(0).count > 0) {
                    holder.limitLayout.setVisibility(View.VISIBLE);

                    // Built from each response, so 3600 s becomes 3,600,000 ms ticking
                    // every second. Any earlier countdown is cancelled before the new one starts.
                    if (adapter.timer != null) {
                        adapter.timer.cancel();
                    }
                    adapter.timer = new LimitCountDownTimer(this, listHttpResult.goodsGroups.get(0).count * 1000, 1000);
                    adapter.timer.start();

                    // With no goods, both images get placeholder resources and no listeners are
                    // set here.
                    if (listHttpResult.goodsGroups.get(0).goodsList.size() == 0) {
                        holder.ivLimitOne.setImageResource(R.mipmap.zanwu_iv);
                        holder.ivLimitTwo.setImageResource(R.mipmap.shangpin_iv);
                    } else if (listHttpResult.goodsGroups.get(0).goodsList.size() == 1) {
                        ImageLoader.getInstance().load(listHttpResult.goodsGroups.get(0).goodsList.get(0).file, holder.ivLimitOne);
                        holder.ivLimitOne.setOnClickListener(new SingleLimitClickListener(this, listHttpResult));
                    } else if (listHttpResult.goodsGroups.get(0).goodsList.size() > 1) {

                        ImageLoader.getInstance().load(listHttpResult.goodsGroups.get(0).goodsList.get(0).file, holder.ivLimitOne);
                        holder.ivLimitOne.setOnClickListener(new FirstLimitClickListener(this, listHttpResult));

                        ImageLoader.getInstance().load(listHttpResult.goodsGroups.get(0).goodsList.get(1).file, holder.ivLimitTwo);
                        holder.ivLimitTwo.setOnClickListener(new SecondLimitClickListener(this, listHttpResult));
                    }
                } else {
                    // No group, or a zero count, hides the section and resets both images to
                    // placeholders.
                    holder.limitLayout.setVisibility(View.GONE);
                    holder.ivLimitOne.setImageResource(R.mipmap.zanwu_iv);
                    holder.ivLimitTwo.setImageResource(R.mipmap.shangpin_iv);
                }
            } else {
                SingleHttpResult singleResult = (SingleHttpResult) result;
            }
        }
    }

    /**
     * Failures change nothing in the views.
     */
    @Override
    public void onFail(String toast, int type) throws Exception {
    }
}
