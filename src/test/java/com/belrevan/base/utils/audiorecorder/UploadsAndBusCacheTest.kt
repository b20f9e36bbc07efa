/*
 * Tests two things. One is music upload through OssManager against a local Backend that answers
 * the token path and keeps uploaded files in its dir. The other is the bus callbacks that put
 * their results into BusCache and write a value under their key in SpHelper. The first upload only
 * fetches credentials and answers empty, so the test keeps calling until a URL comes back.
 */
package com.belrevan.base.utils.audiorecorder

import com.belrevan.bus.FindRouteDetailsCallback
import com.belrevan.bus.NearbyStationsV2Callback
import com.belrevan.bus.bean.BusStations
import com.belrevan.bus.bean.BusStationsV2
import com.belrevan.bus.bean.RouteStationBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Backend
import unnamed.BusCache
import unnamed.SpHelper
import java.io.File
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class UploadsAndBusCacheTest {

    @Test
    fun musicIsUploadedWithTheStsTokenAndTheCallbackGetsItsUrl() {
        val token = """{"code":200,"msg":"ok","data":{"endpoint":"http://127.0.0.1:8765",
            "accessKeyId":"STS.id","accessKeySecret":"secret","securityToken":"token"}}"""
        Backend(mapOf("api/oss/token" to token)).use { backend ->
            val song = File.createTempFile("song", ".mp3").apply { writeText("la la la") }
            val results = mutableListOf<String>()
            val callback = object : OssManager.UploadCallback {
                override fun onResult(result: String) { results.add(result) }
            }
            OssManager.uploadMusic(song.path, callback) // no client yet: answers "" and fetches the token
            assertEquals(listOf(""), results)
            // calls counts uploadMusic calls. The cap of 50 stops the retries if no URL ever
            // comes.
            var calls = 1
            Backend.await { // calls again only once the last call has answered "", so one upload at a time
                if (results.size == calls && results.last().isEmpty() && calls < 50) {
                    Thread.sleep(50)
                    calls++
                    OssManager.uploadMusic(song.path, callback)
                }
                results.last().isNotEmpty()
            }
            val url = results.last()
            // The URL joins the token's endpoint, the app-music folder and the file name.
            assertEquals("http://127.0.0.1:8765/app-music/${song.name}", url)
            // The stored copy must hold the same text as the local file.
            assertEquals("la la la", File(backend.dir, "app-music/${song.name}").readText())

            // two uploads at once: each callback gets its own file's URL
            val songs = List(2) { File.createTempFile("song$it", ".mp3").apply { writeText("song $it") } }
            // One result list per file, in the same order as songs, so crossed callbacks would
            // show up as swapped URLs.
            val urls = songs.map { mutableListOf<String>() }
            songs.forEachIndexed { i, file ->
                OssManager.uploadMusic(file.path, object : OssManager.UploadCallback {
                    override fun onResult(result: String) { urls[i].add(result) }
                })
            }
            Backend.await { urls.all { it.isNotEmpty() } }
            assertEquals(songs.map { listOf("http://127.0.0.1:8765/app-music/${it.name}") }, urls)
        }
    }

    @Test
    fun busCallbacksFillTheCacheAndStampTheirKey() {
        val near = arrayListOf(BusStations("s1", "人民广场", 120))
        var flagged = false
        var handed: List<BusStations>? = null
        // The callback is invoked directly with a page holding near. It must raise the flag, hand
        // the list on, cache it under near_key and write that key.
        NearbyStationsV2Callback({ flagged = it }, "near_key") { handed = it }(BusStationsV2(1, near))
        assertTrue(flagged)
        assertEquals(near, handed)
        assertEquals(near, BusCache.getStationsCache().get("near_key"))
        // A value above zero shows that something was written under the key.
        assertTrue(SpHelper.getLong("near_key") > 0)

        val route = RouteStationBean("r1", "71路")
        var got: RouteStationBean? = null
        // The route key arrives through a Ref whose element is route_key. The other Ref starts
        // empty.
        FindRouteDetailsCallback({ got = it }, Ref.ObjectRef<RouteStationBean?>(), Ref.ObjectRef<String>().apply { element = "route_key" })(route)
        assertEquals(route, got)
        assertEquals(route, BusCache.getRouteCache().get("route_key"))
        assertTrue(SpHelper.getLong("route_key") > 0)
    }
}
