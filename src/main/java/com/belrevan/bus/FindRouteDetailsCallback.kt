/*
 * Takes a route lookup result, caches a non-null route and passes the caller that route or
 * whatever the shared routeStationBean already held, then stores the current time under the key.
 * routeStationBean and key are ObjectRef holders shared with the creator, so it sees the writes
 * made here.
 */
package com.belrevan.bus

import com.alibaba.fastjson.JSON
import com.belrevan.bus.bean.RouteStationBean
import kotlin.jvm.internal.Ref
import unnamed.StringDecoder
import unnamed.SpHelper
import unnamed.AppLog
import unnamed.BusCache

class FindRouteDetailsCallback(private val result: (data: RouteStationBean?) -> Unit,private val routeStationBean:Ref.ObjectRef<RouteStationBean?>, private val key:Ref.ObjectRef<String>): (RouteStationBean?) -> Unit{
    override fun invoke(route: RouteStationBean?) {
        AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) +  JSON.toJSONString(route))
        route?.let {
            routeStationBean.element = it
            BusCache.getRouteCache().put(key.element, it)
        }

        // A null route still triggers the callback, with the previously held value.
        result.invoke(routeStationBean.element)
        SpHelper.putLong(key.element, System.currentTimeMillis())
    }
}
