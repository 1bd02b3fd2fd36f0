package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.DistributionRecoverdPost;
import com.lc.heartlian.deleadapter.CashConView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.b_2;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import i2.j_2;

import j2.g_2;

//提现记录
public class CashRecordActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cash_recoverd_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.cash_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public int page = 0;
    private CashConView adapter;

    public void init() {
        ButterKnife.bind(this);
        setTitleText(context.getResources().getString(R.string.txjl));
        setupRecyclerView(recyclerview);
        smartRefreshLayout.n0(new g_2() {
            @Override
            public void d(@NonNull j_2 refreshlayout) {
                smartRefreshLayout.g();
                smartRefreshLayout.O();
            }

            @Override
            public void i(@NonNull j_2 refreshlayout) {
                // The next page is requested only while total > current_page × per_page. With
                // total 45, current_page 2 and per_page 20, 45 > 40, so page 3 is requested; with
                // total 40 it stops. A null pageInfo (no response yet) also stops.
                if (pageInfo != null && pageInfo.total > pageInfo.current_page * pageInfo.per_page) {
                    recordPost.page = pageInfo.current_page + 1;
                    recordPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.g();
                    smartRefreshLayout.O();
                }
            }
        });
        recordPost.page = 1;
        // The first load starts at page 1 through the plain execute().
        recordPost.execute();
    }

    private DistributionRecoverdPost.Info pageInfo;
    private DistributionRecoverdPost recordPost = new DistributionRecoverdPost(new b_2<DistributionRecoverdPost.Info>() {

        @Override
        public void j(String url, int taskId, DistributionRecoverdPost.Info result) throws Exception {
            if (result.code == 0) {
                pageInfo = result;
                // The same test passes true to l0 while rows remain. E receives false only when
                // total is 0.
                smartRefreshLayout.l0(result.total > result.current_page * result.per_page ? true : false);
                smartRefreshLayout.E(result.total == 0 ? false : true);
                // taskId 0 builds a new adapter and, if the list is empty, the empty view. Any
                // other value appends to the adapter built then, so a later page needs an earlier
                // taskId 0 result.
                if (taskId == 0) {
                    addAdapter(adapter = new CashConView(context, result.list,recordPost.distribution_id));
                    if (result.list.size() == 0) {
                        AsyViewLayout.d_2 emptyParams = new AsyViewLayout.d_2();
                        emptyParams.comeType = "1";
                        emptyParams.list.add(R.mipmap.dhjl_no);
                        emptyParams.list.add(R.string.no_recoverd);
                        AsyViewLayout.i(context, DistributionRecoverdPost.class, emptyParams);
                    }
                } else {
                    adapter.items.addAll(result.list);
                    adapter.notifyDataSetChanged();
                }
                refreshAdapter();
            }
        }

        @Override
        public void c(String url, int taskId) throws Exception {
            // c calls g and O, the same calls the no-more-pages branch makes.
            smartRefreshLayout.g();
            smartRefreshLayout.O();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_record);
        init();
    }
}
