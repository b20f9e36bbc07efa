/*
 * Checks the table-plaque config kept by TablePlaqueManager. A fetch stores the served list of
 * function types and their counts. A call within the minimum interval keeps what is stored without
 * asking, and a fresh answer replaces all of it. The wallpaper config is requested at most once a
 * day. The ROM check combines the device maker with the stored enable flag.
 */
package unnamed

import com.blankj.utilcode.util.RomUtils
import com.ko.big.pwall.LiveWallpaperManager
import com.ko.big.pwall.Rom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class PlaqueConfigTest {

    private val path = "api/config/tablePlaque"
    /**
     * Types 4400, 8500 and 8300 carry the max count 5, show times 4 and interval 6 read back
     * below. 7100 and 8700 come with no count.
     */
    private val config = """{"code":200,"msg":"ok","data":[{"functionType":4400,"maxNum":"5"},{"functionType":7100},
        {"functionType":8500,"maxNum":"4"},{"functionType":8700},{"functionType":8300,"maxNum":"6"}]}"""

    /**
     * minInterval defaults to 0, so the stored config is not reused as it is with 60 000 below.
     */
    private fun fetch(minInterval: Long = 0): Boolean {
        var done = false
        TablePlaqueManager.showOrDelay({ done = true }, minInterval)
        Backend.await { done }
        return done
    }

    @Test
    fun storesThePlaqueConfigAndReadsItBack() {
        Backend(mapOf(path to config)).use { backend ->
            fetch()
            assertTrue(TablePlaqueManager.isEnabledForRom() && TablePlaqueManager.isSwitchOn() && TablePlaqueManager.isFeatureEnabled())
            assertEquals(listOf(5, 4, 6), listOf(TablePlaqueManager.getMaxCount(), TablePlaqueManager.getShowTimes(), TablePlaqueManager.getInterval()))
            assertTrue(TablePlaqueManager.hasFunctionType(8700))
            assertFalse(TablePlaqueManager.hasFunctionType(1))

            // Within the minimum interval the stored config is kept; a new answer replaces it all.
            java.io.File(backend.dir, "$path.json").writeText("""{"code":200,"msg":"ok","data":[]}""")
            var direct = false
            // Right after a fetch, a 60 000 ms minimum runs the callback at once and keeps the
            // stored config, although the server now serves an empty list.
            TablePlaqueManager.showOrDelay({ direct = true }, 60_000)
            assertTrue(direct && TablePlaqueManager.isSwitchOn())
            // This fetch picks up the empty list, so every flag is off and the counts fall back to
            // 9999, 2 and 3.
            fetch()
            assertFalse(TablePlaqueManager.isEnabledForRom() || TablePlaqueManager.isSwitchOn() || TablePlaqueManager.isFeatureEnabled())
            assertEquals(listOf(9999, 2, 3), listOf(TablePlaqueManager.getMaxCount(), TablePlaqueManager.getShowTimes(), TablePlaqueManager.getInterval()))
        }
        // A failed request still goes on.
        assertTrue(fetch())
    }

    @Test
    fun wallpaperConfigIsRequestedOnceADay() {
        Backend(mapOf(path to config)).use {
            var calls = 0
            LiveWallpaperManager.requestProjectConfig { calls++ }
            Backend.await { calls == 1 }
            assertTrue(TablePlaqueManager.isEnabledForRom())
            // The once-a-day flag is keyed by today's date and is false after the first request.
            assertFalse(SpHelper.getBoolean("REQUEST_WALL_PAPER_CONFIG" + DateTimeUtils.now(), true))
            LiveWallpaperManager.requestProjectConfig { calls++ }
            assertEquals(2, calls) // at once, with no request
        }
    }

    @Test
    fun romFlagsFollowTheMaker() {
        val cached = RomUtils::class.java.getDeclaredField("bean").apply { isAccessible = true }
        ShadowBuild.setManufacturer("Xiaomi")
        ShadowBuild.setBrand("Xiaomi")
        cached.set(null, null)
        // With the enable flag stored as true, isEnabledForRom is still false on Xiaomi, but the
        // same flag makes it true on OPPO.
        SpHelper.putBoolean(TablePlaqueManager.enabledKey, true)
        assertTrue(Rom.isXiaomi())
        assertFalse(Rom.isOppo() || Rom.isVivo() || TablePlaqueManager.isEnabledForRom())
        ShadowBuild.setManufacturer("OPPO")
        ShadowBuild.setBrand("OPPO")
        cached.set(null, null)
        assertTrue(Rom.isOppo() && TablePlaqueManager.isEnabledForRom())
        cached.set(null, null)
    }
}
