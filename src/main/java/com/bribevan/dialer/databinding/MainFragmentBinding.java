package com.bribevan.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.bribevan.dialer.R;
import com.bribevan.dialer.presentation.vm.LicenseViewModel;

/**
 * Abstract binding for R.layout.main_fragment. The public fields are the layout's views that have
 * IDs. The view model is kept in mVm and is written only through the subclass's setVm.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView descriptionTextView;
    @NonNull
    public final TextView phoneButton;
    @NonNull
    public final ListView settingsList;
    @NonNull
    public final MaterialTextView webMail;
    @Bindable
    protected LicenseViewModel mVm;

    protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView descriptionTextView, TextView phoneButton, ListView settingsList,
            MaterialTextView webMail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.phoneButton = phoneButton;
        this.settingsList = settingsList;
        this.webMail = webMail;
    }

    /**
     * The subclass stores the model and schedules a rebind. Passing null clears the phone button's
     * click listener on the next binding pass.
     */
    public abstract void setVm(@Nullable LicenseViewModel vm);

    @Nullable
    public LicenseViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads use the default binding component; the deprecated ones let
        // the caller pass a component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
    }

    @NonNull
    public static MainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that is already inflated. It must come from main_fragment, because
        // that layout ID is passed along with the view.
        return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
    }
}
