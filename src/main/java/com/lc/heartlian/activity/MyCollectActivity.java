/*
 * Shows the user's saved goods or saved shops in the R.id.my_collect_content container through
 * FragmentNavigator. The boolean "status" intent extra picks which one: true shows goods, and
 * false or a missing extra shows shops. Only that tab is left visible. The activity is registered
 * on the default EventBus from initViews until onDestroy. It keeps the last posted CartAdapter
 * that has items, so the title's right button can toggle that adapter's delete mode.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.deleadapter.CartAdapter;
import com.lc.heartlian.eventbus.ValueEvent;
import com.lc.heartlian.fragment.CollectGoodFragment;
import com.lc.heartlian.fragment.CollectShopFragment;
import com.fenrilio.helper.fragment.navigation.FragmentNavigator;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//我的收藏
public class MyCollectActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.my_collect_good)
    LinearLayout good;
    @BindView(R.id.my_collect_shop)
    LinearLayout shop;

    private FragmentNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        initViews();
    }


    public void initViews() {
        // The navigator must exist before the initial onClick further down, because that call
        // shows a fragment through it.
        navigator = FragmentNavigator.create(this, R.id.my_collect_content);
        navigator.addFragments(CollectGoodFragment.class, CollectShopFragment.class);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        good.setOnClickListener(this);
        shop.setOnClickListener(this);
        // The first tab is selected by calling onClick directly, which needs the views bound and
        // the navigator created first.
        onClick(getIntent().getBooleanExtra("status", false) ? good : shop);
        // The right label stays blank until onAdapter receives an adapter that has items.
        setRightName("");
        good.setVisibility(getIntent().getBooleanExtra("status", false) ? View.VISIBLE : View.GONE);
        shop.setVisibility(getIntent().getBooleanExtra("status", false) ? View.GONE : View.VISIBLE);

    }

    /**
     * Showing the label always sets it to "编辑", whatever delete mode the current adapter is in.
     */
    public void setRightVisible(boolean visible) {
        findViewById(R.id.title_right_name).setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) setRightName("编辑");
    }

    /**
     * Holds the last adapter that was posted with at least one item, and stays null until such a
     * post arrives.
     */
    private CartAdapter editAdapter;

    @Subscribe
    public void onAdapter(CartAdapter adapter) {
        // Posts with an empty list are ignored, so the earlier adapter and label are kept.
        if (adapter.getItems().size() > 0) {
            editAdapter = adapter;
            setRightName(adapter.isDeleteMode() ? "完成" : "编辑");
        }
    }

    @Override
    public void onRightClick(View view) {
        if (editAdapter != null) {
            // Flips the delete mode of the kept adapter; before any adapter arrives, the button
            // does nothing.
            editAdapter.setDeleteMode(!editAdapter.isDeleteMode());
        }
    }

    // Sizes the tab's underline to the width of its label text
    private void adjustTabWidth(ViewGroup parent, boolean enabled) {
        // Expects child 0 of the tab to be the TextView and child 1 the underline; any exception,
        // such as a ClassCastException from a different layout, is swallowed and leaves the tab
        // unchanged.
        try {
            TextView tv = (TextView) parent.getChildAt(0);
            View line = parent.getChildAt(1);
            // An UNSPECIFIED spec with size 0 lets the label measure at its natural size.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv.measure(widthSpec, widthSpec);
            // The underline width is the rounded pixel width of the label text, for example 57.6
            // becomes 58, and its height is 4 scaled through ScaleHelper.
            int width = Math.round(tv.getPaint().measureText(tv.getText().toString()));
            line.setLayoutParams(new LinearLayout.LayoutParams(width, ScaleHelper.getInstance().scale(4)));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View view) {
        // Both tabs are sized first and the clicked one again afterward, so every underline
        // matches its own label.
        adjustTabWidth(good, false);
        adjustTabWidth(shop, false);
        adjustTabWidth((ViewGroup) view, true);
        switch (view.getId()) {
            case R.id.my_collect_good:
                navigator.show(CollectGoodFragment.class);
                // Subscribers get 0 for the goods tab and 1 for the shops tab.
                EventBus.getDefault().post(new ValueEvent(0));
                break;
            case R.id.my_collect_shop:
                navigator.show(CollectShopFragment.class);
                EventBus.getDefault().post(new ValueEvent(1));
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
