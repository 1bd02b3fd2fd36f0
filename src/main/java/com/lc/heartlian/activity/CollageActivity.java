/*
 * Runs a two-tab screen whose tabs are the LinearLayouts cutShop and myCut, each showing one
 * fragment (CollageShopFragment or CollageMyFragment) through a FragmentNavigator placed in
 * R.id.collage_layout. Every tab change goes through onClick, which resets both tabs to their
 * default icon and colour and then styles, titles and shows the chosen one. The first tab comes
 * from the "status" intent extra. Later changes come from tab clicks or from a UrlEvent on
 * EventBus. The activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.UrlEvent;
import com.lc.heartlian.fragment.CollageMyFragment;
import com.lc.heartlian.fragment.CollageShopFragment;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.fragment.navigation.FragmentNavigator;
import com.fenrilio.helper.fragment.navigation.OnNavigationListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 ● 拼团
 */
public class CollageActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.collage_navigation1)
	LinearLayout cutShop;
	@BindView(R.id.collage_navigation2)
	LinearLayout myCut;

	public FragmentNavigator navigator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collage);
		initView();
	}

	public View getRootView() {
		return findViewById(R.id.rl_root);
	}

	public void initView() {
		// Binding must come first because onClick at the end of initView reads cutShop and myCut,
		// which stay null until ButterKnife fills them.
		ButterKnife.bind(this);
		setTitleText(getResources().getString(R.string.pt));
		// Paired with the unregister in onDestroy, so initView must run only once per instance,
		// since EventBus rejects a second registration of the same subscriber.
		EventBus.getDefault().register(this);
		// The navigator has to exist before the onClick call below, because onClick calls
		// navigator.show.
		navigator = FragmentNavigator.create(this, R.id.collage_layout);
		//设置navigator的点击事件
		navigator.setOnNavigationListener(new OnNavigationListener() {
			@Override
			public void onNavigate(Object o, int i) {
			}
		});
		//添加选项卡对应的边框布局
		navigator.addFragments(
				CollageShopFragment.class,
				CollageMyFragment.class
		);
		Log.e("onAsyLayoutInit: ","xxx");
		// A "status" extra of true opens the shop tab. False or a missing extra opens the my tab,
		// which can still fall back to the shop tab through the login check.
		onClick(getIntent().getBooleanExtra("status",false)?cutShop:myCut);
	}

	@OnClick({R.id.collage_navigation1, R.id.collage_navigation2})
	@Override
	public void onClick(View v) {
		// Both tabs are reset before the switch so that only the tab styled in the chosen case
		// ends up selected.
		setTabStyle(cutShop, R.mipmap.collage_shop_default, getResources().getColor(R.color.ae));
		setTabStyle(myCut, R.mipmap.collage_my_default, getResources().getColor(R.color.ae));
		switch (v.getId()) {
			case R.id.collage_navigation1:
				setTitleText(getResources().getString(R.string.pt));
				navigator.show(CollageShopFragment.class);
				setTabStyle(cutShop, R.mipmap.collage_shop_selected, getResources().getColor(R.color.main_color));
				ColorViewUtils.applyThemeColorFilter((ImageView)cutShop.getChildAt(0));
				ColorViewUtils.setTextThemeColor((TextView)cutShop.getChildAt(1));
				// Only when a theme colour string is set does the unselected tab's icon also get a
				// raw filter in the s66 colour.
				if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())){
					ColorViewUtils.applyColorFilterRaw((ImageView)myCut.getChildAt(0), getResources().getColor(R.color.s66));
				}


				break;
			case R.id.collage_navigation2:
				// The fragment, title and selected styling change only when checkLogin returns
				// true; otherwise the shop tab is shown and styled instead.
				if (!BaseActivity.checkLogin(this)) {
					// This call cannot loop, because the shop case never calls onClick again.
					onClick(cutShop);
					break;
				}
				setTitleText(getResources().getString(R.string.wdpt));
				navigator.show(CollageMyFragment.class);
				setTabStyle(myCut, R.mipmap.collage_my_selected, getResources().getColor(R.color.main_color));
				ColorViewUtils.applyThemeColorFilter((ImageView)myCut.getChildAt(0));
				ColorViewUtils.setTextThemeColor((TextView)myCut.getChildAt(1));
				if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())){
					ColorViewUtils.applyColorFilterRaw((ImageView)cutShop.getChildAt(0), getResources().getColor(R.color.s66));
				}
				break;
			default:
				break;
		}
	}
	/**
	 * The parent must hold an ImageView at child 0 and a TextView at child 1; any other layout
	 * fails with a ClassCastException.
	 */
	private void setTabStyle(ViewGroup parent, int stateImg, int color) {
		((ImageView) parent.getChildAt(0)).setImageResource(stateImg);
		((TextView) parent.getChildAt(1)).setTextColor(color);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(UrlEvent event) {
		Log.e("onEvent: ","page"+event.url);
		// Only the exact string "0" selects the shop tab; any other value, such as "1", goes to
		// the my tab, subject to the login check.
		if (event.url.equals("0")){
			onClick(cutShop);
		}else {
			onClick(myCut);
		}
	}
}
