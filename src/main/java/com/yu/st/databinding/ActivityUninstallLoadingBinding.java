/*
 * Inflates the uninstall loading layout and holds its FrameLayout root and the app-icon ImageView
 * that the loading page fills.
 */
package com.yu.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yu.st.R;

public final class ActivityUninstallLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAppIconUninstall;

  private ActivityUninstallLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAppIconUninstall) {
    this.rootView = rootView;
    this.ivAppIconUninstall = ivAppIconUninstall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUninstallLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes apply only once setContentView
    // attaches it.
    View root = inflater.inflate(R.layout.activity_uninstall_loading, null, false);
    // The icon is found under the new root and cast to ImageView. Both views go through the
    // constructor so each final field is set once.
    return new ActivityUninstallLoadingBinding((FrameLayout) root,
        (ImageView) root.findViewById(R.id.iv_app_icon_uninstall));
  }
}
