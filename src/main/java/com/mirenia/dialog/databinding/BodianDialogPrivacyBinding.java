/*
 * Binds the bodian_dialog_privacy layout to typed references: a ConstraintLayout root, an icon
 * ImageView, and cancel, confirm, content and title TextViews. Both inflate overloads create the
 * view tree and pass it to bind. bind finds each child once and gives them to the constructor, so
 * the public final fields never change after construction.
 */
package com.mirenia.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirenia.dialog.R;

public final class BodianDialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public BodianDialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.iconImage = iconImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodianDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodianDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent provide layout parameters without attaching; the manual
    // addView below then attaches, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bodian_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodianDialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order starting with iv_icon; the first missing view breaks out with
    // id left at that view's ID. For example, a layout lacking tv_content stops there with id
    // equal to R.id.tv_content, and tv_title is never checked.
    missingId: {
      id = R.id.iv_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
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

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new BodianDialogPrivacyBinding((ConstraintLayout) rootView, iconImage, cancelText,
          confirmText, contentText, titleText);
    }
    // Resolves the ID into its resource name so the exception message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
