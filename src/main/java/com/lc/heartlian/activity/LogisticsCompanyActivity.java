/*
 * Shows a list of logistics companies grouped under letter headers. launch stores the caller's
 * selection listener in a static field and starts the screen. onCreate wires a virtual layout
 * manager and a delegate adapter to the list, then fires the express-list request. Its callback
 * appends one sub-adapter per returned item, in the order received. The request object exists from
 * construction, but its callback uses adapter, so onCreate must create adapter before calling
 * execute.
 */
package com.lc.heartlian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ExpressListPost;
import com.lc.heartlian.deleadapter.LogisticsCompanyAdapter;
import com.lc.heartlian.deleadapter.LogisticsLetterAdapter;
import com.lc.heartlian.recycler.item.CodeNameItem;
import com.lc.heartlian.recycler.item.NameItem2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;

/**
 * 选择物流公司
 */

public class LogisticsCompanyActivity extends BaseActivity {

    /**
     * Static because launch sets it before the activity instance exists; each launch call replaces
     * the previous listener.
     */
    public static CompanySelectListener selectListener;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logistics_rec)
    RecyclerView recyclerview;
    @BindView(R.id.logistics_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private VirtualLayoutManager layoutManager;
    public DelegateAdapter adapter;

    public static void launch (Context context , CompanySelectListener listener) {
        selectListener = listener;
        context.startActivity(new Intent(context, LogisticsCompanyActivity.class));
    }

    public ExpressListPost expressListPost=new ExpressListPost(new HttpCallback<ExpressListPost.Info>(){

        @Override
        public void onSuccess(String toast, int type, ExpressListPost.Info info) throws Exception {
            // Any non-zero code leaves the list empty. NameItem2 items become letter headers, and
            // every other item is cast to CodeNameItem, so an item of any other class throws
            // ClassCastException. For a list [header A, company 1, company 2], three sub-adapters
            // are added in that order.
            if(info.code == 0){
                for (int i=0;i<info.list.size();i++){
                    if (info.list.get(i) instanceof NameItem2){
                        adapter.addAdapter(new LogisticsLetterAdapter(LogisticsCompanyActivity.this, (NameItem2) info.list.get(i)));
                    }else{
                        adapter.addAdapter(new LogisticsCompanyAdapter(LogisticsCompanyActivity.this, (CodeNameItem) info.list.get(i)));
                    }
                }
            }
        }
    });





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.wlgs2));
        layoutManager = new VirtualLayoutManager(context);
        adapter = new DelegateAdapter(layoutManager);

        recyclerview.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Lets the pool hold up to ten detached views of view type 0 for reuse before it discards
        // extras.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(adapter);
        // Both pull gestures are turned off; the list is filled once, by the request below.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        expressListPost.execute();

    }

    /**
     * Callback the caller passes to launch; it receives the chosen company item.
     */
    public interface CompanySelectListener{
        void onSelected(CodeNameItem item);
    }
}
