/*
 * Binds the fragment_home layout: top bar, map view, map-type switch, city guide and city label,
 * locate and zoom buttons, time tip, and the customer-service, navigation and more entries. It
 * also holds an included no-permission layout and an approval-number text, all found once in bind.
 */
package com.chideeulog.amphi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.amap.api.maps.MapView;
import com.chideeulog.amphi.R;
import com.chideeulog.amphi.databinding.LayoutNoPermissionBinding;

/** View binding of layout fragment_home. */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View topBar;
  /**
   * This is only a reference. The AMap MapView still needs its host's lifecycle calls passed on to
   * it so it can draw and release the map.
   */
  @NonNull
  public final MapView mapView;
  @NonNull
  public final TextView mapTypeSwitch;
  @NonNull
  public final View cityGuide;
  @NonNull
  public final View locateButton;
  @NonNull
  public final View zoomInButton;
  @NonNull
  public final View zoomOutButton;
  @NonNull
  public final View cityLayout;
  @NonNull
  public final TextView cityText;
  @NonNull
  public final View timeTip;
  @NonNull
  public final View customerServiceButton;
  @NonNull
  public final View navEntry;
  @NonNull
  public final View moreEntry;
  /**
   * Binding of the included layout with id no_permission_layout. Its inner views are reached
   * through this field, and the include must keep that id.
   */
  @NonNull
  public final LayoutNoPermissionBinding noPermissionLayout;
  @NonNull
  public final TextView approvalNumberText;

  /**
   * The constructor takes sixteen parameters in the order bind passes them. The TextViews and
   * plain Views are told apart only by position, so the order must not change.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, View topBar, MapView mapView, TextView mapTypeSwitch, View cityGuide, View locateButton, View zoomInButton, View zoomOutButton, View cityLayout, TextView cityText, View timeTip, View customerServiceButton, View navEntry, View moreEntry, LayoutNoPermissionBinding noPermissionLayout, TextView approvalNumberText) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.mapView = mapView;
    this.mapTypeSwitch = mapTypeSwitch;
    this.cityGuide = cityGuide;
    this.locateButton = locateButton;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.timeTip = timeTip;
    this.customerServiceButton = customerServiceButton;
    this.navEntry = navEntry;
    this.moreEntry = moreEntry;
    this.noPermissionLayout = noPermissionLayout;
    this.approvalNumberText = approvalNumberText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here. Attaching happens afterwards, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup assumes the id exists in fragment_home. The fields are non-null, but a removed
    // id leaves a null that fails only when the field is first used.
    return new FragmentHomeBinding((FrameLayout) rootView, rootView.findViewById(R.id.top_bar), rootView.findViewById(R.id.map_view), rootView.findViewById(R.id.map_type_switch), rootView.findViewById(R.id.city_guide), rootView.findViewById(R.id.locate_button), rootView.findViewById(R.id.zoom_in_button), rootView.findViewById(R.id.zoom_out_button), rootView.findViewById(R.id.city_layout), rootView.findViewById(R.id.city_text), rootView.findViewById(R.id.time_tip), rootView.findViewById(R.id.customer_service_button), rootView.findViewById(R.id.nav_entry), rootView.findViewById(R.id.more_entry), LayoutNoPermissionBinding.bind(rootView.findViewById(R.id.no_permission_layout)), rootView.findViewById(R.id.approval_number_text));
  }
}
