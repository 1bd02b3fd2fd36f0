/*
 * Lists the members from a cut-details response, one row per CutMember, in a linear section of a
 * vlayout DelegateAdapter. Each bind loads the avatar, shows the nickname and the amount cut as
 * "砍掉<price>元". When the adapter was built with showDialog true, the first bind also opens a
 * CutMoneyDialog. The member list is kept as passed rather than copied, so the caller's later
 * changes to it are what this adapter reads.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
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
import com.lc.heartlian.conn.CutDetailsGet;
import com.lc.heartlian.dialog.CutMoneyDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class CutDetailsFriendsListAdapter extends DelegateAdapter.Adapter<CutDetailsFriendsListAdapter.ViewHolder> {

    /**
     * Read live by getItemCount and onBindViewHolder. An empty list yields no rows, and a null
     * list throws in getItemCount.
     */
    private List<CutDetailsGet.Info.CutMember> members;
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * One-shot flag set by the constructor. Because the first bind clears it, later binds,
     * including rebinds of recycled rows, open no more dialogs.
     */
    private boolean showDialog;

    public CutDetailsFriendsListAdapter(Context context, List<CutDetailsGet.Info.CutMember> members, boolean showDialog) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.members = members;
        this.showDialog = showDialog;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CutDetailsFriendsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CutDetailsFriendsListAdapter.ViewHolder(
                ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.cut_detail_friend_list, parent, false))
        );
    }

    @Override
    public void onBindViewHolder(final CutDetailsFriendsListAdapter.ViewHolder holder, int position) {
        // position indexes members directly because there are no header rows; e.g. position 2
        // shows the third member.
        CutDetailsGet.Info.CutMember member = members.get(position);
        ImageLoader.getInstance().load(context, member.avatar, holder.mCutListIv);
        // cut_price is concatenated as given, with no number formatting; "3.5" shows as "砍掉3.5元".
        holder.mCutListMoney.setText("砍掉" + member.cut_price + "元");
        holder.mCutListName.setText(member.nickname);

        // When showDialog is true, the first bind opens a single CutMoneyDialog for that
        // row's member.
        if(showDialog) {
            // The flag is reset before the dialog is created, so it stays false even if creating
            // or showing the dialog throws.
            showDialog = false;
            new CutMoneyDialog(context, member).show();
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cut_list_bg)
        RelativeLayout mCutListBg;
        @BindView(R.id.cut_list_iv)
        RoundedImageView mCutListIv;
        @BindView(R.id.cut_list_name)
        TextView mCutListName;
        @BindView(R.id.cut_list_money)
        TextView mCutListMoney;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
