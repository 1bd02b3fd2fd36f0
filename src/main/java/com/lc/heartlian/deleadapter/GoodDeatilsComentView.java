/*
 * Supplies the comment list section of a vlayout DelegateAdapter, with one row per CommentItem in
 * the public comments list. getItemCount and binding both read that list directly. Each bind fills
 * in the avatar, name, star rating and text, then chooses how to show the comment's media:
 * nothing, one tappable picture that opens MedioPhoneActivity, or a three-column grid driven by
 * EvalutaideoBaskView. The grids in all rows share one RecycledViewPool passed in by the caller,
 * so their item views can be reused across rows.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.MedioPhoneActivity;
import com.lc.heartlian.recycler.item.CommentItem;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.EvaluateStartView;
import com.lc.heartlian.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;
import com.lc.heartlian.a_network.other.ApiUrls;

public class GoodDeatilsComentView extends DelegateAdapter.Adapter<GoodDeatilsComentView.ViewHolder>{

    public List<CommentItem> comments;
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * This pool is handed to every nested media grid; see the grid branch below.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    public GoodDeatilsComentView(Activity activity,List<CommentItem> comments, RecyclerView.RecycledViewPool recycledViewPool) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.comments = comments;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CommentItem commentItem = comments.get(position);

        // An anonymous comment (is_anonymous equal to "1") never loads its own thumb. The default
        // drawable covers both loading and failed requests.
        Glide.with(activity)
                .load(ApiUrls.route(commentItem.is_anonymous.equals("1")? "":commentItem.thumb))
                .error(R.mipmap.my_default_big)
                .placeholder(R.mipmap.my_default_big)
                .into(holder.avatar);

        holder.nickname.setText(commentItem.is_anonymous.equals("1") ? activity.getString(R.string.nm) : commentItem.nickname);
        // star must be a numeric string, or parseInt throws. Values above zero are shifted down
        // one, so "5" selects index 4 and "1" selects 0; "0" also stays 0.
        holder.star.setSelect(Integer.parseInt(commentItem.star) == 0 ? 0 : Integer.parseInt(commentItem.star) - 1);
        holder.contentt.setText(commentItem.content);

        // There are three media layouts. An empty list hides both media views. Exactly one entry
        // with an empty videoUrl shows the single picture. Two or more entries, or one entry with
        // a video, use the grid.
        if (commentItem.advertItem.list.size() == 0) {
            holder.appAdaptGrid.setVisibility(View.GONE);
            holder.singleimage.setVisibility(View.GONE);
        } else if ( commentItem.advertItem.list.size() == 1 &&StringUtils.isEmpty(commentItem.advertItem.list.get(0).videoUrl)){
            holder.appAdaptGrid.setVisibility(View.GONE);
            holder.singleimage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(activity,commentItem.advertItem.list.get(0).picUrl,holder.singleimage);
            holder.singleimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole advertItem is passed with position 0, so the viewer starts at the
                    // only picture.
                    activity.startActivity(new Intent(activity, MedioPhoneActivity.class)
                            .putExtra("position",0)
                            .putExtra("shop_goods",commentItem.advertItem));
                }
            });
        } else {
            holder.appAdaptGrid.setVisibility(View.VISIBLE);
            holder.singleimage.setVisibility(View.GONE);

            // A new layout manager and adapter are created on every bind, so a recycled row never
            // keeps the previous comment's media.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            holder.appAdaptGrid.setLayoutManager(layoutManager);
            holder.appAdaptGrid.setRecycledViewPool(recycledViewPool);
            EvalutaideoBaskView goodsDetailAppAdvertView = new EvalutaideoBaskView(activity,commentItem.advertItem);
            holder.appAdaptGrid.setAdapter(goodsDetailAppAdvertView);
        }

        // An empty attribute is omitted, leaving the time followed by two spaces.
        holder.timeandattr.setText(commentItem.create_time + "  " + (StringUtils.isEmpty(commentItem.attr) ? "" : commentItem.attr));
        // The reply text is written to the block's second child even when the block is hidden.
        // That child must be a TextView in the row layout, or the cast fails.
        holder.reply.setVisibility(StringUtils.isEmpty(commentItem.reply) ? View.GONE : View.VISIBLE);
        ((TextView) holder.reply.getChildAt(1)).setText("回复：" + commentItem.reply);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup)LayoutInflater.from(activity).inflate(R.layout.good_detail_comment_comment, parent, false)));
    }


    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 2 keeps these rows apart from the tab row (type 1) and the distribution
        // row (type 4) in the same package.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.good_comment_avatar)
        RoundedImageView avatar;
        @BindView(R.id.good_comment_singleimage)
        ImageView singleimage;
        @BindView(R.id.good_comment_nickname)
        TextView nickname;
        @BindView(R.id.good_comment_star)
        EvaluateStartView star;
        @BindView(R.id.good_comment_context)
        TextView contentt;
        @BindView(R.id.comment_comment_timeandattr)
        TextView timeandattr;
        @BindView(R.id.comment_comment_reply)
        LinearLayout reply;
        @BindView(R.id.comment_comment_rec)
        MyRecyclerview appAdaptGrid;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
