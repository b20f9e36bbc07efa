/*
 * Binds the chuangfei_dialog_privacy layout to typed references: a FrameLayout root, a ScrollView,
 * and cancel, confirm, content and title TextViews. Both inflate overloads inflate the tree and
 * pass it to bind. bind resolves every child once and passes them to the constructor, so the
 * public final fields stay fixed.
 */
package com.mirenia.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirenia.dialog.R;

public final class ChuangfeiDialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView titleText;

  public ChuangfeiDialogPrivacyBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView contentScroll, @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.contentScroll = contentScroll;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChuangfeiDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChuangfeiDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout parameters; the addView
    // below attaches instead and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chuangfei_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChuangfeiDialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before checking for null, so a break leaves id at the first missing
    // view. For example, if sv_content is absent, the block exits immediately with id equal to
    // R.id.sv_content.
    missingId: {
      id = R.id.sv_content;
      ScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ChuangfeiDialogPrivacyBinding((FrameLayout) rootView, contentScroll, cancelText,
          confirmText, contentText, titleText);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
