package com.bribevan.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bribevan.dialer.R;
import com.bribevan.dialer.presentation.vm.DevelopSettingsViewModel;

/**
 * Abstract binding for develop_settings_fragment: the two server addresses, the main-server switch
 * and the save and reset buttons, bound to the view model in mVm.
 */
public abstract class DevelopSettingsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Switch isMainIp;
    @NonNull
    public final TextInputEditText mainIp;
    @NonNull
    public final TextInputEditText reserveIp;
    @NonNull
    public final MaterialButton resetButton;
    @NonNull
    public final MaterialButton saveButton;
    @Bindable
    protected DevelopSettingsViewModel mVm;

    protected DevelopSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Switch isMainIp, TextInputEditText mainIp, TextInputEditText reserveIp,
            MaterialButton resetButton, MaterialButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isMainIp = isMainIp;
        this.mainIp = mainIp;
        this.reserveIp = reserveIp;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
    }

    public abstract void setVm(@Nullable DevelopSettingsViewModel vm);

    @Nullable
    public DevelopSettingsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DevelopSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DevelopSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DevelopSettingsFragmentBinding>inflateInternal(inflater, R.layout.develop_settings_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DevelopSettingsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DevelopSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DevelopSettingsFragmentBinding)bind(component, view, R.layout.develop_settings_fragment);
    }
}
