/*
 * Shows a full-screen, swipeable pager of a MediaItem's photos and videos, opened at the position
 * passed in the intent, with a page counter and a download button. The button asks for storage
 * permissions through PermissionHelper. Once they are granted, savePhoto captures the current
 * page, and a worker thread loads that page's picture with Glide and writes it as a JPEG under
 * Pictures. The result comes back through SaveCallback, which only posts a message to handler, and
 * handler shows the toast on the main thread. Stopping the activity releases all video players.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.PhotoVideoPagerAdapter;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.recycler.item.MediaItem;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.app.AppApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import permission.PermissionHelper;
import permission.PermissionRequest;
import com.lc.heartlian.a_network.other.ApiUrls;

/**
 * 照片和视频浏览器
 *
 */
public class MedioPhoneActivity extends BaseActivity {
    @BindView(R.id.mediophoto_vp_vp)
    ViewPager mPhotoVpVp;
    @BindView(R.id.photo_iv_xiazai)
    ImageView load;
    @BindView(R.id.tv_page)
    TextView tv_page;
    private TwoButtonAffirmDialog dialog;

    /**
     * Read from the "shop_goods" extra in initView; the pager, the counter and the saver all read
     * its list.
     */
    private MediaItem goods;
    /**
     * Starting index from the "position" extra, -1 when the extra is absent.
     */
    private int position;

    public void initView() {
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();
        position = getIntent().getIntExtra("position", -1);
        goods = (MediaItem) intent.getSerializableExtra("shop_goods");

        PhotoVideoPagerAdapter photoVPAdapter = new PhotoVideoPagerAdapter(goods.list,MedioPhoneActivity.this);
        mPhotoVpVp.setAdapter(photoVPAdapter);
        // A limit equal to the item count keeps every page alive once it is created, so swiping
        // back does not rebuild a photo or video page.
        mPhotoVpVp.setOffscreenPageLimit(goods.list.size());
        // When there are videos the pager opens one item further on and the counter shows position
        // + 2; for example, position 2 opens item 3 and the counter reads "4/" plus the list size.
        if(goods.videos.size() >0){
            tv_page.setText((position + 2) + "/" + goods.list.size());
            mPhotoVpVp.setCurrentItem(position+1);
        }else {
            //切换的位置
            tv_page.setText((position + 1) + "/" + goods.list.size());
            mPhotoVpVp.setCurrentItem(position);
        }

        mPhotoVpVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This position is the selected page, which shadows the field of the same name.
                // When there are videos, page 0 is treated as the video page, so the counter and
                // the download button are hidden there and shown on every other page.
                if (position == 0 && goods.videos.size() > 0) {
                    tv_page.setVisibility(View.GONE);
                    load.setVisibility(View.GONE);
                } else {
                    load.setVisibility(View.VISIBLE);
                    tv_page.setVisibility(View.VISIBLE);
                }
                // The counter is the selected index plus one over the list size; for example,
                // index 4 of 6 reads "5/6".
                tv_page.setText((position + 1) + "/" + goods.list.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 下载图片
        load.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Request code 100 links the grant to savePhoto through its @PermissionRequest
                // annotation.
                PermissionHelper.with(MedioPhoneActivity.this).requestCode(100)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request();
            }
        });
    }

    /**
     * Called through PermissionHelper for request code 100. It picks the photo on the page that is
     * currently shown.
     */
    @PermissionRequest(requestCode = 100)
    public void savePhoto() {
        // The index is read here on the main thread and captured, so the task saves the photo that
        // was showing when this method ran, even if the user swipes afterwards.
        final int current = mPhotoVpVp.getCurrentItem();


        //use permission
        AppApplication.INSTANCE.postTask(this,new AppApplication.Task() {

            @Override
            public void run() {
                downloadPhoto(goods.list.get(current).picUrl);
            }
        },0L);
    }

    int successWhat = 1;
    private int failureWhat = 2;
    /**
     * Built with no Looper argument while the activity is constructed, so it is tied to the main
     * thread's looper and its toasts run there, not on the saver's thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtilsKt.showShortToast(getApplicationContext(), "成功保存到相册");
                    break;
                case 2:
                    ToastUtilsKt.showShortToast(getApplicationContext(), "保存失败");
                    break;
            }
        }
    };

    /**
     * Each call starts a new thread running a fresh PhotoSaver. Its callback runs on that thread,
     * so it only sends a message and never touches views.
     */
    private void downloadPhoto(String url) {
        PhotoSaver mPhotoSaver = new PhotoSaver(this.getApplicationContext(), url, new SaveCallback() {

            @Override
            public void onSuccess(Bitmap bitmap) {
                Message msg = new Message();
                msg.what = successWhat;
                if (handler != null) {
                    handler.sendMessageDelayed(msg, 0);
                }
            }

            @Override
            public void onFailure() {
                Message msg = new Message();
                msg.what = failureWhat;
                if (handler != null) {
                    handler.sendMessageDelayed(msg, 0);
                }
            }
        });
        new Thread(mPhotoSaver).start();
    }

    /**
     * 保存图片到本地
     *
     */

    class PhotoSaver implements Runnable {

        private Context context;

        private String url;

        /**
         * Set by saveBitmap; run checks it afterwards to choose between success and failure.
         */
        private File savedFile;

        private SaveCallback callback;

        public PhotoSaver(Context context, String url, SaveCallback callback) {
            this.url = url;
            this.callback = callback;
            this.context = context;
        }

        /**
         * Writes a quality-100 JPEG named by the current millisecond into Pictures/ishop. On a write
         * error the file is removed and no scan broadcast is sent.
         */
        public void saveBitmap(Context context, Bitmap bm) {
            File photoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
            File appDir = new File(photoDir, "ishop");
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            savedFile = new File(appDir, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(savedFile);
                // A false result from compress is turned into an exception, so the same catch
                // block deletes the partial file.
                if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    throw new IOException("compress failed");
                }
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
                savedFile.delete();
                return;
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The scan broadcast makes the new file visible to gallery apps through the media
            // store.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savedFile.getPath()))));
        }

        @Override
        public void run() {

            Bitmap bitmap = null;
            try {
                // 用glide加载bitmap
                bitmap = Glide.with(context).load(ApiUrls.route(url)).asBitmap().into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                if (null != bitmap) {
                    saveBitmap(context, bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Exactly one callback fires per run. A null bitmap, whether from a null load or
                // an exception, means failure without reading savedFile. A file that was deleted
                // after a write error also means failure.
                if (bitmap != null && savedFile.exists()) {
                    callback.onSuccess(bitmap);
                } else {
                    callback.onFailure();
                }
            }
        }

    }

    /**
     * Reports the outcome of one PhotoSaver run on the saver's worker thread.
     */
    public interface SaveCallback {

        void onSuccess(Bitmap bitmap);

        void onFailure();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medio_phone);
        initView();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionHelper so it can call the method annotated for that
        // request code.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases every video player when the activity leaves the screen.
        Jzvd.releaseAllVideos();

    }
}
