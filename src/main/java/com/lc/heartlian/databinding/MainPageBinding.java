/*
 * Binds a home page layout with an app bar, a search field, menu text views and a fragment
 * container, and routes taps on seven tagged views to one shared click listener. The constructor
 * maps 22 slots, clears the tags on the root and the seven clickable views, and creates seven
 * click listeners, each given this binding and a source id from 1 to 7. executeBindings attaches
 * those listeners only on full invalidation (0x2). setLis only swaps the stored listener, and
 * onPositionClick reads it at tap time, so a new listener takes effect without attaching anything
 * again.
 */
package com.lc.heartlian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.heartlian.R;

public class MainPageBinding extends FragmentHomeDoctorBinding implements com.lc.heartlian.generated.callback.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new lis and bit 0x2 a full invalidation; the initial all-ones value is
     * replaced in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    
    static {
        // No included layouts: slots 1–7 are views located by their binding tags rather than by
        // id, and slots 8–21 are found by the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.iv_left, 11);
        sViewsWithIds.put(R.id.tv_left, 12);
        sViewsWithIds.put(R.id.iv_right, 13);
        sViewsWithIds.put(R.id.tv_right, 14);
        sViewsWithIds.put(R.id.cv_one, 15);
        sViewsWithIds.put(R.id.tv_ks, 16);
        sViewsWithIds.put(R.id.tv_menu_one, 17);
        sViewsWithIds.put(R.id.tv_menu_two, 18);
        sViewsWithIds.put(R.id.tv_menu_three, 19);
        sViewsWithIds.put(R.id.tv_menu_four, 20);
        sViewsWithIds.put(R.id.fl_fragment, 21);
    }

    public MainPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MainPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a field
        // to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.ixrivan.mylibrary.customview.centertext.TextViewImgEnd) bindings[7]
            , (com.ixrivan.mylibrary.customview.centertext.TextViewImgEnd) bindings[4]
            , (com.ixrivan.mylibrary.customview.centertext.TextViewImgEnd) bindings[6]
            , (com.ixrivan.mylibrary.customview.centertext.TextViewImgEnd) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootView.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text12.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 4);
        mCallback2 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 2);
        mCallback6 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 6);
        mCallback7 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 7);
        mCallback5 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 5);
        mCallback3 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 3);
        mCallback1 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 1);
        // Runs last, after the listeners exist, so the rebind it schedules has them to attach.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count; there is no included layout to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x2, the bit that makes executeBindings attach the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that setLis announces through notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setLis((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLis(@Nullable android.view.View.OnClickListener Lis) {
        // Stores the listener, marks bit 0x1, tells property observers that id 3 changed and
        // schedules a rebind. Example: setLis(L) leaves dirtyFlags at 0x1, and the rebind sees 0x1
        // & 0x2 == 0, so it attaches nothing; a later tap on text2 still reaches L through
        // onPositionClick.
        this.lis = Lis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so a setLis that races with this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Pairs: text1→7, text2→4, text3→6, text4→5, text12→1, firstDivider→2, secondDivider→3;
        // these are the ids the listeners were built with, seen as sourceId in onPositionClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.text1.setOnClickListener(mCallback7);
            this.text2.setOnClickListener(mCallback4);
            this.text3.setOnClickListener(mCallback6);
            this.text4.setOnClickListener(mCallback5);
            this.text12.setOnClickListener(mCallback1);
            this.firstDivider.setOnClickListener(mCallback2);
            this.secondDivider.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // lis
        android.view.View.OnClickListener lis = this.lis;
        // lis != null
        boolean lisJavaLangObjectNull = false;



        // The listener is read once before the switch, so one tap uses one value even if setLis
        // runs meanwhile. Every source id from 1 to 7 takes the same path: it forwards the tapped
        // view to lis when lis is set and does nothing when it is null. An id outside 1–7 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // lis != null
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // lis != null
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // lis != null
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // lis != null
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // lis != null
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // lis != null
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // lis != null
                lisJavaLangObjectNull = (lis) != (null);
                if (lisJavaLangObjectNull) {


                    lis.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): lis
        flag 1 (0x2L): null
    flag mapping end*/
}
