package com.bribevan.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bribevan.dialer.R;

/**
 * View binding for make_call_fragment. It has no variables and no rebinding, only typed references
 * to the root LinearLayout and the two buttons.
 */
public final class MakeCallFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton defaultCall;

  @NonNull
  public final MaterialButton secureCall;

  private MakeCallFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton defaultCall, @NonNull MaterialButton secureCall) {
    this.rootView = rootView;
    this.defaultCall = defaultCall;
    this.secureCall = secureCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the view
    // itself when attachToParent is true.
    View root = inflater.inflate(R.layout.make_call_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeCallFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching. On a miss, the break leaves id naming the absent
    // view, and the exception message carries that view's resource name.
    missingId: {
      id = R.id.default_call;
      MaterialButton defaultCall = rootView.findViewById(id);
      if (defaultCall == null) {
        break missingId;
      }

      id = R.id.secure_call;
      MaterialButton secureCall = rootView.findViewById(id);
      if (secureCall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MakeCallFragmentBinding((LinearLayout) rootView, defaultCall, secureCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
