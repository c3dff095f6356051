package com.bribevan.dialer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.bribevan.dialer.R;
import com.bribevan.dialer.presentation.vm.LicenseViewModel;

public class MainFragmentBindingImpl extends MainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an ID but no binding expression, each mapped to its slot in
        // the five-entry bindings array. The root and the phone button are found by their binding
        // tags and take slots 0 and 1. The slots here must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_list, 2);
        sViewsWithIds.put(R.id.description_text_view, 3);
        sViewsWithIds.put(R.id.web_mail, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is watched, so onFieldChange has no
        // work to do.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (TextView) bindings[1]
            , (ListView) bindings[2]
            , (MaterialTextView) bindings[4]
            );
        // Clears the tag that was used to locate this view while mapping bindings.
        this.phoneButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means "rebind everything". Plain assignment also replaces the
                // all-ones starting value of mDirtyFlags before any pass runs.
                mDirtyFlags = 0x2L;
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
        // 2 is the variable ID for vm. Any other ID is rejected by returning false.
        if (2 == variableId) {
            setVm((LicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LicenseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 marks vm as changed. notifyPropertyChanged(2) then tells observers of the
            // bindable vm property.
            mDirtyFlags |= 0x1L;
        }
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
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOpenDialerListener = null;
        com.bribevan.dialer.presentation.vm.LicenseViewModel vm = mVm;

        // Mask 0x3 covers both the vm flag and the full-invalidation flag. A null vm leaves the
        // listener null, which removes the phone button's click handler.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.openDialerListener
                    vmOpenDialerListener = vm.getOpenDialerListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.phoneButton.setOnClickListener(vmOpenDialerListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
