/*
 * Supplies the two-column goods grid of the home page's recommend section to a vlayout
 * DelegateAdapter. Each bound row shows an image, a name, labels and a price chosen by the goods'
 * promotion flags. It also shows a strip of tag chips trimmed to a fixed width, and, for plain
 * goods only, a cart icon wired to CartClickListener. The cart and tag requests are single post
 * objects held in fields and shared by all rows: listeners set their fields just before executing
 * them, and the cart responses report success through EventBus.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.conn.AddCarNoLoginPost;
import com.lc.heartlian.conn.AddCarPost;
import com.lc.heartlian.conn.TagClickPost;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.entity.HomeDataBean;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.AdapterTitleEvent;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixrivan.mylibrary.utils.DimensionUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class HomeRecommendAdapter extends DelegateAdapter.Adapter<HomeRecommendAdapter.ViewHolder> {

    /**
     * Package-visible so CartClickListener can read the goods behind a row. May be null, which
     * getItemCount turns into zero rows.
     */
    List<HomeDataBean.DataBean.RecommendListBean> recommendList;
    Context context;
    private final GridLayoutHelper layoutHelper;

    public HomeRecommendAdapter(Context context, List<HomeDataBean.DataBean.RecommendListBean> recommendList) {
        this.context = context;
        // Two columns, the list size at construction as item count, and a 10dp gap; e.g. 5 goods
        // fill three rows, with the last row holding one item.
        layoutHelper = new GridLayoutHelper(
                2,
                recommendList != null ? recommendList.size() : 0,
                AndroidUtils.dip2px(context, 10));
        // 12dp on the left and right, 10dp at the bottom, none on top.
        layoutHelper.setMargin(AndroidUtils.dip2px(context, 12), 0, AndroidUtils.dip2px(context, 12), AndroidUtils.dip2px(context, 10));
        // With auto expand off, items in a short last row keep one column's width instead of
        // stretching across the row.
        layoutHelper.setAutoExpand(false);
        this.recommendList = recommendList;
    }

    @Override
    @NonNull
    public HomeRecommendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recommend_home_layout, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRecommendAdapter.ViewHolder viewHolder, int i) {
        ImageLoader.getInstance().load(recommendList.get(i).getFile(), viewHolder.iv);
        viewHolder.tvName.setText(recommendList.get(i).getGoods_name());
        // Shop 0 and shop 2 each show their own label text. Any other value hides the label and
        // blanks its text.
        viewHolder.tvLabelOne.setVisibility(recommendList.get(i).getShop() == 0 || recommendList.get(i).getShop() == 2 ? View.VISIBLE : View.GONE);
        viewHolder.tvLabelOne.setText(recommendList.get(i).getShop() == 0 ? "自营" : recommendList.get(i).getShop() == 2 ? "企业" : "");
        // The promotion checks run in the order limit, bargain, group, so goods flagged for
        // several show only the first match. Each branch sets label two's visibility, both prices
        // and the action icon, so a recycled holder keeps nothing from its previous goods.
        if (recommendList.get(i).getIs_limit() == 1) {
            viewHolder.tvLabelTwo.setVisibility(View.GONE);
            viewHolder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + recommendList.get(i).getTime_limit_price(), 0.8f));
            viewHolder.tvPriceShop.setText(new StringBuffer("¥").append(recommendList.get(i).getShop_price()).toString());
            viewHolder.tvPriceShop.setVisibility(View.VISIBLE);
            viewHolder.ivAction.setImageResource(R.mipmap.limit_to_buy_icon);
            // Clearing the listener matters because holders are reused: a holder last bound to
            // plain goods would otherwise keep its CartClickListener.
            viewHolder.ivAction.setOnClickListener(null);
        } else if (recommendList.get(i).getIs_bargain() == 1) {
            viewHolder.tvLabelTwo.setVisibility(View.VISIBLE);
            viewHolder.tvLabelTwo.setText("砍价");
            viewHolder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + recommendList.get(i).getCut_price(), 0.8f));
            viewHolder.tvPriceShop.setText(new StringBuffer("¥").append(recommendList.get(i).getShop_price()).toString());
            viewHolder.tvPriceShop.setVisibility(View.VISIBLE);
            viewHolder.ivAction.setImageResource(R.mipmap.cut_price_icon);
            viewHolder.ivAction.setOnClickListener(null);
        } else if (recommendList.get(i).getIs_group() == 1) {
            viewHolder.tvLabelTwo.setVisibility(View.VISIBLE);
            viewHolder.tvLabelTwo.setText(new StringBuffer(recommendList.get(i).getGroup_num()).append("人拼").toString());
            viewHolder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + recommendList.get(i).getGroup_price(), 0.8f));
            viewHolder.tvPriceShop.setText(new StringBuffer("¥").append(recommendList.get(i).getShop_price()).toString());
            viewHolder.tvPriceShop.setVisibility(View.VISIBLE);
            viewHolder.ivAction.setImageResource(R.mipmap.group_icon);
            viewHolder.ivAction.setOnClickListener(null);

        } else {
            viewHolder.tvLabelTwo.setVisibility(View.GONE);
            // Plain goods show only the shop price, with no struck-through second price.
            viewHolder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + recommendList.get(i).getShop_price(), 0.8f));
            viewHolder.tvPriceShop.setVisibility(View.GONE);
            viewHolder.ivAction.setImageResource(R.mipmap.add_car_icon);

            // Only plain goods get a working cart icon. The listener keeps this position and this
            // holder.
            viewHolder.ivAction.setOnClickListener(new CartClickListener(this, i, viewHolder));
        }


        // Rows without tags still clear the container, so chips left from a recycled holder's
        // earlier goods disappear.
        if (recommendList.get(i).getRelevaTagList() != null && recommendList.get(i).getRelevaTagList().size() > 0) {
            addTagViews(recommendList.get(i).getRelevaTagList(), viewHolder.llTagContainer, viewHolder);
        } else {
            viewHolder.llTagContainer.removeAllViews();
        }

        ColorViewUtils.setTextThemeColor(viewHolder.tvPrice);
        SpannableUtils.setStrikeThrough(viewHolder.tvPriceShop);
        ColorViewUtils.applyThemeColorFilter(viewHolder.ivAction);
        ColorViewUtils.setTextViewStrokeColor(viewHolder.tvLabelTwo, 1);
        ColorViewUtils.setGradientThemeColor(viewHolder.tvLabelOne);
        ColorViewUtils.setTextThemeColor(viewHolder.tvLabelTwo);
        // A new listener is set on each bind. At click time it reads the recommendList field at
        // the index captured here to get the goods id.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.start(context, recommendList.get(i).getGoods_id() + "");
            }
        });


    }

    /**
     * Fills llTagContainer with as many tag chips as fit beside the two labels. Every view is
     * measured with UNSPECIFIED specs, so widths are known before layout, and the labels are
     * measured whatever their visibility. The budget starts at both label widths plus 25dp, and
     * each chip adds its width plus its 5dp right margin. The first chip that would push the total
     * past 140dp is left out, and so is every later one. E.g. labels of 28dp and 24dp give 77dp; a
     * 40dp chip brings this to 122dp and is added; a following 30dp chip would reach 157dp and
     * ends the loop.
     */
    public void addTagViews(List<HomeDataBean.DataBean.RecommendListBean.TagEntity> tag, LinearLayout llTagContainer, ViewHolder viewHolder) {
        // Cleared first because the holder may still hold another row's chips.
        llTagContainer.removeAllViews();
        // 先测量 tvLabelOne 和 tvLabelTwo
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        viewHolder.tvLabelOne.measure(widthMeasureSpec, heightMeasureSpec);
        viewHolder.tvLabelTwo.measure(widthMeasureSpec, heightMeasureSpec);

        // 计算两个标签已占用的宽度
        int width = viewHolder.tvLabelOne.getMeasuredWidth() + viewHolder.tvLabelTwo.getMeasuredWidth() + (int) DimensionUtils.INSTANCE.dpToPx(25);

        for (int i = 0; i < tag.size(); i++) {
            TextView textView = new TextView(context);
            String labelText = tag.get(i).getName();
            textView.setText(labelText);
            textView.setTextSize(11);
            textView.setSingleLine(true);
            ColorViewUtils.setTextThemeColor(textView);
            textView.setBackgroundResource(R.drawable.shape_white_red_stroke_corners_7dp);
            ColorViewUtils.setTextViewStrokeColor(textView, 1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            DimensionUtils dimensionUtils = DimensionUtils.INSTANCE;
            layoutParams.setMargins(0, 0, (int) dimensionUtils.dpToPx(5), 0);
            textView.setPadding((int) dimensionUtils.dpToPx(5), 0, (int) dimensionUtils.dpToPx(5), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(layoutParams);
            // 测量新的 TextView 宽度
            textView.measure(widthMeasureSpec, heightMeasureSpec);
            // Copied into an effectively final local so the lambda can capture this loop index.
            int index = i;
            textView.setOnClickListener(view -> onTagClicked(tag, index, view));
            // 累加新的 TextView 宽度和间距
            width += textView.getMeasuredWidth() + (int) dimensionUtils.dpToPx(5);

            // 如果累加的宽度超过了 140dp，不再添加新的 TextView
            if (width > (int) dimensionUtils.dpToPx(140)) {
                break;
            }

            // 添加 TextView 到容器中
            llTagContainer.addView(textView);
            llTagContainer.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Casts the raw list entry to TagEntity, writes its bound-goods id into the shared
     * tagClickPost, and fires it. The clicked view is not used.
     */
    private void onTagClicked(List tag, int i, View view) {
        tagClickPost.tag_bind_goods_id = ((HomeDataBean.DataBean.RecommendListBean.TagEntity) tag.get(i)).getTag_bind_goods_id();
        tagClickPost.execute(false);
    }

    /**
     * One request object for every chip in every row. Its callback adds nothing beyond the default
     * success handling.
     */
    public TagClickPost tagClickPost = new TagClickPost(new HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle modle) throws Exception {
            super.onSuccess(toast, type, modle);
        }
    });
    /**
     * Set by CartClickListener to the dialog it opened most recently. Stays null until goods with
     * attributes are clicked.
     */
    public GoodAttributeDialog attributeDialog;

    /**
     * Logged-in cart request, shared by all rows; CartClickListener fills its fields before each
     * execute. When the response has code 0, it shows the server message and posts a CountEvent,
     * an AdapterTitleEvent and a ViewAdapterEvent. The ViewAdapterEvent carries the image view
     * passed to execute, with position 0. Other codes do nothing here.
     */
    public AddCarPost addCarPost = new AddCarPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtilsKt.showShortToast(context, info.message);
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null, "0"));
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) obj, 0, null));
            }
        }
    });

    /**
     * On code 0 it posts the same three events as addCarPost, but the ViewAdapterEvent goes first.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtilsKt.showShortToast(context, info.message);
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) obj, 0, null));
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null, "0"));
            }
        }
    });


    @Override
    public int getItemCount() {
        return recommendList != null ? recommendList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 14, while HomeRecommendTitleAdapter uses 13, so the view types of
        // the two adapters stay apart.
        return 14;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper built in the constructor, so its span, gap and margin settings hold.
        return layoutHelper;
    }

    /**
     * The fields are filled by HomeRecommendAdapter$ViewHolder_ViewBinding when ButterKnife.bind
     * runs in the constructor. They are package-visible for that binding and for
     * CartClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        RoundedImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_label_one)
        TextView tvLabelOne;
        @BindView(R.id.tv_label_two)
        TextView tvLabelTwo;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_shop)
        TextView tvPriceShop;
        @BindView(R.id.iv_action)
        ImageView ivAction;
        @BindView(R.id.ll_tag_container)
        LinearLayout llTagContainer;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Replaces the list reference only and notifies nothing, so rows show the new goods only after
     * the caller triggers a rebind.
     */
    public void setRecommendList(List<HomeDataBean.DataBean.RecommendListBean> recommendList) {
        this.recommendList = recommendList;
    }
}
