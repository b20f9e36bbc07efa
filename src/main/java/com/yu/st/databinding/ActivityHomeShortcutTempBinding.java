/*
 * Binds the shortcut page's layout, whose root must be a FrameLayout, and exposes that root for
 * setContentView.
 */
package com.yu.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yu.st.R;

public final class ActivityHomeShortcutTempBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private ActivityHomeShortcutTempBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeShortcutTempBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes wait until the view is attached. A root of any
    // other type makes the cast throw.
    View root = inflater.inflate(R.layout.activity_home_shortcut_temp, null, false);
    return new ActivityHomeShortcutTempBinding((FrameLayout) root);
  }
}
