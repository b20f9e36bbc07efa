/*
 * Registers the variant group's routes, three activities and two fragments. Each is keyed by a
 * "/variant/" path that the router resolves to its class the first time that path is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import variant.map.activity.LLActivity;
import variant.map.activity.MapHomeActivity;
import variant.map.activity.S1Activity;
import variant.map.fragment.HomeFragment;
import variant.map.fragment.MeFragment;

/** Route table of the "variant" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$variant implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/variant/MapHomeActivity", RouteMeta.build(RouteType.ACTIVITY, MapHomeActivity.class, "/variant/maphomeactivity", "variant", null, -1, Integer.MIN_VALUE));
        // The path's name and the class name differ. Callers only see the path, so the class can
        // be swapped without breaking their navigation.
        atlas.put("/variant/LocationPermissionActivity", RouteMeta.build(RouteType.ACTIVITY, LLActivity.class, "/variant/locationpermissionactivity", "variant", null, -1, Integer.MIN_VALUE));
        atlas.put("/variant/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, S1Activity.class, "/variant/searchactivity", "variant", null, -1, Integer.MIN_VALUE));
        // FRAGMENT routes are not started. Navigating to one returns a new instance of the class
        // for the caller to place.
        atlas.put("/variant/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/variant/homefragment", "variant", null, -1, Integer.MIN_VALUE));
        atlas.put("/variant/MeFragment", RouteMeta.build(RouteType.FRAGMENT, MeFragment.class, "/variant/mefragment", "variant", null, -1, Integer.MIN_VALUE));
    }
}
