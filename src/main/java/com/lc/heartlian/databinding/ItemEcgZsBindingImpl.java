/*
 * Drives one selectable title row: its root TextView shows the entity's title and switches
 * background and text color on the entity's checked state. setClickHandler and setZsEntity store a
 * value, mark a dirty bit and request a rebind; executeBindings takes and clears the bits under a
 * lock and updates only what changed. A PositionClickListener forwards clicks to onPositionClick,
 * which hands the clicked view and the current entity to the click handler.
 */
package com.lc.heartlian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.heartlian.R;
import com.lc.heartlian.a_base.adapter.ViewItemBinder;
import com.lc.heartlian.a_entity.EcgZsEntity;

public class ItemEcgZsBindingImpl extends ItemEcgZs1Binding implements com.lc.heartlian.generated.callback.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-bearing views, mapBindings fills a single slot with the root
        // TextView.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView titleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemEcgZsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 matches the single slot that is read as bindings[0] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEcgZsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.titleText = (android.widget.TextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 1);
        // invalidateAll replaces the all-ones initial flags with 4, so the first pass binds the
        // entity and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        // The handler and entity are read at click time, so a setter called after binding takes
        // effect on the next click without a rebind.
        ViewItemBinder clickHandler = this.mClickHandler;
        EcgZsEntity zsEntity = this.mZsEntity;
        // Without a handler the click does nothing; the entity is forwarded even when it is null.
        if (clickHandler != null) {
            clickHandler.bindView(view, zsEntity);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full-rebind bit, and it is matched by every test in
                // executeBindings.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this layout has no include to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, which tells the caller the variable does not belong
        // to this layout.
        if (1 == variableId) {
            setClickHandler((com.lc.heartlian.a_base.adapter.ViewItemBinder) variable);
        }
        else if (2 == variableId) {
            setZsEntity((com.lc.heartlian.a_entity.EcgZsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.lc.heartlian.a_base.adapter.ViewItemBinder ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 lies outside both the 0x6 and the 0x4 masks, so a new handler needs no view
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setZsEntity(@Nullable com.lc.heartlian.a_entity.EcgZsEntity ZsEntity) {
        this.mZsEntity = ZsEntity;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads the title and the
            // checked state.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are zeroed inside the lock, a setter that runs during this pass
            // sets a bit that is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String zsEntityTitle = null;
        com.lc.heartlian.a_entity.EcgZsEntity zsEntity = this.mZsEntity;
        android.graphics.drawable.Drawable titleBackground = null;
        int titleTextColor = 0;
        boolean zsEntityChecked = false;

        // Worked case: flags of 0x2 from setZsEntity give 0x2 & 0x6 = 0x2, so the row is restyled;
        // flags of 0x1 from setClickHandler give 0, so the views keep their current text and
        // style.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null entity leaves the title null and checked false, so the row clears its
                // text and falls back to the gray unchecked style.
                if (zsEntity != null) {
                    // read zsEntity.title
                    zsEntityTitle = zsEntity.getTitle();
                    // read zsEntity.checked
                    zsEntityChecked = zsEntity.getChecked();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(zsEntityChecked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // checked entries get the blue background and white text
                titleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), zsEntityChecked ? com.lc.heartlian.R.drawable.shape_blue_3687ff_r6 : com.lc.heartlian.R.drawable.shape_gray_e5_r6);
                // The color is looked up through titleText, the same view whose context loads the
                // drawable above.
                titleTextColor = getColorFromResource(titleText, zsEntityChecked ? R.color.white : R.color.text_middle_common);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Title, background and color are written in one block under the same test, so all
            // three come from the same read of the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, zsEntityTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, titleBackground);
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback1 is final and created once, so it only needs attaching on a full rebind.
            this.titleText.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): zsEntity
        flag 2 (0x4L): full rebind
        flag 3 (0x8L), flag 5 (0x20L): zsEntity not checked
        flag 4 (0x10L), flag 6 (0x40L): zsEntity checked
    */
}
