/*
 * Wraps the inflated layout_no_permission view, whose root is a LinearLayout, in a binding object.
 * Both inflate overloads inflate the layout and hand the root to bind, which casts it and stores
 * it as the binding's root.
 */
package com.chideeulog.amphi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.chideeulog.amphi.R;

/** View binding of layout layout_no_permission. */
public final class LayoutNoPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;


  private LayoutNoPermissionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still applies the parent's layout
    // params, and returns the inflated root rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoPermissionBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a LinearLayout.
    return new LayoutNoPermissionBinding((LinearLayout) rootView);
  }
}
