/*
 * Lists pickup points for a store passed in the intent, lets the user narrow them by keyword or by
 * district, and closes when a point is tapped. Loading the list starts a second request for the
 * districts under the returned city id. That answer fills the names for a bottom-sheet wheel
 * picker, which is built once and reused. Choosing an entry sets the area filter and reloads the
 * list, so both requests and the picker share the list request's filter fields and the label at
 * the top. The showPickerOnLoad flag carries a tap across the asynchronous district load.
 */
package com.lc.heartlian.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ProvineCityPost;
import com.lc.heartlian.conn.SelfLiftingListPost;
import com.lc.heartlian.deleadapter.SelfLiftingAdapter;
import com.lc.heartlian.entity.SelfLiftingItem;
import com.lc.heartlian.recycler.item.FreightInfo;
import com.lc.heartlian.recycler.item.SelectableItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

public class SelfLiftingActivity extends BaseActivity {

    @BindView(R.id.self_rl_toptv)
    TextView mSelfRlToptv;
    @BindView(R.id.self_rl_topiv)
    ImageView mSelfRlTopiv;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.self_rl_rec)
    RecyclerView mRecyclerview;
    @BindView(R.id.self_rl_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private VirtualLayoutManager layoutManager;
    public DelegateAdapter storeDelegateAdapter;
    /**
     * Read from the intent extra "info"; supplies the store id, the coordinates and the first
     * items shown before the list request answers.
     */
    public FreightInfo storeInfo;

    public SelfLiftingAdapter adapter;
    public SelfLiftingListPost listPost = new SelfLiftingListPost(new HttpCallback<SelfLiftingListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SelfLiftingListPost.Info info) throws Exception {
            // On success the adapter's items are replaced wholesale, so each reload, by keyword or
            // by area, shows only the newest answer.
            if (info.code == 0) {
                adapter.items = info.list;
                adapter.notifyDataSetChanged();
                // An empty answer shows the shared empty view registered under the list request's
                // class, with an icon and a message.
                if (info.list.size() == 0) {
                    AsyViewLayout.EmptyInfo emptyInfo = new AsyViewLayout.EmptyInfo();
                    emptyInfo.comeType = "1";
                    emptyInfo.list.add(R.mipmap.coupon_no);
                    emptyInfo.list.add(R.string.no_ztd);
                    AsyViewLayout.showEmpty(context, SelfLiftingListPost.class, emptyInfo);
                }
                // Each successful list load also reloads the districts, using the city id from the
                // answer as the parent; type 5 is set here and in onClick alike.
                cityPost.parent_id = info.city_id;
                cityPost.type = 5;
                cityPost.execute();
            }
        }
    });

    private ProvineCityPost.Info cityInfo;
    /**
     * Position of the district whose name equals the current top label; it stays at its old value
     * when none matches, starting at 0, the whole-city row.
     */
    public int cityIndex = 0;
    private OptionsPickerView pickerView;
    public ProvineCityPost cityPost = new ProvineCityPost(new HttpCallback<ProvineCityPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
            cityInfo = info;
            // Cleared before refilling so that repeated loads do not pile up names.
            cityNames.clear();
            for (int i = 0; i < info.list.size(); i++) {
                SelectableItem item = info.list.get(i);
                // Example: if the label reads the third name in the list, the loop leaves
                // cityIndex at 2 and the picker opens on that row.
                if (item.name.equals(mSelfRlToptv.getText().toString().trim())) {
                    cityIndex = i;
                }
                cityNames.add(item.name);
            }
            showCityPicker();
            // Only a load started by a tap opens the picker; loads triggered by the list request
            // just prepare it.
            if (showPickerOnLoad) {
                showPickerOnLoad = false;
                pickerView.show();
            }
        }
    });
    private boolean showPickerOnLoad = false;
    private List<String> cityNames = new ArrayList<>();

    private void showCityPicker() {
        // The picker gets its names and selected row only on this first call, when it is built;
        // later calls change neither.
        if (pickerView == null) {

            pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Row 0 is treated as the whole-city choice: it clears the area filter and
                    // restores the label. Any other row, say 3, puts cityNames.get(3) into both
                    // the filter and the label. Either way the list is fetched again with the
                    // current keyword.
                    if (options1 == 0) {
                        listPost.area = "";
                        mSelfRlToptv.setText("全市");
                    } else {
                        listPost.area = cityNames.get(options1);
                        mSelfRlToptv.setText(listPost.area = cityNames.get(options1));
                    }
                    listPost.execute();
                }
            }).setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tx_finish = (TextView) v.findViewById(R.id.tx_finish);
                    final WheelView options1 = (WheelView) v.findViewById(R.id.options1);
                    final WheelView options2 = (WheelView) v.findViewById(R.id.options2);
                    TextView dialog_tv_cancle = (TextView) v.findViewById(R.id.dialog_tv_cancle);
                    TextView dialog_tv_title = (TextView) v.findViewById(R.id.dialog_tv_title);
                    tx_finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData reports the wheel's current rows to the select listener
                            // above, which runs the reload, and then the dialog closes.
                            pickerView.returnData();
                            pickerView.dismiss();
                        }
                    });
                    dialog_tv_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel closes the dialog without reporting, so the filter stays as
                            // it was.
                            pickerView.dismiss();
                        }
                    });
                }
            }).setCancelColor(getResources().getColor(R.color.cb)).setSubmitColor(getResources().getColor(R.color.s56)).setBgColor(getResources().getColor(R.color.ed)).setContentTextSize(17)
                    .setLineSpacingMultiplier(2.2f).isDialog(true).build();

            //dialog样式
            Dialog mDialog = pickerView.getDialog();
            if (mDialog != null) {
                // Full width with no side margins, pinned to the bottom and given a slide
                // animation, so the picker appears as a bottom sheet.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
                com.fenrilio.helper.scale.ScaleHelper.getInstance().scale((ViewGroup) dialogWindow.getDecorView());
            }
            pickerView.setPicker(cityNames);
            pickerView.setSelectOptions(cityIndex);
        }
    }

    public void initViews() {
        ButterKnife.bind(this);
        setRightName("搜索");
        mTitleKeyword.setHint("请输入社区农场名称/所在地");
        layoutManager = new VirtualLayoutManager(this);
        // The extra must be present, since its fields are read right away.
        storeInfo = (FreightInfo) getIntent().getSerializableExtra("info");

        mSelfRlToptv.setText("全市");
        listPost.store_id = storeInfo.store_id;
        listPost.lat = "" + storeInfo.address.lat;
        listPost.lng = "" + storeInfo.address.lng;
        // An empty area and an empty keyword mean the first load is unfiltered.
        listPost.area = "";
        listPost.keyword = "";
        listPost.execute();

        storeDelegateAdapter = new DelegateAdapter(layoutManager);
        mRecyclerview.setLayoutManager(layoutManager);
        // Tapping any point simply closes the screen.
        storeDelegateAdapter.addAdapter(adapter = new SelfLiftingAdapter(context, storeInfo.list, new SelfLiftingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SelfLiftingItem itemb) {
                finish();
            }
        }));
        mRecyclerview.setAdapter(storeDelegateAdapter);

        ColorViewUtils.setTextThemeColor(mSelfRlToptv);
        ColorViewUtils.applyThemeColorFilter(mSelfRlTopiv);

        storeDelegateAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.self_rl_toptv, R.id.self_rl_topiv, R.id.title_right_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.self_rl_toptv:
            case R.id.self_rl_topiv:
                // The first tap fetches the city list, and its callback builds and shows the
                // picker. Later taps reuse the picker already built.
                if (pickerView == null) {
                    showPickerOnLoad = true;
                    cityPost.type = 5;
                    cityPost.execute();
                } else {
                    pickerView.show();
                }
                break;
            case R.id.title_right_name:
                // Search keeps the current area filter and replaces only the keyword.
                listPost.keyword = mTitleKeyword.getText().toString().trim();
                listPost.execute();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_lifting);
        initViews();
    }
}
