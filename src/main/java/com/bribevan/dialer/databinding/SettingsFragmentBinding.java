package com.bribevan.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bribevan.dialer.R;
import com.bribevan.dialer.presentation.vm.SettingsViewModel;

/**
 * Abstract binding for settings_fragment. It exposes the views that have IDs, while the other
 * bound views stay private to the subclass.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Spinner cryptSpinner;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextInputEditText simCardNumber;
    @NonNull
    public final TextInputEditText visibleNumber;
    @NonNull
    public final Spinner voiceSpinner;
    @Bindable
    protected SettingsViewModel mVm;

    protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Spinner cryptSpinner, MaterialButton saveButton, TextInputEditText simCardNumber,
            TextInputEditText visibleNumber, Spinner voiceSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cryptSpinner = cryptSpinner;
        this.saveButton = saveButton;
        this.simCardNumber = simCardNumber;
        this.visibleNumber = visibleNumber;
        this.voiceSpinner = voiceSpinner;
    }

    /**
     * Setting a model rereads every LiveData property and moves observation onto the new model's
     * LiveData. The one-time spinner setup is not repeated.
     */
    public abstract void setVm(@Nullable SettingsViewModel vm);

    @Nullable
    public SettingsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads use the default binding component; the deprecated ones let
        // the caller pass a component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
    }

    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must have been inflated from settings_fragment.
        return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
    }
}
