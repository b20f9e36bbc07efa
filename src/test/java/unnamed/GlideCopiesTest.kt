/*
 * Checks two Glide pieces through a real Glide instance built under Robolectric. The first is a
 * model loader whose fetcher hands back the model object itself as its data. The second is a
 * decoder that turns a ByteBuffer of image bytes into a Bitmap by way of Glide's Downsampler.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.resource.bitmap.Downsampler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class GlideCopiesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * An empty private type, so that the loader prepended for it comes first among the loaders the
     * registry returns for it.
     */
    private class Marker

    @Test
    fun objectModelLoaderHandsGlideTheModelItself() {
        val registry = Glide.get(app).registry
        registry.prepend(Marker::class.java, Marker::class.java, ObjectModelLoader.ObjectModelLoaderFactory.getInstance<Marker>())
        val marker = Marker()

        val fetcher = registry.getModelLoaders(marker)[0].buildLoadData(marker, 1, 1, Options())!!.fetcher
        var delivered: Any? = null
        fetcher.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<Any?> {
            // delivered is checked right after loadData returns, so the fetcher is expected to
            // call back before returning.
            override fun onDataReady(data: Any?) { delivered = data }
            override fun onLoadFailed(e: Exception) {}
        })

        assertSame(marker, delivered)
        assertEquals(DataSource.LOCAL, fetcher.dataSource)
    }

    @Test
    fun byteBufferDecoderDecodesThroughGlidesDownsampler() {
        val glide = Glide.get(app)
        val png = ByteArrayOutputStream().also {
            // Encodes an 8×6 ARGB bitmap as PNG so the decoder has real image bytes to parse.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val decoder = ByteBufferBitmapDecoder(Downsampler(glide.registry.imageHeaderParsers,
            app.resources.displayMetrics, glide.bitmapPool, glide.arrayPool))

        // Asks for the image's own size of 8 by 6, so the decoded bitmap can be compared exactly.
        val bitmap = decoder.decode(ByteBuffer.wrap(png), 8, 6, Options())!!.get()

        assertEquals(8 to 6, bitmap.width to bitmap.height)
    }
}
