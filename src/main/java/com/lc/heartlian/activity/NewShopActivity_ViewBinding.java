/*
 * Connects a NewShopActivity to the views of its inflated layout by resource id and routes clicks
 * on eighteen of those views to the activity's single onClick method. The constructor does all
 * lookups in one pass, writing each found view into a field of the activity and attaching a
 * listener where a click is wanted. It also keeps its own reference to every clickable view.
 * unbind later uses those references to clear the activity's fields and remove the listeners. The
 * views must exist when the constructor runs, and unbind may run only once per instance.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lc.heartlian.R;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.JudgeNestedScrollView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The activity holds this object through the Unbinder interface and calls unbind when its views
 * should be released, typically when it is destroyed.
 */
public class NewShopActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects a second
     * call and refuses it.
     */
    private NewShopActivity target;

    /**
     * Each of these eighteen fields holds a view that received a click listener, so unbind can
     * detach it without asking the activity, whose fields it has already nulled by then.
     */
    private View finishView;
    private View searchView;
    private View moreView;
    private View classifyView;
    private View homeTabView;
    private View allTabView;
    private View newsTabView;
    private View dynamicTabView;
    private View multipleView;
    private View volumeView;
    private View allGoodLayoutView;
    private View bottomView;
    private View addCarView;
    private View shopDetailsView;
    private View hotClassifyView;
    private View formView;
    private View goTopView;
    private View kefuView;
    /**
     * Searches the window's decor view, so it only works after the activity's content view has
     * been set; called earlier, the first required lookup fails because the views are not there
     * yet.
     */
    @UiThread
    public NewShopActivity_ViewBinding(NewShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: if an id is missing from the layout under source, or a view
     * has an unexpected class, the library throws, using the quoted description to name the field
     * or method that failed.
     */
    @UiThread
    public NewShopActivity_ViewBinding(final NewShopActivity target, View source) {
        this.target = target;

        // One local holder reused for every clickable view; it is overwritten before each listener
        // is attached, so each anonymous listener gets the view current at that point.
        View view;
        // findRequiredViewAsType combines the lookup and the cast; for example, if R.id.cl were a
        // plain FrameLayout in the layout, the cast to CoordinatorLayout would fail here, before
        // any listener is attached.
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.smartRefreshLayoutNew = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout_new, "field 'smartRefreshLayoutNew'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.new_shop_judge, "field 'scrollView'", JudgeNestedScrollView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.mShopTitleImage = Utils.findRequiredViewAsType(source, R.id.shop_title_image, "field 'mShopTitleImage'", ImageView.class);
        target.mShopTitleLogo = Utils.findRequiredViewAsType(source, R.id.shop_title_logo, "field 'mShopTitleLogo'", ImageView.class);
        target.mShopTitleShopname = Utils.findRequiredViewAsType(source, R.id.shop_title_shopname, "field 'mShopTitleShopname'", TextView.class);
        target.mShopTitleShoptype = Utils.findRequiredViewAsType(source, R.id.shop_title_shoptype, "field 'mShopTitleShoptype'", TextView.class);
        target.mShopTitleCollection = Utils.findRequiredViewAsType(source, R.id.shop_title_collection, "field 'mShopTitleCollection'", ImageView.class);
        target.mShopTitleBg = Utils.findRequiredViewAsType(source, R.id.shop_title_bg, "field 'mShopTitleBg'", RelativeLayout.class);
        target.collectionnumber = Utils.findRequiredViewAsType(source, R.id.shop_title_collectionnumber, "field 'collectionnumber'", TextView.class);
        // Clickable views take two steps, a lookup and then a cast. The description names both the
        // field and the onClick method, so a failure points at both bindings.
        view = Utils.findRequiredView(source, R.id.newshop_detail_finish, "field 'mShopDetailFinish' and method 'onClick'");
        target.mShopDetailFinish = Utils.castView(view, R.id.newshop_detail_finish, "field 'mShopDetailFinish'", RelativeLayout.class);
        // Remembered so unbind can clear this listener; the activity's mShopDetailFinish field is
        // nulled before that happens.
        finishView = view;
        // The library's debouncing listener drops repeat clicks that arrive before the previous
        // click has finished being dispatched, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share this one callback, so the activity must tell them
                // apart by the id of v; a new clickable view needs its own case there.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_detail_search, "field 'mShopDetailSearch' and method 'onClick'");
        target.mShopDetailSearch = Utils.castView(view, R.id.newshop_detail_search, "field 'mShopDetailSearch'", LinearLayout.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tab container is only stored, with no click handling; taps on the individual tabs
        // are bound separately below.
        target.tab = Utils.findRequiredViewAsType(source, R.id.new_shop_tab, "field 'tab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.newshop_detail_more, "field 'mShopDetailMore' and method 'onClick'");
        target.mShopDetailMore = Utils.castView(view, R.id.newshop_detail_more, "field 'mShopDetailMore'", ImageView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy' and method 'onClick'");
        target.mShopDetailClassfy = Utils.castView(view, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy'", ImageView.class);
        classifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four tab views home, all, news and dynamic all report to the same onClick, which can
        // switch content by id.
        view = Utils.findRequiredView(source, R.id.newshop_details_tab_home, "field 'home' and method 'onClick'");
        target.home = Utils.castView(view, R.id.newshop_details_tab_home, "field 'home'", RelativeLayout.class);
        homeTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound without a type, so this field accepts any View class the layout uses for this id.
        target.allGood = Utils.findRequiredView(source, R.id.new_shop_all_good, "field 'allGood'");
        view = Utils.findRequiredView(source, R.id.newshop_details_tab_all, "field 'all' and method 'onClick'");
        target.all = Utils.castView(view, R.id.newshop_details_tab_all, "field 'all'", RelativeLayout.class);
        allTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_details_tab_news, "field 'news' and method 'onClick'");
        target.news = Utils.castView(view, R.id.newshop_details_tab_news, "field 'news'", RelativeLayout.class);
        newsTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_details_tab_dynamic, "field 'dynamic' and method 'onClick'");
        target.dynamic = Utils.castView(view, R.id.newshop_details_tab_dynamic, "field 'dynamic'", RelativeLayout.class);
        dynamicTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain field bindings with no listener; the activity reads or restyles these views
        // itself.
        target.mShopDetailsearch_bg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_search_bg, "field 'mShopDetailsearch_bg'", RelativeLayout.class);
        target.mShopTitleNewbg = Utils.findRequiredViewAsType(source, R.id.shop_title_newbg, "field 'mShopTitleNewbg'", RelativeLayout.class);
        target.mShopDetailRlTitle = Utils.findRequiredViewAsType(source, R.id.newshop_detail_rl_title, "field 'mShopDetailRlTitle'", LinearLayout.class);
        target.details_layout = Utils.findRequiredViewAsType(source, R.id.newshop_details_layout, "field 'details_layout'", FrameLayout.class);
        // The multiple, volume and price-layout controls each get a listener, so all three sorting
        // taps arrive in onClick.
        view = Utils.findRequiredView(source, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple' and method 'onClick'");
        target.mNewshopAllgoodMultiple = Utils.castView(view, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple'", TextView.class);
        multipleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume' and method 'onClick'");
        target.mNewshopAllgoodVolume = Utils.castView(view, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume'", TextView.class);
        volumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout' and method 'onClick'");
        target.mNewshopAllgoodLayout = Utils.castView(view, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout'", LinearLayout.class);
        allGoodLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.priceImage = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_layout_iamge, "field 'priceImage'", LinearLayout.class);
        // Two lists are bound: a standard RecyclerView, and the project's MyRecyclerview, which
        // the cast requires to be that exact class or a subclass.
        target.mNewshopAllgoodOneRec = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_one_rec, "field 'mNewshopAllgoodOneRec'", RecyclerView.class);
        target.mNewshopAllgoodTwoGood = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_two_good, "field 'mNewshopAllgoodTwoGood'", MyRecyclerview.class);
        // The whole bottom bar is clickable, while the number, price and comment text views inside
        // it are stored only for display.
        view = Utils.findRequiredView(source, R.id.newshop_detail_shop_bottom, "field 'bottom' and method 'onClick'");
        target.bottom = Utils.castView(view, R.id.newshop_detail_shop_bottom, "field 'bottom'", RelativeLayout.class);
        bottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.number = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_number, "field 'number'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_price, "field 'price'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_comment, "field 'comment'", TextView.class);
        // The BezierAnim view is stored so the activity can drive it directly; nothing here starts
        // it.
        target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.newshop_resault_vg, "field 'bezierAnim'", BezierAnim.class);
        // The add-to-cart control is clickable, but its image and the carNumber label are bound
        // separately without listeners.
        view = Utils.findRequiredView(source, R.id.newshop_detail_addcar, "field 'addcar' and method 'onClick'");
        target.addcar = Utils.castView(view, R.id.newshop_detail_addcar, "field 'addcar'", RelativeLayout.class);
        addCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.carNumber = Utils.findRequiredViewAsType(source, R.id.newshop_detail_carnumber, "field 'carNumber'", TextView.class);
        target.normal = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_normal, "field 'normal'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.newshop_detail_shop_details, "field 'mShopDetailTv' and method 'onClick'");
        target.mShopDetailTv = Utils.castView(view, R.id.newshop_detail_shop_details, "field 'mShopDetailTv'", TextView.class);
        shopDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy' and method 'onClick'");
        target.mhotclassfy = Utils.castView(view, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy'", RelativeLayout.class);
        hotClassifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.newshop_detail_addcarimagview, "field 'addcarImage'", ImageView.class);
        // screenView and one_view are typed as plain View, so any view class in the layout
        // satisfies them.
        target.screenView = Utils.findRequiredView(source, R.id.newview_screen_zw, "field 'screenView'");
        target.one_view = Utils.findRequiredView(source, R.id.newview_screen_one_view, "field 'one_view'");
        // Bound as an ImageView; the activity's form field must be declared with a compatible type
        // or this assignment would not compile.
        view = Utils.findRequiredView(source, R.id.newview_screen_one_from, "field 'form' and method 'onClick'");
        target.form = Utils.castView(view, R.id.newview_screen_one_from, "field 'form'", ImageView.class);
        formView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bottomcar = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_car, "field 'bottomcar'", ImageView.class);
        target.numberbg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_numberbg, "field 'numberbg'", RelativeLayout.class);
        // The go-to-top button shares onClick with the rest; scrolling back up, if any, is the
        // activity's job.
        view = Utils.findRequiredView(source, R.id.newshop_detail_gotop, "field 'mGoTop' and method 'onClick'");
        target.mGoTop = Utils.castView(view, R.id.newshop_detail_gotop, "field 'mGoTop'", ImageView.class);
        goTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        // target.view is an activity field that happens to share its name with the local variable
        // view; the target prefix keeps the two apart.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        // This binding sets only a listener and no activity field, so kefuView is the only
        // reference that lets unbind reach this view again.
        view = Utils.findRequiredView(source, R.id.newshop_detail_shop_kefu, "method 'onClick'");
        kefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version, or listeners
     * would stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field first means a second call sees null and throws,
        // rather than clearing the fields twice.
        NewShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding views once unbound; code in
        // the activity that runs after this must expect null here.
        target.cl = null;
        target.smartRefreshLayout = null;
        target.smartRefreshLayoutNew = null;
        target.scrollView = null;
        target.appBarLayout = null;
        target.mShopTitleImage = null;
        target.mShopTitleLogo = null;
        target.mShopTitleShopname = null;
        target.mShopTitleShoptype = null;
        target.mShopTitleCollection = null;
        target.mShopTitleBg = null;
        target.collectionnumber = null;
        target.mShopDetailFinish = null;
        target.mShopDetailSearch = null;
        target.tab = null;
        target.mShopDetailMore = null;
        target.mShopDetailClassfy = null;
        target.home = null;
        target.allGood = null;
        target.all = null;
        target.news = null;
        target.dynamic = null;
        target.mShopDetailsearch_bg = null;
        target.mShopTitleNewbg = null;
        target.mShopDetailRlTitle = null;
        target.details_layout = null;
        target.mNewshopAllgoodMultiple = null;
        target.mNewshopAllgoodVolume = null;
        target.mNewshopAllgoodLayout = null;
        target.priceImage = null;
        target.mNewshopAllgoodOneRec = null;
        target.mNewshopAllgoodTwoGood = null;
        target.bottom = null;
        target.number = null;
        target.price = null;
        target.comment = null;
        target.bezierAnim = null;
        target.addcar = null;
        target.carNumber = null;
        target.normal = null;
        target.mShopDetailTv = null;
        target.mhotclassfy = null;
        target.addcarImage = null;
        target.screenView = null;
        target.one_view = null;
        target.form = null;
        target.bottomcar = null;
        target.numberbg = null;
        target.mGoTop = null;
        target.ll_empty = null;
        target.view = null;
        target.rl_search = null;
        target.toolbarLayout = null;

        // Each listener is an anonymous class that captures target, so a view that outlives the
        // activity would keep it reachable; clearing the listener before dropping the reference
        // breaks that chain.
        finishView.setOnClickListener(null);
        finishView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        classifyView.setOnClickListener(null);
        classifyView = null;
        homeTabView.setOnClickListener(null);
        homeTabView = null;
        allTabView.setOnClickListener(null);
        allTabView = null;
        newsTabView.setOnClickListener(null);
        newsTabView = null;
        dynamicTabView.setOnClickListener(null);
        dynamicTabView = null;
        multipleView.setOnClickListener(null);
        multipleView = null;
        volumeView.setOnClickListener(null);
        volumeView = null;
        allGoodLayoutView.setOnClickListener(null);
        allGoodLayoutView = null;
        // The same clear-then-drop order applies to each remaining clickable view, and each one
        // must be non-null here, which the constructor's required lookups guarantee.
        bottomView.setOnClickListener(null);
        bottomView = null;
        addCarView.setOnClickListener(null);
        addCarView = null;
        shopDetailsView.setOnClickListener(null);
        shopDetailsView = null;
        hotClassifyView.setOnClickListener(null);
        hotClassifyView = null;
        formView.setOnClickListener(null);
        formView = null;
        goTopView.setOnClickListener(null);
        goTopView = null;
        // The support view has no activity field, so this is the only place its listener is ever
        // removed.
        kefuView.setOnClickListener(null);
        kefuView = null;
    }
}
