/*
 * Drives the points screen through a chain of requests. onCreate sets up a two-column goods grid
 * and runs classifyPost. Its success rebuilds the category list, inflates a new header and then
 * either loads the member summary (when a token is stored) or goes straight to the goods list. The
 * member summary fills the header's sign-in area and then loads goods, and signing in reloads that
 * summary. The goods response replaces the grid's list and attaches the header, so the header
 * views must exist before either later callback runs.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.basequick.ClassifyTabAdapter;
import com.lc.heartlian.adapter.basequick.PointGoodAdapter;
import com.lc.heartlian.conn.IntegralHomePost;
import com.lc.heartlian.conn.PointClassfyPost;
import com.lc.heartlian.conn.PointGoodListPost;
import com.lc.heartlian.conn.SignInPost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.IntegralHomeInfo;
import com.lc.heartlian.entity.PointClassfyModel;
import com.lc.heartlian.entity.PointGoodListModel;
import com.lc.heartlian.view.CircleImageView;
import com.lc.heartlian.view.PointTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PointActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right_image)
    ImageView mTitleRightImage;
    @BindView(R.id.integral_rec)
    RecyclerView rv;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View headView;
    private TextView pointNumView;
    private TextView signView;
    private RelativeLayout loginLayout;
    private RelativeLayout noSignLayout;
    private RelativeLayout signLayout;
    private TextView pointsView;
    private TextView tomorrowView;
    private TextView hasSignView;
    private RecyclerView classifyRecycler;
    private CircleImageView avatarView;
    private ImageView advImage;
    /**
     * Backing list shared with ClassifyTabAdapter in the header; cleared and refilled in place on
     * each category response.
     */
    private List<PointClassfyModel.ResultBean> classifyList = new ArrayList<>();
    private PointGoodAdapter pointGoodsAdapter;
    /**
     * Backing list shared with pointGoodsAdapter; each goods response replaces its whole content,
     * with no paging.
     */
    private List<PointGoodListModel.ResultBean.DataBean> goodsList = new ArrayList<>();
    private PointClassfyPost classifyPost = new PointClassfyPost(new HttpCallback<PointClassfyModel>() {
        @Override
        public void onSuccess(String toast, int what, Object o, PointClassfyModel model) throws Exception {
            super.onSuccess(toast, what, o, model);
            if (model.getCode() == 0) {
                classifyList.clear();
                List<PointClassfyModel.ResultBean> result = model.getResult();
                // A selected entry with an empty id is put in front of the server's categories, so
                // the list always starts with it even when the server returns none.
                PointClassfyModel.ResultBean resultBean = new PointClassfyModel.ResultBean();
                resultBean.setSelect(true);
                resultBean.setIntegral_classify_id("");
                resultBean.setTitle("全部");
                classifyList.add(resultBean);
                classifyList.addAll(result);
                // Inflates a new header with fresh view references on every category response;
                // homePost and goodListPost then write into this header.
                initHeadView();
                // Without a token the member summary is skipped, and the header keeps the login
                // layout that initHeadView shows.
                if (!TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                    homePost.execute(false);
                } else {
                    goodListPost.integral_classify_id = "0";
                    goodListPost.execute(false);
                }

            }

        }
    });
    private IntegralHomePost homePost = new IntegralHomePost(new HttpCallback<IntegralHomeInfo>() {
        @Override
        public void onEnd(String toast, int what) throws Exception {

        }

        @Override
        public void onSuccess(String toast, int what, IntegralHomeInfo infoBack) throws Exception {

            if (infoBack.code == 0) {
                String file = infoBack.adv.file;
                // The ad view is shown only when a file path is present; otherwise it keeps the
                // visibility it has in the inflated layout.
                if (file != null && !TextUtils.isEmpty(file)) {
                    advImage.setVisibility(View.VISIBLE);
                    com.fenrilio.helper.glide.ImageLoader.getInstance().load(infoBack.adv.file, advImage);
                }
                // sign_state "0" shows the not-yet-signed layout with a sign button; any other
                // value shows the signed layout with the streak figures.
                if (infoBack.memberInfo.sign_state.equals("0")) {
                    loginLayout.setVisibility(View.GONE);
                    noSignLayout.setVisibility(View.VISIBLE);
                    signLayout.setVisibility(View.GONE);
                    com.fenrilio.helper.glide.ImageLoader.getInstance().load(infoBack.memberInfo.avatar, avatarView, R.mipmap.my_default_big);
                    pointNumView.setText(infoBack.memberInfo.integral);
                    signView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Signing in triggers signInPost, whose success runs homePost again so
                            // the header switches to the signed layout.
                            signInPost.execute(false);
                        }
                    });
                } else {
                    loginLayout.setVisibility(View.GONE);
                    noSignLayout.setVisibility(View.GONE);
                    signLayout.setVisibility(View.VISIBLE);
                    // For example, pay_points "120" shows as "120>", continuous_days 3 is placed
                    // between the two fixed text parts, and integral "5" follows the plus sign.
                    pointsView.setText(infoBack.memberInfo.pay_points + ">");
                    hasSignView.setText("已经连续签到" + infoBack.memberInfo.continuous_days + "天");
                    tomorrowView.setText("明天+" + infoBack.memberInfo.integral);
                }
                // Goods load only after the header has been filled, so the header attached in the
                // goods callback already shows the member state.
                goodListPost.integral_classify_id = "0";
                goodListPost.execute(false);
            }

        }


    });
    private SignInPost signInPost = new SignInPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            if (info.code == 0) {
                homePost.execute(context, false);
            }
        }
    });
    /**
     * Last step of the chain: its success replaces the grid content and attaches the current
     * header.
     */
    private PointGoodListPost goodListPost = new PointGoodListPost(new HttpCallback<PointGoodListModel>() {
        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
        }

        @Override
        public void onSuccess(String toast, int what, Object o, PointGoodListModel model) throws Exception {
            super.onSuccess(toast, what, o, model);
            if (model.getCode() == 0) {
                List<PointGoodListModel.ResultBean.DataBean> data = model.getResult().getData();
                goodsList.clear();
                goodsList.addAll(data);
                // Attaches the header that initHeadView inflated most recently, so a header built
                // by a later category response is attached on the next goods load.
                pointGoodsAdapter.setHeaderView(headView);
                pointGoodsAdapter.notifyDataSetChanged();
            }
        }
    });

    /**
     * Inflated without a parent, so the view exists only in the header fields until goodListPost
     * attaches it to the grid.
     */
    private void initHeadView() {
        headView = LayoutInflater.from(this).inflate(R.layout.point_recycler_head_layout, null);
        avatarView = (CircleImageView) headView.findViewById(R.id.civ);
        pointNumView = (TextView) headView.findViewById(R.id.tv_point_num);
        signView = (TextView) headView.findViewById(R.id.tv_sign);
        loginLayout = (RelativeLayout) headView.findViewById(R.id.rl_login);
        noSignLayout = (RelativeLayout) headView.findViewById(R.id.rl_no_sign);
        signLayout = (RelativeLayout) headView.findViewById(R.id.rl_sign);
        pointsView = (TextView) headView.findViewById(R.id.tv_points);
        tomorrowView = (TextView) headView.findViewById(R.id.tv_tomorrow);
        hasSignView = (TextView) headView.findViewById(R.id.tv_has_sign);
        classifyRecycler = (RecyclerView) headView.findViewById(R.id.rv_classify);
        advImage = (ImageView) headView.findViewById(R.id.iv_adv);
        PointTabView tabView = (PointTabView) headView.findViewById(R.id.tab_view);

        tabView.setListener(new PointTabView.TabSelectListener() {
            @Override
            public void onTabSelected(int position) {

            }

        });
        // Default state before any member data: only the login layout is visible.
        loginLayout.setVisibility(View.VISIBLE);
        noSignLayout.setVisibility(View.GONE);
        signLayout.setVisibility(View.GONE);
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The tab adapter gets classifyList itself, which classifyPost has already filled before
        // this method runs.
        BaseQuickAdapter<PointClassfyModel.ResultBean, BaseViewHolder> adapter = new ClassifyTabAdapter(R.layout.item_classify_tab_layout, classifyList);
        classifyRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // After checkLogin passes, the whole chain starts again from classifyPost; with a token
        // now present, it continues into homePost.
        loginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(PointActivity.this)) {
                    classifyPost.execute();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.integral));
        mTitleRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startWebPage(context, "积分说明", "https://app.shop.example/v2.0/html/article_view?article_id=27");
            }
        });
        // Pull-to-refresh is turned off, and the load-more listener is empty, so the grid never
        // requests more pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // The adapter must exist before classifyPost runs, because the goods callback at the end
        // of the chain calls setHeaderView and notifyDataSetChanged on it.
        pointGoodsAdapter = new PointGoodAdapter(goodsList);
        rv.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        rv.setAdapter(pointGoodsAdapter);
        classifyPost.execute();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
