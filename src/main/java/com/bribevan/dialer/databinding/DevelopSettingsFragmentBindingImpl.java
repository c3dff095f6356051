package com.bribevan.dialer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.dialer.presentation.vm.DevelopSettingsViewModel;

/**
 * Save (source ID 1) and reset (source ID 2) come back through _internalCallbackOnClick.
 */
public class DevelopSettingsFragmentBindingImpl extends DevelopSettingsFragmentBinding implements com.bribevan.dialer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener saveCallback;
    @Nullable
    private final android.view.View.OnClickListener resetCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mainIpAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way binding: each edit is copied into vm.mainIp, skipped while vm or its LiveData is null.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mainIp);
            com.bribevan.dialer.presentation.vm.DevelopSettingsViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmMainIp = vm.getMainIp();
                if ((vmMainIp) != (null)) {
                    vmMainIp.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener reserveIpAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reserveIp);
            com.bribevan.dialer.presentation.vm.DevelopSettingsViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmReserveIp = vm.getReserveIp();
                if ((vmReserveIp) != (null)) {
                    vmReserveIp.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public DevelopSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 root, 1 main address, 2 reserve address, 3 main-server switch, 4 save, 5 reset.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DevelopSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 vm.mainIp, 1 vm.reserveIp, 2 vm.isMainIp.
        super(bindingComponent, root, 3
            , (Switch) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.isMainIp.setTag(null);
        this.mainIp.setTag(null);
        this.reserveIp.setTag(null);
        this.resetButton.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        saveCallback = new com.bribevan.dialer.generated.callback.OnClickListener(this, 1);
        resetCallback = new com.bribevan.dialer.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 2 is the variable ID for vm.
        if (2 == variableId) {
            setVm((DevelopSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DevelopSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A value change of LiveData slot N sets dirty flag N and asks for a rebind.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribevan.dialer.presentation.vm.DevelopSettingsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMainIp = null;
        java.lang.String vmMainIpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReserveIp = null;
        java.lang.String vmReserveIpGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsMainIp = null;
        boolean vmIsMainIpSafeUnbox = false;
        android.widget.CompoundButton.OnCheckedChangeListener vmIsMainIpListener = null;

        // Each inner mask is one LiveData flag plus vm (0x8) and full (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        vmMainIp = vm.getMainIp();
                    }
                    updateLiveDataRegistration(0, vmMainIp);
                    if (vmMainIp != null) {
                        vmMainIpGetValue = vmMainIp.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        vmReserveIp = vm.getReserveIp();
                    }
                    updateLiveDataRegistration(1, vmReserveIp);
                    if (vmReserveIp != null) {
                        vmReserveIpGetValue = vmReserveIp.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        vmIsMainIp = vm.isMainIp();
                    }
                    updateLiveDataRegistration(2, vmIsMainIp);
                    vmIsMainIpSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMainIp != null ? vmIsMainIp.getValue() : null);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (vm != null) {
                        vmIsMainIpListener = vm.isMainIpListener();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            this.isMainIp.setOnCheckedChangeListener(vmIsMainIpListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.isMainIp.setChecked(vmIsMainIpSafeUnbox);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.saveButton.setOnClickListener(saveCallback);
            this.resetButton.setOnClickListener(resetCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mainIp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mainIpAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reserveIp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reserveIpAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainIp, vmMainIpGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserveIp, vmReserveIpGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.bribevan.dialer.presentation.vm.DevelopSettingsViewModel vm = mVm;
        // Clicks are ignored when no vm is set.
        if ((vm) != (null)) {
            if (sourceId == 1) {
                vm.saveSettings();
            } else {
                vm.resetSettings();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mainIp
        flag 1 (0x2L): vm.reserveIp
        flag 2 (0x4L): vm.isMainIp
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
