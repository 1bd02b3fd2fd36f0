/*
 * Walks the user through a four-level address pick (province, city, area, street) in a dialog
 * anchored to the bottom of the screen. One shared ProvineCityPost request fetches every level.
 * Before each call its type and parent_id are set to the level number and to the id of the parent
 * entry. Its callback fills that level's adapter and reveals the header tabs up to that level.
 * Tapping an entry requests the next level, and tapping a street reports all four picks to the
 * listener and closes the dialog. With a preset Address, each response selects the entry whose
 * name matches and chains straight into the next request, down to the street.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ProvineCityPost;
import com.lc.heartlian.deleadapter.ExpressAddressAdapter;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.recycler.item.SelectableItem;
import com.lc.heartlian.view.MyRecyclerview;

import java.util.ArrayList;

public class FrightDialog extends BaseDialog {
    /**
     * Receives the four chosen items when a street is tapped. If it is null, a street tap only
     * relabels the header and the dialog stays open.
     */
    public OnAddressSelectedListener listener;
    /**
     * Current pick at each level, set either by a tap or by the preset-name match in the request
     * callback. Picking a higher level again does not clear the lower ones.
     */
    public SelectableItem selectedProvince;
    public SelectableItem selectedCity;
    public SelectableItem selectedArea;
    public SelectableItem selectedStreet;
    /**
     * Shared by all four lists, so a row view recycled by one list can be reused by another.
     */
    public  RecyclerView.RecycledViewPool viewPool;
    /**
     * Optional preset. When it is non-null, its province, city, area and street names drive the
     * automatic chain of requests in the callback.
     */
    public Address address;
    @BindView(R.id.good_fright_close)
    ImageView close;

    @BindView(R.id.good_fright_express_area)
    LinearLayout mGoodFrightExpressArea;

    @BindView(R.id.good_fright_express_city)
    LinearLayout mGoodFrightExpressCity;

    @BindView(R.id.good_fright_express_province)
    LinearLayout mGoodFrightExpressProvince;
    @BindView(R.id.good_fright_express_street)
    LinearLayout mGoodFrightExpressStreet;

    @BindView(R.id.good_fright_provincelist)
    MyRecyclerview provincelist;
    @BindView(R.id.good_fright_citylist)
    MyRecyclerview citylist;
    @BindView(R.id.good_fright_arealist)
    MyRecyclerview arealist;
    @BindView(R.id.good_fright_streetlist)
    MyRecyclerview streetlist;
    /**
     * Level of the list in focus, from 1 (province) to 4 (street). onClick compares against it so
     * that tapping the header already in focus does nothing.
     */
    public int currentLevel;
    public String currentTag;
    /**
     * One adapter per level. Each starts empty and has its data swapped in by replaceAddresses
     * when that level's response arrives.
     */
    private ExpressAddressAdapter provinceAdapter;
    private ExpressAddressAdapter cityAdapter;
    private ExpressAddressAdapter areaAdapter;
    private ExpressAddressAdapter streetAdapter;


    /**
     * The single request object is reused for every level: callers set type and parent_id before
     * each execute, and onSuccess dispatches on info.type to the matching list. Responses with a
     * non-zero code are ignored, so the lists keep their current contents.
     */
    private ProvineCityPost cityPost = new ProvineCityPost(new com.fenrilio.helper.http.HttpCallback<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object data, ProvineCityPost.Info info) throws Exception {
            if (info.code == 0) {
                if (info.type == 1) {
                    hideAllLists();
                    provincelist.setVisibility(View.VISIBLE);
                    // Non-null data is treated as a name to match. Without it, the list is just
                    // filled and nothing is pre-selected.
                    if (data != null) {
                        // Marks the entry matching the preset name in the background, then selects it
                        new com.fenrilio.helper.util.BackgroundTask() {
                            @Override
                            protected Object doInBackground() {
                                // chosenIndex starts at 0, so when no name matches, the first
                                // entry is selected. When several match, the last one wins. Every
                                // other entry is marked unchosen.
                                int chosenIndex=0;
                                for (int i = 0; i < info.list.size(); i++) {
                                    if (((String)data).equals(info.list.get(i).name)){
                                        info.list.get(i).isChoose=true;
                                        chosenIndex=i;
                                    }else {
                                        info.list.get(i).isChoose=false;
                                    }
                                }
                                return chosenIndex;
                            }
                            @Override
                            protected void onPostExecute(Object o) {
                                provinceAdapter.replaceAddresses(info.list);
                                showProvinceStep();
                                // o is the index returned from doInBackground(), boxed as an Integer.
                                selectedProvince=info.list.get((Integer) o);
                                provincelist.scrollToPosition((Integer) o);
                                ((TextView)mGoodFrightExpressProvince.getChildAt(0)).setText(selectedProvince.name);
                                // With a preset address, move straight on to the cities under the
                                // matched province, passing the preset city name so that the next
                                // response repeats this matching. Example: list [A, B, C] with
                                // preset "B" selects index 1, scrolls there, labels the province
                                // header B and requests level 2 with parent_id set to B's id.
                                if (address!=null){
                                    cityPost.type=2;
                                    currentLevel=2;
                                    cityPost.parent_id=info.list.get((Integer) o).id;
                                    cityPost.execute(getContext(),true,currentLevel,address.city);
                                }
                            }
                        };
                    } else {
                        provinceAdapter.replaceAddresses(info.list);
                        showProvinceStep();
                    }
                } else if (info.type == 2) {
                    hideAllLists();
                    if (data != null) {
                        new com.fenrilio.helper.util.BackgroundTask() {
                            @Override
                            protected Object doInBackground() {
                                int chosenIndex=0;
                                for (int i = 0; i < info.list.size(); i++) {
                                    if (((String)data).equals(info.list.get(i).name)){
                                        info.list.get(i).isChoose=true;
                                        chosenIndex=i;
                                    }else {
                                        info.list.get(i).isChoose=false;
                                    }
                                }
                                return chosenIndex;
                            }
                            @Override
                            protected void onPostExecute(Object o) {
                                cityAdapter.replaceAddresses(info.list);
                                showCityStep();
                                selectedCity=info.list.get((Integer) o);
                                ((TextView)mGoodFrightExpressCity.getChildAt(0)).setText(selectedCity.name);
                                citylist.scrollToPosition((Integer) o);
                                if (address!=null){
                                    cityPost.type=3;
                                    currentLevel=3;
                                    cityPost.parent_id=info.list.get((Integer) o).id;
                                    cityPost.execute(getContext(),true,currentLevel,address.area);
                                }
                            }
                        };
                    } else {
                        cityAdapter.replaceAddresses(info.list);
                        showCityStep();
                    }
                    citylist.setVisibility(View.VISIBLE);

                } else if (info.type == 3) {
                    hideAllLists();
                    arealist.setVisibility(View.VISIBLE);
                    if (data != null) {
                        new com.fenrilio.helper.util.BackgroundTask() {
                            @Override
                            protected Object doInBackground() {
                                int chosenIndex=0;
                                for (int i = 0; i < info.list.size(); i++) {
                                    if (((String)data).equals(info.list.get(i).name)){
                                        info.list.get(i).isChoose=true;
                                        chosenIndex=i;
                                    }else {
                                        info.list.get(i).isChoose=false;
                                    }
                                }
                                return chosenIndex;
                            }
                            @Override
                            protected void onPostExecute(Object o) {
                                areaAdapter.replaceAddresses(info.list);
                                showAreaStep();
                                selectedArea=info.list.get((Integer) o);
                                ((TextView)mGoodFrightExpressArea.getChildAt(0)).setText(selectedArea.name);
                                arealist.scrollToPosition((Integer) o);
                                if (address!=null){
                                    cityPost.type=4;
                                    currentLevel=4;
                                    cityPost.parent_id=info.list.get((Integer) o).id;
                                    cityPost.execute(getContext(),true,currentLevel,address.street);
                                }
                            }
                        };
                    } else {
                        areaAdapter.replaceAddresses(info.list);
                        showAreaStep();
                    }
                } else if (info.type == 4) {
                    hideAllLists();
                    streetlist.setVisibility(View.VISIBLE);
                    if (data != null) {
                        new com.fenrilio.helper.util.BackgroundTask() {
                            @Override
                            protected Object doInBackground() {
                                int chosenIndex=0;
                                for (int i = 0; i < info.list.size(); i++) {
                                    if (((String)data).equals(info.list.get(i).name)){
                                        info.list.get(i).isChoose=true;
                                        chosenIndex=i;
                                    }else {
                                        info.list.get(i).isChoose=false;
                                    }
                                }
                                return chosenIndex;
                            }
                            @Override
                            protected void onPostExecute(Object o) {
                                streetAdapter.replaceAddresses(info.list);
                                showStreetStep();
                                streetlist.scrollToPosition((Integer) o);
                                selectedStreet=info.list.get((Integer) o);
                                ((TextView)mGoodFrightExpressStreet.getChildAt(0)).setText(selectedStreet.name);
                            }
                        };
                    } else {
                        streetAdapter.replaceAddresses(info.list);
                        showStreetStep();
                    }
                }

            }
        }
    });

    /**
     * ButterKnife.bind must follow setContentView, because the binding looks views up in the
     * window's decor view. The list setups need the bound lists, and the first request needs the
     * adapters those setups create.
     */
    public FrightDialog(Context context, Address address,OnAddressSelectedListener listener) {
        super(context);
        setContentView(R.layout.dialog_good_frite);
        this.listener = listener;
        this.address = address;
        ButterKnife.bind(this);
        viewPool=new RecyclerView.RecycledViewPool();
        // Keeps up to 10 spare views of view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);
        setupProvinceList(context);
        setupCityList(context);
        setupAreaList(context);
        setupStreetList(context);

        // Both branches request the top level with parent_id "0". The preset branch also passes
        // the province name, which starts the automatic chain in the callback.
        if (address==null){
            cityPost.type=1;
            currentLevel=1;
            cityPost.parent_id="0";
            cityPost.execute(context,true,1);
        }else {
            cityPost.type=1;
            currentLevel=1;
            cityPost.parent_id="0";
            cityPost.execute(context,true,1,address.province);
        }
    }

    /**
     * Tapping a province records it, labels its header, resets the city header to the prompt text
     * and requests that province's cities. Items whose type is not 1 are ignored.
     */
    private void setupProvinceList(Context context) {
        provincelist.setRecycledViewPool(viewPool);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        provincelist.setLayoutManager(virtualLayoutManager);
        provinceAdapter = new ExpressAddressAdapter(context, new ArrayList<>(), new ExpressAddressAdapter.OnAddressSelectListener() {
            @Override
            public void onAddressSelected(SelectableItem address) {
                if (address.type==1) {
                    selectedProvince=address;
                    ((TextView)mGoodFrightExpressCity.getChildAt(0)).setText("请选择");
                    ((TextView)mGoodFrightExpressProvince.getChildAt(0)).setText(address.name);
                    cityPost.type = 2;
                    currentLevel=2;
                    cityPost.parent_id = address.id;
                    cityPost.execute(context, true, currentLevel);
                }

            }
        });
        provincelist.setAdapter(provinceAdapter);
    }

    /**
     * Tapping an area records and labels it, resets the street header and requests the streets
     * under it (level 4). Items whose type is not 3 are ignored.
     */
    private void setupAreaList(Context context) {
        arealist.setRecycledViewPool(viewPool);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        arealist.setLayoutManager(virtualLayoutManager);
        areaAdapter = new ExpressAddressAdapter(context, new ArrayList<>(), new ExpressAddressAdapter.OnAddressSelectListener() {
            @Override
            public void onAddressSelected(SelectableItem address) {
                if (address.type==3) {
                    selectedArea=address;
                    ((TextView)mGoodFrightExpressArea.getChildAt(0)).setText(address.name);
                    ((TextView)mGoodFrightExpressStreet.getChildAt(0)).setText("请选择");
                    cityPost.type = 4;
                    currentLevel=4;
                    cityPost.parent_id = address.id;
                    cityPost.execute(context, true, currentLevel);
                }

            }
        });
        arealist.setAdapter(areaAdapter);
    }

    /**
     * Tapping a city records and labels it, resets the area header and requests the areas under it
     * (level 3). Items whose type is not 2 are ignored.
     */
    private void setupCityList(Context context) {
        citylist.setRecycledViewPool(viewPool);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        citylist.setLayoutManager(virtualLayoutManager);
        cityAdapter = new ExpressAddressAdapter(context, new ArrayList<>(), new ExpressAddressAdapter.OnAddressSelectListener() {
            @Override
            public void onAddressSelected(SelectableItem address) {
                if (address.type==2) {
                    selectedCity=address;
                    ((TextView)mGoodFrightExpressCity.getChildAt(0)).setText(address.name);
                    ((TextView)mGoodFrightExpressArea.getChildAt(0)).setText("请选择");
                    cityPost.type = 3;
                    currentLevel=3;
                    cityPost.parent_id = address.id;
                    cityPost.execute(context, true, currentLevel);
                }

            }
        });
        citylist.setAdapter(cityAdapter);
    }

    /**
     * Tapping a street ends the flow: it hands the four stored picks to the listener and then
     * dismisses the dialog. Items whose type is not 4 are ignored.
     */
    private void setupStreetList(Context context) {
        streetlist.setRecycledViewPool(viewPool);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        streetlist.setLayoutManager(virtualLayoutManager);
        streetAdapter = new ExpressAddressAdapter(context, new ArrayList<>(), new ExpressAddressAdapter.OnAddressSelectListener() {
            @Override
            public void onAddressSelected(SelectableItem address) {
                if (address.type==4) {
                    selectedStreet=address;
                    ((TextView)mGoodFrightExpressStreet.getChildAt(0)).setText(address.name);
                    if (listener!=null) {
                        listener.onAddressSelected(selectedProvince,selectedCity,selectedArea,selectedStreet);
                        FrightDialog.this.dismiss();
                    }
                }

            }
        });
        streetlist.setAdapter(streetAdapter);
    }

    /**
     * 初始化Tab头状态
     */
    private void styleTabHeader(final ViewGroup dropDownIcon, boolean needColor) {
        try {
            final TextView textView = (TextView) dropDownIcon.getChildAt(0);
            View line = dropDownIcon.getChildAt(1);

            // The width comes from measureText on the current text, so it follows whatever label
            // was just set on the header.
            final int specs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(specs, specs);
            final int textWidth = Math.round(textView.getPaint().measureText(textView.getText().toString()));
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(textWidth, com.fenrilio.helper.scale.ScaleHelper.getInstance().scale(4));
            line.setLayoutParams(params);
            if (needColor) {
                textView.setTextColor(getContext().getResources().getColor(R.color.main_color));
                line.setBackgroundColor(getContext().getResources().getColor(R.color.main_color));
                com.lc.heartlian.utils.ColorViewUtils.setTextThemeColor(textView);
                com.lc.heartlian.utils.ColorViewUtils.setBackgroundThemeColor(line);
            }else {
                textView.setTextColor(getContext().getResources().getColor(R.color.s20));
                line.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Shows only the list for tabIndex (1 province to 4 street), and restyles the header row only
     * when that level already has a pick. Example: at level 4, tapping the province header shows
     * the province list and collapses the headers to province plus city, with the city label
     * reset. The stored city, area and street picks are kept.
     */
    private void showTab(int tabIndex) {
        hideAllLists();
        switch (tabIndex) {
            case 1:
                provincelist.setVisibility(View.VISIBLE);
                if (selectedProvince!=null){
                    showProvinceStep();
                }
                break;
            case 2:

                citylist.setVisibility(View.VISIBLE);
                if (selectedCity!=null){
                    showCityStep();
                }
                break;
            case 3:

                arealist.setVisibility(View.VISIBLE);
                if (selectedArea!=null){
                    showAreaStep();
                }
                break;
            case 4:

                streetlist.setVisibility(View.VISIBLE);
                if (selectedStreet!=null){
                    showStreetStep();
                }
                break;
        }
    }
    /**
     * Each step method shows the headers up to its level and styles the last one as active. List
     * visibility is left to callers, which use hideAllLists. Here only the province header stays
     * visible, while the city header is relabelled with the prompt and styled active even though
     * it is hidden.
     */
    private void showProvinceStep() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.GONE);
        mGoodFrightExpressArea.setVisibility(View.GONE);
        mGoodFrightExpressStreet.setVisibility(View.GONE);
        styleTabHeader(mGoodFrightExpressProvince, true);
        ((TextView) mGoodFrightExpressCity.getChildAt(0)).setText("请选择");
        styleTabHeader(mGoodFrightExpressCity, true);
    }

    private void showCityStep() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.GONE);
        mGoodFrightExpressStreet.setVisibility(View.GONE);
        styleTabHeader(mGoodFrightExpressProvince, false);
        styleTabHeader(mGoodFrightExpressCity, true);
    }
    private void showAreaStep() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.VISIBLE);
        mGoodFrightExpressStreet.setVisibility(View.GONE);
        styleTabHeader(mGoodFrightExpressProvince, false);
        styleTabHeader(mGoodFrightExpressCity, false);
        styleTabHeader(mGoodFrightExpressArea, true);
    }
    private void showStreetStep() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.VISIBLE);
        mGoodFrightExpressStreet.setVisibility(View.VISIBLE);
        styleTabHeader(mGoodFrightExpressProvince, false);
        styleTabHeader(mGoodFrightExpressCity, false);
        styleTabHeader(mGoodFrightExpressArea, false);
        styleTabHeader(mGoodFrightExpressStreet, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    @OnClick({R.id.good_fright_close, R.id.good_fright_express_province, R.id.good_fright_express_city,R.id.good_fright_express_area,R.id.good_fright_express_street})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.good_fright_close:
                dismiss();
                break;
            case R.id.good_fright_express_area:
                if(currentLevel!=3){
                currentLevel = 3;
                showTab(currentLevel);
                }
                break;
            case R.id.good_fright_express_city:
                if(currentLevel!=2){
                    currentLevel = 2;
                    showTab(currentLevel);
                }
                break;
            case R.id.good_fright_express_province:
                if(currentLevel!=1){
                    currentLevel = 1;
                    showTab(currentLevel);
                }
                break;
        }
    }

    /**
     * Hides all four lists. Callers then reveal the one list they need.
     */
    public void hideAllLists() {
        streetlist.setVisibility(View.GONE);
        arealist.setVisibility(View.GONE);
        citylist.setVisibility(View.GONE);
        provincelist.setVisibility(View.GONE);
    }

    /**
     * Receives the final selection, ordered from province to street.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(SelectableItem province, SelectableItem city, SelectableItem area, SelectableItem street);
    }
}
