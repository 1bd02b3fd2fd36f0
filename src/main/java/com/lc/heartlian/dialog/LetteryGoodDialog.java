/*
 * Announces a lottery prize and collects the delivery address for it. The constructor shows the
 * prize image and name, puts the order id into a LotterySetAddressPost request, and shows either
 * the address from the result or the no-address panel. Picking an address through AddressActivity
 * fills the same request and switches panels. Confirm sends the request, and its callback shows
 * the server message and closes the dialog only when the code is 0. The other buttons close the
 * dialog, and one of them also opens the user's draw history.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.AddressActivity;
import com.lc.heartlian.activity.MyLuckDrawActivity;
import com.lc.heartlian.conn.LotteryHomePost;
import com.lc.heartlian.conn.LotteryResultPost;
import com.lc.heartlian.conn.LotterySetAddressPost;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.entity.Info;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;

public class LetteryGoodDialog extends BaseDialog {

  @BindView(R.id.lettery_good_dismiss)
  ImageView mLetteryGoodDismiss;
  @BindView(R.id.lettery_good_iv)
  ImageView mLetteryGoodIv;
  @BindView(R.id.lettery_good_goodname)
  TextView mLetteryGoodGoodname;
  @BindView(R.id.lettery_good_szdz)
  TextView mLetteryGoodSzdz;
  @BindView(R.id.lettery_good_noaddress)
  LinearLayout mLetteryGoodNoaddress;
  @BindView(R.id.lettery_good_namephone)
  TextView mLetteryGoodNamephone;
  @BindView(R.id.lettery_good_chooseadd)
  ImageView mLetteryGoodChooseadd;
  @BindView(R.id.lettery_good_address)
  TextView mLetteryGoodAddress;
  @BindView(R.id.lettery_good_back)
  TextView mLetteryGoodBack;
  @BindView(R.id.lettery_good_confirm)
  TextView mLetteryGoodConfirm;
  @BindView(R.id.lettery_good_hasaddress)
  LinearLayout mLetteryGoodHasaddress;
  /**
   * Single request that is filled step by step: the constructor sets the order id, and the
   * result's address or a later pick sets member_address_id. On a non-zero code the dialog stays
   * open, so confirm can be pressed again.
   */
  private LotterySetAddressPost setAddressPost = new LotterySetAddressPost(new HttpCallback<Info>() {
    @Override
    public void onSuccess(String data, int totalPage, Info info) throws Exception {
      ToastUtilsKt.showShortToast(getContext(), info.message);
      if (info.code == 0) {
        dismiss();
      }
    }
  });
  /**
   * Context passed in, kept so MyLuckDrawActivity can be started after the dialog is dismissed.
   */
  private Context context;

  public LetteryGoodDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {
    super(context);
    setContentView(R.layout.dialog_lettery_good);
    this.context = context;
    // Binding must follow setContentView so the ids can be found in the window.
    ButterKnife.bind(this);
    ImageLoader.getInstance().load(context, prize.file, mLetteryGoodIv);
    mLetteryGoodGoodname.setText("恭喜您,抽中" + prize.prize_title);
    // The order id comes from the lottery result and is fixed for the life of this dialog.
    setAddressPost.activity_order_id = info.order_id;
    // One of the two panels is made visible, depending on whether the result carries an address.
    if (info.address != null) {
      mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
      setAddressPost.member_address_id = info.address.member_address_id;
      mLetteryGoodNamephone.setText(info.address.name + "  " + info.address.phone);
      // Address parts are joined without separators. For example, province P, city C, area A,
      // street S and address D show as PCASD.
      mLetteryGoodAddress.setText(info.address.province + info.address.city + info.address.area + info.address.street + info.address.address);
    } else {
      mLetteryGoodNoaddress.setVisibility(View.VISIBLE);
    }
    postUserEvent();
  }

  @OnClick({R.id.lettery_good_dismiss, R.id.lettery_good_szdz, R.id.lettery_good_chooseadd, R.id.lettery_good_back, R.id.lettery_good_confirm})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.lettery_good_dismiss:
        dismiss();
        break;
      case R.id.lettery_good_szdz:
        // The set-address text and the choose icon open the same picker with the same handling. A
        // null selection leaves the panels and the request unchanged.
        AddressActivity.start(getContext(), false, new AddressActivity.OnAddressSelectedListener() {
          @Override
          public void onAddressSelected(Address data) {
            if (data != null) {
              mLetteryGoodNoaddress.setVisibility(View.GONE);
              // Hides the empty panel and shows the filled one, so picking an address when there
              // was none switches the display.
              mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
              setAddressPost.member_address_id = data.member_address_id;
              mLetteryGoodNamephone.setText(data.name + "  " + data.phone);
              mLetteryGoodAddress.setText(data.province + data.city + data.area + data.street + data.address);
            }
          }
        });
        break;
      case R.id.lettery_good_chooseadd:
        AddressActivity.start(getContext(), false, new AddressActivity.OnAddressSelectedListener() {
          @Override
          public void onAddressSelected(Address data) {
            if (data != null) {
              mLetteryGoodNoaddress.setVisibility(View.GONE);
              mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
              setAddressPost.member_address_id = data.member_address_id;
              mLetteryGoodNamephone.setText(data.name + "  " + data.phone);
              mLetteryGoodAddress.setText(data.province + data.city + data.area + data.street + data.address);
            }
          }
        });
        break;
      case R.id.lettery_good_back:
        dismiss();
        // Starts the draw history through the context passed to the constructor, after the dialog
        // has been dismissed.
        context.startActivity(new Intent(context, MyLuckDrawActivity.class));
        break;
      case R.id.lettery_good_confirm:
        // Sends the current request. The dialog stays open until the callback sees code 0.
        setAddressPost.execute();
        break;
    }
  }
}
