/*
 * Shows a bottom sheet listing city express entries in a vertical RecyclerView through
 * DadaProvinceView. The sheet closes from its close text or from a tap outside it.
 */
package com.lc.heartlian.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.DaDaExpressPost;
import com.lc.heartlian.deleadapter.DadaProvinceView;

import java.util.List;

public class CityOrderDialog extends BaseDialog implements View.OnClickListener {

    public RecyclerView cityRecycler;
    public DadaProvinceView cityAdapter;
    public TextView closeView;

    public CityOrderDialog(Activity activity, List<DaDaExpressPost.CityExpressItem> dataList){
        super(activity);
        setContentView(R.layout.city_order);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        cityRecycler =(RecyclerView) findViewById(R.id.city_order_rec);
        closeView = (TextView) findViewById(R.id.city_order_close);
        closeView.setOnClickListener(this);
        // A plain vertical LinearLayoutManager is used because the list is driven by the single
        // adapter set below.
        LinearLayoutManager mUserPocketLayoutManager =
                new LinearLayoutManager(activity);
        mUserPocketLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cityRecycler.setLayoutManager(mUserPocketLayoutManager);
        cityAdapter =new DadaProvinceView(activity,dataList);
        cityRecycler.setAdapter(cityAdapter);

    }

    @Override
    public void onClick(View v) {
        // Unlike the other dialogs here, dismiss is called only inside the close case, so a click
        // from any other view given this listener would leave the sheet open.
        switch (v.getId()) {
            case R.id.city_order_close:
                dismiss();
                break;

        }
    }
}
