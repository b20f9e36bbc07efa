/*
 * Binds the fragment_home2 layout. It holds a map view, buttons for map type, back, locate, zoom,
 * navigate and service plus two further buttons, a tip view, an approval text and an included
 * no-permission layout. Each view is resolved once in bind and read through the fields.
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

/** View binding of layout fragment_home2. */
public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holding this reference does not drive the map. The AMap MapView needs its host's lifecycle
   * calls passed on to it.
   */
  @NonNull
  public final MapView mapView;
  @NonNull
  public final TextView btnMapType;
  @NonNull
  public final View btnBack;
  @NonNull
  public final View btnLocate;
  @NonNull
  public final View btnZoomIn;
  @NonNull
  public final View btnZoomOut;
  @NonNull
  public final View btnNavigate;
  @NonNull
  public final View btnService;
  @NonNull
  public final View btnSecond;
  @NonNull
  public final View btnThird;
  @NonNull
  public final View tipView;
  @NonNull
  public final TextView textApproval;
  /**
   * A nested binding of the included layout with id network_view. Its children are reached through
   * this field rather than by looking up ids on the root.
   */
  @NonNull
  public final LayoutNoPermissionBinding networkView;

  private FragmentHome2Binding(@NonNull FrameLayout rootView, MapView mapView, TextView btnMapType, View btnBack, View btnLocate, View btnZoomIn, View btnZoomOut, View btnNavigate, View btnService, View btnSecond, View btnThird, View tipView, TextView textApproval, LayoutNoPermissionBinding networkView) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.btnMapType = btnMapType;
    this.btnBack = btnBack;
    this.btnLocate = btnLocate;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.btnNavigate = btnNavigate;
    this.btnService = btnService;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.tipView = tipView;
    this.textApproval = textApproval;
    this.networkView = networkView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root. Attaching, when asked for, is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // The argument order must follow the constructor. Many arguments are plain View, so a swap
    // would compile and bind the wrong view. The included layout is bound from its own root view,
    // which must be present.
    return new FragmentHome2Binding((FrameLayout) rootView, rootView.findViewById(R.id.map_view), rootView.findViewById(R.id.btn_map_type), rootView.findViewById(R.id.btn_back), rootView.findViewById(R.id.btn_locate), rootView.findViewById(R.id.btn_zoom_in), rootView.findViewById(R.id.btn_zoom_out), rootView.findViewById(R.id.btn_navigate), rootView.findViewById(R.id.btn_service), rootView.findViewById(R.id.btn_second), rootView.findViewById(R.id.btn_third), rootView.findViewById(R.id.tip_view), rootView.findViewById(R.id.text_approval), LayoutNoPermissionBinding.bind(rootView.findViewById(R.id.network_view)));
  }
}
