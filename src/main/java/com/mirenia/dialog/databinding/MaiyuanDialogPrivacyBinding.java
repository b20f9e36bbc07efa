/*
 * Gives typed access to the top image, scroll area and three text views of the
 * maiyuan_dialog_privacy layout. Both inflate overloads create the tree and send its root to bind.
 * bind looks up five children by id, starting with iv_top, and passes them to the constructor. The
 * first child not found stops the lookups and leads to a NullPointerException naming its id.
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

public final class MaiyuanDialogPrivacyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ScrollView scrollContent;
    @NonNull
    public final ImageView topImage;

    /**
     * Arguments follow bind's lookup order, with topImage first, and all are expected to be
     * non-null.
     */
    public MaiyuanDialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topImage,
            @NonNull ScrollView scrollContent, @NonNull TextView cancelText, @NonNull TextView confirmText,
            @NonNull TextView contentText) {
        this.rootView = rootView;
        this.topImage = topImage;
        this.scrollContent = scrollContent;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaiyuanDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater ignores the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaiyuanDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout root itself for bind. Attaching is done
        // by addView, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.maiyuan_dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaiyuanDialogPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before every lookup, breaking out leaves it equal to the first id not
        // found. If iv_top and sv_content exist but tv_cancel does not, the message names
        // tv_cancel.
        missingId: {
            id = R.id.iv_top;
            ImageView topImage = rootView.findViewById(id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.sv_content;
            ScrollView scrollContent = rootView.findViewById(id);
            if (scrollContent == null) {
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

            // The root must be a ConstraintLayout for this cast to succeed, or a
            // ClassCastException is thrown.
            return new MaiyuanDialogPrivacyBinding((ConstraintLayout) rootView, topImage, scrollContent, cancelText,
                    confirmText, contentText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
