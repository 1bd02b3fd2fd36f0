/*
 * Shows a product category screen in one of two modes chosen by the server: a two-column grid of
 * hot categories, or a left list of first-level categories whose selection fills a right pane
 * built from mixed section adapters. onActivityCreated sets up the layout managers and the
 * DelegateAdapter, then fires the left-list request. Its callback picks the mode and, in two-pane
 * mode, wires each left selection to the right-list request, passing the selected item through as
 * the request's extra object. A separate request fills the unread-message badge, refreshed through
 * EventBus events between register and unregister.
 */
package com.lc.heartlian.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.activity.MessageActivity;
import com.lc.heartlian.activity.ScanQRCodeActivity;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.conn.GoodsTypeLeftListGet;
import com.lc.heartlian.conn.GoodsTypeTwoThreeListGet;
import com.lc.heartlian.conn.MessageTypeNumberPost;
import com.lc.heartlian.deleadapter.CLasfyTwoTitleView;
import com.lc.heartlian.deleadapter.ClasifyHotAdapter;
import com.lc.heartlian.deleadapter.ClassilyLeftAdapter;
import com.lc.heartlian.deleadapter.ClssfyHotGlideView;
import com.lc.heartlian.deleadapter.ClssfyImageView;
import com.lc.heartlian.deleadapter.ClssfyThreeItemView;
import com.lc.heartlian.deleadapter.ClssfyThreeTitleView;
import com.lc.heartlian.entity.ClassfyFragmentInfo;
import com.lc.heartlian.entity.ClassfyOneItem;
import com.lc.heartlian.entity.ClassfyRightInfo;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.recycler.item.CategoryListItem;
import com.lc.heartlian.recycler.item.ContentFileItem;
import com.lc.heartlian.recycler.item.GoodsClassifyItem;
import com.lc.heartlian.recycler.item.MultiChoiceListItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.permission.PermissionsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassfyFragment extends FragmentItem {

    @BindView(R.id.title_bar_high9)
    FrameLayout titleBarHigh9;
    @BindView(R.id.classfy_qr)
    RelativeLayout mClassfyQr;
    @BindView(R.id.classfy_item2)
    LinearLayout mClassfyItem2;
    @BindView(R.id.classfy_search)
    LinearLayout mClassfySearch;
    @BindView(R.id.classfy_message)
    RelativeLayout mClassfyMessage;
    @BindView(R.id.classfy_item1)
    RecyclerView mRecyclerviewItem1;
    @BindView(R.id.classfy_right_recycler)
    RecyclerView mRecyclerviewRight;
    @BindView(R.id.classfy_left_lstview)
    RecyclerView mListView;

    @BindView(R.id.classfy_message_number)
    TextView messageNumber;
    @BindView(R.id.classfy_item_sc)
    ScrollView scrollView;
    public ClasifyHotAdapter hotAdapter;
    public ClassilyLeftAdapter leftAdapter;
    public List<ClassfyOneItem> oneItems = new ArrayList<>();
    /**
     * Last successful left-list response; its level is reused as the type of every right-list
     * request.
     */
    public ClassfyFragmentInfo fragmentInfo;
    public List<ClassfyFragmentInfo> fragmentInfos = new ArrayList<>();
    /**
     * Created in onActivityCreated before any request runs, because the right-list callback clears
     * and refills it.
     */
    public DelegateAdapter delegateAdapter;
    public VirtualLayoutManager layoutManager;
    private GoodsTypeLeftListGet leftListRequest = new GoodsTypeLeftListGet(new HttpCallback<ClassfyFragmentInfo>() {
        @Override
        public void onSuccess(String text, int i, ClassfyFragmentInfo c) throws Exception {
            if (c.code == 0) {
                fragmentInfo = c;
                // Level "0" selects the grid mode and hides the two-pane container; any other
                // level shows the two panes and hides the scroll view.
                if (c.level.equals("0")) {
                    scrollView.setVisibility(View.VISIBLE);
                    mClassfyItem2.setVisibility(View.GONE);
                    hotAdapter = new ClasifyHotAdapter(getActivity(), c.classFyOneItems);
                    mRecyclerviewItem1.setAdapter(hotAdapter);
                } else {
                    scrollView.setVisibility(View.GONE);
                    mClassfyItem2.setVisibility(View.VISIBLE);
                    mListView.setAdapter(leftAdapter = new ClassilyLeftAdapter(getActivity(), c.classFyOneItems, new ClassilyLeftAdapter.OnItemSelectListener() {
                        @Override
                        public void onSelected(ClassfyFragmentInfo.ClassFyOneItem classFyOneItem, boolean isCheck) {
                            // rightListRequest is a field declared after this one, but this
                            // listener only reads it when a selection happens, after construction
                            // has assigned it.
                            if (rightListRequest != null) {
                                rightListRequest.classify_adv_id = classFyOneItem.adv_id;
                                rightListRequest.parent_id = classFyOneItem.goods_classify_id;
                                rightListRequest.type = fragmentInfo.level;
                                // The selected item is passed as the extra argument, so the
                                // right-list callback receives it back as object and can show it
                                // as the section title.
                                rightListRequest.execute(getContext(), true, classFyOneItem);
                            }
                        }
                    }));
                    // Preselects the first category so the two-pane view does not start with
                    // nothing chosen; an empty list leaves both panes without content.
                    if (!c.classFyOneItems.isEmpty()) {
                        leftAdapter.selectItem(c.classFyOneItems.get(0), true);
                    }
                }
            }
        }

    });
    //    加载商品，右边的数据
    private GoodsTypeTwoThreeListGet rightListRequest = new GoodsTypeTwoThreeListGet(new HttpCallback<ClassfyRightInfo>() {

        // Rebuilds the right pane on each success, adding one sub-adapter per list entry in list
        // order, chosen by the entry's runtime type; entries of any other type are skipped. For
        // example, a response of [ContentFileItem, GoodsClassifyItem, MultiChoiceListItem] becomes
        // [ContentFileItem, selected item, GoodsClassifyItem, MultiChoiceListItem]. That yields
        // ClssfyImageView, CLasfyTwoTitleView, ClssfyThreeTitleView and ClssfyThreeItemView in
        // that order. The response list itself is modified by the insert.
        @Override
        public void onSuccess(String text, int i, Object object, ClassfyRightInfo c) throws Exception {
            if (c.code == 0) {
                // Clearing first means a response never appends to the previous selection's
                // sections; a non-zero code leaves the old sections shown.
                delegateAdapter.clear();
                // The selected first-level item becomes the section title, placed after a leading banner image
                if (!c.list.isEmpty() && c.list.get(0) instanceof ContentFileItem) {
                    c.list.add(1, (ClassfyFragmentInfo.ClassFyOneItem) object);
                } else c.list.add(0, (ClassfyFragmentInfo.ClassFyOneItem) object);
                for (int i1 = 0; i1 < c.list.size(); i1++) {
                    if (c.list.get(i1) instanceof ContentFileItem) {
                        delegateAdapter.addAdapter(new ClssfyImageView(getActivity(), (ContentFileItem) c.list.get(i1)));
                    } else if (c.list.get(i1) instanceof ClassfyFragmentInfo.ClassFyOneItem) {
                        delegateAdapter.addAdapter(new CLasfyTwoTitleView(getActivity(), (ClassfyFragmentInfo.ClassFyOneItem) c.list.get(i1)));
                    } else if (c.list.get(i1) instanceof GoodsClassifyItem) {
                        delegateAdapter.addAdapter(new ClssfyThreeTitleView(getActivity(), (GoodsClassifyItem) c.list.get(i1)));
                    } else if (c.list.get(i1) instanceof MultiChoiceListItem) {
                        if (c.list.size() != 0) {
                            delegateAdapter.addAdapter(new ClssfyThreeItemView(getActivity(), (MultiChoiceListItem) c.list.get(i1)));
                        }
                    } else if (c.list.get(i1) instanceof CategoryListItem) {
                        delegateAdapter.addAdapter(new ClssfyHotGlideView(getActivity(), (CategoryListItem) c.list.get(i1)));
                    }
                }
                // Tells the RecyclerView to redraw with the rebuilt set of sections.
                delegateAdapter.notifyDataSetChanged();
            }
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classfy;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        // Gives the title spacer the status bar's height so the title content sits below the
        // status bar.
        ViewSizer.INSTANCE.setViewHeight(titleBarHigh9, ScreenUtils.INSTANCE.getStatusBarHeight());
        // In level "0" mode the hot categories lay out two per row.
        mRecyclerviewItem1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListView.setLayoutManager(new VirtualLayoutManager(getContext()));
        // The right pane's layout manager is kept in a field because the DelegateAdapter is built
        // against it, and both must be attached to the same RecyclerView.
        layoutManager = new VirtualLayoutManager(getContext());
        delegateAdapter = new DelegateAdapter(layoutManager);
        mRecyclerviewRight.setLayoutManager(layoutManager);
        mRecyclerviewRight.setAdapter(delegateAdapter);
        // Sent only after the adapters and layout managers above exist, because its callback and
        // the right-list callback it leads to both use them.
        leftListRequest.execute(getContext(), true);
        // The unread-count request is only sent when getToken returns a non-empty string.
        // Otherwise the badge stays hidden.
        if (!TextUtils.isEmpty(BaseApplication.settings.getToken()))
            messageNumberRequest.execute(getContext(), false);
        else
            messageNumber.setVisibility(View.GONE);
        ColorViewUtils.setGradientThemeColor(messageNumber);
    }

    @OnClick({R.id.classfy_qr, R.id.classfy_search, R.id.classfy_message})
    public void onClick(View v) {
        // All three bound views share this handler and are told apart by id.
        switch (v.getId()) {
            case R.id.classfy_search:
                // Opens search with status 0 and empty goods_name and goods_classify_id extras, so
                // no name or category is preset.
                startActivity(new Intent(getContext(), SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", ""));
                break;
            case R.id.classfy_message:
                // The message screen opens only through the login check's token callback.
                LoginActivity.checkLoginOrRun(getContext(), new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {
                        startActivity(new Intent(getContext(), MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);
                break;
            case R.id.classfy_qr:
                // The scanner launches only after camera permission is granted; the scanned text
                // is shown as a toast and used nowhere else.
                PermissionsActivity.request(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.OnPermissionGrantedListener() {
                    @Override
                    public void onGranted() {
                        ScanQRCodeActivity.launch(getContext(), new ScanQRCodeActivity.OnScanResultListener() {
                            @Override
                            public void onResult(String result) {
                                ToastUtilsKt.showShortToast(getContext(), result);
                            }
                        });
                    }
                });
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated so the bus stops delivering events to
        // this fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING delivers on the thread that posted the event. Code 2 carries a new token in message,
     * which is applied before the count is fetched again. Code 0 hides the badge, and any other
     * code only logs.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ResponseEvent messageEvent) {
        Log.e("onEvent: ", "classfy" + messageEvent.code);
        if (messageEvent.code == 2) {
            messageNumberRequest.refreshToken(messageEvent.message);
            messageNumberRequest.execute(getContext(), false);
        } else if (messageEvent.code == 0) {
            messageNumber.setVisibility(View.GONE);
        }
    }

    private MessageTypeNumberPost messageNumberRequest = new MessageTypeNumberPost(new HttpCallback<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String text, int flag, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                // The badge shows the sum of the three counts; for example, common "2", express
                // "0" and activity "3" give 5. A non-numeric value makes parseInt throw before the
                // badge is touched.
                SpannableUtils.setBadgeCount(messageNumber, Integer.parseInt(info.common) + Integer.parseInt(info.express) + Integer.parseInt(info.activity));
            }
        }
    });


}
