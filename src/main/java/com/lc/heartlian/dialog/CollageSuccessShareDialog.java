/*
 * Shows a centered share sheet for a group-buy or bargain item: onCreate fills a grid from
 * CollageSuccessShareAdapter, picks both title texts from goodType, and handles taps by grid
 * position. Of the values stored by the full constructor, onCreate reads only file, goodType and
 * shortCount; the rest are stored and logged. file and goodType are passed on when position 4
 * opens CollageEwmDialog. Every handled tap ends by dismissing this dialog.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.adapter.CollageSuccessShareAdapter;
import com.lc.heartlian.utils.SpannableUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.view.AppAdaptGrid;

public class CollageSuccessShareDialog extends BaseDialog {


    @BindView(R.id.collage_success_dialog_rec)
    TextView titleF;
    @BindView(R.id.collage_success_dialog_title2)
    TextView title2;
    @BindView(R.id.collage_success_dialog_grid_view)
    AppAdaptGrid gridView;
    private ShareItemListener shareListener;
    private String file = "";
    private String imageUrl = "";
    private String goodsName = "";
    private String shopDesc = "";
    private String extraInfo;
    /**
     * con is stored as shortCount, the number shown in the "还差N人" title when goodType is "1".
     */
    public CollageSuccessShareDialog(Context context, String file, String imageUrl, String goodsName,
                                     String shopDesc,String goodType,String con,String extraInfo) {
        super(context);
        this.file = file;
        Log.e("ShareDialog: file",file );
        this.imageUrl = imageUrl;
        Log.e("ShareDialog: imageUrl",imageUrl );
        this.goodsName = goodsName;
        Log.e("ShareDialog: goods_name",goodsName );
        this.shopDesc = shopDesc;
        Log.e("ShareDialog: shopdes",shopDesc );
        this.goodType = goodType;
        Log.e("ShareDialog: good_type",goodType );
        this.shortCount = con;
        Log.e("ShareDialog: con",con );
        this.extraInfo = extraInfo;
    }
    /**
     * goodType selects the titles in onCreate: "1", "2" or "3", while any other non-null value
     * leaves both titles as the layout defines them. It must be non-null by then, because a switch
     * on a null String throws NullPointerException, and the one-argument constructor leaves it
     * null.
     */
    public String goodType;
    public String shortCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up titleF, title2
        // and gridView by id and fails when a required view is missing.
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);

        gridView.setAdapter(new CollageSuccessShareAdapter(getContext()));
        switch (goodType)
        {
            case "3":
                titleF.setText("");
                title2.setText("分享给好友");
                break;
            case "2":
                titleF.setText("");
                title2.setText("分享到朋友圈邀请好友砍价");
                break;
            case "1":
                // For shortCount "2" this builds "还差2人". The 2 and 1 passed along equal the
                // lengths of the fixed prefix "还差" and suffix "人", and R.color.s20 is passed as
                // the color.
                titleF.setText(SpannableUtils.applyColorAtEnds(getContext(),"还差"+shortCount+"人", 2, 1, R.color.s20)
                );
                title2.setText("分享到朋友圈邀请好友拼单");
                break;

        }


        Log.e("onCreate: ",file );
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 1 show a placeholder toast, 2 and 3 show a label toast, 4 opens
                // CollageEwmDialog with the same file and goodType, and 5 only closes. A position
                // outside 0 to 5 does nothing and keeps the dialog open.
                switch (position) {
                    case 5:
                        dismiss();
                        break;
                    case 4:
                        new CollageEwmDialog(getContext(), file,goodType).show();
                        dismiss();
                        break;
                    case 3:
                        ToastUtilsKt.showShortToast(getContext(),"qq空间");

                        dismiss();
                        break;
                    case 2:
                        ToastUtilsKt.showShortToast(getContext(),"qq好友");

                        dismiss();
                        break;
                    case 1:
                        ToastUtilsKt.showShortToast(getContext(),"敬请期待..");
                        dismiss();
                        break;
                    case 0:
                        ToastUtilsKt.showShortToast(getContext(),"敬请期待..");
                        dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Leaves every field at its declared default, so goodType and shortCount stay null until
     * assigned through the public fields.
     */
    public CollageSuccessShareDialog(Context context) {
        super(context);
    }

    public interface ShareItemListener {
        /**
         * 当选择后.
         *
         * @param position 选择哪个下标
         */
        void onSelect(int position);
    }
}
