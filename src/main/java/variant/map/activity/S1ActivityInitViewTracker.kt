/*
 * A singleton callable with no arguments: each time it is invoked it sends one tracking event,
 * whose five string arguments are decoded on every call.
 */
package variant.map.activity

import unnamed.EventTracker
import unnamed.StringDecoder

/**
 * Because it implements the function type, the object can be passed as a no-argument callback or
 * called directly as S1ActivityInitViewTracker().
 */
object S1ActivityInitViewTracker: () -> Unit {
    override fun invoke() {
        EventTracker.track(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
    }
}
