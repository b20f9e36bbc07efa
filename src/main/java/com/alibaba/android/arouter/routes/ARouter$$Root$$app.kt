/*
 * Maps each group name to the class holding that group's routes. Each name must match the first
 * segment of the paths its group registers.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

class `ARouter$$Root$$app` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["base"] = `ARouter$$Group$$base`::class.java
        routes["launch"] = `ARouter$$Group$$launch`::class.java
        routes["variant"] = `ARouter$$Group$$variant`::class.java
    }
}
