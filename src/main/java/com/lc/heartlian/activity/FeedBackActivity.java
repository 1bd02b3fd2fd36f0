/*
 * A feedback form. The user picks one of three categories, writes text, attaches one to three
 * images and gives a phone number or email. Submitting checks the inputs, then uploads the images
 * through uploadPicPost; its success callback puts the returned file URL into feedBackPost and
 * sends the feedback. The activity closes when the server returns code 0. The pictures list always
 * ends with an empty-path placeholder while it holds fewer than three images. On start, a dialog
 * asks the user to allow camera access, and declining closes the screen.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.FeedBackPost;
import com.lc.heartlian.conn.UploadPicPost;
import com.lc.heartlian.deleadapter.PictureAdapter;
import com.lc.heartlian.dialog.PermissionAffirmDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.recycler.item.ImageAttachment;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.util.RegexUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permission.PermissionHelper;
import permission.PermissionRequest;

/**
 * 反馈
 * <p>
 * 反馈类型 0=提建议 1=想咨询 2=要投诉
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.feed_suggestion)
    LinearLayout mFeedSuggestion;
    @BindView(R.id.feed_consultation)
    LinearLayout mFeedConsultation;
    @BindView(R.id.feed_complaint)
    LinearLayout mFeedComplaint;
    @BindView(R.id.feed_ed)
    EditText edit;
    @BindView(R.id.feed_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.phone_and_msm)
    EditText phone;
    @BindView(R.id.feed_submit)
    TextView mFeedSubmit;
    /**
     * Matched against results in onActivityResult; results with any other code are ignored.
     */
    private final int requestCode = 200;
    private PictureAdapter pictureAdapter;

    /**
     * Starts at 3, which matches no category, so the first tap on any category runs its branch,
     * even for suggestion, which initView already highlighted.
     */
    public int selectedType = 3;

    /**
     * The trailing element with no path is the add slot shown by the adapter; it is dropped before
     * new paths are added and re-added while fewer than three entries remain.
     */
    public List<ImageAttachment> pictures = new ArrayList<ImageAttachment>();

    /**
     * 是否选中
     * 选中设置渐变色背影，白色文字
     * 非选中 有边框
     */
    private void setCategorySelected(LinearLayout view, boolean isChoose) {
        // Selected: child 0 is shown and the label (child 1) is turned white over a gradient
        // background. Unselected: child 0 is hidden and a stroked border with s8a text is used.
        if (isChoose) {
            view.getChildAt(0).setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.shape_e7_solid_corners5);

            //设置字体白色
            ((TextView) view.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ColorViewUtils.setGradientThemeColor(view);
        } else {
            view.getChildAt(0).setVisibility(View.GONE);
            view.setBackgroundResource(R.drawable.shape_c2_stroke_corners5);
            //设置字体s8a色
            ((TextView) view.getChildAt(1)).setTextColor(getResources().getColor(R.color.s8a));
        }
    }

    /**
     * Binding comes first because everything below uses bound views. The placeholder is added
     * before the adapter is created, so the grid opens with one add slot.
     */
    public void initView() {

        ButterKnife.bind(this);

        ColorViewUtils.setGradientThemeColor(mFeedSubmit);
        setTitleText(getResources().getString(R.string.feedback2));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        pictures.add(new ImageAttachment());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, pictures));

        setCategorySelected(mFeedSuggestion, true);
        // The server receives the category label text, not the selectedType number.
        feedBackPost.type = "提建议";


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: pictures holds only the placeholder and two paths come back. The placeholder is
        // removed, two entries are added, and since 2 < 3 a new placeholder follows, giving three
        // items. If three paths come back, no placeholder is added.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            List<String> imagePaths = data.getStringArrayListExtra("select_result");
            pictures.remove(pictures.size() - 1);
            for (int i = 0; i < imagePaths.size(); i++) {
                ImageAttachment attachment = new ImageAttachment();
                attachment.path = imagePaths.get(i);
                pictures.add(attachment);
            }
            if (pictures.size() < 3) {
                pictures.add(new ImageAttachment());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.feed_submit, R.id.feed_suggestion, R.id.feed_consultation, R.id.feed_complaint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feed_suggestion:
                if (selectedType != 0) {
                    setCategorySelected(mFeedSuggestion, true);
                    setCategorySelected(mFeedConsultation, false);
                    setCategorySelected(mFeedComplaint, false);
                    selectedType = 0;
                    feedBackPost.type = "提建议";
                }
                break;
            case R.id.feed_consultation:
                if (selectedType != 1) {
                    setCategorySelected(mFeedSuggestion, false);
                    setCategorySelected(mFeedConsultation, true);
                    setCategorySelected(mFeedComplaint, false);
                    selectedType = 1;
                    feedBackPost.type = "想咨询";

                }
                break;
            case R.id.feed_complaint:
                if (selectedType != 2) {
                    setCategorySelected(mFeedSuggestion, false);
                    setCategorySelected(mFeedConsultation, false);
                    setCategorySelected(mFeedComplaint, true);
                    selectedType = 2;
                    feedBackPost.type = "要投诉";
                }
                break;
            case R.id.feed_submit:

                // Cleared first, so files from an earlier failed submit are not sent again.
                uploadPicPost.picArr.clear();
                // Empty text stops the submit and shows the field's hint as the message.
                if (!StringUtils.isEmpty(edit.getText().toString().trim())) {
                    feedBackPost.content = edit.getText().toString().trim();

                    // A size of 1 can only be the lone placeholder, because the placeholder is
                    // re-added whenever fewer than three images are present. So this means no
                    // image was chosen.
                    if (pictures.size() == 1) {
                        ToastUtilsKt.showShortToast(getApplicationContext(), "请添加图片");
                        return;
                    }

                    for (int i = 0; i < pictures.size(); i++) {
                        // Entries with no path (the placeholder) are skipped, so only real image
                        // files are uploaded.
                        if (!TextUtils.isEmpty(pictures.get(i).path)) {
                            uploadPicPost.picArr.add(new File(pictures.get(i).path));

                        }
                    }

                    if (StringUtils.isEmpty(phone.getText().toString().trim())) {
                        ToastUtilsKt.showShortToast(getApplicationContext(), "请输入手机或邮箱");
                        return;
                    } else if (!RegexUtils.isMobile(phone.getText().toString().trim()) && !RegexUtils.isEmail(phone.getText().toString().trim())) {
                        ToastUtilsKt.showShortToast(getApplicationContext(), "手机号或邮箱格式错误");
                        return;
                    } else {
                        feedBackPost.contact = phone.getText().toString().trim();
                        // Type, content and contact are all set before the upload, because the
                        // feedback request is sent from the upload callback and reads them then.
                        uploadPicPost.execute(this, true);
                    }

                } else {
                    ToastUtilsKt.showShortToast(getApplicationContext(), edit.getHint().toString());
                    return;
                }

                break;
        }
    }


    private FeedBackPost feedBackPost = new FeedBackPost(new HttpCallback<Info>() {
        //提交结果
        @Override
        public void onSuccess(String toast, int mode, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            // The server message is shown either way, but the screen closes only on code 0, so the
            // user can correct the form and resubmit.
            if (info.code == 0) finish();
        }
    });

    private UploadPicPost uploadPicPost = new UploadPicPost(new HttpCallback<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int mode, UploadPicPost.Info info) throws Exception {
            //上传返回
            feedBackPost.file = info.fileurl;
            feedBackPost.execute(FeedBackActivity.this, true);
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initView();

        // Runs right after the view setup. Confirming requests CAMERA with code 103, and
        // cancelling finishes the activity.
        new PermissionAffirmDialog(FeedBackActivity.this, getString(R.string.feed_back_permission_title), getString(R.string.feed_back_permission_detail)) {
            @Override
            public void onAffirm() {

                PermissionHelper.with(FeedBackActivity.this).requestCode(103).permissions(Manifest.permission.CAMERA).request();

            }

            @Override
            public void onCancelClicked() {
                FeedBackActivity.this.finish();

            }
        }.show();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are forwarded to PermissionHelper instead of being handled here.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Bound to request code 103, the code used in onCreate; a grant needs no further handling
     * here.
     */
    @PermissionRequest(requestCode = 103)
    public void onCameraPermissionGranted() {

    }

}
