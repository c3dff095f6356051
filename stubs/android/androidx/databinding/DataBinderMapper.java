/*
 * Stand-in for the data binding runtime's DataBinderMapper: the app's generated mapper from a
 * layout id to its binding class extends it.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
