/*
 * Runs as a no-argument callback tied to one R1Activity. Each call runs three steps in order:
 * ReportHelper.report(), then R1Activity.refreshHistory for the held activity, then a single
 * EventTracker.track call.
 */
package variant.map.activity

import kotlin.jvm.internal.Lambda

import unnamed.StringDecoder
import unnamed.EventTracker
import unnamed.ReportHelper

class HistoryClearedAction(
    @JvmField val activity: R1Activity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        ReportHelper.report()
        R1Activity.refreshHistory(activity)
        // The tracking call goes last, so it is sent only after the history refresh returns.
        EventTracker.track(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
