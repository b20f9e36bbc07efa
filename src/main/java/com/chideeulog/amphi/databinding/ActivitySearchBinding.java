/*
 * Gives typed access to the activity_search layout: an input field, clear, back and search
 * controls, an empty-state view and a result list. Each is looked up once by id when bind runs.
 */
package com.chideeulog.amphi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.chideeulog.amphi.R;

/** View binding of layout activity_search. */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;
  /**
   * These fields are declared as plain View. Callers can attach click listeners to them but must
   * cast before using any subtype API.
   */
  @NonNull
  public final View btnClear;
  @NonNull
  public final View layoutEmpty;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final View btnBack;
  @NonNull
  public final View btnSearch;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, EditText etSearch, View btnClear, View layoutEmpty, RecyclerView recyclerView, View btnBack, View btnSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.btnClear = btnClear;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns the layout root itself. The parent, when given,
   * only supplies layout params until addView attaches the root.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The order of lookups must match the constructor's parameters. Several are plain View, so a
    // swapped pair would compile and bind the wrong view.
    return new ActivitySearchBinding((LinearLayout) rootView, rootView.findViewById(R.id.et_search), rootView.findViewById(R.id.btn_clear), rootView.findViewById(R.id.layout_empty), rootView.findViewById(R.id.recycler_view), rootView.findViewById(R.id.btn_back), rootView.findViewById(R.id.btn_search));
  }
}
