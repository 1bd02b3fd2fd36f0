/*
 * Shared base for the app's activities. After every setContentView(int) it binds views and sets
 * spacer views to the status bar height; it also fills optional title-bar views, and on back it
 * hides the keyboard, clears the search field and closes any tracked popup. List screens must call
 * setupRecyclerView first, because it creates the layout manager, view pool and DelegateAdapter.
 * The adapter helpers, the back-to-top button and the add-to-cart animation all depend on those
 * objects. Screens pass in the cart icon, animation container, keyword field and popup through
 * setters, and updateGoodList collects paged goods into two public lists.
 */
package com.lc.heartlian.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jaeger.library.StatusBarUtil;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_ui.activity.LoginTwoActivity;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.conn.LoginCarNumberPost;
import com.lc.heartlian.conn.NoLoginCarNumberPost;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.GoodListInfo;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.eventbus.TabPositionEvent;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.lc.heartlian.view.PointFEvaluator;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.util.KeyboardUtil;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppActivity {
    /**
     * Returns true when a token is stored. Otherwise it opens LoginTwoActivity with "toHome" false
     * and returns false, so callers should stop their action on false.
     */
    public static boolean checkLogin(Context context) {
        String token = SharedPrefsUtils.INSTANCE.getToken(context);
        if (TextUtils.isEmpty(token)) {
            context.startActivity(new Intent(context, LoginTwoActivity.class).putExtra("toHome", false));
            return false;
        } else {
            return true;
        }
    }

    private VirtualLayoutManager virtualLayoutManager;

    private RecyclerView recyclerView;

    /**
     * Created by setupRecyclerView; addAdapter, clearAdapters, refreshAdapter and
     * resetAdapterToTop throw NullPointerException if called before that.
     */
    public DelegateAdapter delegateAdapter;

    private RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Spacer views looked up by id in the current layout; each one found gets the status bar's
     * height, so content sits below the transparent status bar set in onCreate.
     */
    private FrameLayout titleBarHigh;

    private FrameLayout titleBarHigh1;

    private FrameLayout titleBarHigh2;

    private FrameLayout titleBarHigh3;

    private FrameLayout titleBarHigh4;

    private FrameLayout titleBarHigh5;

    private FrameLayout titleBarHigh6;

    private FrameLayout titleBarHigh7;
    /**
     * Set by setContentView and released in onDestroy.
     */
    public Unbinder unbinder;
    /**
     * Accumulated by updateGoodList across pages; a load of page 0 empties both lists first.
     */
    public List<GoodItem> singleItems = new ArrayList<>();
    public List<MixedItemList> goodItems = new ArrayList<>();

    /**
     * Supplied by subclasses through setters. playAddToCartAnimation needs cartIcon and
     * animationContainer set, and onBackPressed uses keywordEdit and popupWindow only when they
     * are not null.
     */
    public EditText keywordEdit;

    public PopupWindow popupWindow;
    public ImageView cartIcon;
    public ViewGroup animationContainer;

    /**
     * Reads the status_bar_height resource id from the platform's internal R$dimen class by
     * reflection and converts it to pixels; any failure prints the stack trace and returns 0.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(o).toString());
            return getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Each spacer id is tried in its own try block, so a layout may contain any subset of them,
     * ids with no view are skipped, and an exception on one does not stop the rest.
     */
    public void adjustTitleBarPadding() {
        try {
            titleBarHigh = findViewById(R.id.title_bar_high);
            if (titleBarHigh != null) {
                ViewSizer.INSTANCE.setViewHeight(titleBarHigh, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }

        try {
            titleBarHigh1 = findViewById(R.id.title_bar_high1);
            if (titleBarHigh1 != null) {
                ViewSizer.INSTANCE.setViewHeight(titleBarHigh1, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }

        try {
            titleBarHigh2 = findViewById(R.id.title_bar_high2);
            if (titleBarHigh2 != null) {
                ViewSizer.INSTANCE.setViewHeight(titleBarHigh2, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }


        try {
            titleBarHigh3 = findViewById(R.id.title_bar_high3);
            if (titleBarHigh3 != null) {
                ViewSizer.INSTANCE.setViewHeight(titleBarHigh3, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }

        try {
            titleBarHigh4 = findViewById(R.id.title_bar_high4);
            if (titleBarHigh4 != null) {

                ViewSizer.INSTANCE.setViewHeight(titleBarHigh4, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }

        try {
            titleBarHigh5 = findViewById(R.id.title_bar_high5);
            if (titleBarHigh5 != null) {

                ViewSizer.INSTANCE.setViewHeight(titleBarHigh5, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }

        try {
            titleBarHigh6 = findViewById(R.id.title_bar_high6);
            if (titleBarHigh6 != null) {
                ViewSizer.INSTANCE.setViewHeight(titleBarHigh6, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }

    }

    public void setCartIcon(ImageView cartIcon) {
        this.cartIcon = cartIcon;
    }

    public void setAnimationContainer(ViewGroup animationContainer) {
        this.animationContainer = animationContainer;
    }

    /**
     * Page 0 means a fresh load: both lists are cleared before appending, so a refresh does not
     * keep stale items. Example: page 0 with 10 singles, then page 1 with 10 more, leaves 20 in
     * singleItems.
     */
    public void updateGoodList(GoodListInfo info, int page) {
        if (page == 0) {
            singleItems.clear();
            goodItems.clear();
        }
        singleItems.addAll(info.singlelist);
        goodItems.addAll(info.list);
    }

    /**
     * Records whether the show animation was played last, so repeated scroll events do not restart
     * the same animation.
     */
    public boolean backTopShown;

    /**
     * Uses the first visible item index. Above 1 while hidden, the button slides in; below 2 while
     * shown, it slides out; at index 0 it is set GONE directly. Example: scrolling to index 3
     * shows it once, and scrolling back to index 1 hides it. Exceptions are swallowed so a scroll
     * is never interrupted.
     */
    private void toggleBackTopButton(VirtualLayoutManager layoutManager, ImageView backTop) {
        try {
            Log.e("onScroll: ", layoutManager.findFirstVisibleItemPosition() + "xx");
            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                if (!backTopShown && layoutManager.findFirstVisibleItemPosition() > 1) {
                    backTopShown = true;
                    Animation animation = AnimationUtils.loadAnimation(BaseActivity.this, R.anim.push_bottom_in);
                    backTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Visibility is switched when the slide-in starts, so the button is
                            // visible while it moves in.
                            backTop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (backTopShown && layoutManager.findFirstVisibleItemPosition() < 2) {
                    backTopShown = false;
                    Animation animation = AnimationUtils.loadAnimation(BaseActivity.this, R.anim.push_bottom_out);
                    backTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            backTop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    backTop.setVisibility(View.GONE);
                }
            } else {
                backTop.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Flies a copy of the tapped image from its position toward the cart icon along a curved path
     * while shrinking it, then pulses the cart icon from 0.6 to full scale. view must be an
     * ImageView, and cartIcon, animationContainer and recyclerView must already be set, or this
     * throws.
     */
    public void playAddToCartAnimation(View view, final int delete) {
        int[] startLocation = new int[2];//一个整型数组，用来存储点击图片的X、Y坐标
        int[] endLocation = new int[2];//一个整型数组，用来存储购物车按钮的X、Y坐标
        int[] location = new int[2];//一个整型数组，用来存储列表的X、Y坐标
        view.getLocationInWindow(startLocation);//获取当前点击的图片在窗口中的坐标
        cartIcon.getLocationInWindow(endLocation);//获取购物车按钮在窗口中的坐标
        recyclerView.getLocationInWindow(location);//获取列表在窗口中的坐标
        PointF startP = new PointF();//设置动画开始坐标
        final PointF endP = new PointF();//设置动画结束坐标
        PointF controlP = new PointF();//设置动画控制坐标
        startP.x = startLocation[0];
        // Y coordinates are made relative to the list's top in the window; x coordinates stay in
        // window terms.
        startP.y = startLocation[1] - location[1];
        endP.x = endLocation[0];
        endP.y = endLocation[1] - location[1];
        // The control point combines the cart's x with the start's y and is handed to
        // PointFEvaluator to bend the path. Example: start (100, 500) and end (600, 50) give
        // control (600, 500).
        controlP.x = endLocation[0];//设置动画控制坐标x
        controlP.y = startLocation[1] - location[1];//设置动画控制坐标y

        // The copy reuses the tapped view's drawable, so the original stays in place in the list.
        final ImageView mImageView = new ImageView(BaseActivity.this);//创建一个图片对象
        mImageView.setImageDrawable(((ImageView)view).getDrawable());//设置图片
        animationContainer.addView(mImageView);//将这个图片添加到的外层布局
        mImageView.setVisibility(View.VISIBLE);//设置图片可见
        mImageView.setX(startP.x);
        mImageView.setY(startP.y);
        ObjectAnimator scaleAnimatorX = new ObjectAnimator();//放大缩小
        scaleAnimatorX = scaleAnimatorX.ofFloat(mImageView,"scaleX",1.0f,0.0f);
        ObjectAnimator scaleAnimatorY = new ObjectAnimator();//放大缩小
        scaleAnimatorY = scaleAnimatorY.ofFloat(mImageView,"scaleY",1.0f,0.0f);
        scaleAnimatorX.setInterpolator(new AccelerateInterpolator());//先加速
        scaleAnimatorY.setInterpolator(new AccelerateInterpolator());//先加速
        ValueAnimator translateX = ValueAnimator.ofObject(new PointFEvaluator(controlP), startP, endP);//设置动画效果
        translateX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //在动画中不断的获取位置，不断的改变控件位置
                PointF pointF = (PointF) animation.getAnimatedValue();
                mImageView.setX(pointF.x);
                mImageView.setY(pointF.y);
                Log.e("demouser", "viewF:" + mImageView.getX() + "," + mImageView.getY());
            }
        });
        ObjectAnimator animatorX = new ObjectAnimator();
        animatorX = animatorX.ofFloat(cartIcon,"scaleX",0.6f,1.0f);
        ObjectAnimator animatorY = new ObjectAnimator();
        animatorY = animatorY.ofFloat(cartIcon,"scaleY",0.6f,1.0f);
        animatorX.setInterpolator(new AccelerateInterpolator());//先加速
        animatorY.setInterpolator(new AccelerateInterpolator());//先加速
        AnimatorSet animatorSet = new AnimatorSet();
        // The cart pulse runs after the flight and both shrink animators, which have no order
        // among themselves and start together. setDuration(800) gives each child animator 800 ms,
        // so the whole effect lasts about 1.6 seconds.
        animatorSet.play(animatorX).with(animatorY).after(translateX).after(scaleAnimatorX).after(scaleAnimatorY);
        animatorSet.setDuration(800);
        animatorSet.start();

        // The flying copy is removed when the flight ends, so repeated taps do not pile up views
        // in the container.
        translateX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationContainer.removeView(mImageView);//将这个图片从的外层布局删除
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Appends the sub-adapter after the existing ones and refreshes the whole list.
     */
    public void addAdapter(DelegateAdapter.Adapter adapter) {
        delegateAdapter.addAdapter(adapter);
        delegateAdapter.notifyDataSetChanged();
    }

    public void clearAdapters() {
        delegateAdapter.clear();
    }

    public EditText getKeywordEdit() {
        return keywordEdit;
    }

    /**
     * Returns the trimmed text of the title search field, or an empty string when the layout has
     * no such field, because the resulting exception is caught.
     */
    public String getKeyword() {
        String word = "";
        try {
            word = ((EditText) findViewById(R.id.title_keyword)).getText().toString().trim();
        } catch (Exception e) {

        }
        return word;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return recycledViewPool;
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }

    /**
     * Must run before any adapter, back-to-top or animation method. All view types share one pool,
     * but only view type 0 is raised to 10 cached views; the other types keep the pool's default.
     */
    public void setupRecyclerView(RecyclerView rv) {
        recyclerView = rv;
        virtualLayoutManager = new VirtualLayoutManager(this);
        rv.setLayoutManager(virtualLayoutManager);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        rv.setRecycledViewPool(recycledViewPool);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        rv.setAdapter(delegateAdapter);
    }

    public void refreshAdapter() {
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * Broadcasts the given code together with the current token in the message field to
     * ResponseEvent subscribers.
     */
    public void postCartEvent(int code) {
        ResponseEvent responseEvent = new ResponseEvent();
        responseEvent.code = code;
        responseEvent.message = BaseApplication.settings.getToken();
        EventBus.getDefault().post(responseEvent);
    }

    /**
     * Picks the request by login state: with no stored token it uses NoLoginCarNumberPost,
     * otherwise LoginCarNumberPost. Both handlers hide the container when the count is 0 or less
     * and always write the count text; for example, 3 shows the container with "3".
     */
    public void refreshCarNumber(final TextView carNumberTextView, final ViewGroup carNumberContainer) {
        if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
            new NoLoginCarNumberPost(new HttpCallback<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                    carNumberContainer.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    carNumberTextView.setText(info.number + "");
                }
            }).execute(false);
        } else {
            new LoginCarNumberPost(new HttpCallback<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
                    carNumberContainer.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    carNumberTextView.setText(info.number + "");
                }
            }).execute(false);
        }
    }

    public void setKeywordEdit(EditText keywordEdit) {
        this.keywordEdit = keywordEdit;
    }

    public void setKeyword(String keyword) {
        try {
            ((EditText) findViewById(R.id.title_keyword)).setText(keyword);
        } catch (Exception e) {

        }
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * Needs recyclerView set by setupRecyclerView or bindHomeEntry. A tap smooth-scrolls to
     * position 0. Every scroll change re-evaluates the button, through the View scroll-change
     * listener on API 23 and later and the RecyclerView scroll listener on older versions.
     */
    public void setupBackToTop(final VirtualLayoutManager layoutManager, final ImageView backTop) {
        backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    toggleBackTopButton(layoutManager, backTop);
                }
            });
        } else {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    toggleBackTopButton(layoutManager, backTop);
                }
            });
        }
    }

    /**
     * Replaces every sub-adapter with the given one and jumps to the first item with no offset.
     */
    public void resetAdapterToTop(DelegateAdapter.Adapter adapter) {
        delegateAdapter.clear();
        delegateAdapter.addAdapter(adapter);
        getVirtualLayoutManager().scrollToPositionWithOffset(0, 0);
    }

    /**
     * Stores rv as the list used by the back-to-top code. When a home view is given, a tap on it
     * posts TabPositionEvent(2) and then returns to MainActivity through ActivityTracker.
     */
    public void bindHomeEntry(final RecyclerView rv, final RelativeLayout home) {
        recyclerView = rv;
        if (home != null) {
            home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new TabPositionEvent(2));
                    ActivityTracker.backTo(MainActivity.class);
                }
            });
        }
    }

    /**
     * Makes the status bar transparent in light mode; adjustTitleBarPadding then reserves its
     * height in layouts that have spacer views.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, android.R.color.transparent), 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Dismisses the shared loading dialog if it is still showing, so it does not outlive this
     * activity, then releases the bindings made in setContentView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (BaseApplication.loadingDialog != null && BaseApplication.loadingDialog.isShowing()) {
            BaseApplication.loadingDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Each layout set through this overload is bound with ButterKnife and has its spacers sized,
     * so subclass view fields are ready once it returns. The new Unbinder replaces any earlier
     * one.
     */
    @Override
    public void setContentView(int viewId) {
        super.setContentView(viewId);
        unbinder = ButterKnife.bind(BaseActivity.this);
        adjustTitleBarPadding();
    }

    /**
     * Like the other title-bar setters, the lookup sits in a try block, so a layout without the
     * view is silently ignored. The view becomes visible only when this is called.
     */
    public void setRightImage1(int resId) {
        try {
            ImageView right = (ImageView) findViewById(R.id.title_right_image1);
            right.setImageResource(resId);
            right.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    public void setRightImage(int resId) {
        try {
            ImageView right = (ImageView) findViewById(R.id.title_right_image);
            right.setImageResource(resId);
            right.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    public void setRightName(String name) {
        try {
            TextView right = (TextView) findViewById(R.id.title_right_name);
            // A null name leaves the view's text and visibility unchanged.
            if (name != null) {
                right.setText(name);
                right.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    public void setRightName2(String name) {
        try {
            TextView right = (TextView) findViewById(R.id.title_right_name2);
            if (name != null) {
                right.setText(name);
                right.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    public void setTitleText(String name) {
        try {
            ((TextView) findViewById(R.id.title_name)).setText(name);
        } catch (Exception e) {

        }
    }

    /**
     * Goes through onBackPressed, so the keyboard, search field and popup cleanup there also runs
     * for title-bar back taps.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * Empty by default; subclasses override these to handle the matching title-bar click.
     */
    public void onRight1ItemClick(View view) {

    }

    public void onRightClick(View view) {

    }
    public void onRightClick2(View view) {

    }
    public void onRightItemClick(View view) {

    }

    public void onRightMoreClick(View view) {

    }

    /**
     * Before leaving, this hides the keyboard for the title search field and clears its text,
     * hides any soft keyboard on the window, and dismisses a showing popup. Missing views are
     * tolerated, and an exception from super.onBackPressed is swallowed.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        try {
            KeyboardUtil.hide(((EditText) findViewById(R.id.title_keyword)));
        } catch (Exception e) {

        }
        try {
            ((EditText) findViewById(R.id.title_keyword)).setText("");
        } catch (Exception e) {

        }

        InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm != null) {
            // Hides the keyboard through the decor view's token, so it also closes when the
            // focused field is not the title search field.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        if (getKeywordEdit() != null) {
            KeyboardUtil.hide(getKeywordEdit());
        }

        if (getPopupWindow() != null) {
            if (getPopupWindow().isShowing()) {
                getPopupWindow().dismiss();
            }
        }
        try {
            super.onBackPressed();
        } catch (Exception e) {

        }

    }

    /**
     * Empty by default; subclasses override it to clear their own search input.
     */
    public void onSearchDelete(View view) {

    }
}
