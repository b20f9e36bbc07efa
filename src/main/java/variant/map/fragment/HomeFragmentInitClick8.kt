package variant.map.fragment

import unnamed.EventTracker
import unnamed.MessagePoster
import unnamed.StringDecoder

private object HomeFragmentInitClick8 : () -> Unit {
    override fun invoke() {
        EventTracker.onEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        MessagePoster.postString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
