/*
 * Builds a product poster in a bottom dialog and lets the user save it to the public Pictures
 * folder. The constructor fills the poster views from the product strings and picks a background
 * and badge by good_type. One second later it draws the poster layout into a screen-sized bitmap
 * shown as a preview. Tapping save renders the poster again through captureViewBitmap and writes
 * it as a JPEG. Any of the three clickable views dismisses the dialog.
 */
package com.lc.heartlian.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.PosterActivity;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.glide.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePictureDialog extends BaseDialog {
    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.save_pic_save)
    TextView mSavePicSave;
    @BindView(R.id.save_pic_bip)
    ImageView bip;
    /**
     * Screen size is read once in the constructor, and both snapshot paths measure and lay out the
     * poster at exactly this size.
     */
    DisplayMetrics displayMetrics;
    int screenWidth;
    int screenHeight;
    /**
     * Intent for PosterActivity built in the constructor and left for callers to start; this class
     * never starts it.
     */
    public Intent posterIntent;
    /**
     * Last bitmap written by savePosterToGallery, kept only so onDetachedFromWindow can recycle
     * it.
     */
    private Bitmap posterBitmap;

    public SavePictureDialog(Context context, String file, String good_name, String good_thumb, String good_type, String price, String good_sales, String goodsid) {
        super(context);
        // 控制DisplayMetrics
        displayMetrics = getContext().getResources().getDisplayMetrics();
        // 分辨率宽度
        screenWidth = displayMetrics.widthPixels;
        // 分辨率高度
        screenHeight = displayMetrics.heightPixels;

        setContentView(R.layout.dialog_save_picture);
        getWindow().setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        ImageLoader.getInstance()
                .load(getContext(), good_thumb, mPosterGoodImage);
        Log.e("SavePictureDialog: 1", good_thumb);
        ColorViewUtils.setBackgroundThemeColor(mSavePicSave);
        // goodsid is handed to the image loader as the source of the QR image, so callers pass
        // something that loader can load.
        ImageLoader.getInstance()
                .load(context, goodsid, mPosterGoodQr);
        Log.e("SavePictureDialog: 2", goodsid);
        mPosterGoodTitle.setText(good_name);
        // The yuan sign is prefixed before formatting: price "19.90" becomes "¥19.90" before
        // SpannableUtils applies the 0.75 factor.
        mPosterGoodPrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + price, 0.75f));
        // good_type must be non-null, since a switch on a null String throws. The values "0" to
        // "3" each set a background and sales text; any other value leaves the layout's own
        // defaults.
        switch (good_type) {
            case "0":// 普通
                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
                mPosterGoodSales.setText("已售" + good_sales + "件");
                break;

            case "1":
                mPosterGoodXsqg.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
                mPosterGoodSales.setText("已抢" + good_sales + "件");
                break;

            case "2":   // 拼团
                mPosterGoodGroup.setVisibility(View.VISIBLE);
                TextView textView = (TextView) mPosterGoodGroup.getChildAt(0);
                // For type "2", good_sales holds two dash-separated parts: "12-3" gives "3人拼" in
                // the group panel's first child, which must be a TextView, and "已拼12件" as the
                // sales text.
                textView.setText(good_sales.split("-")[1] + "人拼");
                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodSales.setText("已拼" + good_sales.split("-")[0] + "件");
                break;

            case "3":
                mPosterGoodKj.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
                mPosterGoodSales.setText("已售" + good_sales + "件");
                break;

        }
        // The no-argument Handler posts to the constructing thread's looper; the snapshot runs one
        // second later, so only images loaded by then appear in the preview.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = captureViewBitmap(mPosterBg, screenWidth, screenHeight);
                bip.setImageBitmap(bitmap);
            }
        }, 1000);

        posterIntent = new Intent(getContext(), PosterActivity.class)
                .putExtra("file", file)
                .putExtra("name", good_name)
                .putExtra("imagePath", good_thumb)
                .putExtra("good_type", good_type)
                .putExtra("price", price)
                .putExtra("message", good_sales);

    }

    /**
     * On API 23 and later this asks the current activity for external storage read and write with
     * request code 200; the result goes to that activity's permission callback.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

            ActivityCompat.requestPermissions(ActivityTracker.getCurrentActivity(), mPermissionList, 200);
        }
    }

    /**
     * Snapshots the view at screen size and writes it to Pictures/ishop as "<millis>.jpg". It then
     * registers the file with the media scanner, MediaStore and a scan broadcast.
     */
    private void savePosterToGallery(View view) {
        // 允许控件的缓存
        view.setDrawingCacheEnabled(true);
        // 设置控件的缓存质量
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // 设置绘制的缓存背景色
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        // 获得控件的Bitmap对象
        posterBitmap = captureViewBitmap(view, screenWidth, screenHeight);

        // If the folder cannot be made, opening the stream below fails and the method returns
        // before writing anything.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsoluteFile(), "ishop");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        long timeStamp = System.currentTimeMillis();
        // The file name is the current epoch milliseconds plus ".jpg", and the toast shows only
        // this name, not the folder.
        String fileName = timeStamp + ".jpg";

        File file = new File(folder, fileName);
        FileOutputStream out = null;
        try {
            // 获取文件输出流
            out = new FileOutputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 文件无法创建时不再继续保存
        if (out == null) {
            return;
        }
        //利用压缩输出，保存图片文件，100表示压缩率，表示不压缩
        posterBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        try {
            // 刷新文件流
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // 关闭文件流
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(getContext(), "图片保存到了" + fileName, Toast.LENGTH_LONG).show();
        // The file is announced three ways: a media scanner request, a MediaStore insert that adds
        // its own entry titled with fileName, and the scan broadcast below.
        MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, null, null);
        try {
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    /*
     *将view转换为bitmap
     * */
    public Bitmap captureViewBitmap(View view, int w, int h) {

        Bitmap bitmap = null;
        if (null != view) {
            /*清除焦点*/
            view.clearFocus();
            /* 重置 pressed state */
            view.setPressed(false);

            /* 保存尚未绘制的状态 */
            final boolean willNotCacheDrawing = view.willNotCacheDrawing();

            // The cache flag, background color and alpha are saved first and restored on both the
            // failure path and the success path.
            view.setWillNotCacheDrawing(false);

            /* 保存原始背景颜色色 */
            final int color = view.getDrawingCacheBackgroundColor();

            view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);

            float alpha = view.getAlpha();

            view.setAlpha(1f);

            // When the saved background color is non-zero, any existing cache is dropped so the
            // rebuild uses the transparent background set above.
            if (color != 0) {

                view.destroyDrawingCache();

            }

            // The view is measured and laid out at exactly w by h, so a 1080x2340 screen gives a
            // 1080x2340 bitmap whatever the dialog's own size; the view keeps this layout until
            // its next layout pass.
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),

                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));

            view.layout(0, 0, w, h);

            view.buildDrawingCache();

            Bitmap cacheBitmap = view.getDrawingCache();
            if (cacheBitmap == null) {
                Log.e("view.ProcessImageToBlur", "failed getViewBitmap(" + view + ")",
                        new RuntimeException());
                view.setAlpha(alpha);
                view.setWillNotCacheDrawing(willNotCacheDrawing);
                view.setDrawingCacheBackgroundColor(color);
                return null;
            }
            // A copy is taken because destroyDrawingCache just below frees the cache bitmap.
            bitmap = Bitmap.createBitmap(cacheBitmap);
            // Restore the view
            view.setAlpha(alpha);
            view.destroyDrawingCache();
            view.setWillNotCacheDrawing(willNotCacheDrawing);
            view.setDrawingCacheBackgroundColor(color);
        }
        Log.e("getViewBitmap: ", bitmap.toString());
        return bitmap;
    }


    @OnClick({R.id.save_pic_dismiss, R.id.save_pic_save, R.id.save_pic_bip})
    public void onClick(View view) {
        // Only the save view triggers saving; all three views then dismiss, and once the window is
        // gone onDetachedFromWindow recycles the saved bitmap.
        if (view.getId() == R.id.save_pic_save) {
            savePosterToGallery(mPosterBg);
        }
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 海报控件隐藏时回收海报图片的内存空间
        if (posterBitmap != null) {
            posterBitmap.recycle();
            // The field is nulled after recycling, so a later detach does not recycle the same
            // bitmap twice.
            posterBitmap = null;
        }
    }
}
