/*
 * Robolectric test of the request layer: a local Backend serves canned JSON per path, loaders are
 * looked up through AdCacheManager for URLs built by BackendUrls, and results arrive later on
 * IResponse callbacks that the test polls with Backend.await. A code of 200 hands the typed data
 * to onSuccess. Another code, or a path the backend has no answer for, reaches onFailure with a
 * code and a message.
 */
package unnamed

import com.jalvirio.bean.TablePlaqueConfigBean
import com.valroto.kt.network.response.IResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestLayerTest {

    /**
     * Keeps whichever callback fired so the test can wait on it and compare afterwards.
     */
    private class Result<T> : IResponse<T> {
        var data: Any? = null
        var failure: String? = null
        override fun onSuccess(data: T) { this.data = data }
        override fun onFailure(code: String?, msg: String?) { failure = "$code $msg" }
    }

    @Test
    fun postsToTheResolvedPathAndHandsOnTheTypedData() {
        // use closes the backend when the block ends, even if an assertion fails.
        Backend(mapOf("api/list" to """{"code":200,"msg":"ok","data":[{"functionType":4400,"prdId":"7"}]}""",
                "api/refused" to """{"code":401,"msg":"denied"}""")).use {
            val list = object : IResponse<List<TablePlaqueConfigBean>> {
                var got: List<TablePlaqueConfigBean>? = null
                override fun onSuccess(data: List<TablePlaqueConfigBean>?) { got = data }
                override fun onFailure(code: String?, msg: String?) {}
            }
            // The data array is parsed into TablePlaqueConfigBean items, so their functionType and
            // prdId come out typed.
            AdCacheManager.findCachedLoader(BackendUrls.get("api/list")).load(list)
            Backend.await { list.got != null }
            assertEquals(4400, list.got!![0].functionType)
            assertEquals("7", list.got!![0].prdId)

            val refused = Result<Any?>()
            AdCacheManager.getCachedLoader(BackendUrls.resolve("api/refused")).submit("k", "v").request(refused)
            val missing = Result<Any?>()
            AdCacheManager.findCachedLoader(BackendUrls.forKey("api/none")).request(missing)
            Backend.await { refused.failure != null && missing.failure != null }
            assertEquals("401 denied", refused.failure)
            // A path with no canned answer comes back as code 404 with a message naming the path.
            assertEquals("404 no answer for /api/none", missing.failure)
        }
    }
}
