/*
 * Edits one saved address passed in the intent and either submits the changes or deletes the
 * address. initView copies the passed Address into the form views and into the shared
 * UpdataAddressPost. The region dialog, the contact picker result, the Address event from the
 * location search and the submit click then overwrite that request field by field before it is
 * executed. A successful update or delete posts an AddressSelectEvent and finishes the activity.
 * The EventBus registration made in initView is undone in onDestroy.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.DeleteAddressPost;
import com.lc.heartlian.conn.UpdataAddressPost;
import com.lc.heartlian.dialog.DeleteAddressDialog;
import com.lc.heartlian.dialog.FrightDialog;
import com.lc.heartlian.dialog.PermissionAffirmDialog;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.AddressSelectEvent;
import com.lc.heartlian.recycler.item.SelectableItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.AddressVisibleView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.editadd_ll_name)
    EditText mEditaddLlName;
    @BindView(R.id.editadd_ll_phone)
    EditText mEditaddLlPhone;
    @BindView(R.id.editadd_ll_lxr)
    LinearLayout mEditaddLlLxr;
    @BindView(R.id.editadd_ll_area)
    LinearLayout mEditaddLlArea;
    @BindView(R.id.editadd_ll_xxdz)
    LinearLayout mEditaddLlXxdz;
    @BindView(R.id.editadd_ll_szmr)
    AddressVisibleView mEditaddLlSzmr;
    @BindView(R.id.editadd_tv_add)
    TextView mEditaddTvAdd;

    /**
     * The Address from the "address" intent extra, or null when none was passed. onAddressPicked
     * writes coordinates and location text back into it, and it is handed to the region dialog
     * when that dialog is first built.
     */
    private Address address;
    @BindView(R.id.editadd_tv_areaname)
    TextView mEditaddTvAreaname;
    @BindView(R.id.editadd_tv_xxdz)
    TextView mEditaddTvXxdz;
    @BindView(R.id.editadd_ll_mph)
    EditText mph;
    private FrightDialog frightDialog;
    /**
     * Region parts kept apart from the request so the location search can be given the region as
     * text. They are empty until initView or the region dialog sets them, and street is stored as
     * an empty string when no street was chosen.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    private String street = "";
    /**
     * Single request object that holds every field of the edited address. Fields are assigned as
     * the user edits and are read only when execute runs. On success it posts an Address that
     * carries only the id, so listeners learn which record changed.
     */
    private UpdataAddressPost updateAddressPost = new UpdataAddressPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            // The server message is toasted whether or not the call succeeded, but only code 0
            // posts the event and closes the screen.
            if (info.code == 0) {
                Address mAdd = new Address();
                mAdd.member_address_id = updateAddressPost.member_address_id;
                EventBus.getDefault().post(new AddressSelectEvent(0, mAdd));
                // When the screen was opened from an order, the tracker also finishes
                // AddressActivity, so both screens close together.
                if (fromOrder) {
                    ActivityTracker.finishActivity(AddressActivity.class);
                }
                finish();
            }
        }
    });
    /**
     * Set in initView from the "fromOrder" extra, with a default of false.
     */
    private boolean fromOrder;
    /**
     * On success this posts an event with an empty Address, which has no id, and then closes the
     * screen.
     */
    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddressSelectEvent(0, new Address()));
                finish();
            }
        }
    });

    /**
     * Shown on every create. Cancel finishes the activity, while onAffirm has no body, so
     * affirming only leaves the screen open.
     */
    private void showPermissionDialog() {
        PermissionAffirmDialog permissionAffirmDialog = new PermissionAffirmDialog(this,
                getString(R.string.add_address_permission_title), getString(R.string.add_address_permission_detail)) {
            @Override
            public void onCancelClicked() {
                finish();
            }

            @Override
            public void onAffirm() {

            }
        };
        permissionAffirmDialog.show();
    }

    /**
     * EventBus subscriber, reached because initView registers this activity. It copies the picked
     * coordinates and location text into the held address, the detail-address label and the
     * request. Coordinates are turned into strings by concatenation with "", so a lat of 30.5 is
     * sent as "30.5".
     */
    @Subscribe
    public void onAddressPicked(Address info) {
        Log.e("MainPo: ", info.location_address);
        Log.e("MainPo: ", info.lat + "");
        Log.e("MainPo: ", info.lng + "");
        address.lat = info.lat;
        address.lng = info.lng;
        address.location_address = info.location_address;
        mEditaddTvXxdz.setText(info.location_address);

        updateAddressPost.location_address = info.location_address;
        updateAddressPost.lat = info.lat + "";
        updateAddressPost.lng = info.lng + "";
    }

    /**
     * Handles the contact picker. Only resultCode is checked, and the only request started here
     * uses code 1. The display name and _ID are read from the returned row, and the number is then
     * looked up in the phone table.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ContentResolver contentResolver = getContentResolver();
            Uri contractData = data.getData();
            Cursor cursor = getContentResolver().query(contractData,
                    null, null, null, null);
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex
                    (ContactsContract.Contacts.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex
                    (ContactsContract.Contacts._ID));
            String phone = null;
            // Only the name and id are needed from the first cursor, so it is closed before the
            // phone query opens.
            cursor.close();

            // The picked row is a phone data row, so its _id selects the number
            Cursor phones = contentResolver.query(ContactsContract.CommonDataKinds.Phone
                            .CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone
                            ._ID + " = ?", new String[]{contactId}, null, null);

            // If several rows match, phone keeps the last number. If none match, phone stays null
            // and the phone field is left empty.
            while (phones.moveToNext()) {
                String usernumber = phones.getString(phones.getColumnIndex
                        (ContactsContract.CommonDataKinds.Phone.NUMBER));
                // The number is trimmed before stripping, so the field receives digits only.
                phone = PhoneUtils.stripNonDigits(usernumber.trim());
            }

            phones.close();
            mEditaddLlName.setText(username);
            mEditaddLlPhone.setText(phone);
        }
    }

    /**
     * One handler for the four views that EditAddressActivity_ViewBinding wires to it, with a
     * switch on the clicked view id.
     */
    @OnClick({R.id.editadd_ll_lxr, R.id.editadd_ll_area, R.id.editadd_ll_xxdz, R.id.editadd_tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editadd_ll_lxr:
                // Both contacts permissions are requested, and the picker is started only from
                // onGranted.
                String[] permissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
                PermissionsActivity.request(permissions, new PermissionsActivity.OnPermissionGrantedListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // Picking by the phone content type makes the returned URI a phone data
                        // row, which is what the _ID lookup in onActivityResult relies on.
                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(intent, 1);
                    }
                });
                break;
            case R.id.editadd_ll_area:
                // The dialog is built once and reused, so it keeps the address it was given when
                // it was first created.
                if (frightDialog == null) {
                    frightDialog = new FrightDialog(context, address, new FrightDialog.OnAddressSelectedListener() {
                        @Override
                        public void onAddressSelected(SelectableItem province, SelectableItem city,
                                                      SelectableItem area, SelectableItem street) {
                            EditAddressActivity.this.province = province.name;
                            EditAddressActivity.this.city = city.name;
                            EditAddressActivity.this.area = area.name;
                            // "暂不选择" stands for no street chosen
                            if ("暂不选择".equals(street.name)) {
                                EditAddressActivity.this.street = "";
                            } else {
                                EditAddressActivity.this.street = street.name;
                            }
                            // A new region makes the old detail address stale, so the label is
                            // reset to the click_select prompt, which the submit check rejects.
                            mEditaddTvXxdz.setText(R.string.click_select);
                            // Each assignment stores the part into the request and also yields it
                            // for the label, so the text and the request agree. The parts are
                            // joined with two spaces, for example "A  B  C  D", and a double space
                            // trails when street is empty.
                            mEditaddTvAreaname.setText((updateAddressPost.province = province.name) + "  " +
                                    (updateAddressPost.city = city.name) + "  " +
                                    (updateAddressPost.area = area.name) + "  " +
                                    ("暂不选择".equals(street.name) ? (updateAddressPost.street = "") : (updateAddressPost.street = street.name)));
                        }
                    });
                }
                frightDialog.show();
                break;
            case R.id.editadd_ll_xxdz:
                // The location search needs a region first. The area label is checked because both
                // initView and the region dialog fill it.
                if (TextUtils.isEmpty(mEditaddTvAreaname.getText().toString().trim())) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "请先选择所在地区");
                    return;
                }
                String addressText = "";
                // The parts are joined with single spaces. An empty province sends an empty
                // string, and an empty street leaves a trailing space.
                if (!TextUtils.isEmpty(province)) {
                    addressText = province + " " + city + " " + area + " " + street;
                }
                // Coordinates are always sent as 0. The picked location comes back only through an
                // Address event handled by onAddressPicked.
                startActivity(new Intent(context, SearchAddressActivity.class)
                        .putExtra("address", addressText)
                        .putExtra("details_address", mEditaddTvXxdz.getText().toString())
                        .putExtra("lat", 0)
                        .putExtra("lng", 0));
                break;
            case R.id.editadd_tv_add:
                // Checks run in a fixed order: name, phone, region, detail address, house number.
                // The first failure stops the submit, and the name and house number failures show
                // the field's hint as the toast.
                if (StringUtils.isEmpty(mEditaddLlName.getText().toString().trim())) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), mEditaddLlName.getHint().toString());
                    return;
                }
                updateAddressPost.name = mEditaddLlName.getText().toString().trim();
                // On an invalid phone this method returns without a toast of its own.
                if (PhoneUtils.validatePhone(mEditaddLlPhone.getText().toString().trim())) {
                    updateAddressPost.phone = mEditaddLlPhone.getText().toString().trim();
                } else {
                    return;
                }
                if (StringUtils.isEmpty(mEditaddTvAreaname.getText().toString().trim())) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "请选择所在地区");
                    return;
                }
                // Both an empty label and the click_select prompt count as missing, and the two
                // texts are compared after trimming.
                if (StringUtils.isEmpty(mEditaddTvXxdz.getText().toString().trim())
                        || getString(R.string.click_select).trim().equals(mEditaddTvXxdz.getText().toString().trim())) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "请选择详细地址");
                    return;
                }
                updateAddressPost.location_address = mEditaddTvXxdz.getText().toString().trim();
                if (StringUtils.isEmpty(mph.getText().toString().trim())) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), mph.getHint().toString());
                    return;
                }
                updateAddressPost.address = mph.getText().toString().trim();
                // The default flag is sent as "1" when the switch is checked, otherwise "0".
                updateAddressPost.is_default = mEditaddLlSzmr.isChecked() ? "1" : "0";
                // Region, street and coordinates are not re-read here. They come from initView,
                // the region dialog or onAddressPicked.
                updateAddressPost.execute(context, true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        initView();
        // The permission dialog comes after initView, so the form is already filled behind it.
        showPermissionDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so Address events stop reaching this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The title bar's right button, labelled delete in initView, opens a confirmation dialog. The
     * delete reuses the id stored on the update request, which initView sets only when an address
     * was passed.
     */
    @Override
    public void onRightClick(View v) {
        new DeleteAddressDialog(context, getResources().getString(R.string.nkyxz),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.delete_address)) {

            @Override
            public void onDeleteClick() {
                deleteAddressPost.member_address_id = updateAddressPost.member_address_id;
                deleteAddressPost.execute(EditAddressActivity.this.context, true);
                dismiss();
            }
        }.show();
    }

    /**
     * ButterKnife.bind has to run first because every later step writes to bound views. Once the
     * register call has run, onAddressPicked can fire at any time.
     */
    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.edit_add));
        setRightName(getResources().getString(R.string.delete));
        EventBus.getDefault().register(this);
        address = (Address) getIntent().getSerializableExtra("address");
        if (address != null) {
            province = address.province;
            city = address.city;
            area = address.area;
            street = address.street;
            // The chained assignments seed the request with the stored values, so a field the user
            // does not touch is sent back unchanged.
            mEditaddLlName.setText(updateAddressPost.name = address.name);
            mEditaddLlPhone.setText(updateAddressPost.phone = address.phone);
            mEditaddTvAreaname.setText(
                    (updateAddressPost.province = address.province) + "  " + (updateAddressPost.city = address.city) + "  " + (updateAddressPost.area = address.area) + "  " + (updateAddressPost.street = address.street)
            );

            mEditaddTvXxdz.setText(updateAddressPost.location_address = address.location_address);
            mph.setText(updateAddressPost.address = address.address);
            updateAddressPost.is_default = address.is_default;
            updateAddressPost.lat = address.lat + "";
            updateAddressPost.lng = address.lng + "";
            updateAddressPost.member_address_id = address.member_address_id;
            // The switch is checked only when is_default equals "1".
            mEditaddLlSzmr.setCheck(address.is_default.equals("1"));
        }
        ColorViewUtils.setGradientThemeColor(mEditaddTvAdd);
        fromOrder = getIntent().getBooleanExtra("fromOrder", false);
    }
}
