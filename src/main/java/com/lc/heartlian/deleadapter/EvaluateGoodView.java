/*
 * A single-row vlayout sub-adapter inside EvaluateActivity for rating one ordered good. It shows
 * the goods image, a star rating with its label, an anonymity checkbox, a comment field and a
 * three-column grid of EvaluatePictureAdapter. Each bind reads from the public OrderGoodsItem2,
 * and each listener writes user input back into it. The activity can read the result from
 * evaluation, and reach the photos through pictureAdapter.
 */
package com.lc.heartlian.deleadapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lc.heartlian.R;
import com.lc.heartlian.activity.EvaluateActivity;
import com.lc.heartlian.recycler.item.OrderGoodsItem2;
import com.lc.heartlian.utils.RefundStatusText;
import com.lc.heartlian.view.CheckView;
import com.lc.heartlian.view.EvaluateStartSetView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.AppAdaptRecycler;
import com.fenrilio.helper.view.AppStart;

public class EvaluateGoodView extends DelegateAdapter.Adapter<EvaluateGoodView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private EvaluateActivity activity;
    /**
     * Public and edited in place by the listeners; star, content and isNoName here are what the
     * user has entered.
     */
    public OrderGoodsItem2 evaluation;

    /**
     * A new instance is created on every bind, so a reference taken before a rebind points to the
     * previous adapter.
     */
    public EvaluatePictureAdapter pictureAdapter;

    public EvaluateGoodView(EvaluateActivity activity, OrderGoodsItem2 evaluation) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.evaluation = evaluation;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The stored star count is shown first; the label text comes from RefundStatusText for the
        // same number.
        holder.evaluateStartSetView.setSelect(evaluation.star);
        holder.star.setText(RefundStatusText.getStatusText(evaluation.star));
        holder.evaluateStartSetView.setOnItemSelectListener(new AppStart.OnItemSelectListener() {
            @Override
            public void onItemSelect(int star) {
                // Stores the picked rating, then relabels from that same value.
                evaluation.star = star;
                holder.star.setText(RefundStatusText.getStatusText(star));

            }
        });

        // Loads the image at evaluation.file into the goods thumbnail.
        ImageLoader.getInstance().load(activity, evaluation.file, holder.image);
        // A three-column grid. Layout manager and adapter are both replaced on every bind.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        pictureAdapter = new EvaluatePictureAdapter(activity, evaluation);
        holder.recyclerView.setAdapter(pictureAdapter);

        Log.e("onItemList: 3", pictureAdapter.toString());

        // Toggles anonymous evaluation ("1" = anonymous)
        holder.anonymity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isNoName must be non-null here. "1" becomes "0", and any other value, such as
                // "0" or "", becomes "1".
                if (evaluation.isNoName.equals("1")) {
                    evaluation.isNoName = "0";
                } else {
                    evaluation.isNoName = "1";
                }
                // Rebinding the row is what updates the CheckView at the end of onBindViewHolder.
                // It also recreates pictureAdapter and the text watcher.
                notifyDataSetChanged();
            }
        });

        // The previous watcher is detached so that rebinds, including those from the anonymity
        // toggle, leave only one watcher on the EditText.
        if (holder.contentWatcher != null) {
            holder.content.removeTextChangedListener(holder.contentWatcher);
        }
        holder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the trimmed comment; "  good  " becomes "good".
                evaluation.content = holder.content.getText().toString().trim();
            }
        };
        holder.content.addTextChangedListener(holder.contentWatcher);

        // Relies on the first child of the anonymity row being a CheckView; any other view there
        // makes this cast throw ClassCastException.
        CheckView check=(CheckView) holder.anonymity.getChildAt(0);
        // The check state is derived from isNoName on every bind, so after a toggle it shows the
        // new value.
        check.setCheck(evaluation.isNoName.equals("1"));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.evaluate_good, parent, false)
        ));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this adapter reports view type 7.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.evaluate_good_image)
        ImageView image;
        @BindView(R.id.evaluate_good_anonymity)
        LinearLayout anonymity;
        @BindView(R.id.evaluate_good_star)
        EvaluateStartSetView evaluateStartSetView;
        @BindView(R.id.evaluate_good_state)
        TextView star;
        @BindView(R.id.evaluate_good_content)
        EditText content;
        @BindView(R.id.evaluate_good_picarr)
        AppAdaptRecycler recyclerView;

        /**
         * Held on the holder so the next bind can remove the watcher it attached.
         */
        TextWatcher contentWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
