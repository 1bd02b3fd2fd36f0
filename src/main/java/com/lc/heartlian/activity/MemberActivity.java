/*
 * Shows the user's membership level. One MemberPost request fills the avatar, the current rank,
 * the growth value, the points needed for the next rank and a list of all ranks, and
 * pull-to-refresh repeats that request. The response callback is created with the field but reads
 * views and the adapter; initView creates these before its first execute, so initView must run
 * after setContentView. Load-more is disabled, and its handler only closes the indicator. Two
 * views open the next-rank page and the premium-price page.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.MemberPost;
import com.lc.heartlian.deleadapter.MemberView;
import com.lc.heartlian.entity.MemberInfo;
import com.lc.heartlian.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MemberActivity extends BaseActivity {
    @BindView(R.id.member_myavatar)
    RoundedImageView mMemberMyavatar;
    @BindView(R.id.member_mymember)
    TextView mMemberMy;
    @BindView(R.id.member_nextgrade)
    TextView mMemberNextgrade;
    @BindView(R.id.member_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.member_refreshLayout)
    SmartRefreshLayout mMemberRefreshLayout;
    private MemberView adapter;
    @BindView(R.id.member_mylevel_tv)
    TextView mylevel_tv;
    @BindView(R.id.member_nextlevel_iv)
    TextView nextlevel_iv;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_member)
    RelativeLayout rl_member;
    private MemberPost memberPost = new MemberPost(new HttpCallback<MemberInfo>() {
        @Override
        public void onEnd(String message, int type) throws Exception {

            // Runs after success or failure, so both indicators are closed on every response.
            mMemberRefreshLayout.finishRefresh();
            mMemberRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String message, int type, MemberInfo body) throws Exception {
            // Only code 0 updates the screen; any other code leaves the earlier content as it was.
            if (body.getCode() == 0) {
                view_line.setVisibility(View.VISIBLE);
                rl.setVisibility(View.VISIBLE);


                ImageLoader.getInstance().load(body.getResult().getAvatar(),mMemberMyavatar,R.mipmap.my_default_big);

                if(body.getResult().getNext().getMark()!=null){
                    nextlevel_iv.setText(body.getResult().getNext().getMark());

                }

                mylevel_tv.setText(body.getResult().getNow().getMark()+body.getResult().getNow().getRank_name());
                mMemberMy.setText("我的成长值"+body.getResult().getGrowth_value());
                if(body.getResult().getNext().getMin_points()!=null){
                    // min_points arrives as a string and is parsed before growth is subtracted;
                    // for example, "500" with growth 320 shows 180 still needed.
                    mMemberNextgrade.setText("距下一等级还需"+(Integer.parseInt(body.getResult().getNext().getMin_points())-body.getResult().getGrowth_value())+"成长值,  提升成长值>");
                }
               // The rank list is replaced rather than appended to, so a refresh shows no
               // duplicates.
               adapter.ranks.clear();
               adapter.ranks.addAll(body.getResult().getRank_list());
               adapter.notifyDataSetChanged();
                recyclerview.setFocusable(false);

                // A null next mark marks the highest rank. This check runs last, so its text
                // replaces the next-grade message set above, and the next-rank row and its divider
                // are hidden.
                if(body.getResult().getNext().getMark()==null){
                    mMemberNextgrade.setText("您已是最高等级会员");
                    rl.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                }
            }


        }
    });

    public int page = 1;

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.member));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter = new MemberView(context, new ArrayList<>()));



        mMemberRefreshLayout.setEnableLoadMore(false);
        mMemberRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {


            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                memberPost.execute(context, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mMemberRefreshLayout.finishRefresh();
                mMemberRefreshLayout.finishLoadMore();


            }
        });

        // First load when the screen opens; a refresh later calls execute with false.
        memberPost.execute(context,true);

    }

    /**
     * The generated binding attaches debounced listeners to both ids and forwards their clicks
     * here.
     */
    @OnClick({R.id.member_nextgrade, R.id.rl_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.member_nextgrade:
                openActivity(EnhanceMemberActivity.class);
                break;
            case R.id.rl_member:
                WebActivity.startWebPage(this,"会员专享价","https://app.example/v2.0/rank/premium_price");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because binding looks up views in it.
        setContentView(R.layout.activity_member2);
        initView();
    }
}
