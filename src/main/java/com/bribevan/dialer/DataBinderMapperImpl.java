package com.bribevan.dialer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.dialer.databinding.AboutFragmentBindingImpl;
import com.bribevan.dialer.databinding.DevelopSettingsFragmentBindingImpl;
import com.bribevan.dialer.databinding.MainFragmentBindingImpl;
import com.bribevan.dialer.databinding.SettingsFragmentBindingImpl;

/**
 * Maps each data-binding layout to its binding class, checking the root's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.main_fragment && "layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.settings_fragment && "layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.about_fragment && "layout/about_fragment_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.develop_settings_fragment && "layout/develop_settings_fragment_0".equals(tag)) {
            return new DevelopSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
}
