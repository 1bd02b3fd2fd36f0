/*
 * Binds a layout with a top image, five tappable text views and two plain views, and sends every
 * tap on those five text views to one listener held in mListener. The constructor maps nine slots
 * into the superclass fields, clears the tags on the root and the five text views, and creates
 * five click listeners with source ids 1 to 5. On full invalidation executeBindings attaches them.
 * setLis only replaces mListener, which onPositionClick reads when a tap arrives.
 */
package com.lc.heartlian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.heartlian.R;

public class TopBackgroundBinding extends MyFragmentBinding implements com.lc.heartlian.generated.callback.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidation; the all-ones start value is
     * replaced in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    
    static {
        // Slot 0 is the root, slots 1–5 are the tagged text views, and slots 6–8 are the views
        // found by the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 6);
        sViewsWithIds.put(R.id.view_bg, 7);
        sViewsWithIds.put(R.id.view_line, 8);
    }

    public TopBackgroundBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TopBackgroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ixrivan.mylibrary.customview.centertext.TextViewImgStart) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvAction.setTag(null);
        this.tvCount.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 5);
        mCallback3 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 3);
        mCallback4 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 4);
        mCallback1 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 1);
        mCallback2 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 2);
        // Runs after the listeners are created, so the rebind it schedules can attach them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits matter, because this layout has no includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2, so the next executeBindings attaches all five listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts id 3, the id that setLis announces; other ids return false.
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
        // Writes the superclass field, so getListener returns this value right away. Example:
        // setLis(L) sets bit 0x1 and requests a rebind, and that pass finds 0x1 & 0x2 == 0, so it
        // attaches nothing; a tap on tvCount still reaches L through onPositionClick(3, view).
        this.mListener = Lis;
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
            // Read and clear under one lock, so bits set concurrently land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Pairs: tvTitle→5, tvSubtitle→4, tvAction→1, tvCount→3, tvLabel→2; ivIcon and the two
        // plain views get no listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvTitle.setOnClickListener(mCallback5);
            this.tvSubtitle.setOnClickListener(mCallback4);
            this.tvAction.setOnClickListener(mCallback1);
            this.tvCount.setOnClickListener(mCallback3);
            this.tvLabel.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // lis
        android.view.View.OnClickListener lis = mListener;
        // lis != null
        boolean lisJavaLangObjectNull = false;



        // mListener is read once before the switch, so one tap sees one value. Ids 1 to 5 all
        // forward the tapped view to the listener when it is set and do nothing when it is null;
        // any other id does nothing.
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
        }
    }
    /* flag mapping
        flag 0 (0x1L): lis
        flag 1 (0x2L): null
    flag mapping end*/
}
