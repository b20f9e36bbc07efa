package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belrevan.courier.activity.LocationPermissionActivity;

import java.util.Map;

/** Route table of the "base" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$base implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key keeps its capitals, while the path handed to RouteMeta is the lower-cased
        // form. No parameters are declared (null).
        atlas.put("/base/LocationPermissionActivity", RouteMeta.build(RouteType.ACTIVITY, LocationPermissionActivity.class, "/base/locationpermissionactivity", "base", null, -1, Integer.MIN_VALUE));
    }
}
