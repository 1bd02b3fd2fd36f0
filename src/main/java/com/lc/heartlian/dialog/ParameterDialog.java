/*
 * Bottom sheet listing a product's parameter pairs. The constructor inflates the layout, binds the
 * list and the complete button, and fills the list through a vlayout DelegateAdapter holding one
 * ParaneterAdapter. Tapping complete calls the subclass's onComplete and then closes the dialog,
 * and a tap outside also closes it.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.deleadapter.ParaneterAdapter;
import com.lc.heartlian.recycler.item.PairListItem;
import com.lc.heartlian.utils.ColorViewUtils;

import java.util.List;

public abstract class ParameterDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.good_parameter_rec)
    RecyclerView mRec;
    @BindView(R.id.good_parameter_complete)
    TextView mComplete;

    public ParameterDialog(Context context, List<PairListItem.Pair> lists) {
        super(context);
        setContentView(R.layout.dialog_parameter);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        // The DelegateAdapter is built around the same VirtualLayoutManager that is set on the
        // RecyclerView, because vlayout needs that pairing to lay out its sub-adapters.
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager);
        mRec.setLayoutManager(manager);
        mRec.setAdapter(delegateAdapter);

        ParaneterAdapter adapter = new ParaneterAdapter(context, lists);
        delegateAdapter.addAdapter(adapter);

        ColorViewUtils.setBackgroundThemeColor(mComplete);

    }

    public abstract void onComplete();

    @OnClick({R.id.good_parameter_complete})
    @Override
    public void onClick(View v) {
        // Any other view that reaches this handler only dismisses the dialog, without calling
        // onComplete.
        if (v.getId() == R.id.good_parameter_complete) {
            onComplete();
        }
        dismiss();
    }
}
