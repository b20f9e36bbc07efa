/*
 * Holds typed references to the activity_permission2 views. inflate builds the view tree, bind
 * looks up each child by id once, and callers then use the fields instead of findViewById.
 */
package com.belrevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.belrevan.base.R;

/** View binding of layout activity_permission2. */
public final class ActivityPermission2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewBackground;
  @NonNull
  public final LinearLayout layoutContent;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTips;

  private ActivityPermission2Binding(@NonNull ConstraintLayout rootView, View viewBackground, LinearLayout layoutContent, TextView tvTitle, TextView tvTips) {
    this.rootView = rootView;
    this.viewBackground = viewBackground;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermission2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermission2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than the parent, and the
    // root still takes its layout params from the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_permission2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermission2Binding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, and each id must exist in the layout. The fields are
    // declared non-null, but a missing id yields null.
    return new ActivityPermission2Binding((ConstraintLayout) rootView, rootView.findViewById(R.id.view_background), rootView.findViewById(R.id.layout_content), rootView.findViewById(R.id.tv_title), rootView.findViewById(R.id.tv_tips));
  }
}
