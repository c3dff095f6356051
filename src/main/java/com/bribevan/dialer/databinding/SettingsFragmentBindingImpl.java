package com.bribevan.dialer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.dialer.R;
import com.bribevan.dialer.presentation.vm.SettingsViewModel;

/**
 * Implements the listener interface so the save button's click comes back through
 * _internalCallbackOnClick with source ID 1.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding implements com.bribevan.dialer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID map is needed because every bound view carries a binding tag, so all nine slots
        // are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final Spinner phoneNumberSpinner;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout phoneNumberLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView developTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener saveCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener simCardNumberAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way binding: each text edit is copied into vm.simCardNumber. The copy is silently
        // skipped when vm or its LiveData is null, so edits made before setVm are not stored in
        // the model.
        @Override
        public void onChange() {
            // Inverse of vm.simCardNumber.getValue()
            //         is vm.simCardNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(simCardNumber);
            // vm.simCardNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSimCardNumber = null;
            // vm.simCardNumber != null
            boolean vmSimCardNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bribevan.dialer.presentation.vm.SettingsViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSimCardNumber = vm.getSimCardNumber();

                vmSimCardNumberJavaLangObjectNull = (vmSimCardNumber) != (null);
                if (vmSimCardNumberJavaLangObjectNull) {




                    vmSimCardNumber.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener visibleNumberAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way copy for vm.visiblePhoneNumber, with the same silent skip when vm or the
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.visiblePhoneNumber.getValue()
            //         is vm.visiblePhoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(visibleNumber);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bribevan.dialer.presentation.vm.SettingsViewModel vm = mVm;
            // vm.visiblePhoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmVisiblePhoneNumber = null;
            // vm.visiblePhoneNumber != null
            boolean vmVisiblePhoneNumberJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVisiblePhoneNumber = vm.getVisiblePhoneNumber();

                vmVisiblePhoneNumberJavaLangObjectNull = (vmVisiblePhoneNumber) != (null);
                if (vmVisiblePhoneNumberJavaLangObjectNull) {




                    vmVisiblePhoneNumber.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 scroll view, 1 sim card number, 2 phone number spinner, 3 phone number
        // layout, 4 visible number, 5 voice spinner, 6 develop text, 7 crypt spinner, 8 save
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per watched LiveData. IDs 0 to 4 match the onFieldChange cases
        // and the dirty flags 0x1 through 0x10.
        super(bindingComponent, root, 5
            , (Spinner) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (Spinner) bindings[5]
            );
        this.cryptSpinner.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.phoneNumberSpinner = (Spinner) bindings[2];
        this.phoneNumberSpinner.setTag(null);
        this.phoneNumberLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.phoneNumberLayout.setTag(null);
        this.developTextView = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.developTextView.setTag(null);
        this.saveButton.setTag(null);
        this.simCardNumber.setTag(null);
        this.visibleNumber.setTag(null);
        this.voiceSpinner.setTag(null);
        setRootTag(root);
        // listeners
        saveCallback = new com.bribevan.dialer.generated.callback.OnClickListener(this, 1);
        // saveCallback (source ID 1) is created before invalidateAll, so the first pass can attach
        // it to the save button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) forces a full pass. It is the only flag that runs spinner setup,
                // text watcher installation and save-button wiring. Plain assignment also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x40L;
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
        // 2 is the variable ID for vm. Any other ID returns false.
        if (2 == variableId) {
            setVm((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 5 marks vm as changed. Every mask except the setup block includes 0x20, so all
            // properties and listeners are refreshed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. fieldId 0 means the
        // LiveData value changed: the matching dirty bit is set and true requests a rebind. Any
        // other combination is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSimCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVoiceNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmVisiblePhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPhoneNumberPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmCryptNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSimCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmSimCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1, which reruns only the voice spinner selection.
     */
    private boolean onChangeVmVoiceNumber(androidx.lifecycle.LiveData<java.lang.Integer> VmVoiceNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisiblePhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmVisiblePhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumberPosition(androidx.lifecycle.LiveData<java.lang.Integer> VmPhoneNumberPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCryptNumber(androidx.lifecycle.LiveData<java.lang.Integer> VmCryptNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives mid-pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribevan.dialer.presentation.vm.SettingsViewModel vm = mVm;
        java.lang.String vmSimCardNumberGetValue = null;
        android.widget.AdapterView.OnItemSelectedListener vmCryptItemSelected = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmVoiceNumber = null;
        int vmVoiceNumberSafeUnboxVmVoiceNumberGetValue = 0;
        java.lang.Integer vmVoiceNumberGetValue = null;
        int phoneNumberPositionVmInt2VISIBLEVmPhoneNumberPositionInt2GONE = 0;
        java.lang.String vmVisiblePhoneNumberGetValue = null;
        boolean vmPhoneNumberPositionInt2 = false;
        int vmCryptNumberSafeUnboxVmCryptNumberGetValue = 0;
        android.widget.AdapterView.OnItemSelectedListener vmVoiceItemSelected = null;
        android.view.View.OnLongClickListener vmOnDevelopLongClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSimCardNumber = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCryptNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVisiblePhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmPhoneNumberPosition = null;
        java.lang.Integer vmCryptNumberGetValue = null;
        java.lang.Integer vmPhoneNumberPositionGetValue = null;
        android.widget.AdapterView.OnItemSelectedListener vmPhoneNumberItemSelected = null;
        int vmPhoneNumberPositionSafeUnboxVmPhoneNumberPositionGetValue = 0;

        // 0x7f covers all seven flags. Each inner mask is one LiveData flag plus vm (0x20) and
        // full (0x40); for example, 0x61 = 0x40 | 0x20 | 0x1 for the sim card number.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.simCardNumber
                        vmSimCardNumber = vm.getSimCardNumber();
                    }
                    // Runs even when the LiveData is null, so switching to a null vm replaces the
                    // observer on the old LiveData in slot 0.
                    updateLiveDataRegistration(0, vmSimCardNumber);


                    if (vmSimCardNumber != null) {
                        // read vm.simCardNumber.getValue()
                        vmSimCardNumberGetValue = vmSimCardNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.voiceNumber
                        vmVoiceNumber = vm.getVoiceNumber();
                    }
                    updateLiveDataRegistration(1, vmVoiceNumber);


                    // A null LiveData or null value leaves vmVoiceNumberGetValue null, and
                    // safeUnbox turns that into 0, so the voice spinner selects position 0.
                    if (vmVoiceNumber != null) {
                        // read vm.voiceNumber.getValue()
                        vmVoiceNumberGetValue = vmVoiceNumber.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.voiceNumber.getValue())
                    vmVoiceNumberSafeUnboxVmVoiceNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmVoiceNumberGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.visiblePhoneNumber
                        vmVisiblePhoneNumber = vm.getVisiblePhoneNumber();
                    }
                    updateLiveDataRegistration(2, vmVisiblePhoneNumber);


                    if (vmVisiblePhoneNumber != null) {
                        // read vm.visiblePhoneNumber.getValue()
                        vmVisiblePhoneNumberGetValue = vmVisiblePhoneNumber.getValue();
                    }
            }
            // Listeners depend only on vm itself, so they refresh only when vm is set or on a full
            // pass.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vm != null) {
                        // read vm.cryptItemSelected
                        vmCryptItemSelected = vm.getCryptItemSelected();
                        // read vm.onDevelopLongClick
                        vmOnDevelopLongClick = vm.getOnDevelopLongClick();
                        // read vm.voiceItemSelected
                        vmVoiceItemSelected = vm.getVoiceItemSelected();
                        // read vm.phoneNumberItemSelected
                        vmPhoneNumberItemSelected = vm.getPhoneNumberItemSelected();
                    }
            }
            // phoneNumberPosition drives both the spinner selection and phoneNumberLayout's
            // visibility. Only position 2 shows the layout: 2 gives VISIBLE, while 0, 1 or null
            // give GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumberPosition
                        vmPhoneNumberPosition = vm.getPhoneNumberPosition();
                    }
                    updateLiveDataRegistration(3, vmPhoneNumberPosition);


                    if (vmPhoneNumberPosition != null) {
                        // read vm.phoneNumberPosition.getValue()
                        vmPhoneNumberPositionGetValue = vmPhoneNumberPosition.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.phoneNumberPosition.getValue())
                    vmPhoneNumberPositionSafeUnboxVmPhoneNumberPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPhoneNumberPositionGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.phoneNumberPosition.getValue()) == 2
                    vmPhoneNumberPositionInt2 = (vmPhoneNumberPositionSafeUnboxVmPhoneNumberPositionGetValue) == (2);
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmPhoneNumberPositionInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.phoneNumberPosition.getValue()) == 2 ? View.VISIBLE : View.GONE
                    phoneNumberPositionVmInt2VISIBLEVmPhoneNumberPositionInt2GONE = ((vmPhoneNumberPositionInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.cryptNumber
                        vmCryptNumber = vm.getCryptNumber();
                    }
                    updateLiveDataRegistration(4, vmCryptNumber);


                    if (vmCryptNumber != null) {
                        // read vm.cryptNumber.getValue()
                        vmCryptNumberGetValue = vmCryptNumber.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.cryptNumber.getValue())
                    vmCryptNumberSafeUnboxVmCryptNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCryptNumberGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null vm, these calls receive null listeners.
            com.bribevan.dialer.presentation.binding.SpinnerBindingKt.addListener(this.cryptSpinner, vmCryptItemSelected);
            com.bribevan.dialer.presentation.binding.SpinnerBindingKt.addListener(this.phoneNumberSpinner, vmPhoneNumberItemSelected);
            com.bribevan.dialer.presentation.binding.TextViewBindingKt.setLongClickListener(this.developTextView, vmOnDevelopLongClick);
            com.bribevan.dialer.presentation.binding.SpinnerBindingKt.addListener(this.voiceSpinner, vmVoiceItemSelected);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null cryptNumber unboxes to 0, so the crypt spinner then selects position 0.
            com.bribevan.dialer.presentation.binding.SpinnerBindingKt.setSelectedItemPosition(this.cryptSpinner, vmCryptNumberSafeUnboxVmCryptNumberGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full pass; setVm alone does not repeat spinner setup or reinstall the
            // watchers.
            com.bribevan.dialer.presentation.binding.SpinnerBindingKt.setupSpinner(this.cryptSpinner, R.array.crypt_array);
            com.bribevan.dialer.presentation.binding.SpinnerBindingKt.setupSpinner(this.phoneNumberSpinner, R.array.phone_number_variants);
            this.saveButton.setOnClickListener(saveCallback);
            // The watcher calls simCardNumberAttrChanged after each edit, pushing the text back
            // into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.simCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, simCardNumberAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.visibleNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, visibleNumberAttrChanged);
            com.bribevan.dialer.presentation.binding.SpinnerBindingKt.setupSpinner(this.voiceSpinner, R.array.voice_array);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.phoneNumberLayout.setVisibility(phoneNumberPositionVmInt2VISIBLEVmPhoneNumberPositionInt2GONE);
            com.bribevan.dialer.presentation.binding.SpinnerBindingKt.setSelectedItemPosition(this.phoneNumberSpinner, vmPhoneNumberPositionSafeUnboxVmPhoneNumberPositionGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setText skips the update when the text already matches, so a value echoed back from
            // the watcher does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.simCardNumber, vmSimCardNumberGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visibleNumber, vmVisiblePhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.bribevan.dialer.presentation.binding.SpinnerBindingKt.setSelectedItemPosition(this.voiceSpinner, vmVoiceNumberSafeUnboxVmVoiceNumberGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.bribevan.dialer.presentation.vm.SettingsViewModel vm = mVm;



        // Save is ignored when no vm is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.saveSettings();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.simCardNumber
        flag 1 (0x2L): vm.voiceNumber
        flag 2 (0x4L): vm.visiblePhoneNumber
        flag 3 (0x8L): vm.phoneNumberPosition
        flag 4 (0x10L): vm.cryptNumber
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
