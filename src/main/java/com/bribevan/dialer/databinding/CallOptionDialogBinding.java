package com.bribevan.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribevan.dialer.R;

/**
 * View binding for call_option_dialog: the RadioGroup root and its three call-type buttons.
 */
public final class CallOptionDialogBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup callTypes;

  @NonNull
  public final RadioButton defaultCallType;

  @NonNull
  public final RadioButton notSelectedCallType;

  @NonNull
  public final RadioButton secureCallType;

  private CallOptionDialogBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup callTypes,
      @NonNull RadioButton defaultCallType, @NonNull RadioButton notSelectedCallType,
      @NonNull RadioButton secureCallType) {
    this.rootView = rootView;
    this.callTypes = callTypes;
    this.defaultCallType = defaultCallType;
    this.notSelectedCallType = notSelectedCallType;
    this.secureCallType = secureCallType;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static CallOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallOptionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RadioGroup callTypes = (RadioGroup) rootView;

      id = R.id.default_call_type;
      RadioButton defaultCallType = rootView.findViewById(id);
      if (defaultCallType == null) {
        break missingId;
      }

      id = R.id.not_selected_call_type;
      RadioButton notSelectedCallType = rootView.findViewById(id);
      if (notSelectedCallType == null) {
        break missingId;
      }

      id = R.id.secure_call_type;
      RadioButton secureCallType = rootView.findViewById(id);
      if (secureCallType == null) {
        break missingId;
      }

      return new CallOptionDialogBinding((RadioGroup) rootView, callTypes, defaultCallType,
          notSelectedCallType, secureCallType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
