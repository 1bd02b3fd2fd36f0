/*
 * Base fragment that hosts a vlayout-driven list and the small UI behaviours around it.
 * initRecyclerView must run first, because it creates the VirtualLayoutManager, recycled-view pool
 * and DelegateAdapter. addAdapter, replaceAdapter, refreshAdapter and getLayoutManager all read
 * those fields and would hit null if called earlier. bindListeners wires a back-to-top button, a
 * second clickable view and a scroll listener that feeds updateBackTopVisibility, which keeps its
 * state in backTopVisible. loadCarNumber picks an anonymous or logged-in request depending on the
 * stored token and writes the returned count into the views it is given.
 */
package com.lc.heartlian.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.MainActivity;
import com.lc.heartlian.conn.LoginCarNumberPost;
import com.lc.heartlian.conn.NoLoginCarNumberPost;
import com.lc.heartlian.eventbus.TabPositionEvent;
import com.lc.heartlian.view.BaseRecyclerView;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;

public class HomeMultipleFragment extends FragmentItem {
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool recycledViewPool;

    private BaseRecyclerView recyclerView;

    /**
     * True only after a slide-in animation has ended, and false after a slide-out ends or the list
     * returns to the top, so during an animation it still reflects the previous state.
     */
    public boolean backTopVisible;


    /**
     * Appends the sub-adapter after any already present and refreshes the whole list; needs
     * initRecyclerView to have run.
     */
    public void addAdapter(DelegateAdapter.Adapter adapter) {
        delegateAdapter.addAdapter(adapter);
        delegateAdapter.notifyDataSetChanged();
    }

    public VirtualLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void initRecyclerView(BaseRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(layoutManager = new VirtualLayoutManager(getContext()));
        recyclerView.setRecycledViewPool(recycledViewPool = new RecyclerView.RecycledViewPool());

        // Caps cached views of view type 0 at 10 in the pool created above; other view types keep
        // the pool's default limit.
        recycledViewPool.setMaxRecycledViews(0, 10);

        // The DelegateAdapter is built on the same layoutManager, so each sub-adapter added later
        // is laid out by it.
        recyclerView.setAdapter(delegateAdapter = new DelegateAdapter(layoutManager));
    }


    public void refreshAdapter() {
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    // 根据列表滚动位置，带动画地显示或隐藏返回顶部按钮
    public void updateBackTopVisibility(LinearLayoutManager manager, ImageView view) {
        // Any exception is swallowed, including a NullPointerException from getChildAt(0) when the
        // list has no children, so a scroll event can never crash the screen.
        try {
            // A first visible position of 0, or -1 when nothing is laid out, goes to the else
            // branch, which hides the button at once.
            if(manager.findFirstVisibleItemPosition()>0){
                // Showing needs position 2 or more, while hiding needs position below 2, giving a
                // band at position 1. For example, scrolling down to 2 slides the button in, and
                // coming back to 1 slides it out. Reaching 1 while it is hidden changes nothing.
                if (!backTopVisible && manager.findFirstVisibleItemPosition()>1) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    view.startAnimation(animation);

                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The flag is set only when the slide-in finishes, so the view becomes
                            // VISIBLE after the animation rather than before it.
                            backTopVisible = true;

                            view.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (backTopVisible && manager.findFirstVisibleItemPosition()<2) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    view.startAnimation(animation);

                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            backTopVisible = false;

                            view.setVisibility(View.GONE);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }else if(manager.findFirstVisibleItemPosition()==0){
                    view.setVisibility(View.GONE);
                }

            }else{
                // At the top the flag resets and the button is hidden without animation, whatever
                // state it was in.
                backTopVisible = false;
                view.setVisibility(View.GONE);
                Log.e("onScroll: ", "linearLayoutManager.getChildAt(0).getTop()"+manager.getChildAt(0).getTop());

            }

        } catch (Exception e) {
        }
    }

    /**
     * 初始化监听器
     */
    public void bindListeners(RecyclerView recyclerView, VirtualLayoutManager manager, ImageView backTopView, RelativeLayout addarriew) {
        backTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls smoothly rather than jumping, so the scroll listener below keeps firing
                // and hides the button on the way up.
                recyclerView.smoothScrollToPosition(0);
            }
        });

        addarriew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab event is posted before ActivityTracker.backTo.
                org.greenrobot.eventbus.EventBus.getDefault().post(new TabPositionEvent(2));
                ActivityTracker.backTo(MainActivity.class);
            }
        });

        // View.setOnScrollChangeListener exists only from API 23 (M); older devices use the
        // RecyclerView scroll listener. Both paths call updateBackTopVisibility on every scroll
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    updateBackTopVisibility(manager, backTopView);
                }
            });
        } else {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateBackTopVisibility(manager, backTopView);
                }
            });
        }
    }

    // 替换掉所有布局，重新添加到adapter列表中
    public void replaceAdapter(DelegateAdapter.Adapter adapter) {
        // clear drops every existing sub-adapter, so afterwards the list shows only the given one.
        delegateAdapter.clear();
        delegateAdapter.addAdapter(adapter);
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * The request type depends on whether getToken() returns null or empty. Both handlers hide
     * the layout when number is zero or negative but still write it to the text view, so 0 gives a
     * hidden layout showing "0".
     */
    public void loadCarNumber(final TextView textView, final ViewGroup layout_carnumber) {
        // Only onSuccess is overridden, so the views change only when a request succeeds;
        // otherwise they keep whatever they showed before.
        if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
            new NoLoginCarNumberPost(new HttpCallback<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String s, int i, NoLoginCarNumberPost.Info carNumber) throws Exception {
                    if (carNumber.number > 0) {
                        layout_carnumber.setVisibility(View.VISIBLE);

                    } else {
                        layout_carnumber.setVisibility(View.GONE);
                    }
                    textView.setText(carNumber.number + "");
                }
            }).execute(false);
        } else {
            new LoginCarNumberPost(new HttpCallback<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String s, int i, LoginCarNumberPost.Info carNumber) throws Exception {
                    if (carNumber.number > 0) {
                        layout_carnumber.setVisibility(View.VISIBLE);

                    } else {
                        layout_carnumber.setVisibility(View.GONE);
                    }
                    textView.setText(carNumber.number + "");
                }
            }).execute(false);
        }
    }

    @Override
    protected int getLayoutId() {
        // No layout resource id is given; the list comes to this class from callers through
        // initRecyclerView.
        return 0;
    }

}
