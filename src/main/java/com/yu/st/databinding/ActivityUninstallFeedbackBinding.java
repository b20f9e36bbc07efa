/*
 * Inflates the uninstall feedback layout and looks up each control once by id. The activity then
 * reads the reason list, the other-reason text, the buttons and the mask straight from fields.
 */
package com.yu.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yu.st.R;

public final class ActivityUninstallFeedbackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final TextView tvOtherReason;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Buttons and the mask are typed as plain View, so only View calls such as click listeners and
   * visibility work on them without a cast.
   */
  @NonNull
  public final View btnSubmit;
  @NonNull
  public final View ivBack;
  @NonNull
  public final View ivClose;
  @NonNull
  public final View btnOpenLauncher;
  @NonNull
  public final View btnUninstall;
  @NonNull
  public final View maskView;

  // Ids missing from the com.yu.st id table come from the app-wide R.
  private ActivityUninstallFeedbackBinding(@NonNull FrameLayout rootView) {
    // Each lookup searches the freshly inflated root, so an id has to exist in this layout for its
    // field to hold a view.
    this.rootView = rootView;
    this.tvOtherReason = rootView.findViewById(unnamed.R.id.tv_other_reason);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.btnSubmit = rootView.findViewById(unnamed.R.id.btn_submit);
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.ivClose = rootView.findViewById(R.id.iv_close);
    this.btnOpenLauncher = rootView.findViewById(unnamed.R.id.btn_open_launcher);
    this.btnUninstall = rootView.findViewById(unnamed.R.id.btn_uninstall);
    this.maskView = rootView.findViewById(unnamed.R.id.mask_view);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUninstallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_uninstall_feedback, null, false);
    return new ActivityUninstallFeedbackBinding((FrameLayout) root);
  }
}
