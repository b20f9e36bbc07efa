/*
 * Routes for the launch group, which the router loads into its path table the first time a
 * "/launch/..." path is looked up.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.jj.module.launch.L1Activity
import com.jj.module.launch.L2Activity

class `ARouter$$Group$$launch` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Each key keeps the caller's case, while the path stored in RouteMeta is lowercase.
        // Callers only use the key, so the class behind it can change without touching them.
        atlas["/launch/LaunchActivity"] = RouteMeta.build(RouteType.ACTIVITY, L2Activity::class.java, "/launch/launchactivity", "launch", null, -1, Int.MIN_VALUE)
        atlas["/launch/LaunchAdActivity"] = RouteMeta.build(RouteType.ACTIVITY, L1Activity::class.java, "/launch/launchadactivity", "launch", null, -1, Int.MIN_VALUE)
    }
}
