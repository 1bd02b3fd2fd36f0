/*
 * Shows the list of invited users and lets the user share an invitation link. onCreate inflates
 * the layout, and initViews binds the views, registers with EventBus, sets up the adapter and
 * fires two requests. One request stores the share text; the other fills the list. A QrItem event
 * posted on EventBus opens a share dialog that uses that text. The registration is undone in
 * onDestroy.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.InvitationAdapter;
import com.lc.heartlian.conn.IntegralGoodListPost;
import com.lc.heartlian.conn.InvitationPost;
import com.lc.heartlian.conn.WebLogoGet;
import com.lc.heartlian.dialog.NormalShareDialog;
import com.lc.heartlian.recycler.item.QrItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitationActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.invition_rec)
    RecyclerView recyclerview;
    @BindView(R.id.invition_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public InvitationAdapter adapter;
    public IntegralGoodListPost.Info goodListInfo;
    public NormalShareDialog shareDialog;
    public String shareText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invition);
        initViews();
    }

    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.yxr));

        EventBus.getDefault().register(this);

        // Assigned inline so the invitation callback can replace its items later.
        recyclerview.setAdapter(adapter = new InvitationAdapter(context));
        recyclerview.setLayoutManager(adapter.createLinearLayoutManager(context));
        // Both pull gestures are switched off, so the listener below is wired but not reached by
        // pulling. onRefresh would re-run the list request, while onLoadMore only closes the
        // indicators, since the whole list comes in one response.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                invitationRequest.execute();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        // Both requests start together, so the list does not wait for the share text.
        logoRequest.execute(false);
        invitationRequest.execute();
    }

    /**
     * Created with the activity object, before onCreate. Its callback reads fields only when a
     * response arrives, after initViews has run.
     */
    public WebLogoGet logoRequest = new WebLogoGet(new HttpCallback<WebLogoGet.Info>() {
        @Override
        public void onSuccess(String toast, int i, WebLogoGet.Info info) throws Exception {
            // Only code 0 stores the message. Any other code, or a failure, leaves shareText as it
            // was, which is null if no earlier success arrived.
            if (info.code == 0) {
                shareText = info.message;
            }
        }

        @Override
        public void onFail(String toast, int i) throws Exception {

        }
    });

    /**
     * Built at construction like logoRequest. Its callbacks touch smartRefreshLayout and adapter,
     * which exist only after initViews.
     */
    private InvitationPost invitationRequest = new InvitationPost(new HttpCallback<InvitationPost.Info>() {

        @Override
        public void onEnd(String toast, int i) throws Exception {
            // Closes both indicators when the request ends, so neither stays open.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int i, InvitationPost.Info info) throws Exception {
            // setItems replaces the list with the response. A non-zero code keeps the current
            // items.
            if (info.code == 0) {
                adapter.setItems(info.list);
            }
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    // Shares the invitation link carrying the current user's token
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QrItem message) {
        // Runs on the main thread because it builds and shows a dialog. The event's content is not
        // read, so any posted QrItem triggers it. Each event makes a new dialog and replaces the
        // field.
        shareDialog = new NormalShareDialog(InvitationActivity.this, "https://app.invite-service.example/v2.0/register/invite?token=" + BaseApplication.settings.getParameter(), shareText, "邀请你加入我们邀请新人注册单，赚双重红包");
        shareDialog.setIconStyle(0);
        shareDialog.show();
    }
}
