package variant.map.activity

import unnamed.EventTracker
import unnamed.StringDecoder

object S1ActivityInitView1: () -> Unit {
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
