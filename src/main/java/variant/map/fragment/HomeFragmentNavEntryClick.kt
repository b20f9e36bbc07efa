/*
 * A private no-argument callback that sends an EventTracker event of five decoded strings. It then
 * hands two decoded strings to LiveEventBus.postString.
 */
package variant.map.fragment

import unnamed.EventTracker
import unnamed.LiveEventBus
import unnamed.StringDecoder

private object HomeFragmentNavEntryClick : () -> Unit {
    override fun invoke() {
        EventTracker.track(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Follows the tracking call inside the same invoke.
        LiveEventBus.postString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
