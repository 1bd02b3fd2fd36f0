/*
 * Vlayout adapter that always shows one row with minimum and maximum price fields for a goods
 * filter. onBindViewHolder attaches a TextWatcher to each field, and any edit reports both trimmed
 * values to the PriceChangeListener. The most recently created holder is kept in a field so
 * clearInputs can empty both fields later, which fires the watchers again.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

public class ScreenPriceAdapter extends DelegateAdapter.Adapter<ScreenPriceAdapter.ViewHolder> {
    private LinearLayoutHelper layoutHelper; // 布局管理器
    public Context context;
    private PriceChangeListener listener; // 监听器接口
    /**
     * Set in onCreateViewHolder and read by clearInputs, so clearInputs must not run before the
     * row has been created.
     */
    private ViewHolder holder;

    // 构造函数
    public ScreenPriceAdapter(Context context, PriceChangeListener listener) {
        this.context = context;
        this.listener = listener;
        this.layoutHelper = new LinearLayoutHelper();
    }


    // ViewHolder 类
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_price_min)
        EditText mGoodPriceMin;
        @BindView(R.id.good_price_max)
        EditText mGoodPriceMax;
        TextWatcher minWatcher;
        TextWatcher maxWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    // 创建 ViewHolder
    @Override
    public ScreenPriceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each newly made holder overwrites the stored one, so clearInputs acts on the newest.
        holder = new ScreenPriceAdapter.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_screen_price, parent, false)));

        return holder;
    }


    @Override
    public void onBindViewHolder(ScreenPriceAdapter.ViewHolder holder, int position) {
        // 设置 TextWatcher 以监听输入
        holder.mGoodPriceMin.removeTextChangedListener(holder.minWatcher);
        // The previous watcher is removed first and the new one is stored on the holder, so
        // rebinding never stacks watchers that would report each edit twice.
        holder.mGoodPriceMin.addTextChangedListener(holder.minWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    // Both values are sent whichever field changes, so the listener always holds
                    // the current pair. Typing 5 into min while max is empty sends "5" and then
                    // "".
                    listener.onMinPriceChanged(holder.mGoodPriceMin.getText().toString().trim());
                    listener.onMaxPriceChanged(holder.mGoodPriceMax.getText().toString().trim());

                }
            }
        });

        // The max field uses the same remove-then-add pattern, with an identical pair of
        // callbacks.
        holder.mGoodPriceMax.removeTextChangedListener(holder.maxWatcher);
        holder.mGoodPriceMax.addTextChangedListener(holder.maxWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onMinPriceChanged(holder.mGoodPriceMin.getText().toString().trim());
                    listener.onMaxPriceChanged(holder.mGoodPriceMax.getText().toString().trim());
                }
            }
        });
    }

    public void clearInputs() {
        // Each setText fires that field's watcher, so the listener receives two rounds of updates,
        // the last with both prices empty.
        holder.mGoodPriceMax.setText("");
        holder.mGoodPriceMin.setText("");
    }

    @Override
    public int getItemCount() {
        // 固定为 1，因为只有一个布局而不需要动态数据源
        return 1; // 始终返回 1
    }

    // 定义回调接口
    public interface PriceChangeListener {
        /**
         * Receives the trimmed min text, which may be empty; nothing here parses it.
         */
        void onMinPriceChanged(String minPrice); // 传递最小价格

        void onMaxPriceChanged(String maxPrice); // 传递最大价格
    }


}
