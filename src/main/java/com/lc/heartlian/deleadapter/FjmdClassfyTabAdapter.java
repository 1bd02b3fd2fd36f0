/*
 * Shows a sticky filter bar in a vlayout page with four tabs: all categories, nearby shops, smart
 * sort and filter. Each tab click restyles the tabs and posts a GoodsFilterEvent with its own
 * ClassifyType on the default EventBus, so the filtering itself is left to whoever subscribes. The
 * all-categories tab also builds a ClassilyTabBgPopup. showPopup fills it, places it under the bar
 * and resets the tab when it is dismissed. Picking an entry posts a GOODTYPECHOOSE event carrying
 * that entry's position.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.MultipleView;
import com.lc.heartlian.eventbus.GoodsFilterEvent;
import com.lc.heartlian.popup.ClassilyTabBgPopup;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class FjmdClassfyTabAdapter extends DelegateAdapter.Adapter<FjmdClassfyTabAdapter.ViewHolder> {
    private Context context;
    /**
     * StickyLayoutHelper keeps this one-row bar pinned while the content below it scrolls.
     */
    private StickyLayoutHelper layoutHelper;
    /**
     * Set only by onCreateViewHolder; showPopup and every listener read the bar's views through
     * it.
     */
    private ViewHolder holder;
    public int selectedPosition = 0;
    private View tabView;
    private ClassilyTabBgPopup popup;
    private List<MultipleView> multipleViews;

    public FjmdClassfyTabAdapter(Context context) {
        this.context = context;
        layoutHelper = new StickyLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // This reads the field rather than the parameter, so onCreateViewHolder must have run
        // first; both refer to the same object while only one holder exists.
        ColorViewUtils.setTextThemeColor((TextView) this.holder.mFjmdTabAllclassfy.getChildAt(0));
        ColorViewUtils.applyThemeColorFilter((ImageView)this.holder.mFjmdTabAllclassfy.getChildAt(1));

        holder.mFjmdTabAllclassfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Every click builds a new popup that replaces the one in the field, and the
                    // popup is only prepared here, not shown.
                    popup = new ClassilyTabBgPopup(context, new ClassilyTabBgPopup.OnBgTabSelectListener() {
                        @Override
                        public void onSelect(MultipleView multipleView) {
                            ((TextView) FjmdClassfyTabAdapter.this.holder.mFjmdTabAllclassfy.getChildAt(0)).setText(multipleView.name);
                            GoodsFilterEvent filterEvent = new GoodsFilterEvent(GoodsFilterEvent.ClassifyType.GOODTYPECHOOSE);
                            // The entry's position travels as the event's type so the subscriber
                            // can tell which category was picked.
                            filterEvent.type = multipleView.position;
                            EventBus.getDefault().post(filterEvent);
                            popup.dismiss();
                        }
                    });

                // Marks this tab active with the theme colour and the up arrow, and greys the
                // nearby-shop and sort labels with color s20.
                ColorViewUtils.setTextThemeColor((TextView) FjmdClassfyTabAdapter.this.holder.mFjmdTabAllclassfy.getChildAt(0));
                ((ImageView) FjmdClassfyTabAdapter.this.holder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                ColorViewUtils.applyThemeColorFilter((ImageView)FjmdClassfyTabAdapter.this.holder.mFjmdTabAllclassfy.getChildAt(1));
                ((TextView) FjmdClassfyTabAdapter.this.holder.mFjmdTabZnpx.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                ((TextView) FjmdClassfyTabAdapter.this.holder.mFjmdTabFjmd.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));


                // The AllCLASSFY event carries no category; the choice arrives later through
                // onSelect.
                EventBus.getDefault().post(new GoodsFilterEvent(GoodsFilterEvent.ClassifyType.AllCLASSFY));
            }
        });
        holder.mFjmdTabFjmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Highlights nearby-shop, greys sort and puts the category arrow back to its
                // default icon; the category label's colour is left unchanged.
                ColorViewUtils.setTextThemeColor((TextView) FjmdClassfyTabAdapter.this.holder.mFjmdTabFjmd.getChildAt(0));
                ((TextView) FjmdClassfyTabAdapter.this.holder.mFjmdTabZnpx.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                ((ImageView) FjmdClassfyTabAdapter.this.holder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ColorViewUtils.applyThemeColorFilter((ImageView)FjmdClassfyTabAdapter.this.holder.mFjmdTabAllclassfy.getChildAt(1));
                EventBus.getDefault().post(new GoodsFilterEvent(GoodsFilterEvent.ClassifyType.NEARSHOP));
            }
        });


        holder.mFjmdTabZnpx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TextView) FjmdClassfyTabAdapter.this.holder.mFjmdTabFjmd.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                ((ImageView) FjmdClassfyTabAdapter.this.holder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ColorViewUtils.applyThemeColorFilter((ImageView)FjmdClassfyTabAdapter.this.holder.mFjmdTabAllclassfy.getChildAt(1));
                ColorViewUtils.setTextThemeColor((TextView) FjmdClassfyTabAdapter.this.holder.mFjmdTabZnpx.getChildAt(0));
                // Smart sort highlights its own label, greys nearby-shop and resets the category
                // arrow before posting PAIXU.
                EventBus.getDefault().post(new GoodsFilterEvent(GoodsFilterEvent.ClassifyType.PAIXU));
            }
        });

        holder.mFjmdTabSx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filter only posts SHAIXUAN and restyles no tab, so the previous highlight stays.
                EventBus.getDefault().post(new GoodsFilterEvent(GoodsFilterEvent.ClassifyType.SHAIXUAN));

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The new holder is also stored in the field that onBindViewHolder, the listeners and
        // showPopup read.
        return holder = new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.fjmd_classfy_tab_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 3 keeps this bar apart from the types 7, 1 and 2 used by the other adapters here.
        return 3;
    }


    // shows the category popup created by the last "all categories" click below the tab bar
    public void showPopup(List<MultipleView> multipleViews, int selectedPosition) {
        this.multipleViews = multipleViews;
        this.selectedPosition = selectedPosition;
        popup.setData(multipleViews);
        // Anchored under tabLayout, the whole bar, so the list drops below all four tabs.
        popup.showAsDropDown(holder.tabLayout);
        // Set on each call; the listener returns the all-categories tab to its closed look, with
        // the down arrow and the theme text colour.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((TextView) FjmdClassfyTabAdapter.this.holder.mFjmdTabAllclassfy.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.main_color));
                ((ImageView) FjmdClassfyTabAdapter.this.holder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                ColorViewUtils.setTextThemeColor((TextView) FjmdClassfyTabAdapter.this.holder.mFjmdTabAllclassfy.getChildAt(0));

            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fjmd_tab_allclassfy)
        LinearLayout mFjmdTabAllclassfy;
        @BindView(R.id.fjmd_tab_fjmd)
        LinearLayout mFjmdTabFjmd;
        @BindView(R.id.fjmd_tab_znpx)
        LinearLayout mFjmdTabZnpx;
        @BindView(R.id.fjmd_tab_sx)
        LinearLayout mFjmdTabSx;
        @BindView(R.id.fjmd_tab_layout)
        LinearLayout tabLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
