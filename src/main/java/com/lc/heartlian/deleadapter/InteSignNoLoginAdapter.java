/*
 * Renders one sign-in row for users who are not logged in, inside a vlayout DelegateAdapter. The
 * row has a default avatar and a theme-coloured sign button. A tap on the button is checked by
 * AndroidUtils.isFastClick and BaseActivity.checkLogin, then sends the shared SignInPost with the
 * stored token. The request's callback toasts the server message and, for codes 0 and -1, posts a
 * ResponseEvent carrying the current token over EventBus. A tap on the avatar, after the login
 * check, posts the same ResponseEvent followed by IndexEvent(3).
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.conn.SignInPost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.IndexEvent;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import org.greenrobot.eventbus.EventBus;

/**
 * 未登录的签到
 */

public class InteSignNoLoginAdapter extends DelegateAdapter.Adapter<InteSignNoLoginAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Context context;

    public InteSignNoLoginAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.inte_sign_no_login_layout, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull InteSignNoLoginAdapter.ViewHolder holder, int i) {
        // The gradient, image and both listeners are set on every bind, so any reused holder ends
        // up in the same state.
        ColorViewUtils.setGradientThemeColor(holder.tvSign);
        holder.riv.setImageResource(R.mipmap.my_default_big);
        holder.tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap goes on only when isFastClick returns true; otherwise it is ignored.
                if (AndroidUtils.isFastClick()) {
                    if (BaseActivity.checkLogin(context)) {// 若登录
                        // The token is read from SharedPrefsUtils at tap time, so a login made
                        // after this adapter was built is picked up. refreshToken is called before
                        // execute so the request goes out with it.
                        String token = SharedPrefsUtils.INSTANCE.getToken(context);
                        signInPost.refreshToken(token);
                        // The same signInPost instance serves every tap.
                        signInPost.execute();
                    }
                }
            }
        });
        holder.riv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseActivity.checkLogin(context)) {// 若登录
                    // Unlike the sign button, the avatar sends no request. It only broadcasts a
                    // code-1 ResponseEvent with the token and then IndexEvent(3).
                    ResponseEvent event = new ResponseEvent();
                    event.message = BaseApplication.settings.getToken();
                    event.code = 1;
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().post(new IndexEvent(3));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 6 is used for every position, which differs from the 0 and 1 used by
        // InteYesSignAdapter and InteOneItemAdapter.
        return 6;
    }

    /**
     * The holder and its fields are package-private so the binding class in this package can
     * assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv)
        RoundedImageView riv;
        @BindView(R.id.tv_sign)
        TextView tvSign;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //签到请求
    private SignInPost signInPost = new SignInPost(new HttpCallback<Info>() {
        // The field initializer runs before the constructor body. context is only read inside
        // onSuccess, and by then the constructor has set it.
        @Override
        public void onSuccess(String toast, int type, Info entity) throws Exception {
            // Every success response is toasted with entity.message, whatever its code.
            ToastUtilsKt.showShortToast(context, entity.message);
            // Codes 0 and -1 both post the code-1 ResponseEvent with the current token. Any other
            // code only shows the toast.
            if (entity.code == 0) {
                ResponseEvent event = new ResponseEvent();
                event.message = BaseApplication.settings.getToken();
                event.code = 1;
                EventBus.getDefault().post(event);
            } else if (entity.code == -1) {
                ResponseEvent event = new ResponseEvent();
                event.message = BaseApplication.settings.getToken();
                event.code = 1;
                EventBus.getDefault().post(event);
            }
        }
    });

}
