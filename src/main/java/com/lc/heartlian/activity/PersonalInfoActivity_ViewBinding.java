/*
 * Connects PersonalInfoActivity's layout to its fields. Five RelativeLayout rows are looked up
 * under the source view and stored on the activity. Each row gets a click listener that passes its
 * own clicked view to the activity's shared onClick. The avatar CircleImageView is stored without
 * a listener. unbind clears the six fields and the five listeners, and a second call throws.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CircleImageView;

/**
 * 个人资料 Annotated Activity
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
    private PersonalInfoActivity target;

    /**
     * Holds one reference per row that has a listener, kept so unbind can remove it. avatarImg has
     * none because nothing is attached to it.
     */
    private View ivRow;
    private View hymRow;
    private View nicknameRow;
    private View hymaRow;
    private View sexRow;


    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        // Searches from the window's decor view, so this works only after the activity has set its
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        // Each row follows the same four steps: find the view or fail with the description, cast
        // it to RelativeLayout, remember it for unbind, and attach a debouncing listener.
        View view = Utils.findRequiredView(source, R.id.personal_rl_iv, "field 'mPersonalRlIv' and method 'onClick'");
        target.mPersonalRlIv = Utils.castView(view, R.id.personal_rl_iv, "field 'mPersonalRlIv'", RelativeLayout.class);
        ivRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.personal_rl_hym, "field 'mPersonalRlHym' and method 'onClick'");
        target.mPersonalRlHym = Utils.castView(view, R.id.personal_rl_hym, "field 'mPersonalRlHym'", RelativeLayout.class);
        hymRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.personal_rl_nickname, "field 'mPersonalRlNickname' and method 'onClick'");
        target.mPersonalRlNickname = Utils.castView(view, R.id.personal_rl_nickname, "field 'mPersonalRlNickname'", RelativeLayout.class);
        nicknameRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.personal_rl_hyma, "field 'mPersonalRlHyma' and method 'onClick'");
        target.mPersonalRlHyma = Utils.castView(view, R.id.personal_rl_hyma, "field 'mPersonalRlHyma'", RelativeLayout.class);
        hymaRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.personal_rl_sex, "field 'mPersonalRlSex' and method 'onClick'");
        target.mPersonalRlSex = Utils.castView(view, R.id.personal_rl_sex, "field 'mPersonalRlSex'", RelativeLayout.class);
        sexRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The avatar is found and cast in one call because it needs no listener and no stored
        // reference.
        target.avatarImg = Utils.findRequiredViewAsType(source, R.id.person_avatar_img, "field 'avatarImg'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks the binding as used, so a repeated unbind hits the
            // exception above.
            this.target = null;
            target.mPersonalRlIv = null;
            target.mPersonalRlHym = null;
            target.mPersonalRlNickname = null;
            target.mPersonalRlHyma = null;
            target.mPersonalRlSex = null;
            target.avatarImg = null;

            // Removing each listener stops later taps from calling onClick on an activity whose
            // bound fields are now null.
            ivRow.setOnClickListener(null);
            ivRow = null;

            hymRow.setOnClickListener(null);
            hymRow = null;

            nicknameRow.setOnClickListener(null);
            nicknameRow = null;

            hymaRow.setOnClickListener(null);
            hymaRow = null;

            sexRow.setOnClickListener(null);
            sexRow = null;
        }
    }
}
