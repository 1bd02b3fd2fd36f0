/*
 * Builds a share poster for a product in a bottom-anchored dialog and sends a screenshot of it to
 * WeChat friends or Moments. The constructor only stores the poster data and the screen size.
 * onCreate binds the layout, fills in the text, avatar and QR code, styles the poster by
 * posterType, and starts a Glide load of the product image. When that load finishes, posterImage
 * is set and captureViewBitmap renders mPosterBg into the bip preview. onClick captures mPosterBg
 * again at full screen size and shares it only if posterImage is present; otherwise it shows a
 * retry toast.
 */
package com.lc.heartlian.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ShareHelper;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpLogger;

import kotlin.Unit;
import com.lc.heartlian.a_network.other.ApiUrls;

public class DistributionShareDialog extends BaseDialog {

    /**
     * ButterKnife.bind in onCreate fills these views, so they are null until onCreate has run.
     */
    @BindView(R.id.poster_layout)
    LinearLayout mPosterLayout;
    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_good_tjgn)
    TextView tjgn;
    @BindView(R.id.good_dis_share_friend)
    LinearLayout friend;
    @BindView(R.id.good_dis_share_circle)
    LinearLayout circle;
    @BindView(R.id.save_pic_bip)
    ImageView bip;
    @BindView(R.id.poster_describtion_tv)
    TextView describtionTv;
    @BindView(R.id.distibution_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    /**
     * 头像
     */
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    /**
     * 用户名
     */
    @BindView(R.id.tv_name)
    TextView tvName;

    private Activity activity;
    private String filePath = "";
    private String imageUrl = "";
    private String goodsName = "";
    /**
     * onCreate puts a "¥" in front of this text and passes it to SpannableUtils with 0.75f.
     */
    private String price = "0.00";
    public boolean showWatermark = false;
    public boolean hideDefaultTitle = false;
    /**
     * The screen size in pixels is read once, here in the constructor. Every capture uses it as
     * the exact poster size, so on a 1080×2340 screen the shared image is 1080×2340 whatever size
     * the dialog itself has.
     */
    DisplayMetrics displayMetrics;
    int screenWidth;
    int screenHeight;
    private ShareCallback callback = null;

    private String subtitle;
    private String salesInfo;
    private String posterType;
    private String recommendation;
    private String qrCodeUrl;
    /**
     * onDetachedFromWindow is the only place that releases it. It is set to null there so a later
     * detach does not recycle it twice.
     */
    private Bitmap cachedBitmap;

    /**
     * The Glide callback in onCreate sets this. onClick treats null as "product image not loaded"
     * and refuses to share.
     */
    Bitmap posterImage;

    /**
     * The constructor runs before onCreate, so it only records its arguments; no views are bound
     * yet. posterType must be non-null because onCreate switches on it, and for type "2" salesInfo
     * must contain a '-'.
     */
    public DistributionShareDialog(
            Activity activity,
            String filePath,
            String imageUrl,
            String goodsName,
            String price,
            String subtitle,
            String posterType,
            String salesInfo,
            String recommendation,
            boolean showWatermark,
            String[] strings,
            String qrCodeUrl,
            boolean hideDefaultTitle) {
        super(activity);
        displayMetrics = getContext().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        this.activity = activity;
        this.filePath = filePath;
        this.imageUrl = imageUrl;
        this.goodsName = goodsName;
        this.price = price;
        this.showWatermark = showWatermark;
        this.subtitle = subtitle;
        this.salesInfo = salesInfo;
        this.posterType = posterType;
        this.recommendation = recommendation;
        this.qrCodeUrl = qrCodeUrl;
        this.hideDefaultTitle = hideDefaultTitle;
    }


    /**
     * Call this method to capture a given view to a Bitmap.
     *
     * @param view   the view you want to capture.
     * @param width  the width of the output bitmap in pixels.
     * @param height the height of the output bitmap in pixels.
     * @return a bitmap containing the captured view, or null if it could not be captured.
     */
    public Bitmap captureViewBitmap(View view, int width, int height) {
        // A null view returns null without any side effects.
        if (view != null) {
            Bitmap           bitmap;
            boolean          buildCache;
            final Bitmap     cache;
            float            alpha;
            final RuntimeException ex;

            // Clearing focus and the pressed state keeps highlight drawing out of the captured
            // image.
            view.clearFocus();
            view.setPressed(false);

            // The current flag is saved so that both exit paths can restore it. Caching must be
            // allowed here or buildDrawingCache produces no bitmap.
            buildCache = view.willNotCacheDrawing();

            view.setWillNotCacheDrawing(false);

            int color = view.getDrawingCacheBackgroundColor();

            // A background colour of 0 leaves the cache transparent. A cache built earlier with a
            // non-zero colour is destroyed so that the rebuild uses the new colour.
            view.setDrawingCacheBackgroundColor(0);
            if (color != 0) {
                view.destroyDrawingCache();

            }

            alpha = view.getAlpha();

            // The view is drawn at full opacity so that a faded view is captured at its real
            // colours. The saved alpha is restored afterwards.
            view.setAlpha(1.0f);

            // Measure and lay out at the requested size.
            final int widthSpec  = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            view.measure(widthSpec, heightSpec);
            // Laying the view out at (0,0) with exactly width×height forces it to that size even
            // if the dialog shows it at another size. This also changes the view's current layout.
            view.layout(0, 0, width, height);
            // Build the cache.
            view.buildDrawingCache();

            cache = view.getDrawingCache();

            // On failure, the saved alpha, cache flag and background colour are restored before
            // returning null, so callers must handle null.
            if (cache == null) {
                ex=new RuntimeException();
                Log.e("view.ProcessImageToBlur", "failed getViewBitmap(" + view + ")", ex);
                view.setAlpha(alpha);
                view.setWillNotCacheDrawing(buildCache);
                view.setDrawingCacheBackgroundColor(color);
                return null;
            }
            // Create the bitmap.
            bitmap = Bitmap.createBitmap(cache);

            // Restore the view.
            view.setAlpha(alpha);
            // The copy made by createBitmap holds its own pixels, so destroying the drawing cache
            // here does not affect the returned bitmap.
            view.destroyDrawingCache();
            view.setWillNotCacheDrawing(buildCache);
            view.setDrawingCacheBackgroundColor(color);
            Log.e("getViewBitmap: ",bitmap.toString() );
            return bitmap;
        }
        return null;
    }

    /**
     * save_pic_dismiss has no case of its own. It only reaches the dismiss() at the end of the
     * method, which closes the dialog.
     */
    @OnClick({R.id.good_dis_share_friend, R.id.good_dis_share_circle, R.id.save_pic_dismiss})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.good_dis_share_friend:
                // The poster is captured fresh on every click rather than reusing the bip preview.
                Bitmap bitmap = captureViewBitmap(mPosterBg, screenWidth, screenHeight);

                // Both checks are needed: bitmap is null when the capture fails, and posterImage
                // is null while the Glide load is pending or after it has failed.
                if (bitmap != null && posterImage != null) {
                    // The callback is registered before shareImage so that an error from this
                    // share is shown by toastFriendShareError.
                    ShareHelper.INSTANCE.registerCallback(this::toastFriendShareError);
                    UMImage umImage =  new UMImage(getContext(), bitmap);
                    // The same bitmap serves as both the full image and its thumbnail.
                    umImage.setThumb(new UMImage(getContext(), bitmap));
                    ShareHelper.INSTANCE.shareImage(umImage, SHARE_MEDIA.WEIXIN, activity);
                    dismiss();
                } else {
                    ToastUtilsKt.showShortToast(getContext(),"当前网络不好，请重试");
                }

                break;
            // This follows the same flow as the friend case, but it targets WeChat Moments and
            // registers toastCircleShareError.
            case R.id.good_dis_share_circle:
                Bitmap bp = captureViewBitmap(mPosterBg, screenWidth, screenHeight);

                if (bp != null && posterImage != null) {
                    ShareHelper.INSTANCE.registerCallback(this::toastCircleShareError);
                    UMImage umImage =  new UMImage(getContext(), bp);
                    umImage.setThumb(new UMImage(getContext(), bp));
                    ShareHelper.INSTANCE.shareImage(umImage, SHARE_MEDIA.WEIXIN_CIRCLE, activity);
                    dismiss();
                } else {
                    ToastUtilsKt.showShortToast(getContext(),"当前网络不好，请重试");
                }

                break;
        }
        // Every clicked id reaches this line, so the dialog closes after a share attempt, after
        // the retry toast, and for the dismiss area.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_dialog_distribution_share);
        // This must come after setContentView, because binding looks up the views in the inflated
        // layout.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // When hideDefaultTitle is true, the title and description keep whatever text the layout
        // gives them.
        if (!hideDefaultTitle) {
            dialogTitleTv.setText("分享给朋友");
            describtionTv.setText("发现一件好物推荐给你");
        }

        // The avatar is loaded only when it is non-empty, but the nickname is always applied.
        if (!StringUtils.isEmpty(BaseApplication.settings.getAvatar())) {
            ImageLoader.getInstance().load(getContext(), BaseApplication.settings.getAvatar(), ivAvatar);
        }
        tvName.setText(BaseApplication.settings.getNickname());
        ImageLoader.getInstance().load(getContext(), qrCodeUrl, mPosterGoodQr);
        Log.e("SavePictureDialog: ", imageUrl);

        mPosterGoodTitle.setText(goodsName);
        mPosterGoodPrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + price, 0.75f));

        // A null posterType throws here. A value other than "0" to "3" matches no case and leaves
        // the layout's default background, sales text and badges.
        switch (posterType) {
            case "0":
                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
                mPosterGoodSales.setText("已售" + salesInfo + "件");
                break;
            case "1":
                mPosterGoodXsqg.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
                mPosterGoodSales.setText("已抢" + salesInfo + "件");
                break;
            case "2":
                // salesInfo has the form "count-groupSize". For "12-3", the badge reads "3人拼" and
                // the sales line reads "已拼12件". Without a '-', the [1] index throws
                // ArrayIndexOutOfBoundsException, and the badge's first child must be a TextView.
                mPosterGoodGroup.setVisibility(View.VISIBLE);
                ((TextView) mPosterGoodGroup.getChildAt(0)).setText(salesInfo.split("-")[1] + "人拼");
                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodSales.setText("已拼" + salesInfo.split("-")[0] + "件");
                break;
            case "3":
                mPosterGoodKj.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
                mPosterGoodSales.setText("已售" + salesInfo + "件");
                break;
        }

        // The loading indicator is shown here and hidden in onResourceReady or onLoadFailed.
        HttpLogger.getInstance().showLoading();
        Glide.with(getContext()).load(ApiUrls.route(imageUrl)).asBitmap().into(new SimpleTarget<Bitmap>()
        {
            @Override
            public void onResourceReady(Bitmap bitmap,
                                        GlideAnimation<? super Bitmap> glideAnimation) {

                posterImage = bitmap;
                mPosterGoodImage.setImageBitmap(posterImage);
                // The capture runs after the product image is set, so the preview includes it. If
                // the capture fails, bip is given null.
                bip.setImageBitmap(captureViewBitmap(mPosterBg, screenWidth, screenHeight));
                HttpLogger.getInstance().hideLoading();
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                HttpLogger.getInstance().hideLoading();
            }

        });

        tjgn.setText(recommendation);

        Log.e("onCreate: ", "file:" + filePath + "goods_name:" + goodsName + "imageUrl:" + imageUrl);
    }

    /**
     * This is the Moments error handler. It shows the message and ignores the result flag, and
     * returning null satisfies the Kotlin Unit return type.
     */
    private Unit toastCircleShareError(Boolean result, String eroorInfo){

        ToastUtilsKt.showShortToast(getContext(), eroorInfo);
        return null;
    }

    /**
     * This works like toastCircleShareError but is registered for friend shares.
     */
    private Unit toastFriendShareError(Boolean result, String eroorInfo){

        ToastUtilsKt.showShortToast(getContext(), eroorInfo);
        return null;
    }



    public interface ShareCallback {
        void onResult(int code);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nothing happens if the bitmap was never assigned. Setting it to null prevents a second
        // recycle on a later detach.
        if(cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }
}
