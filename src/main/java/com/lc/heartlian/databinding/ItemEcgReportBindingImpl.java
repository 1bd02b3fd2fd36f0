/*
 * Fills one ECG report item from an EcgReportEntity and sends taps on its inner container to a
 * ViewItemBinder. Setting either variable marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings then writes the bpm and creation-time texts when the report or a full refresh is
 * pending, and attaches the single click listener only on a full refresh. The click path reads the
 * handler and the report at tap time, so a change to either reaches it without a rebind.
 */
package com.lc.heartlian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lc.heartlian.R;
import com.lc.heartlian.a_base.adapter.ViewItemBinder;
import com.lc.heartlian.a_entity.EcgReportEntity;
import com.lc.heartlian.generated.callback.PositionClickListener;

public class ItemEcgReportBindingImpl extends ItemEcgReportBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // iv_img, tv_one and tv_heart are found by id into slots 4 to 6; slots 0 to 3 are filled
        // from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.tv_one, 5);
        sViewsWithIds.put(R.id.tv_heart, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemEcgReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6: the CardView root sits at 0, the inner ConstraintLayout at
        // 1, tvCreateTime at 2 and tvBpm at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEcgReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the report is read through plain getters, so later changes inside
        // the entity do not reach the views until setReport or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBpm.setTag(null);
        this.tvCreateTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The full refresh is requested after the listener exists so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks tested below, 0x6 and 0x4, so it redraws both texts and
                // attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the clickHandler id and 2 the report id; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setClickHandler((ViewItemBinder) variable);
        }
        else if (2 == variableId) {
            setReport((EcgReportEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ViewItemBinder ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x1 is in neither mask, so this rebind leaves the views as they are; onPositionClick
            // picks up the new handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setReport(@Nullable EcgReportEntity Report) {
        this.mReport = Report;
        synchronized(this) {
            // 0x2 is in mask 0x6, so the bpm and time texts are recomputed, but the listener is
            // not re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportCreate = null;
        com.lc.heartlian.a_entity.EcgReportEntity report = mReport;
        java.lang.String reportCreateEmptyStringTvReportCreate = null;
        java.lang.String tvReportBpmBpm = null;
        int reportBpm1 = 0;
        boolean reportCreate1 = false;

        // With a null report the getters are skipped and the defaults stand, bpm 0 and create
        // null, giving "0bpm" and an empty time; a report with bpm 72 gives "72bpm".
        if ((dirtyFlags & 0x6L) != 0) {



                if (report != null) {
                    // read report.create
                    reportCreate = report.getCreate();
                    // read report.bpm
                    reportBpm1 = report.getBpm();
                }


                // read (report.create) == null
                reportCreate1 = (reportCreate) == (null);
                // read report.bpm + 'bpm'
                tvReportBpmBpm = (reportBpm1) + ("bpm");
            // A null creation time is shown as an empty string; bits 0x8 and 0x10 only record
            // which side of that test was taken.
            if((dirtyFlags & 0x6L) != 0) {
                if(reportCreate1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (report.create) == null ? '' : report.create
                reportCreateEmptyStringTvReportCreate = reportCreate1 ? "" : reportCreate;
        }
        // Only a full refresh attaches the listener, and it goes on mboundView1, the inner
        // ConstraintLayout, not on the CardView root.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvBpm, tvReportBpmBpm);
            TextViewBindingAdapter.setText(this.tvCreateTime, reportCreateEmptyStringTvReportCreate);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int viewId, android.view.View callbackArg_0) {
        // clickHandler
        com.lc.heartlian.a_base.adapter.ViewItemBinder clickHandler = mClickHandler;
        // view
        android.view.View view = callbackArg_0;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // report
        com.lc.heartlian.a_entity.EcgReportEntity report = mReport;



        // viewId is not checked because this item has only one listener; the handler gets the
        // tapped view and the current report, which is null if setReport was never called.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.bindView(view, report);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): report
        flag 2 (0x4L): null
        flag 3 (0x8L): (report.create) == null ? '' : report.create
        flag 4 (0x10L): (report.create) == null ? '' : report.create
    flag mapping end*/
}
