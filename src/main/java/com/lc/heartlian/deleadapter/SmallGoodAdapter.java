/*
 * Supplies a vlayout delegate adapter that shows goods as a single column of rows with image,
 * title, tags, price and cart controls. On each bind the row takes one of four price modes, chosen
 * from the group, bargain and limit flags. Only plain goods get working add and minus buttons and
 * a visible cart count. Those buttons fill request objects held in adapter fields and shared by
 * all rows, and choose the logged-in or no-login request from the stored token. Each callback then
 * changes the item's cart_number, posts EventBus events and redraws the whole list. A tap on a tag
 * sends one more shared request.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.conn.AddCarNoLoginPost;
import com.lc.heartlian.conn.AddCarPost;
import com.lc.heartlian.conn.DeleteGoodNoLoginPost;
import com.lc.heartlian.conn.DeleteGoodPost;
import com.lc.heartlian.conn.ReduceGoodNumberNoLoginPost;
import com.lc.heartlian.conn.ReduceGoodNumberPost;
import com.lc.heartlian.conn.TagClickPost;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.TagEntity;
import com.lc.heartlian.eventbus.AdapterTitleEvent;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SmallGoodAdapter extends DelegateAdapter.Adapter<SmallGoodAdapter.ViewHolder> {

    /**
     * Used to inflate rows, load images, build tag views, open the detail screen and show toasts.
     */
    private Activity activity;
    private LayoutHelper layoutHelper;

    /**
     * Public and replaced wholesale by updateGoods; getItemCount reads its size, so it must never
     * be null.
     */
    public List<GoodItem> goodList;

    public SmallGoodAdapter(Activity activity, List<GoodItem> goodList) {
        this.activity = activity;
        // A single helper is created per adapter and returned by every onCreateLayoutHelper call,
        // so the rows stack vertically.
        layoutHelper=new LinearLayoutHelper();
        this.goodList = goodList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Keeps the given list itself as the data source and redraws every row, with no diffing of old
     * against new items.
     */
    public void updateGoods(List<GoodItem> list) {
        this.goodList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Every click listener below captures this item, so each handler acts on the item that was
        // bound at this time.
        final GoodItem good = goodList.get(position);
        ImageLoader.getInstance().load(activity, good.thumb_img, holder.pic);
        holder.name.setText(good.title);

        // Because impletionList is emptied before it is passed as tagNames, only tagList produces
        // tag views in this adapter.
        good.impletionList.clear();
        addTagViews(good.impletionList, good.tagList, holder.tab);

        // Holders are reused, so minus and count are hidden on every bind; only the plain-price
        // branch can show them again.
        holder.min.setVisibility(View.GONE);
        holder.number.setVisibility(View.GONE);
        // A tap on the row opens the detail screen for good.id in all four modes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDeatilsActivity.start(activity, good.id);
            }
        });

        ColorViewUtils.setTextThemeColor( holder.price);
        ColorViewUtils.applyThemeColorFilter( holder.min);
        ColorViewUtils.setBackgroundThemeColor( holder.add);

        // The struck-through shop price is hidden first and shown again only in the group, bargain
        // and limit branches.
        holder.tvNormalPrice.setVisibility(View.GONE);
        // 拼团  秒杀 砍价
        if ("1".equals(good.is_group)) {
            ((ImageView) holder.add.getChildAt(0)).setImageResource(R.mipmap.collage_white);
            // The flags are tested in the order group, bargain, limit, and "1".equals treats a
            // null flag as not set. For example, an item with is_group and is_limit both "1" shows
            // group_price and the group icon.
            holder.price.setText(SpannableUtils.applyFirstCharSize("¥" + good.group_price, .75f));
            holder.tvNormalPrice.setVisibility(View.VISIBLE);
            holder.tvNormalPrice.setText("¥" + good.shop_price);
            SpannableUtils.setStrikeThrough( holder.tvNormalPrice);
            // In the promotion modes the add button only opens the detail screen, so no cart
            // request is ever sent from these rows.
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.start(activity, good.id);
                }
            });
        } else if ("1".equals(good.is_bargain)) {
            holder.price.setText(SpannableUtils.applyFirstCharSize("¥" + good.cut_price, .75f));
            holder.tvNormalPrice.setVisibility(View.VISIBLE);
            holder.tvNormalPrice.setText("¥" + good.shop_price);
            SpannableUtils.setStrikeThrough( holder.tvNormalPrice);
            ((ImageView) holder.add.getChildAt(0)).setImageResource(R.mipmap.cut_white);
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.start(activity, good.id);
                }
            });

        } else if ("1".equals(good.is_limit)) {
            holder.price.setText(SpannableUtils.applyFirstCharSize("¥" + good.limit_price, .75f));
            holder.tvNormalPrice.setVisibility(View.VISIBLE);
            holder.tvNormalPrice.setText("¥" + good.shop_price);
            SpannableUtils.setStrikeThrough(holder.tvNormalPrice);
            ((ImageView) holder.add.getChildAt(0)).setImageResource(R.mipmap.limit_white);
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.start(activity, good.id);
                }
            });
        } else {
            // Plain mode shows shop_price alone and is the only mode whose add and minus buttons
            // change the cart.
            holder.price.setText(SpannableUtils.applyFirstCharSize("¥" + good.shop_price, .75f));
            holder.min.setVisibility(View.VISIBLE);
            holder.number.setVisibility(View.GONE);
            ((ImageView) holder.add.getChildAt(0)).setImageResource(R.mipmap.add_white);

            // A count of zero hides both minus and count. For example, cart_number 2 shows minus
            // and the text "2".
            if (good.cart_number== 0) {
                holder.min.setVisibility(View.GONE);
                holder.number.setVisibility(View.GONE);
            } else {
                holder.min.setVisibility(View.VISIBLE);
                holder.number.setVisibility(View.VISIBLE);
                holder.number.setText(good.cart_number + "");
            }

            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both requests receive the same fields so either one can be sent. They are
                    // adapter fields shared by every row, so each tap overwrites the values left
                    // by the previous one.
                    addCarPost.store_id = addCarNoLoginPost.store_id = good.store_id;
                    addCarPost.goods_id = addCarNoLoginPost.goods_id = good.id;
                    addCarPost.goods_name = addCarNoLoginPost.goods_name = good.title;
                    addCarPost.file = addCarNoLoginPost.file = good.cart_file;
                    addCarPost.products_id = addCarNoLoginPost.products_id = good.products_id;
                    // Goods without attributes are added as one unit straight away; goods with
                    // attributes go through the attribute dialog instead.
                    if (good.attrList.isEmpty()) {
                        addCarPost.number = "1";
                        addCarNoLoginPost.number = "1";
                        addCarPost.attr = "";
                        addCarNoLoginPost.attr = "";
                        addCarPost.goods_attr = "";
                        addCarNoLoginPost.goods_attr = "";
                        // discount and is_vip are set only on the logged-in request.
                        addCarPost.discount = "" + good.discount;
                        addCarPost.is_vip = good.is_vip;
                        // An empty result from getToken() sends the no-login request and a
                        // non-empty one the logged-in request. The minus handler makes the same
                        // choice.
                        if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                            // The item passed to execute comes back as object in the callback,
                            // which increments that item's cart_number on success.
                            addCarNoLoginPost.execute(good);
                        } else {
                            addCarPost.execute(good);
                        }
                    } else {
                        // Each tap creates a new dialog and stores it in attributeDialog,
                        // replacing the previous reference.
                        attributeDialog = new GoodAttributeDialog(activity);
                        attributeDialog.addData(good, good.attrList, good.cart_file);
                        attributeDialog.showWithCartListener(new GoodAttributeDialog.CartChangeListener() {
                            @Override
                            public void onCartChanged() {
                                // After the dialog reports a change, this adds one to cart_number
                                // locally and posts the same two events as the add callbacks, then
                                // redraws every row.
                                ToastUtilsKt.showShortToast(activity,"加入购物车成功");
                                good.cart_number++;
                                EventBus.getDefault().post(new CountEvent(0));
                                EventBus.getDefault().post(new AdapterTitleEvent(null, "0"));
                                notifyDataSetChanged();
                            }
                        });
                    }
                }
            });

            holder.min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only goods without attributes can be reduced from this list; for the others
                    // a toast sends the user to the cart.
                    if (good.attrList.size() == 0) {
                        if (!TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                            // At a count of 1 the cart line is deleted rather than reduced. For
                            // example, a count of 3 sends a reduce of 1, and the callback lowers
                            // it to 2.
                            if (good.cart_number == 1) {
                                deleteGoodPost.cart_id = good.cart_id;
                                deleteGoodPost.execute(good);
                            } else {
                                reduceGoodNumberPost.number = 1;
                                reduceGoodNumberPost.cart_id = good.cart_id;
                                reduceGoodNumberPost.execute(good);
                            }
                        } else {
                            if (good.cart_number == 1) {
                                // The no-login requests take the same cart_id under the field
                                // login_cart_id.
                                deleteGoodNoLoginPost.login_cart_id = good.cart_id;
                                deleteGoodNoLoginPost.execute(good);
                            } else {

                                reduceGoodNumberNoLoginPost.number = 1;
                                reduceGoodNumberNoLoginPost.login_cart_id = good.cart_id;
                                reduceGoodNumberNoLoginPost.execute(good);
                            }
                        }
                    } else {
                        ToastUtilsKt.showShortToast(activity,"请去购物车减少商品数量");
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with parent for its layout params but not attached, since
        // RecyclerView attaches rows itself; the ScaleHelper result is what the holder binds.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_small_good, parent, false)));
    }

    /**
     * Fields are package-visible so that the binding class in this package can assign them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.small_good_imageview)
        ImageView pic;
        @BindView(R.id.small_good_name)
        TextView name;
        @BindView(R.id.small_good_tab)
        LinearLayout tab;
        @BindView(R.id.small_good_price)
        TextView price;
        @BindView(R.id.small_good_min)
        ImageView min;
        @BindView(R.id.small_good_add)
        RelativeLayout add;
        @BindView(R.id.small_good_number)
        TextView number;
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every field at once, so all of them are set before the first onBindViewHolder
            // call.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Rebuilds the tag row from scratch. Empty strings in tagNames are skipped, and tagEntities are
     * clickable. Widths are summed across both lists, so strings from tagNames leave less room for
     * tags. The sum uses measured widths, which exclude the 9-unit right margin. Example, if
     * scale(400) is 400: tags 150, 160 and 120 wide reach 430 at the third, so only the first
     * two are added.
     */
    public void addTagViews(List<String> tagNames, List<TagEntity> tagEntities, LinearLayout view) {
        view.removeAllViews();
        // An unspecified spec with size 0 lets each view report its natural width with no upper
        // bound.
        int parentWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int parentHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(parentWidth,parentHeight);

        int width=0;
        // This loop applies no width limit, so every non-empty name is added even past the row
        // width, yet its width still counts against the limit checked for tagEntities.
        for (int i = 0; i < tagNames.size(); i++) {
            if(StringUtils.isEmpty(tagNames.get(i))){
                continue;
            }
            TextView tabView = new TextView(activity);
            tabView.setText(tagNames.get(i));
            ColorViewUtils.setTextThemeColor( tabView);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(17));
            tabView.setBackgroundResource(R.drawable.shape_fec2);
            ColorViewUtils.setTextViewStrokeColor( tabView, 1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tabView.setLayoutParams(layoutParams);
            ScaleHelper.getInstance().setMargins(tabView, 0, 0, 9, 0);
            ScaleHelper.getInstance().setPadding(tabView, 6, 2, 6, 2);
            tabView.measure(parentWidth,parentHeight);
            width+=tabView.getMeasuredWidth();
            view.addView(tabView);
        }

        if (tagEntities.size() > 0) {
            for (int i = 0; i < tagEntities.size(); i++) {
                TextView tabView = new TextView(activity);
                tabView.setText(tagEntities.get(i).name);
                ColorViewUtils.setTextThemeColor( tabView);
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(17));
                tabView.setBackgroundResource(R.drawable.shape_fec2);
                ColorViewUtils.setTextViewStrokeColor( tabView, 1);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tabView.setLayoutParams(layoutParams);
                ScaleHelper.getInstance().setMargins(tabView, 0, 0, 9, 0);
                ScaleHelper.getInstance().setPadding(tabView, 6, 2, 6, 2);
                tabView.measure(parentWidth,parentHeight);
                // The copy is needed because the lambda may capture only effectively final locals.
                int finalI = i;
                tabView.setOnClickListener(v -> onTagClicked(tagEntities, finalI,v));
                width+=tabView.getMeasuredWidth();
                // stop adding tags once they no longer fit in the row
                if(width> ScaleHelper.getInstance().scale(400)){
                    break;
                }
                view.addView(tabView);
            }
        }
        // Centers the tags vertically inside the row.
        view.setGravity(Gravity.CENTER_VERTICAL);
    }


    /**
     * The success handler does nothing beyond the default, so a tag tap only sends the request and
     * leaves the list unchanged.
     */
    public TagClickPost tagClickPost = new TagClickPost(new HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);

        }
    });

    /**
     * tagList is a raw list, and each element is cast to TagEntity when it is read.
     */
    private void onTagClicked(List tagList, int position, View view) {
        // One request object is shared by all tags, so each tap overwrites the id before sending.
        tagClickPost.tag_bind_goods_id = ((TagEntity) tagList.get(position)).tag_bind_goods_id;
        tagClickPost.execute(false);
    }

    /**
     * The toast shows info.message whatever the code. Only on code 0 does it post the title and
     * count events, add one to the item passed to execute, and redraw every row.
     */
    public AddCarPost addCarPost = new AddCarPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity,info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AdapterTitleEvent( null, "0"));
                EventBus.getDefault().post(new CountEvent(0));
                ((GoodItem)object).cart_number++;
                notifyDataSetChanged();
            }
        }
    });

    /**
     * Handles the no-login add exactly as addCarPost handles the logged-in one.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity,info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AdapterTitleEvent( null, "0"));
                EventBus.getDefault().post(new CountEvent(0));
                ((GoodItem)object).cart_number++;
                notifyDataSetChanged();
            }
        }
    });

    /**
     * Holds the most recently created dialog and is replaced on each tap of an add button for a
     * good with attributes.
     */
    public GoodAttributeDialog attributeDialog;

    /**
     * Every position reports the same type, 2.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }



    /**
     * On code 0 it posts a title event with "1" where the add callbacks post "0", posts no
     * CountEvent, and lowers the count by one. For example, 3 becomes 2.
     */
    public ReduceGoodNumberPost reduceGoodNumberPost = new ReduceGoodNumberPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity,info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AdapterTitleEvent( null, "1"));
                ((GoodItem)object).cart_number--;
                notifyDataSetChanged();
            }
        }
    });

    /**
     * Handles the no-login reduce exactly as reduceGoodNumberPost handles the logged-in one.
     */
    public ReduceGoodNumberNoLoginPost reduceGoodNumberNoLoginPost = new ReduceGoodNumberNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity,info.message);

            if (info.code == 0) {
                EventBus.getDefault().post(new AdapterTitleEvent( null, "1"));
                ((GoodItem)object).cart_number--;
                notifyDataSetChanged();
            }
        }
    });

    /**
     * CountEvent(1) is posted after every success callback, even when the code is nonzero or
     * object is not a GoodItem. The count changes only on code 0, for example from 1 to 0, which
     * hides minus and count on the next bind.
     */
    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost( new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity,info.message);

            if (object instanceof GoodItem && info.code == 0) {
                ((GoodItem) object).cart_number--;
                notifyDataSetChanged();
                EventBus.getDefault().post(new AdapterTitleEvent(null, "1"));
            }
            EventBus.getDefault().post(new CountEvent(1));
        }
    });

    /**
     * Handles the no-login delete exactly as deleteGoodPost handles the logged-in one, including
     * the unconditional CountEvent.
     */
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost( new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity,info.message);

            if (object instanceof GoodItem && info.code == 0) {
                ((GoodItem) object).cart_number--;
                notifyDataSetChanged();
                EventBus.getDefault().post(new AdapterTitleEvent(null, "1"));
            }
            EventBus.getDefault().post(new CountEvent(1));
        }
    });
}
