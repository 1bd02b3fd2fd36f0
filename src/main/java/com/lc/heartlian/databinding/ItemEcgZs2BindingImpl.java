/*
 * Binds one selectable row. The root TextView shows the entity's title, and its background and
 * text color switch on the entity's checked state. Setters record the new value, set a dirty bit
 * and request a rebind; executeBindings reads and clears the bits under a lock and updates the
 * views only for the parts that changed. Clicks go through a PositionClickListener that calls
 * onPositionClick, which reads the current listener and entity at click time.
 */
package com.lc.heartlian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.heartlian.R;
import com.lc.heartlian.a_base.adapter.ViewItemBinder;
import com.lc.heartlian.a_entity.EcgZsEntity;

public class ItemEcgZs2BindingImpl extends ItemEcgZs2Binding implements com.lc.heartlian.generated.callback.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no includes and no id-bearing views; its
        // single slot holds the root TextView.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView titleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemEcgZs2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEcgZs2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root itself, so the row's only view is the TextView that makes up the
        // whole layout.
        this.titleText = (android.widget.TextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lc.heartlian.generated.callback.PositionClickListener(this, 1);
        // Sets the full-rebind flag so that the first pass also attaches the click listener.
        invalidateAll();
    }

    /**
     * The sourceId is not checked, since the row has a single clickable view.
     */
    @Override
    public final void onPositionClick(int sourceId, View view) {
        ViewItemBinder itemListener = this.itemListener;
        EcgZsEntity entity = this.entity;
        // A null listener drops the click; a null entity is still passed on, so bindView must
        // accept it.
        if (itemListener != null) {
            itemListener.bindView(view, entity);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 4 is flag 2, full rebind, which matches both the 0x6 and the 0x4 tests
                // in executeBindings.
                mDirtyFlags = 4;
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
        // Ids 1 and 2 route to the two setters; any other id leaves variableSet false, so the
        // caller can tell the value was not applied.
        if (1 == variableId) {
            setItemListener((com.lc.heartlian.a_base.adapter.ViewItemBinder) variable);
        }
        else if (2 == variableId) {
            setEntity((com.lc.heartlian.a_entity.EcgZsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@Nullable com.lc.heartlian.a_base.adapter.ViewItemBinder ItemListener) {
        this.itemListener = ItemListener;
        synchronized(this) {
            // Flag 0 on its own matches neither the 0x6 nor the 0x4 test, so changing the listener
            // redraws nothing; onPositionClick reads the field when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks are notified with id 1, the same id that setVariable routes to
        // this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.lc.heartlian.a_entity.EcgZsEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // Flag 1 makes the next pass re-read the title and the checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock and the rest of the method works from
        // the copy, so a setter called during the pass leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        com.lc.heartlian.a_entity.EcgZsEntity entity = this.entity;
        android.graphics.drawable.Drawable titleBackground = null;
        int titleTextColor = 0;
        boolean entityChecked = false;

        // The mask 0x6 is entity (0x2) plus full rebind (0x4). For example, after setEntity alone
        // the flags are 0x2, and 0x2 & 0x6 is non-zero, so the title, background and color are
        // recomputed; after setItemListener alone, 0x1 & 0x6 is zero and they are left as they
        // are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity the title stays null and checked stays false, so the row
                // shows no text in the unchecked style.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.checked
                    entityChecked = entity.getChecked();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(entityChecked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // checked entries get the blue background and white text
                titleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), entityChecked ? com.lc.heartlian.R.drawable.shape_blue_3687ff_r6 : com.lc.heartlian.R.drawable.shape_gray_e5_r6);
                // getColorFromResource resolves the color through titleText, the same view whose
                // context loads the drawable above.
                titleTextColor = getColorFromResource(titleText, entityChecked ? R.color.white : R.color.text_middle_common);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Text, background and color are applied in one block under the same test, so all
            // three reflect the same read of the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entityTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, titleBackground);
            this.titleText.setTextColor(titleTextColor);
        }
        // The listener object never changes, so it is attached only on a full rebind (0x4), not on
        // every entity update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): entity
        flag 2 (0x4L): full rebind
        flag 3 (0x8L), flag 5 (0x20L): entity not checked
        flag 4 (0x10L), flag 6 (0x40L): entity checked
    */
}
