/*
 * Shows the user's collected articles as a paged list with pull-to-refresh and load-more, and lets
 * them pick entries and remove them from the collection. initViews binds the views, registers on
 * the event bus, wires the bottom bar and the list adapter, then sends the first page request. The
 * collectListRequest callback either replaces or appends rows and stores the latest page in
 * articleListInfo, which the load-more guard and the title label logic read. The title's right
 * button toggles edit mode, where the bottom bar collects the selected rows, asks for confirmation
 * and sends deleteRequest, whose success removes those same rows locally.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.CartCallback;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.CollectDeletePost;
import com.lc.heartlian.conn.MyCollectArticleListGet;
import com.lc.heartlian.deleadapter.CartAdapter;
import com.lc.heartlian.deleadapter.ContentView;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.entity.CollectArticleListInfo;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.recycler.item.ArticleItem;
import com.lc.heartlian.view.CollectionBarBottomView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.GoodsItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 内容
 */
public class ContentActivity extends BaseActivity {

  @BindView(R.id.content_rec)
  MyRecyclerview recyclerview;
  @BindView(R.id.content_alllbar)
  CollectionBarBottomView allBarBottomView;
  @BindView(R.id.content_refreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  /**
   * Right-hand title text (edit / complete); hidden when the first page returns no rows, and shown
   * again whenever rows arrive.
   */
  @BindView(R.id.title_right_name)
  TextView tv_right;
  /**
   * Adapter for the article rows, created in initViews before the first request is sent; both
   * request callbacks dereference it.
   */
  public ContentView contentView;

  /**
   * Only responses with code 0 change the list; any other code leaves rows and paging state as
   * they were, and onEnd still stops the indicators.
   */
  private MyCollectArticleListGet collectListRequest = new MyCollectArticleListGet(new HttpCallback<CollectArticleListInfo>() {
    @Override
    public void onSuccess(String s, int i, CollectArticleListInfo collectArticleListInfo) throws Exception {
      if (collectArticleListInfo.code == 0) {
        articleListInfo = collectArticleListInfo;
        // Load-more stays on while rows remain beyond the pages fetched, e.g. total 25, per_page
        // 10, current_page 2 gives 25 > 20 so it stays on; after page 3, 25 > 30 is false and it
        // turns off.
        smartRefreshLayout.setEnableLoadMore(collectArticleListInfo.total > collectArticleListInfo.per_page * collectArticleListInfo.current_page);
        // Pull-to-refresh is disabled when the collection is empty, so the empty placeholder is
        // not dragged.
        smartRefreshLayout.setEnableRefresh(collectArticleListInfo.total != 0);
        // A tag of 0 (sent by onRefresh) replaces the rows and scrolls back to the top; any other
        // tag (onLoadMore sends 1) appends.
        if (i == 0) {
          resetAdapterToTop(contentView);
          contentView.setItems(collectArticleListInfo.list);
          tv_right.setVisibility(View.VISIBLE);
          // An empty first page shows the no-collection placeholder and hides the edit label, so
          // edit mode has nothing to act on.
          if (collectArticleListInfo.list.size()==0){
            AsyViewLayout.EmptyInfo params = new AsyViewLayout.EmptyInfo();
            params.comeType = "1";
           params.list.add(R.mipmap.no_collect);
           params.list.add(R.string.zhmysc);
           params.list.add(R.string.qggshop);
           // The placeholder is registered under the request's class, with the image and two
           // strings added to params.list in that order.
           AsyViewLayout.showEmpty(context, MyCollectArticleListGet.class, params);
           tv_right.setVisibility(View.GONE);
          }
        } else {

          contentView.addItems(collectArticleListInfo.list);

          tv_right.setVisibility(View.VISIBLE);
        }
        // Runs after both replace and append so the layout reflects the new rows.
        refreshAdapter();
      }
    }

    @Override
    public void onEnd(String s, int i) throws Exception {
      // Both indicators are stopped whichever gesture started the request, so a refresh never
      // leaves the load-more footer spinning or the reverse.
      smartRefreshLayout.finishRefresh();
      smartRefreshLayout.finishLoadMore();
    }
  });

  /**
   * Latest successful page; null until the first code-0 response, and onLoadMore and onRightClick
   * check for that.
   */
  public CollectArticleListInfo articleListInfo;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_content_collaction);
    // Must follow setContentView, because ButterKnife binds against the inflated layout.
    initViews();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Paired with the register(this) call in initViews; onEvent is the subscriber method here.
    EventBus.getDefault().unregister(this);
  }


  public void initViews() {
    ButterKnife.bind(this);
    setTitleText(getResources().getString(R.string.content));
    setRightName(getResources().getString(R.string.edit));
    allBarBottomView.setBottomText(getResources().getString(R.string.cancel_collect));

    // Needed so onEvent receives ResponseEvent; onDestroy undoes it.
    EventBus.getDefault().register(this);

    setupRecyclerView(recyclerview);

    allBarBottomView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
      @Override
      public void onDeleteAll() {
        // collectSelected hands back the rows currently checked in edit mode.
        contentView.collectSelected(new CartAdapter.SelectCallback() {
          @Override
          public void onResult(List<GoodsItem> list, int total) {
            // Nothing is sent when no row is selected; the user just gets a prompt.
            if (list.size()==0){
              ToastUtilsKt.showShortToast(getApplicationContext(),"请选择内容");
              return;
            }
            // Builds two comma-joined id lists in the same row order, e.g. rows with article ids
            // 12 and 15 give "12,15," before trimming.
            String articleIds ="";
            String collectIds ="";
            for (int i = 0; i <list.size() ; i++) {
              ArticleItem article = (ArticleItem) list.get(i);
              articleIds = articleIds+article.article_id+",";
              collectIds = collectIds+article.collect_article_id+",";
            }
           final String finalArticleIds;
           final String finalCollectIds;
           // Drops the trailing comma, so "12,15," becomes "12,15"; a string of length one or less
           // is passed on unchanged.
           if (articleIds.length()>1){
              finalArticleIds = articleIds.substring(0, articleIds.length() - 1);
              finalCollectIds = collectIds.substring(0, collectIds.length() - 1);
          }else {
              finalArticleIds = articleIds;
              finalCollectIds = collectIds;
            }
            // The ids are copied into final locals so the anonymous dialog can read them when the
            // user confirms.
            new TwoButtonAffirmDialog(context, "您要删除收藏内容？") {
              @Override
              public void onAffirm() {
                Log.e("onAffirm: finalTemp", finalArticleIds);
                Log.e("onAffirm: finalids", finalCollectIds);
                // The request fields are set just before sending; the selected list rides along as
                // the extra argument and comes back as o in deleteRequest.onSuccess.
                deleteRequest.article_id=finalArticleIds;
                deleteRequest.collect_article_id=finalCollectIds;
                  deleteRequest.execute(ContentActivity.this.context, true, list);
              }
            }.show();

          }
        });
      }

      @Override
      public void onCheckChanged(boolean isCheck) {
        contentView.setAllChecked(isCheck);
      }
    });
    contentView = new ContentView(new ArrayList<>(), context, getVirtualLayoutManager());
    contentView.setListener(new CartCallback() {
      @Override
      public void onDeleteModeChanged(boolean iscart) {
        // In edit mode the list fills the parent and gets bottom padding of scale(99) so the last
        // rows are not covered by the bottom bar; leaving edit mode restores wrap-content and no
        // padding.
        allBarBottomView.setVisibility(iscart ? View.VISIBLE : View.GONE);
        if (iscart) {
          recyclerview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
          recyclerview.setPadding(0, 0, 0, ScaleHelper.getInstance().scale(99));
        } else {
          recyclerview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
          recyclerview.setPadding(0, 0, 0, 0);
        }
        // The label swaps between complete and edit only when the last page had rows; otherwise it
        // stays as it is.
        if (articleListInfo.list.size()!=0) {
          setRightName(iscart ? getResources().getString(R.string.complete) : getResources().getString(R.string.edit));
        }
      }

      @Override
      public void onAllCheckedChanged(boolean isallselected) {
        allBarBottomView.setCheck(isallselected);

      }
    });

    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1 and tags the call 0 so the callback replaces the rows.
        collectListRequest.page = 1;
        collectListRequest.execute(context, false, 0);
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Same remaining-rows test as in onSuccess; when nothing is left no request is sent, so
        // the indicators are stopped here directly.
        if (articleListInfo == null || articleListInfo.total <= articleListInfo.current_page * articleListInfo.per_page) {
          smartRefreshLayout.finishRefresh();
          smartRefreshLayout.finishLoadMore();
          return;
        }
        // Asks for the page after the last one received and tags the call 1 so the rows are
        // appended.
        collectListRequest.page = articleListInfo.current_page + 1;
        collectListRequest.execute(context, false, 1);
      }
    });
    // Initial load of page 1, sent after all listeners and the adapter exist.
    collectListRequest.page = 1;
    collectListRequest.execute();
  }

  /**
   * Delete request; its success toast shows the server message whatever the code.
   */
  private CollectDeletePost deleteRequest = new CollectDeletePost(new HttpCallback<Info>() {

    @Override
    public void onSuccess(String s, int i, Object o, Info info) throws Exception {
      ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
      if (info.code == 0) {
        // On code 0 the event is posted and the rows sent with the request are removed locally
        // without reloading the list.
        postCartEvent(1);
        contentView.removeGoods((List<GoodsItem>) o);
      }
    }
  });

  /**
   * A ResponseEvent with code 2 carries a new token in message; the list request is given it and
   * resent with its current page.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(ResponseEvent responseEvent) {
    if (responseEvent.code == 2) {
      collectListRequest.refreshToken(responseEvent.message);
      collectListRequest.execute(false);
    }
  }

  @Override
  public void onRightClick(View view) {
    // Edit mode cannot be entered before data arrives or while the list is empty.
    if (articleListInfo == null || contentView.getItems().size() <=0) {
      return;
    }
    // Flips edit mode; the adapter listener's onDeleteModeChanged then updates the bottom bar,
    // padding and label.
    contentView.setDeleteMode(!contentView.isDeleteMode());
  }
}
