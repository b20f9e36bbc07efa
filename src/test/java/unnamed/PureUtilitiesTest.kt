/*
 * Robolectric unit tests for self-contained helpers: a string decoder paired with an XXTEA cipher,
 * Lottie shape and point parsers, the choice of keyframe animation, cache transfer arithmetic,
 * reflective object-to-JSON search, trace messaging, lifecycle tracking, the choice of network
 * monitor, event posting, and small stream, time, expiry and log-writer utilities. Each test
 * builds its inputs inline and checks the results directly. The trace test depends on idling the
 * main looper to deliver handler messages, and the post-queue test waits on another thread with
 * timeouts. The time test changes the JVM's default zone to UTC before formatting.
 */
package unnamed

import android.graphics.PointF
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe
import com.amap.api.maps.model.LatLng
import com.bytedance.pangle.util.hc.cache.CacheStore
import com.bytedance.pangle.util.hc.cache.TransferStats
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PureUtilitiesTest {

    /**
     * Wraps the JSON text in an okio Buffer so Lottie's streaming JsonReader can read it; each
     * call gives a fresh reader positioned at the start.
     */
    private fun reader(json: String) = JsonReader.of(Buffer().writeUtf8(json))

    @Test
    fun stringDecoderInvertsTheXxteaCipher() {
        // Empty input is an edge case: decoding nothing with an empty key must give an empty
        // string rather than throw.
        assertEquals("", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The cipher's decrypt direction produces the ciphertext here, so StringDecoder.decode has
        // to run the opposite direction to get the text back.
        val words = XxteaCipher.decrypt("camera".toByteArray(), byteArrayOf())
        // Pinning the exact bytes catches a change that would still round-trip, such as a
        // different padding of the six-byte input.
        assertEquals("0802e5801004c70b", words.joinToString("") { "%02x".format(it) }) // XXTEA(pad("camera"), zero key)
        assertEquals("camera", StringDecoder.decode(words, byteArrayOf()))
        // A 16-byte key, the key size XXTEA takes, exercises key handling that the empty key above
        // does not.
        val key = "0123456789abcdef".toByteArray()
        for (text in listOf("ab", "定位权限", "location_permission_granted")) { // one word, a whole pad word, many words
            // Each text must survive decrypt then decode with the same key; the Chinese text is 4
            // characters but 12 UTF-8 bytes, so lengths are counted in bytes.
            assertEquals(text, StringDecoder.decode(XxteaCipher.decrypt(text.toByteArray(), key), key))
        }
    }

    @Test
    fun shapeDataParsesLottieShapeKeysIntoClosedCurves() {
        // The shape is parsed with a scale of 2, so every vertex and tangent is doubled; "o" mixes
        // an array point with an {x,y} object, so both point forms must be read.
        val shape = ShapeDataParser.INSTANCE.parse(
            reader("""[{"c":true,"v":[[0,0],[10,0]],"i":[[0,0],[0,1]],"o":[[1,1],{"x":0,"y":0}]}]"""), 2f)
        assertTrue(shape.isClosed)
        assertEquals(PointF(0f, 0f), shape.initialPoint)
        assertEquals(2, shape.curves.size)
        // Control point 1 of curve 0 is vertex 0 plus its out tangent, (0+1, 0+1) times 2 = (2,2);
        // control point 2 is vertex 1 plus its in tangent, (10+0, 0+1) times 2 = (20,2).
        assertEquals(PointF(2f, 2f), shape.curves[0].controlPoint1)
        assertEquals(PointF(20f, 2f), shape.curves[0].controlPoint2)
        // Because "c" is true, a second curve runs from the last vertex back to the first, so it
        // ends at vertex (0,0).
        assertEquals(PointF(0f, 0f), shape.curves[1].vertex)
        // Without the "i" and "o" arrays the parser rejects the shape with
        // IllegalArgumentException; runCatching captures it so its type can be checked.
        val missing = runCatching { ShapeDataParser.INSTANCE.parse(reader("""{"c":false,"v":[]}"""), 1f) }
        assertTrue(missing.exceptionOrNull() is IllegalArgumentException)
        // An array point is read as its first two numbers times the scale: (1.5,2) times 2 gives
        // (3,4), and the trailing 0 is dropped.
        assertEquals(PointF(3f, 4f), PointFParser.INSTANCE.parse(reader("[1.5,2,0]"), 2f))
    }

    @Test
    fun pointKeyframesAnimateStaticOrAlongAPath() {
        // A single keyframe with one value cannot move, so the provider reports itself static and
        // builds a plain point animation.
        val one = PointKeyframesProvider(listOf(Keyframe(PointF(1f, 1f))))
        assertTrue(one.isStatic)
        assertTrue(one.createAnimation() is PointKeyframeAnimation)
        // A keyframe with different start and end values, an interpolator and frames 0 to 1 is not
        // static, so the provider builds an animation that follows a path.
        val moving = PointKeyframesProvider(listOf(Keyframe(null, PointF(1f, 1f), PointF(2f, 2f), android.view.animation.LinearInterpolator(), 0f, 1f)))
        assertTrue(!moving.isStatic && moving.createAnimation() is PathKeyframeAnimation)
    }

    @Test
    fun cacheArithmeticAndNamedRemoval() {
        // With bodySize 100, headerSize 10 and totalTime 5 the derived sizes are 140 and 145;
        // these numbers pin the formulas in TransferStats.
        val stats = TransferStats().apply { bodySize = 100; headerSize = 10; totalTime = 5 }
        assertEquals(140, stats.sizeWithOverhead)
        assertEquals(145, stats.totalSize)
        // Setting writtenBytes to 7 moves totalSize from 145 to 147.
        stats.writtenBytes = 7
        assertEquals(147, stats.totalSize)
        // The store is built on a path, but this test uses its in-memory stats list alone.
        val store = CacheStore("/tmp/cache")
        store.statsList.items.add(stats.apply { label = "img" })
        store.statsList.items.add(TransferStats().apply { label = "log" })
        // removeNamed drops the entry labelled img and keeps log.
        store.statsList.removeNamed(setOf("img"))
        assertEquals(listOf("log"), store.statsList.items.map { it.label })
    }

    /**
     * Target sits in a private field of Base and is reached from Outer only through Mid's
     * inherited field, so the converter must walk fields and superclasses; Mid's String field is a
     * dead end, because java.* classes are excluded.
     */
    class Target(val id: Int)
    open class Base { private val target = Target(7) }
    class Mid : Base() { val name = "mid" }
    class Outer(val mid: Mid?)

    /**
     * Counts its calls so the test can see whether a second conversion searched again; it turns
     * only a Target into JSON, and it excludes null and java.* classes from the walk.
     */
    private val extractor = object : ValueExtractor<JSONObject> {
        var calls = 0
        override fun extract(obj: Any, cls: Class<*>): JSONObject? {
            calls++
            return if (cls == Target::class.java) JSONObject().put("id", (obj as Target).id) else null
        }
        override fun isExcluded(cls: Class<*>?) = cls == null || cls.name.startsWith("java.")
    }

    @Test
    fun objectToJsonFindsTheValueThroughFieldsAndSuperclassesAndCachesThePath() {
        val converter = ObjectToJsonConverter(6)
        assertEquals(7, converter.convert(Outer(Mid()), extractor).getInt("id"))
        val searched = extractor.calls
        assertEquals(7, converter.convert(Outer(Mid()), extractor).getInt("id"))
        // The second conversion of an equal object graph calls the extractor exactly once, so the
        // converter must reuse the field path found the first time instead of searching again.
        assertEquals(searched + 1, extractor.calls)
        // A null on the cached path yields null rather than an exception.
        assertNull(converter.convert(Outer(null), extractor))
        // A fresh converter given a plain String finds no Target and returns null.
        assertNull(ObjectToJsonConverter(6).convert(Mid().name, extractor))
    }

    @Test
    fun traceSendsSegmentsInOrderThenTheResultOrAnError() {
        val messages = mutableListOf<String>()
        // The handler records each message as what:arg1:lineID, with lineID read from the
        // message's data bundle.
        val handler = android.os.Handler(android.os.Looper.getMainLooper()) {
            messages.add("${it.what}:${it.arg1}:${it.data.getInt("lineID")}"); true
        }
        val traces = TraceManager()
        traces.createTrace("k", 5, 1, 3)
        // Points for an unknown key are dropped and produce no message.
        traces.addPoints("none", 0, listOf())
        // Segment 1 arrives before segment 0; the expected list starts with segment 0, so the
        // first sendAvailable must send nothing and segments go out only in index order.
        traces.addPoints("k", 1, listOf(LatLng(39.001, 116.0)))
        traces.getTrace("k").sendAvailable(handler)
        traces.addPoints("k", 0, listOf(LatLng(39.0, 116.0), LatLng(39.0005, 116.0)))
        traces.getTrace("k").sendAvailable(handler)
        // This trace has nothing to send, and sendAvailable reports it with what 102 under lineID
        // 6.
        traces.createTrace("empty", 6, -1, 0)
        traces.getTrace("empty").sendAvailable(handler)
        // Handler messages are delivered only when the main looper is idled, so all four arrive
        // here in the order they were posted.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // what 100 carries a segment with its index in arg1, 101 the result with arg1 111, and 102
        // the error case; each carries its trace's lineID.
        assertEquals(listOf("100:0:5", "100:1:5", "101:111:5", "102:0:6"), messages)
    }

    @Test
    fun lifecycleEventsReachTrackedTargetsAndTheMonitorFollowsThePermission() {
        val seen = mutableListOf<String>()
        // Every target writes to one shared list, so the order of events across targets can be
        // checked.
        class Target(val name: String) : LifecycleTarget<Any> {
            override fun onStart() { seen.add("$name start") }
            override fun onStop() { seen.add("$name stop") }
            override fun onDestroy() { seen.add("$name destroy") }
        }
        val tracker = RequestTracker()
        val a = Target("a")
        tracker.addRequest(a)
        val b = Target("b")
        tracker.addRequest(b)
        // b is removed before any event, so only a gets onStart and onStop.
        tracker.removeRequest(b)
        tracker.onStart()
        tracker.onStop()
        assertEquals(listOf("a start", "a stop"), seen)

        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val shadow = org.robolectric.Shadows.shadowOf(app)
        // Without ACCESS_NETWORK_STATE the factory returns a NoOpLifecycleListener; after the
        // grant it returns an ActiveNetworkMonitor.
        shadow.denyPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE)
        assertTrue(NetworkMonitorFactory().build(app) {} is NoOpLifecycleListener)
        shadow.grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE)
        assertTrue(NetworkMonitorFactory().build(app) {} is ActiveNetworkMonitor)
    }

    @Test
    fun postQueueRunnerHandsEachPostToItsSubscriberOnTheBusExecutor() {
        // A blocking queue lets the test wait, with a timeout, for adds made on another thread.
        val got = java.util.concurrent.LinkedBlockingQueue<Any>()
        val runner = PostQueueRunner(EventDispatcher.getInstance())
        runner.submit({ got.add(it) }, "first")
        runner.submit({ got.add(it) }, "second")
        // The posts are compared as a set because the executor may hand them over in either order;
        // each poll waits up to 5 seconds and yields null on timeout.
        val received = setOf(got.poll(5, java.util.concurrent.TimeUnit.SECONDS), got.poll(5, java.util.concurrent.TimeUnit.SECONDS))
        assertEquals(setOf("first", "second"), received)
    }

    @Test
    fun smallUtilitiesSkipFormatAndExpire() {
        // The stream holds 10 bytes and its skip always returns 0, so only a wrapper that reads
        // can advance past bytes.
        val slow = object : java.io.InputStream() {
            var left = 10
            override fun read() = if (left-- > 0) 1 else -1
            override fun skip(n: Long) = 0L
        }
        assertEquals(4, SkipFullyInputStream(slow).skip(4))
        // The first skip consumed 4 bytes, so a second wrapper on the same stream can skip at most
        // the 6 that are left, even when asked for 100.
        assertEquals(6, SkipFullyInputStream(slow).skip(100))
        // In UTC, 97,445,000 ms is 1 day plus 11,045 s, that is 3 h 4 min 5 s after the epoch.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
        assertEquals("1970-01-02 03:04:05", DateTimeUtils.formatTime(97_445_000L))
        assertTrue(DateTimeUtils.isNowBetween("00:00", "23:59"))
        assertTrue(!DateTimeUtils.isNowBetween("24:00", "24:59"))
        // A click made 71 hours ago is not expired and one made 72 hours ago is, so the expiry
        // boundary lies between the two.
        val click = ClickRecord().apply { adAppPackageName = "p"; clickTime = System.currentTimeMillis() - 71 * 3_600_000L }
        assertTrue(!click.isExpired)
        click.clickTime -= 3_600_000L
        assertTrue(click.isExpired)
        // Gson serialises the field under its own name, adAppPackageName, so renaming the field
        // changes the JSON.
        assertTrue(com.google.gson.Gson().toJson(click).contains("\"adAppPackageName\""))
    }

    @Test
    fun jsonLogWriterJoinsEntriesAndStartsAfreshOnFlush() {
        // Each chunk becomes a {"log": ...} object, objects are joined by commas, and flush
        // returns them and starts a new buffer.
        val writer = JsonLogArrayWriter(null)
        writer.writeChunk("a".toByteArray())
        writer.writeChunk("b".toByteArray())
        assertEquals("""{"log":"a"},{"log":"b"}""", String(writer.flush(null)))
        writer.writeChunk("c".toByteArray())
        // The next flush holds only what was written after the previous flush, with no leading
        // comma.
        assertEquals("""{"log":"c"}""", String(writer.flush(null)))
        writer.writeChunk("say \"hi\"\\\n".toByteArray())
        // Quotes, a backslash and a newline are escaped, so parsing the output gives back the
        // exact text.
        assertEquals("say \"hi\"\\\n", JSONObject(String(writer.flush(null))).getString("log"))
    }
}
