/*
 * Lists selectable addresses in a vlayout DelegateAdapter and highlights each one whose isChoose
 * is set. Tapping a row runs a SelectAddressTask, which clears every flag, sets the tapped item's
 * flag, refreshes the list and reports the item to the OnAddressSelectListener if there is one.
 * replaceAddresses swaps the contents in place, so the list object stays the same.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.SelectableItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class ExpressAddressAdapter extends DelegateAdapter.Adapter<ExpressAddressAdapter.ViewHolder> {

    /**
     * Shared with SelectAddressTask, which rewrites isChoose on these items; after a tap, exactly
     * one item is chosen.
     */
    public List<SelectableItem> addresses;
    /**
     * May be null; SelectAddressTask checks for null before calling it.
     */
    public OnAddressSelectListener listener;
    private Context context;
    private LayoutHelper layoutHelper;

    public ExpressAddressAdapter(Context context, List<SelectableItem> addresses,
                                 OnAddressSelectListener listener) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.listener = listener;
        this.addresses = addresses;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectableItem item = addresses.get(position);
        holder.address.setText(item.name);
        // The chosen row gets main_color and then the theme color, with the arrow shown and
        // tinted. Other rows get s20 and no arrow. Both branches set color and visibility, so a
        // recycled row does not keep the other state.
        if (item.isChoose) {
            holder.address.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.arrow.setVisibility(View.VISIBLE);
            ColorViewUtils.setTextThemeColor(holder.address);
            ColorViewUtils.applyThemeColorFilter(holder.arrow);
        } else {
            holder.address.setTextColor(context.getResources().getColor(R.color.s20));
            holder.arrow.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new AddressClickListener(this,item));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_express_address_list, parent, false);
        view = ScaleHelper.getInstance().scale((ViewGroup) view);
        return new ViewHolder(view);
    }


    public void replaceAddresses(List<SelectableItem> newAddresses) {
        // Clears and refills the existing list instead of replacing the reference, so
        // SelectAddressTask and any caller holding addresses see the new entries. newAddresses
        // must not be addresses itself, or clear would empty both.
        addresses.clear();
        addresses.addAll(newAddresses);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.express_address_name)
        TextView address;
        @BindView(R.id.express_address_iv)
        ImageView arrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAddressSelectListener {
        public void onAddressSelected(SelectableItem item);
    }
}
