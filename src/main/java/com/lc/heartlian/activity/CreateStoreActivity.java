/*
 * Collects the data for a new store and submits it through CreateStorePost. The name and address
 * fields are filtered as the user types, and every edit or picker result reruns validateForm,
 * which sets canCreate and recolours the create button. On start the region is pre-filled from the
 * saved settings and SecurityPost is called once; if it reports password state "0", a password row
 * is shown and its value must be read before submitting. A successful create posts event 4, closes
 * ShopAdmissionActivity and finishes this screen.
 */
package com.lc.heartlian.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.CreateStorePost;
import com.lc.heartlian.conn.SecurityPost;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.recycler.item.SelectableItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.MyPassWord;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CreateStoreActivity extends BaseActivity {
    @BindView(R.id.create_store_name)
    EditText mCreateStoreName;
    @BindView(R.id.create_store_mainproject)
    RelativeLayout mCreateStoreMainproject;
    @BindView(R.id.create_store_area)
    RelativeLayout mCreateStoreArea;
    @BindView(R.id.create_store_address)
    EditText mCreateStoreAddress;
    @BindView(R.id.create_store_ckxq)
    TextView mCreateStoreCkxq;
    @BindView(R.id.create_store_create)
    TextView mCreateStoreCreate;
    @BindView(R.id.create_store_fwxy)
    TextView mCreateStoreFwxy;
    @BindView(R.id.create_store_phone)
    RelativeLayout rl_create_store_phone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;
    @BindView(R.id.setpsw_ed_ma)
    MyPassWord myPasswordEt;
    @BindView(R.id.create_store_password)
    RelativeLayout storePasswordLayout;
    /**
     * Set only by validateForm; the create click does nothing while this is false, so the button
     * stays inert until all four checks pass.
     */
    private boolean canCreate = false;

    /**
     * Starts empty, so until the security response arrives no password is read on create, even if
     * one is needed.
     */
    private String passwordState = "";

    /**
     * On code 0, stores the server's password state; "0" reveals the password row that is hidden
     * by default.
     */
    private SecurityPost securityPost = new SecurityPost(new HttpCallback<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            if (info.code == 0) {
                passwordState = info.password_state;
                // Calls equals on the value itself, so a code-0 response without password_state
                // would throw here.
                if (info.password_state.equals("0")) {
                    storePasswordLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    });

    /**
     * Holds the request fields, filled in step by step from the settings, the two pickers and
     * finally the create click. Its message is shown as a toast whatever the code is.
     */
    private CreateStorePost createStorePost = new CreateStorePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                // Only code 0 closes the admission screen that is still on the back stack and then
                // this one.
                postCartEvent(4);
                ActivityTracker.finishActivity(ShopAdmissionActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_store);
        initView();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, returning 1 for an empty
     * name, 2 for the unchanged category placeholder, 3 for the unchanged region placeholder, 4
     * for an empty address, or 6 when all pass. Each failure also sets the grey drawable; success
     * applies the themed gradient.
     */
    private int validateForm() {
        if (mCreateStoreName.getText().length() == 0) {
            canCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;
        }
        // Child 1 of the row is the value label; the row counts as unset while that label still
        // shows the placeholder resource text.
        if (((TextView) mCreateStoreMainproject.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzzyxm))) {
            canCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 2;
        }
        // The region label is filled from the settings in initView, so this fails only when its
        // text equals the placeholder string.
        if (((TextView) mCreateStoreArea.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzszdq))) {
            canCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;
        }
        if (mCreateStoreAddress.getText().length() == 0) {
            canCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 4;
        }
        canCreate = true;
        mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
        ColorViewUtils.setGradientThemeColor(mCreateStoreCreate);
        return 6;
    }

    @SuppressWarnings("ConstantConditions")
    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.create_store));
        //显示地区
        TextView textView = (TextView) mCreateStoreArea.getChildAt(1);
        createStorePost.province = BaseApplication.settings.getProvince();
        createStorePost.city = BaseApplication.settings.getCity();
        createStorePost.area = BaseApplication.settings.getArea();
        textView.setText(new StringBuffer(createStorePost.province).append(createStorePost.city).append(createStorePost.area).toString());
        mCreateStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips disallowed characters as they are typed, for example "Ab c!" becomes
                // "Abc". setText fires this watcher again, but the second pass finds nothing to
                // change, which ends the recursion.
                String text = mCreateStoreName.getText().toString();
                String filtered = stripSpecialChars(text);
                if (!text.equals(filtered)) {
                    mCreateStoreName.setText(filtered);
                    // Puts the cursor at the end, since replacing the text would otherwise reset
                    // its position.
                    mCreateStoreName.setSelection(filtered.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the one made by the filter, so the button
                // state always matches the current text.
                validateForm();
            }
        });
        mCreateStoreAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = mCreateStoreAddress.getText().toString();
                String filtered = stripSpecialChars(text);
                if (!text.equals(filtered)) {
                    mCreateStoreAddress.setText(filtered);
                    mCreateStoreAddress.setSelection(filtered.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }
        });
        tv_phone.setText(BaseApplication.settings.getPhone());
        ColorViewUtils.setTextThemeColor(mCreateStoreFwxy);
        ColorViewUtils.setTextThemeColor(tv_hot);
        tv_hot.setText(BaseApplication.settings.getServicePhone());
        ll_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallDialog();
            }
        });
        // Fades the hotline row in from transparent to opaque over 1000 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_hot, "alpha", 0, 1);
        animator.setDuration(1000);
        animator.start();
        // The reply may come after the user has already begun typing; it only affects whether a
        // password is collected.
        securityPost.execute(context, true);
    }

    private void showCallDialog() {
        // ACTION_DIAL only opens the dialer with the number filled in; nothing is placed until the
        // user confirms there.
        TwoButtonAffirmDialog dialog = new TwoButtonAffirmDialog(this, "确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                String phone = tv_hot.getText().toString();
                // Commas in the shown hotline are removed so the tel: URI holds digits only, for
                // example "400,123" becomes "400123".
                phone = phone.replaceAll(",", "");
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        };
        dialog.setAffirmText("拨打");
        dialog.show();
    }

    /**
     * Deletes every character that is not an ASCII letter, an ASCII digit or a CJK ideograph in
     * U+4E00 to U+9FA5, so spaces, punctuation and emoji all disappear.
     */
    public static String stripSpecialChars(String str) throws PatternSyntaxException {
        String regex = "[^a-zA-Z0-9\\u4E00-\\u9FA5]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * Reached through the debounced listeners set in the view binding, which pass each bound row
     * to this method.
     */
    @OnClick({R.id.create_store_mainproject, R.id.create_store_area, R.id.create_store_ckxq, R.id.create_store_create, R.id.create_store_fwxy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_store_mainproject://主营类目
                MainProjectActivity.start(context, new MainProjectActivity.ProjectSelectListener() {
                    @Override
                    public void onSelected(SelectableTreeItem item) {
                        // A null item means nothing was chosen, so the row and the request keep
                        // their earlier values.
                        if (item != null) {
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setText(item.title);
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.category = item.id;
                            validateForm();
                        }
                    }
                });
                break;
            case R.id.create_store_area: // 所在地区
                ShopAddressActivity.open(context, new ShopAddressActivity.AddressChooseListener() {
                    @Override
                    public void onAddressChosen(SelectableItem province, SelectableItem city, SelectableItem area) {
                        // All three levels must be present, so a partial choice never mixes new
                        // and old region parts.
                        if (province != null && city != null && area != null) {
                            ((TextView) mCreateStoreArea.getChildAt(1)).setText(province.name + city.name + area.name);
                            ((TextView) mCreateStoreArea.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.province = province.name;
                            createStorePost.city = city.name;
                            createStorePost.area = area.name;
                            validateForm();
                        }
                    }
                });

                break;
            case R.id.create_store_ckxq: // 查看详情
                WebActivity.startWebPage(this, "主营类目", "https://shop.example/v2.0/html/article_view?article_id=35");
                break;
            case R.id.create_store_create: // 创建店铺
                // Clicks are ignored while canCreate is false; validateForm is what sets it to
                // true.
                if (canCreate) {
                    if (passwordState.equals("0")){
                        try {
                            // If reading the password fails, the method returns without sending
                            // anything, so the user can correct it and try again.
                            createStorePost.password = myPasswordEt.getPassword(null);
                        } catch (Exception e) {
                            return;
                        }
                    }
                    // The name and address are trimmed again here; the phone comes from the
                    // settings, not from the displayed label.
                    createStorePost.store_name = mCreateStoreName.getText().toString().trim();
                    createStorePost.address = mCreateStoreAddress.getText().toString().trim();
                    createStorePost.phone = BaseApplication.settings.getPhone();
                    createStorePost.execute();
                }
                break;
            case R.id.create_store_fwxy:
                WebActivity.startWebPage(context, getString(R.string.store_service_agreement), "https://shop.example/v2.0/html/article_view?article_id=34");
                break;
        }
    }

}
