/*
 * Lists membership ranks on the member-price page. initView sends one MemberExclusivePost request.
 * When the response has code 0, the callback inflates an item_hydj row for each entry, scales it
 * with ScaleHelper, fills in the rank name and mark, and appends it to the list container. Rows
 * are only added and never cleared.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.MemberExclusivePost;
import com.lc.heartlian.conn.MemberPost;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 会员尊享价
 *
 */
public class MemberExclusiveActivity extends BaseActivity {
    @BindView(R.id.member_exclusive_tv)
    TextView mMemberExclusiveTv;
    @BindView(R.id.member_exclusive_list)
    LinearLayout mMemberExclusiveList;


    public MemberExclusivePost exclusivePost = new MemberExclusivePost(new HttpCallback<MemberExclusivePost.Info>() {
        @Override
        public void onSuccess(String message, int type, MemberExclusivePost.Info body) throws Exception {
            if (body.code == 0) {
                for (int i = 0; i < body.list.size(); i++) {
                    MemberPost.Info.RankNext rankNext = body.list.get(i);
                    View inflate = View.inflate(MemberExclusiveActivity.this, R.layout.item_hydj, null);
                    ScaleHelper.getInstance().scale((ViewGroup) inflate);

                    TextView itemHydjTv = inflate.findViewById(R.id.exclusive_tv_1);
                    TextView tvMember = inflate.findViewById(R.id.exclusive_tv_2);

                    itemHydjTv.setText(rankNext.rank_name);
                    tvMember.setText(rankNext.mark);




                    // The first entry gets the blacke6 colour and every later entry gets fe9; with
                    // three entries, row 0 is blacke6 and rows 1 and 2 are fe9.
                    if(i==0){
                        itemHydjTv.setTextColor(getResources().getColor(R.color.blacke6));
                        tvMember.setTextColor(getResources().getColor(R.color.blacke6));

                    }else{
                        itemHydjTv.setTextColor(getResources().getColor(R.color.fe9));
                        tvMember.setTextColor(getResources().getColor(R.color.fe9));
                    }

                    mMemberExclusiveList.addView(inflate);
                }
            }


        }
    });

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.hyzxj));
        // Runs after binding, because the callback writes into the bound list container.
        exclusivePost .execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_exclusive);
        initView();
    }
}
