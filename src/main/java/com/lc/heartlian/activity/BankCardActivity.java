/*
 * Lists the user's bank cards in a pull-to-refresh list, paged through one reused
 * BankCardListPost. page holds the page to request next and loadedPage the last page that
 * succeeded; load-more derives page from loadedPage, and refresh resets it to 1. A tapped card is
 * either posted on EventBus before the screen closes, when opened with "isCash", or passed to the
 * details screen. A SearchTextEvent stores its text and reloads from page 1.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.basequick.BankCardAdapter;
import com.lc.heartlian.conn.BankCardListPost;
import com.lc.heartlian.entity.BankCardResult;
import com.lc.heartlian.eventbus.SearchTextEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BankCardActivity extends BaseActivity {
    @BindView(R.id.bank_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bank_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.add_band_tv)
    TextView addBandTv;
    /**
     * page is the page the next request asks for.
     */
    private int page = 1, pageCount;
    /**
     * Updated only when a response has code 0, so a failed load-more does not skip a page.
     */
    private int loadedPage = 1;
    /**
     * The loadType passed to execute comes back as type in onSuccess: 0 replaces the data and 1
     * appends to it.
     */
    private BankCardListPost cardListPost = new BankCardListPost(new HttpCallback<BankCardResult>() {
        @Override
        public void onEnd(String msg, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // Only when nothing is listed does the end of a request switch to the empty view; cards
            // already shown stay.
            if (adapter.getData().size() == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(emptyView);
            }
        }

        @Override
        public void onSuccess(String msg, int type, BankCardResult cardResult) throws Exception {
            if (cardResult.code == 0) {
                // For example, with loadedPage 2, load-more requests page 3; if that request
                // fails, loadedPage stays 2 and the next load-more asks for page 3 again.
                loadedPage = page;
                // With total 25 and per_page 10, page 2 gives 25 > 20 (more pages remain), and
                // page 3 gives 25 > 30 (no more).
                if (cardResult.result.total > cardResult.result.current_page * cardResult.result.per_page) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                if (type == 0) {
                    adapter.setNewData(cardResult.result.data);
                } else {
                    adapter.addData(cardResult.result.data);
                }
            }
        }
    });
    private BankCardAdapter adapter;
    private TextView emptyText;
    private ImageView emptyImage;
    private View emptyView;
    private Gson gson;
    private boolean isCash;
    private String selectedCardNo = "";

    /**
     * Type 0 always restarts at page 1. Type 1 uses whatever page the caller set beforehand.
     * isShow is passed through unchanged to execute.
     */
    public void loadCards(int loadType, boolean isShow) {
        if (loadType == 0) {
            page = 1;
        }
        cardListPost.page = page;
        cardListPost.execute(loadType, isShow);
    }

    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.bankcard));
        gson = new Gson();
        isCash = getIntent().getBooleanExtra("isCash", false);
        // Inflated once without a parent and reused as the empty view each time a request ends
        // with no cards.
        emptyView = View.inflate(context, R.layout.empty_data_layout, null);
        emptyImage = emptyView.findViewById(R.id.empty_data_iv);
        emptyText = emptyView.findViewById(R.id.empty_data_tv);
        emptyImage.setImageResource(R.mipmap.img_empty_bank);
        emptyText.setText("暂无银行卡");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter exists before the first request is sent, so onEnd can always read its data
        // size.
        adapter = new BankCardAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if (isCash) {
                    // The card object itself is posted, so a subscriber receives it by its own
                    // type.
                    EventBus.getDefault().post(adapter.getData().get(position));
                    finish();
                } else {
                    // The cast requires the card item type to implement Serializable; otherwise it
                    // throws when a card is tapped.
                    startActivity(new Intent(context, BankCardDetailsActivity.class).putExtra("card_item", (Serializable) adapter.getData().get(position)));
                }
            }
        });
        // Load-more stays off until a successful response shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh reloads page 1 as a replace, with false passed as isShow.
                loadCards(0, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is set to the one after the last loaded page before the request, so
                // loadCards(1, ...) asks for the next page.
                page = loadedPage + 1;
                loadCards(1, false);
            }
        });
        // The first load passes true as isShow, unlike the refresh and load-more calls.
        loadCards(0, true);
    }

    /**
     * With no thread mode given, EventBus delivers on the posting thread, so the reload starts
     * there.
     */
    @Subscribe
    public void onCardEvent(SearchTextEvent searchTextEvent) {
        selectedCardNo = searchTextEvent.text;
        loadCards(0, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_layout);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.add_band_tv)
    public void onViewClicked() {
        startActivity(new Intent(context, AddBankCardActivity.class));
    }
}
