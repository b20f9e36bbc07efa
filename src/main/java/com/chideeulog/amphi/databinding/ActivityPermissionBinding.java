/*
 * Keeps typed references to the activity_permission root and two of its children, found once by id
 * in bind so callers avoid repeated lookups.
 */
package com.chideeulog.amphi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.chideeulog.amphi.R;

/** View binding of layout activity_permission. */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the child view with id root_layout, which is distinct from rootView, the layout's own
   * root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final LinearLayout tipLayout;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView, ConstraintLayout rootLayout, LinearLayout tipLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView, so callers that attach
   * must give a parent.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The arguments follow the constructor's order. The root cast throws unless the layout root is
    // a ConstraintLayout.
    return new ActivityPermissionBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.root_layout), rootView.findViewById(R.id.tip_layout));
  }
}
