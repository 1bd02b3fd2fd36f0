/*
 * Shows a bottom-anchored dialog that lists self-pickup points and passes the chosen point to a
 * subclass through the abstract onItemSelected when the complete button is pressed. The
 * constructor sets up the layout and a DelegateAdapter over a VirtualLayoutManager. It then either
 * shows the points carried in the order summary or requests them through listPost using the stored
 * coordinates. Both paths add a CarSelfLiftingAdapter whose selection callback writes
 * selectedItem, the state that onClick later reads. cityPost, on success, fills cityNames and
 * opens an options picker; confirming the picker runs listPost again with selectedId.
 */
package com.lc.heartlian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ProvineCityPost;
import com.lc.heartlian.conn.SelfLiftingListPost;
import com.lc.heartlian.deleadapter.CarSelfLiftingAdapter;
import com.lc.heartlian.entity.SelfLiftingItem;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.recycler.item.SelectableItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public abstract class ChooseZtdDialog extends BaseDialog implements View.OnClickListener{
    /**
     * Holds the list sections: each CarSelfLiftingAdapter is added to it rather than set on the
     * RecyclerView directly.
     */
    private DelegateAdapter delegateAdapter;

    public RecyclerView recyclerView;
    public CarSelfLiftingAdapter adapter;
    public ImageView closeButton;
    private OptionsPickerView pickerView;
    /**
     * The picker's only column. It is filled by cityPost's success callback by appending, so a
     * second success adds entries after the first set.
     */
    private List<String> cityNames = new ArrayList<>();
    private ProvineCityPost.Info cityInfo;
    /**
     * Wheel position passed to setSelectOptions when the picker is first built; the default 0
     * selects the first city name.
     */
    public int selectedIndex = 0;

    /**
     * The value handed to onItemSelected on complete. It stays null until a point is preselected
     * or an adapter reports a tap.
     */
    public SelfLiftingItem selectedItem;

    /**
     * store_id is copied to listPost first; in the preselected branch the summary's own store_id
     * overwrites it.
     */
    public ChooseZtdDialog(Context context, String store_id, OrderSummaryItem orderSummaryItem) {
        super(context);
        setContentView(R.layout.dialog_choose_ztd);
        getWindow().setGravity(Gravity.BOTTOM);
        // Binding installs debounced listeners through ChooseZtdDialog_ViewBinding. A view keeps
        // only one click listener, so the setOnClickListener calls below replace the bound ones
        // for close and complete, while name and arrow keep theirs.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

        recyclerView = findViewById(R.id.choose_ztd_rec);
        closeButton = findViewById(R.id.choose_ztd_cloose);

        closeButton.setOnClickListener(this);

        findViewById(R.id.choose_ztd_complete).setOnClickListener(this);
        ColorViewUtils.setBackgroundThemeColor(findViewById(R.id.choose_ztd_complete));

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        delegateAdapter = new DelegateAdapter(layoutManager);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

        listPost.store_id = store_id;

        // Pick-up points already known: show them directly with the first one preselected
        if (orderSummaryItem != null && orderSummaryItem.list != null && orderSummaryItem.list.size() > 0){
            // The first entry is marked selected and is held as selectedItem until the adapter
            // reports a tap.
            selectedId = orderSummaryItem.list.get(0).id;
            selectedItem = orderSummaryItem.list.get(0);
            orderSummaryItem.list.get(0).isSelect = true;

            // Fills listPost's query fields without running it here, so a later execute from the
            // city picker queries with these values.
            listPost.store_id = orderSummaryItem.store_id;
            listPost.lat = BaseApplication.settings.getLatitude();
            listPost.lng = BaseApplication.settings.getLongitude();
            listPost.keyword = "";
            // In this branch the callback assigns whatever it receives, null included.
            delegateAdapter.addAdapter(adapter = new CarSelfLiftingAdapter(getContext(), orderSummaryItem.list, new CarSelfLiftingAdapter.OnSelfLiftingSelectListener() {
                @Override
                public void onItemSelected(SelfLiftingItem item) {
                    selectedItem = item;
                }
            }));

        } else {
            // The request runs only when latitude, longitude and city are all non-empty; otherwise
            // the list stays empty and selectedItem stays null.
            if (!TextUtils.isEmpty(BaseApplication.settings.getLatitude()) && !TextUtils.isEmpty(BaseApplication.settings.getLongitude()) && !TextUtils.isEmpty(BaseApplication.settings.getCity())) {
                listPost.lat = BaseApplication.settings.getLatitude();
                listPost.lng = BaseApplication.settings.getLongitude();
                listPost.area = "";
                listPost.execute();
            }
        }

    }

    public ProvineCityPost cityPost = new ProvineCityPost(new HttpCallback<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
            cityInfo = info;
            // Names are appended in list order, so picker position i corresponds to cityInfo.list
            // entry i.
            for (int i = 0; i < info.list.size(); i++) {
                SelectableItem selectableItem = info.list.get(i);
                cityNames.add(selectableItem.name);
            }
            showCityPicker();
        }
    });

    public String selectedId;
    /**
     * On success the returned points are shown as a new list section.
     */
    public SelfLiftingListPost listPost = new SelfLiftingListPost(new HttpCallback<SelfLiftingListPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, SelfLiftingListPost.Info info) throws Exception {
            // Only code 0 adds a section; any other code leaves the list as it was.
            if (info.code == 0){
                // Each success adds another section below any earlier ones and replaces the
                // adapter field with the newest one.
                delegateAdapter.addAdapter(adapter = new CarSelfLiftingAdapter(getContext(), info.list, new CarSelfLiftingAdapter.OnSelfLiftingSelectListener() {
                    @Override
                    public void onItemSelected(SelfLiftingItem item) {
                        // Here a null item is ignored, so the previous selectedItem is kept.
                        if (item != null){
                            selectedItem = item;
                        }
                    }
                }));
            }
        }
    });

    private void showCityPicker() {

        // The picker is built once; later calls only show it again, with the wheel data and
        // position set on the first build.
        if (pickerView == null) {
            //弹出地址相关的选择器
            OptionsPickerBuilder addressPickerBuilder =
                    new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The chosen indices are not read; the query uses selectedId, which
                            // the constructor sets only in the preselected branch.
                            listPost.id = selectedId;
                            listPost.execute();
                        }
                    });
            pickerView = addressPickerBuilder
                    .setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.tx_finish);
                            final WheelView wheelView = v.findViewById(R.id.options1);
                            final WheelView wheelView1 = v.findViewById(R.id.options2);
                            final TextView tx_cancle = v.findViewById(R.id.dialog_tv_cancle);

                            //确认
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData delivers the current wheel selection to the
                                    // OnOptionsSelectListener above, which runs listPost; dismiss
                                    // then closes the picker.
                                    pickerView.returnData();
                                    pickerView.dismiss();
                                }
                            });
                            tx_cancle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //关闭
                                    pickerView.dismiss();

                                }
                            });

                        }
                    })
                    .setCancelColor(getContext().getResources().getColor(R.color.cb))
                    .setSubmitColor(getContext().getResources().getColor(R.color.s56))
                    .setBgColor(getContext().getResources().getColor(R.color.ed))
                    .setContentTextSize(17)
                    .setLineSpacingMultiplier(2.2f)
                    .setCyclic(true, true, true)
                    .build();

            //获取地址选择框对象
            final Dialog mDialog = pickerView.getDialog();
            if (mDialog != null) {
                // Stretches the picker container to full width at the bottom, with margins zeroed
                // below.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pickerView.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);
                }
                // Applies the helper's scaling to every view in the picker window.
                com.fenrilio.helper.scale.ScaleHelper.getInstance().scale((ViewGroup) dialogWindow.getDecorView());
            }
            // A single list gives the picker one column.
            pickerView.setPicker(cityNames);
            pickerView.setSelectOptions(selectedIndex);
        }
        pickerView.show();
    }

    @Override
    @OnClick({R.id.choose_ztd_cloose, R.id.choose_ztd_name, R.id.choose_ztd_complete, R.id.choose_ztd_arrow})
    public void onClick(View v) {
        // Name and arrow clicks reach default and do nothing; close only dismisses.
        switch (v.getId()) {
            case R.id.choose_ztd_cloose:
                dismiss();
                break;
            // Passes selectedItem as it stands: the preselected first point, or null if nothing
            // was preselected or tapped.
            case R.id.choose_ztd_complete:
                onItemSelected(selectedItem);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the caller; it runs on complete, before dismiss, and may receive null.
     */
    public abstract void onItemSelected(SelfLiftingItem item);
}
