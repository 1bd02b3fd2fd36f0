/*
 * Presents a single-choice city list as a vertical vlayout section and colours the row whose
 * isChoose flag is set. A tap creates a BackgroundTask whose doInBackground clears every flag and
 * marks the tapped city. Its onPostExecute then redraws all rows and posts the chosen item on the
 * default EventBus. The cities list is shared with the caller, so the caller sees the flag changes
 * too.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenrilio.helper.util.BackgroundTask;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CityView extends DelegateAdapter.Adapter<CityView.ViewHolder>{
    private Activity activity;
    private LayoutHelper layoutHelper;

    /**
     * Public and held by reference; the click task writes isChoose on these same objects.
     */
    public List<SelectableItem> cities;

    public CityView(Activity activity, List<SelectableItem> cities){
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.cities = cities;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CityView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.address_chose_city,parent,false)));
    }

    @Override
    public void onBindViewHolder(CityView.ViewHolder holder, int position) {
        final SelectableItem item = cities.get(position);

        holder.text.setText(item.name);
        // Both branches set the text colour, so a recycled row that was once chosen does not keep
        // the theme colour.
        if (item.isChoose){
            ColorViewUtils.setTextThemeColor(holder.text);
        } else {
            holder.text.setTextColor(activity.getResources().getColor(R.color.s20));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // marks the chosen city, then refreshes the list and posts the choice
                new BackgroundTask() {
                    @Override
                    protected void onPostExecute(Object result) {
                        // The adapter is notified before the post, so subscribers receive the item
                        // after the list data already reflects the new choice.
                        notifyDataSetChanged();
                        EventBus.getDefault().post(item);
                    }

                    @Override
                    protected Object doInBackground() {
                        // Every flag is reset before the tapped one is set, so exactly one city is
                        // chosen when onPostExecute runs.
                        for (int i = 0;i < cities.size(); i++){
                            cities.get(i).isChoose = false;
                        }
                        item.isChoose = true;
                        return null;
                    }
                };
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * All rows report the constant type 3.
     */
    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.city_name) TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
