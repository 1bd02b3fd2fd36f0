/*
 * Shows a preview of one review on a product detail page: a header with the review count, the
 * reviewer's avatar and name, a star rating, the review text and a time line. Every value comes
 * from the CommentItem2 passed to the constructor and is applied in onBindViewHolder. Taps on the
 * header and on the more link both post GoodsTypeEvent(3) on the default EventBus, leaving
 * navigation to whatever subscribes.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.GoodsTypeEvent;
import com.lc.heartlian.recycler.item.CommentItem2;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.view.EvaluateStartView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;
import com.lc.heartlian.a_network.other.ApiUrls;

/**
 * 评论
 */
public class GoodEvaluateView extends DelegateAdapter.Adapter<GoodEvaluateView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The single review shown. It is read at each bind, so edits to it appear on the next bind.
     */
    private CommentItem2 evaluateItem;

    public GoodEvaluateView(Activity activity, CommentItem2 evaluateItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.evaluateItem = evaluateItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView)holder.allcomment.getChildAt(0)).setText("评价("+evaluateItem.commentNumber+")");
        // Anonymous reviews, with is_anonymous "1", pass an empty string to ApiUrls.route instead
        // of pic, so the reviewer's picture is never requested. my_default_big serves as both the
        // placeholder and the error image.
        com.bumptech.glide.Glide.with(activity).load(ApiUrls.route(evaluateItem.is_anonymous.equals("1")?"":evaluateItem.pic)).error(R.mipmap.my_default_big).placeholder(R.mipmap.my_default_big).into(holder.pic);
        // Anonymous reviews show 匿名 in place of the nickname, matching the avatar rule above.
        holder.name.setText(evaluateItem.is_anonymous.equals("1")?"匿名":evaluateItem.nickname);
        // Turns the rating into the index setSelect takes. For example, start 5 gives 4 and 1
        // gives 0, while 0 stays 0 instead of becoming -1.
        holder.startView.setSelect(evaluateItem.start==0?0:evaluateItem.start-1);
        holder.comment.setText(evaluateItem.comment);
        // An attr holding the literal text "null" means there is no attribute line, so only the
        // time shows. Otherwise attr follows the time after two spaces.
        if(evaluateItem.attr.equals("null")){
            holder.time.setText( evaluateItem.time );
        }else {
            holder.time.setText( evaluateItem.time + "  " + evaluateItem.attr );
        }

        holder.allcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored whenever AndroidUtils.isFastClick returns false.
                if (!AndroidUtils.isFastClick()) return;
                EventBus.getDefault().post(new GoodsTypeEvent(3));
            }
        });

        // The more link posts the same GoodsTypeEvent(3) as the header, so both lead to the same
        // handling.
        holder.moreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AndroidUtils.isFastClick()) return;
                EventBus.getDefault().post(new GoodsTypeEvent(3));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_comment_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always one row, and position is unused in the bind.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The same type at every position, so every holder comes from good_detail_comment_item.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_comment_all)
        RelativeLayout allcomment;
        @BindView(R.id.good_comment_more)
        TextView moreComment;
        @BindView(R.id.good_comment_pic)
        RoundedImageView pic;
        @BindView(R.id.good_comment_name)
        TextView name;
        @BindView(R.id.good_comment_start)
        EvaluateStartView startView;
        @BindView(R.id.good_comment_comment)
        TextView comment;
        @BindView(R.id.good_comment_time)
        TextView time;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
