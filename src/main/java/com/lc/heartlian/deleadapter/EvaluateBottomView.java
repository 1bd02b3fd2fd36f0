/*
 * A single-row vlayout sub-adapter where the user rates the store and the freight and types a
 * freight comment. Every input is written straight into the shared ReviewStarItem, so whoever
 * holds that object sees the current choices. On bind, both star views and their labels are
 * restored from the model. Star listeners then write new ratings back and relabel, and a
 * TextWatcher copies the trimmed comment into express_content.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.ReviewStarItem;
import com.lc.heartlian.utils.RefundStatusText;
import com.lc.heartlian.view.EvaluateStartSetView;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.AppStart;

public class EvaluateBottomView extends DelegateAdapter.Adapter<EvaluateBottomView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Mutated in place by the listeners below; the caller's instance is the one that ends up
     * holding storeStar, frightStar and express_content.
     */
    private ReviewStarItem evaluation;


    public EvaluateBottomView(Activity activity, ReviewStarItem evaluation) {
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
        // Restores the stored rating on each bind, so a recycled or rebound row shows the model's
        // value rather than the view's previous state.
        holder.shopStar.setSelect(evaluation.storeStar);
        holder.shopState.setText(RefundStatusText.getStatusText(evaluation.storeStar));
        holder.shopStar.setOnItemSelectListener(new AppStart.OnItemSelectListener() {
            @Override
            public void onItemSelect(int star) {
                // The model is updated first and the label is then derived from it. The text and
                // the stored rating therefore always agree, for example star 3 stores 3 and shows
                // RefundStatusText for 3.
                evaluation.storeStar=star;
                holder.shopState.setText(RefundStatusText.getStatusText(evaluation.storeStar));
            }
        });
        holder.freightStar.setSelect(evaluation.frightStar);
        holder.freightState.setText(RefundStatusText.getStatusText(evaluation.frightStar));
        holder.freightStar.setOnItemSelectListener(new AppStart.OnItemSelectListener() {
            @Override
            public void onItemSelect(int star) {
                evaluation.frightStar=star;
                holder.freightState.setText(RefundStatusText.getStatusText(evaluation.frightStar));
            }
        });

        // Bind can run more than once on the same holder. Without removing the old watcher, each
        // bind would add another one to the EditText.
        if (holder.freightWatcher != null) {
            holder.freight_evaluate.removeTextChangedListener(holder.freightWatcher);
        }
        holder.freightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is read from the EditText and trimmed, so "  fast  " is stored as
                // "fast" and whitespace-only input as "".
                evaluation.express_content = holder.freight_evaluate.getText().toString().trim();

            }
        };
        // The watcher is attached only after the old one is removed, leaving exactly one watcher
        // on the field.
        holder.freight_evaluate.addTextChangedListener(holder.freightWatcher);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_evaluate_shop_freight, parent, false)
        ));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this adapter reports view type 2.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.evaluate_shop_star)
        EvaluateStartSetView shopStar;
        @BindView(R.id.evaluate_shop_state)
        TextView shopState;
        @BindView(R.id.evaluate_freight_star)
        EvaluateStartSetView freightStar;
        @BindView(R.id.evaluate_freight_state)
        TextView freightState;
        @BindView(R.id.evaluate_freight_evaluate)
        EditText freight_evaluate;
        /**
         * Kept on the holder so the next bind can find and detach the watcher added by this one.
         */
        TextWatcher freightWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
