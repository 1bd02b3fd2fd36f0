/*
 * Lists AMap points of interest as vlayout rows for picking a location. Each row shows the POI
 * title and its province, city, district and snippet run together, with the first row highlighted
 * in the theme color. Tapping a row copies its title and coordinates into the adapter's
 * selectedAddress, posts that object on the default EventBus and finishes the hosting
 * SearchAddressActivity.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.amap.api.services.core.PoiItem;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.SearchAddressActivity;
import com.lc.heartlian.conn.GetAddressPost;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class AddressPOAAdapter extends DelegateAdapter.Adapter<AddressPOAAdapter.ViewHolder> {
    private DefaultLayoutHelper layoutHelper;
    public Context context;
    /**
     * Created once in the constructor and reused for every tap, so each post sends the same
     * Address instance with its fields overwritten.
     */
    public Address selectedAddress;
    public ArrayList<PoiItem> poiItems;
    public OnAddressSelectedListener listener;

    public AddressPOAAdapter(Context context, ArrayList<PoiItem> poiItems, OnAddressSelectedListener listener) {
        this.context = context;
        this.poiItems = poiItems;
        layoutHelper = new DefaultLayoutHelper();
        this.listener = listener;
        selectedAddress=new Address();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PoiItem poi = poiItems.get(position);
        holder.mPoaTitle.setText(poi.getTitle());
        // Parts are joined with no separator, e.g. province P, city C, district D and snippet S
        // show as "PCDS".
        holder.mPoaAddress.setText(poi.getProvinceName() + poi.getCityName() + poi.getAdName() + poi.getSnippet());
        // Both branches set the icon and both text colors, so a recycled holder moving to or from
        // position 0 is restyled instead of keeping its old look.
        if (position == 0) {
            holder.mPoaIv.setImageResource(R.mipmap.red_dw);
            holder.mPoaTitle.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.mPoaAddress.setTextColor(context.getResources().getColor(R.color.main_color));
            ColorViewUtils.setTextThemeColor(holder.mPoaTitle);
            ColorViewUtils.setTextThemeColor(holder.mPoaAddress);
            ColorViewUtils.applyThemeColorFilter(holder.mPoaIv);
        } else {
            holder.mPoaIv.setImageResource(R.mipmap.black_dw);
            holder.mPoaTitle.setTextColor(context.getResources().getColor(R.color.s20));
            holder.mPoaAddress.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.mLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedAddress.location_address = poi.getTitle();
                // Longitude goes to lng and latitude to lat; the POI has to carry a LatLonPoint or
                // this click throws.
                selectedAddress.lng = poi.getLatLonPoint().getLongitude();
                selectedAddress.lat = poi.getLatLonPoint().getLatitude();
                // The cast needs context to be a SearchAddressActivity, otherwise the click throws
                // ClassCastException after the event has already been posted.
                EventBus.getDefault().post(selectedAddress);
                ((SearchAddressActivity) context).finish();
            }
        });
    }

    /**
     * Callback type taking a GetAddressPost.Info; the constructor stores the given instance in
     * listener.
     */
    public interface OnAddressSelectedListener {
        public void onAddressSelected(GetAddressPost.Info info);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_poa_address_list, parent, false)));
    }

    @Override
    public int getItemCount() {
        return poiItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.poa_title)
        TextView mPoaTitle;
        @BindView(R.id.poa_address)
        TextView mPoaAddress;
        @BindView(R.id.poa_iv)
        ImageView mPoaIv;
        @BindView(R.id.poa_ll)
        LinearLayout mLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
