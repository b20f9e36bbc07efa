/*
 * Binds layout activity_map_home_layout, whose root is the only referenced view. inflate builds
 * the tree and bind wraps its root.
 */
package com.chideeulog.amphi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.chideeulog.amphi.R;

/** View binding of layout activity_map_home_layout. */
public final class ActivityMapHomeLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;


  private ActivityMapHomeLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned view is always the layout root,
    // while the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_map_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapHomeLayoutBinding bind(@NonNull View rootView) {
    // No child lookups happen here. The cast throws if the root is not a FrameLayout.
    return new ActivityMapHomeLayoutBinding((FrameLayout) rootView);
  }
}
