package com.bribevan.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.bribevan.dialer.R;

/**
 * Abstract binding for R.layout.about_fragment. It has no variables; the mail link is its only view
 * with an ID.
 */
public abstract class AboutFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView webMail;

    protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView webMail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webMail = webMail;
    }

    @NonNull
    public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AboutFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
    }
}
