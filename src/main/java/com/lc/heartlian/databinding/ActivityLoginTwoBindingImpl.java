/*
 * Keeps the login screen's views in step with a LoginViewModel and routes their clicks to one
 * shared listener. Each setter and each LiveData change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits in one locked step and recomputes only
 * the groups the bits feed. The getAgreed LiveData drives the visibility of the code and password
 * fields and the text colours of tvLoginType and tvPasswordLogin. The countdown LiveData drives
 * tvCode's text and colour. Clicks reach onPositionClick with a small id and are forwarded to
 * whichever listener is set at that moment.
 */
package com.lc.heartlian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lc.heartlian.R;
import com.lc.heartlian.a_spread.BindingAdapters;
import com.lc.heartlian.ui.viewmodel.LoginViewModel;
import com.lc.heartlian.generated.callback.PositionClickListener;

public class ActivityLoginTwoBindingImpl extends ActivityLoginTwoBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; et_phone is the only view located by its id and lands in
        // slot 10, while mapBindings fills the other slots from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback14;

    /**
     * Scans the inflated root into an 11-slot array, indices 0 to 10, before delegating; the root
     * ConstraintLayout comes from slot 0 and etPhone from slot 10.
     */
    public ActivityLoginTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observation slots: slot 0 for the getAgreed LiveData and slot 1 for
        // the countdown LiveData, the same ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Tags used to locate views are cleared here; etPhone is absent from this list because it
        // was located by its id.
        this.etCode.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvLoginType.setTag(null);
        this.tvPasswordLogin.setTag(null);
        this.tvLogin.setTag(null);
        this.tvToAccount.setTag(null);
        this.tvToRegister.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new PositionClickListener(this, 7);
        // Each listener is built with this binding and an id that onPositionClick switches on: 7
        // tvLogin, 5 tvAgreement, 3 tvCode, 1 tvLoginType, 8 tvToRegister, 6 tvToAccount, 4 etPwd,
        // 2 tvPasswordLogin.
        mCallback13 = new PositionClickListener(this, 5);
        mCallback5 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback10 = new PositionClickListener(this, 8);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback2 = new PositionClickListener(this, 4);
        mCallback14 = new PositionClickListener(this, 2);
        // Runs after the listeners are built so the full pass triggered by flag 0x10 can attach
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any bits, including the initial all-ones value; 0x10 is
                // contained in every group mask used in executeBindings (0x17, 0x15, 0x16, 0x10),
                // so this single bit forces a full refresh, including listener attachment.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x8 from setLis, which feeds no group.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 3 are the variable ids for viewModel and lis; any other id is reported as
        // unhandled by returning false, with no side effects.
        if (4 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (3 == variableId) {
            setLis((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new view model re-reads both LiveData values
            // and re-registers their observers, but click listeners are not re-attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLis(@Nullable View.OnClickListener Lis) {
        this.mLis = Lis;
        synchronized(this) {
            // 0x8 is in none of the group masks, so the rebind changes no view; that is enough
            // because onPositionClick reads mLis at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; only fieldId 0 is acted
        // on, and an unknown slot returns false, meaning the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTwo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCountdown((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTwo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 feeds only the 0x15 group: field visibility and the two text colours.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 feeds only the 0x16 group: tvCode's text and colour.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock the setters use means a bit set by another
        // caller during the rest of this pass stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        boolean viewModelIsTwo = false;
        boolean viewModelIsTwoNot = false;
        int tvLoginTypeColor = 0;
        int tvPasswordLoginColor = 0;
        java.lang.Integer viewModelCountdownGetValue = null;
        boolean viewModelCountdownGetValueInt0 = false;
        int tvCodeColor = 0;
        java.lang.String tvCodeText = null;

        // 0x17 is the union of the view model bit 0x4, both LiveData bits and the full-refresh bit
        // 0x10; the lis bit 0x8 is left out.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                LiveData viewModelIsTwoLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isTwo()
                    viewModelIsTwoLiveData = viewModel.getAgreed();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when the view
                // model is null; later value changes then arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, viewModelIsTwoLiveData);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTwo().getValue())
                viewModelIsTwo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTwoLiveData != null ? (java.lang.Boolean) viewModelIsTwoLiveData.getValue() : null);
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelIsTwo) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.isTwo().getValue() ? @color/text_dark_common : @color/text_gray_common
                tvLoginTypeColor = ((viewModelIsTwo) ? (getColorFromResource(tvLoginType, R.color.text_dark_common)) : (getColorFromResource(tvLoginType, R.color.text_gray_common)));
                // read viewModel.isTwo().getValue() ? @color/text_gray_common : @color/text_dark_common
                tvPasswordLoginColor = ((viewModelIsTwo) ? (getColorFromResource(tvPasswordLogin, R.color.text_gray_common)) : (getColorFromResource(tvPasswordLogin, R.color.text_dark_common)));
                // read !viewModel.isTwo().getValue()
                viewModelIsTwoNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsTwo);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData viewModelCountdownLiveData = null;
                if (viewModel != null) {
                    // read viewModel.countdown()
                    viewModelCountdownLiveData = viewModel.getCountdown();
                }
                // Same swap for slot 1; with a null view model the value stays null.
                updateLiveDataRegistration(1, viewModelCountdownLiveData);
                // A null value later unboxes to 0, which counts as no countdown: 42 gives true and
                // gray text_gray_common, while 0 or null gives false and main_color.
                if (viewModelCountdownLiveData != null) {
                    // read viewModel.countdown().getValue()
                    viewModelCountdownGetValue = (java.lang.Integer) viewModelCountdownLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countdown().getValue()) > 0
                viewModelCountdownGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountdownGetValue)) > (0);
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelCountdownGetValueInt0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.countdown().getValue() > 0 ? @color/text_gray_common : @color/main_color
                tvCodeColor = ((viewModelCountdownGetValueInt0) ? (getColorFromResource(tvCode, R.color.text_gray_common)) : (getColorFromResource(tvCode, R.color.main_color)));
            }
        }
        // 0x100 is set above only when the countdown is above 0, so a value of 42 yields the fixed
        // prompt followed by "(42)".
        if ((dirtyFlags & 0x100L) != 0) {
            // read "获取验证码(" + viewModel.countdown().getValue() + ")"
            tvCodeText = "获取验证码(" + viewModelCountdownGetValue + ")";
        }
        // A countdown of 0 or null resets the text to the bare prompt; when the 0x16 group is
        // clean the value is unused, because the setText below is skipped as well.
        if ((dirtyFlags & 0x16L) != 0) {
            if (!viewModelCountdownGetValueInt0) {
                tvCodeText = "获取验证码";
            }
        }
        else {
            tvCodeText = null;
        }
        // A true getAgreed value passes true to setGoneUnless for etCode and tvCode and false for
        // etPwd, colours tvLoginType dark and tvPasswordLogin gray; false flips all five.
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.setGoneUnless(this.etCode, viewModelIsTwo);
            BindingAdapters.setGoneUnless(this.etPwd, viewModelIsTwoNot);
            BindingAdapters.setGoneUnless(this.tvCode, viewModelIsTwo);
            this.tvLoginType.setTextColor(tvLoginTypeColor);
            this.tvPasswordLogin.setTextColor(tvPasswordLoginColor);
        }
        // Listeners are attached only on a full refresh; etCode and etPhone never get one here.
        if ((dirtyFlags & 0x10L) != 0) {

            this.etPwd.setOnClickListener(mCallback2);
            this.tvCode.setOnClickListener(mCallback5);
            this.tvAgreement.setOnClickListener(mCallback13);
            this.tvLoginType.setOnClickListener(mCallback1);
            this.tvPasswordLogin.setOnClickListener(mCallback14);
            this.tvLogin.setOnClickListener(mCallback9);
            this.tvToAccount.setOnClickListener(mCallback6);
            this.tvToRegister.setOnClickListener(mCallback10);
        }
        // Text and colour come from the same countdown read, so the two always match.
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.tvCode, tvCodeText);
            this.tvCode.setTextColor(tvCodeColor);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int viewId, android.view.View callbackArg_0) {
        // lis != null
        boolean lisJavaLangObjectNull = false;



        // Ids 1 to 8 all behave alike: read mLis now and forward the click only when it is
        // non-null, so a click before setLis, or after setLis(null), is dropped; any other id does
        // nothing.
        switch(viewId) {
            case 1: {
                View.OnClickListener lis = mLis;
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }

                break;
            }
            case 2: {
                View.OnClickListener lis = mLis;
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }

                break;
            }
            case 3: {
                View.OnClickListener lis = mLis;
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }

                break;
            }
            case 4: {
                View.OnClickListener lis = mLis;
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }

                break;
            }
            case 5: {
                View.OnClickListener lis = mLis;
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }

                break;
            }
            case 6: {
                View.OnClickListener lis = mLis;
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }

                break;
            }
            case 7: {
                View.OnClickListener lis = mLis;
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }

                break;
            }
            case 8: {
                View.OnClickListener lis = mLis;
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }

                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTwo()
        flag 1 (0x2L): viewModel.countdown()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): lis
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of viewModel.countdown().getValue() > 0
        flags 9-12 (0x200L-0x1000L): branches of viewModel.isTwo().getValue()
    flag mapping end*/
}
