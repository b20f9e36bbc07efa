/*
 * Binds the duocai_dialog_privacy layout to typed references: a ConstraintLayout root, a
 * background ImageView, a ScrollView, and cancel, confirm and content TextViews. Both inflate
 * overloads build the tree and pass it to bind. bind resolves each child once and hands them to
 * the constructor, so the public final fields stay fixed.
 */
package com.mirenia.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirenia.dialog.R;

public final class DuocaiDialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.iv_bg_top; this is the only one of these layouts with no title view.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ScrollView contentScroll;

  public DuocaiDialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ScrollView contentScroll,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.contentScroll = contentScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuocaiDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuocaiDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false takes layout parameters from the parent without
    // attaching; the addView below attaches instead, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.duocai_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuocaiDialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // iv_bg_top is checked first, then the scroll view and the text views, and the first null
    // lookup breaks out with id holding its ID. For example, if only tv_confirm is missing, the
    // first three lookups succeed and id ends at R.id.tv_confirm.
    missingId: {
      id = R.id.iv_bg_top;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new DuocaiDialogPrivacyBinding((ConstraintLayout) rootView, backgroundImage,
          contentScroll, cancelText, confirmText, contentText);
    }
    // Converts the ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
