/*
 * Collects a new address (contact name, phone, region, map location, house-number detail and
 * default flag) and submits it through AddAddressPost. The form state is split between the views
 * and the single addPost request object. The region dialog writes names into both, the subscribed
 * Address event fills the location text and lat/lng, and the submit click copies the remaining
 * fields before calling execute. Location permissions are requested at start, and a confirmation
 * dialog closes the screen if it is cancelled. A reply with code 0 posts an AddressSelectEvent
 * carrying an empty Address and closes the screen.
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.AddAddressPost;
import com.lc.heartlian.dialog.FrightDialog;
import com.lc.heartlian.dialog.PermissionAffirmDialog;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.AddressSelectEvent;
import com.lc.heartlian.recycler.item.SelectableItem;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.AddressVisibleView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionHelper;
import permission.PermissionRequest;

public class AddAddressActivity extends BaseActivity {
	@BindView(R.id.add_ll_name)
	EditText mAddLlName;
	@BindView(R.id.add_ll_phone)
	EditText mAddLlPhone;
	@BindView(R.id.add_ll_lxr)
	LinearLayout mAddLlLxr;
	@BindView(R.id.add_ll_area)
	LinearLayout mAddLlArea;
	@BindView(R.id.add_ll_xxdz)
	LinearLayout mAddLlXxdz;
	@BindView(R.id.add_tv_xxdz)
	TextView mAddTvXxdz;
	@BindView(R.id.add_tv_areaname)
	TextView mAddtvAreaName;
	@BindView(R.id.addadd_ll_szmr)
	  AddressVisibleView mEditaddLlSzmr;
	@BindView(R.id.addadd_ll_mph)
	EditText mEditaddMph;
	@BindView(R.id.addadd_tv_add)
	TextView mEditaddTvAdd;
	private FrightDialog areaDialog;
	/**
	 * One request object is reused for every submit attempt, so values set by the region dialog,
	 * the location event and earlier clicks stay in it between attempts. The server message is
	 * always toasted. Only code 0 posts the event and finishes; any other code leaves the form
	 * open for another try.
	 */
	private AddAddressPost addPost = new AddAddressPost(new HttpCallback<Info>() {
		@Override
		public void onSuccess(String toast, int type, Info model) throws Exception {
			ToastUtilsKt.showShortToast(getApplicationContext(),model.message);
			if (model.code == 0) {
				Address address = new Address();
				EventBus.getDefault().post(new AddressSelectEvent(0, address));
				finish();
			}
		}
	});
	/**
	 * These names are kept apart from addPost. An empty provinceName is the signal that no region
	 * has been picked yet, and the detail-address click checks it first.
	 */
	private String provinceName = "";
	private String cityName = "";
	private String areaName = "";
	private String streetName = "";
	/**
	 * Read from the "fromOrder" extra, and false when the extra is absent.
	 */
	private boolean fromOrder;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_address);
		ButterKnife.bind(this);
		// Registering here and unregistering in onDestroy bound the period in which
		// onEvent(Address) receives location results from the search screen.
		EventBus.getDefault().register(this);
		setTitleText(getResources().getString(R.string.add_add));
		// Request code 101 links this request to the @PermissionRequest(requestCode = 101) method
		// once the result is forwarded through onRequestPermissionsResult.
		PermissionHelper.with(this).requestCode(101)
				.permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE)
				.request();
		fromOrder = getIntent().getBooleanExtra("fromOrder", false);
		showPermissionTip();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Forwarding the result lets PermissionHelper match the request code to the annotated
		// method; without it the 101 handler would never run.
		PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}
	
	@PermissionRequest(requestCode = 101)
	public void onLocationPermissionGranted() {
	}
	/**
	 * Runs on the main thread because it writes a TextView. The chained assignment stores the
	 * location text on screen and in addPost at once. Coordinates become strings by concatenation,
	 * e.g. 30.5 gives "30.5". A non-empty lat later makes the detail-address click pass the
	 * current point back to the search screen.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(Address address) {
		Log.e("经纬度",address.lat+"&&&&&&&&&");
		Log.e("经纬度",address.lng+"************");
		this.mAddTvXxdz.setText(addPost.location_address=address.location_address);
		addPost.lat=address.lat+"";
		addPost.lng=address.lng+"";
    }
	/**
	 * Cancelling the dialog finishes the activity, while affirming only dismisses it and keeps the
	 * form.
	 */
	private void showPermissionTip() {
		new PermissionAffirmDialog(this, getString(R.string.add_address_permission_title), getString(R.string.add_address_permission_detail)){
			@Override
			public void onCancelClicked() {
				finish();
			}
			@Override
			public void onAffirm() {
			}
			
		}.show();
	}
	
	/**
	 * Handles the contact picker started with request code 1. The request code itself is not
	 * checked, so any RESULT_OK result is read as a contact pick. The first query takes the
	 * display name and _id of the picked row; the second looks up phone rows using that id.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {

			ContentResolver contentResolver = getContentResolver();
			Uri contactData = data.getData();
			Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
			cursor.moveToFirst();
			String username = cursor.getString(cursor.getColumnIndex("display_name"));
			String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
			cursor.close();

			//获取联系人的电话号码
			Cursor phones = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					null,
					"_id = " + contactId,
					null,
					null,
					null);
			String usernumber = null;
			// Each row overwrites usernumber, so with several rows the last number wins (digits
			// only), and it stays null when there are none.
			while (phones.moveToNext()) {
				usernumber = PhoneUtils.stripNonDigits(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).trim());
			}
			phones.close();

			//give the username and phone number
			mAddLlName.setText(username);
			mAddLlPhone.setText(usernumber);
		}
	}

	/**
	 * One handler serves all four clickable rows, dispatched by view id.
	 */
	@OnClick({R.id.add_ll_lxr, R.id.add_ll_area, R.id.add_ll_xxdz, R.id.addadd_tv_add})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.add_ll_lxr:
				// Contacts permission is obtained first. The picker is then filtered to phone
				// entries, and its result comes back to onActivityResult.
				PermissionsActivity.request(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
						new PermissionsActivity.OnPermissionGrantedListener() {
							@Override
							public void onGranted() {
								Intent intent = new Intent();
								intent.setAction(Intent.ACTION_PICK);
								intent.addCategory(Intent.CATEGORY_DEFAULT);
								intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
								startActivityForResult(intent, 1);
							}
						});
				break;
			case R.id.add_ll_area:
				// The dialog is built lazily once and then reused, so later opens show the same
				// dialog instance.
				if (areaDialog == null) {
					areaDialog = new FrightDialog(context, null, new FrightDialog.OnAddressSelectedListener() {
						@Override
						public void onAddressSelected(SelectableItem province, SelectableItem city, SelectableItem area, SelectableItem street) {
							provinceName = province.name;
							cityName = city.name;
							areaName = area.name;
							streetName = "暂不选择".equals(street.name) ? "" : (streetName = street.name);
							mAddTvXxdz.setText(R.string.click_select);
							addPost.location_address = "";
							addPost.lat = "";
							addPost.lng = "";
							// The label is built while assigning addPost.province, city, area and
							// street, joined by two spaces. With the fixed no-choice street
							// literal, it reads e.g. "P  C  A  " with an empty street.
							mAddtvAreaName.setText((addPost.province = province.name) + "  " + (addPost.city = city.name) + "  " + (addPost.area = area.name) + "  " + (addPost.street = "暂不选择".equals(street.name) ? "" : street.name));
						}
					});
				}
				areaDialog.show();
				break;
			// Opens the location search in one of three ways. With an empty area label, the app's
			// stored address is passed. Otherwise the space-joined region is passed, together with
			// the current detail text and coordinates only if a location has already been chosen.
			case R.id.add_ll_xxdz:
				if (TextUtils.isEmpty(provinceName)) {
					ToastUtilsKt.showShortToast(getApplicationContext(), "请先选择所在地区");
					return;
				}
				if (TextUtils.isEmpty(mAddtvAreaName.getText().toString().trim())) {
					Log.e("点击选择", "11111111111111111111");
					startActivity(new Intent(context, SearchAddressActivity.class)
							.putExtra("address", BaseApplication.settings.getAddress()));
				} else {
					String address = "";
					if (!TextUtils.isEmpty(provinceName)) {
						address = provinceName + " " + cityName + " " + areaName + " " + streetName;
					}
					// Only onEvent sets lat and lng, and it sets both together, so a non-empty lat
					// means Double.valueOf can parse both strings it produced.
					if (TextUtils.isEmpty(addPost.lat)) {
						Log.e("点击选择", 22222222 + "");
						startActivity(new Intent(context, SearchAddressActivity.class).putExtra("address", address)
								.putExtra("details_address", ""));
					} else {
						Log.e("参数addres", mAddTvXxdz.getText().toString());
						Log.e("参数lat", addPost.lat);
						Log.e("参数lng", addPost.lng);
						Log.e("点击选择", 33333333 + "");
						startActivity(new Intent(context, SearchAddressActivity.class).putExtra("address", address)
								.putExtra("details_address", mAddTvXxdz.getText().toString())
								.putExtra("lat", Double.valueOf(addPost.lat))
								.putExtra("lng", Double.valueOf(addPost.lng)));
					}
				}
				break;
			// Checks run in order: name, phone, region label, chosen location, house number. Each
			// failure before the request shows a toast (often the field's hint) and returns, so
			// execute runs only when all pass.
			case R.id.addadd_tv_add:
				if (StringUtils.isEmpty(mAddLlName.getText().toString().trim())) {
					ToastUtilsKt.showShortToast(getApplicationContext(), mAddLlName.getHint().toString());
					return;
				}
				addPost.name = mAddLlName.getText().toString().trim();
				if (PhoneUtils.validatePhone(mAddLlPhone.getText().toString().trim())) {
					addPost.phone = mAddLlPhone.getText().toString().trim();
					if (StringUtils.isEmpty(mAddtvAreaName.getText().toString().trim())) {
						ToastUtilsKt.showShortToast(getApplicationContext(), "请选择所在地区");
						return;
					}
					if (TextUtils.isEmpty(addPost.location_address)) {
						ToastUtilsKt.showShortToast(getApplicationContext(), "请选择详细地址");
						return;
					}
					// The check above uses the value set by onEvent; the trimmed text now shown
					// replaces it just before sending.
					addPost.location_address = mAddTvXxdz.getText().toString().trim();
					if (StringUtils.isEmpty(mEditaddMph.getText().toString().trim())) {
						ToastUtilsKt.showShortToast(getApplicationContext(), mEditaddMph.getHint().toString());
						return;
					}
					addPost.address = mEditaddMph.getText().toString().trim();
					// The default flag is sent as the string "1" or "0".
					addPost.is_default = mEditaddLlSzmr.isChecked() ? "1" : "0";
					addPost.execute(context, true);
				}
				break;
			default:
				break;
		}
	}

}
