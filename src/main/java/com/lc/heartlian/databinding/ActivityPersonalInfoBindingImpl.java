/*
 * Concrete binding for the personal info screen. The constructor maps the inflated tree into 23
 * slots, hands each slot by position to the parent's fields, adopts the title bar as a contained
 * binding and schedules a first pass. No variables or expressions are bound here, so each pass
 * only clears the dirty flags and executes the title bar binding. Invalidation, the
 * pending-bindings check and the lifecycle owner are forwarded to the title bar as well.
 */
package com.lc.heartlian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CircleImageView;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 23 slots: slot 0 is the root, slot 1 is the included title_layout, and slots 2
        // to 22 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {1}, new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids don't match field names. For example, person_avatar_img at slot 3 becomes
        // avatarImage and tv_nickname at slot 7 becomes nicknameEdit, so match a field to its view
        // by slot number.
        sViewsWithIds.put(R.id.personal_rl_iv, 2);
        sViewsWithIds.put(R.id.person_avatar_img, 3);
        sViewsWithIds.put(R.id.tv_vip_label, 4);
        sViewsWithIds.put(R.id.tv_vip, 5);
        sViewsWithIds.put(R.id.tv_nickname_label, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.tv_vip_code_label, 8);
        sViewsWithIds.put(R.id.tv_vip_code, 9);
        sViewsWithIds.put(R.id.tv_realname_label, 10);
        sViewsWithIds.put(R.id.tv_realname, 11);
        sViewsWithIds.put(R.id.tv_sex_label, 12);
        sViewsWithIds.put(R.id.tv_sex, 13);
        sViewsWithIds.put(R.id.tv_birth_label, 14);
        sViewsWithIds.put(R.id.tv_birth, 15);
        sViewsWithIds.put(R.id.tv_contact_name_label, 16);
        sViewsWithIds.put(R.id.tv_contact_name, 17);
        sViewsWithIds.put(R.id.tv_contact_phone_label, 18);
        sViewsWithIds.put(R.id.tv_contact_phone, 19);
        sViewsWithIds.put(R.id.tv_contact_relation_label, 20);
        sViewsWithIds.put(R.id.tv_contact_relation, 21);
        sViewsWithIds.put(R.id.tv_submit, 22);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the second
        // argument, avatarImage, is slot 3, while the third, personalInfoLayout, is slot 2
        // (personal_rl_iv).
        super(bindingComponent, root, 1
            , (TitleLayoutBinding) bindings[1]
            , (CircleImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (EditText) bindings[17]
            , (TextView) bindings[16]
            , (EditText) bindings[19]
            , (TextView) bindings[18]
            , (EditText) bindings[21]
            , (TextView) bindings[20]
            , (EditText) bindings[7]
            , (TextView) bindings[6]
            , (EditText) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        // Attaches the title bar binding as a contained child; onFieldChange treats local field 0
        // as that binding.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the catch-all bit instead of OR-ing it in, then invalidates the title bar
            // too, so both redo a full pass.
            dirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleLayoutBinding TitleLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1, which keeps any catch-all bit already set; returning true
                    // reports that a rebind is needed.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are dropped unread because no view in this layout has a bound expression.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
