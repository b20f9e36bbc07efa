/*
 * Runs a coroutine tied to a channel and closes that channel when the coroutine ends, passing the
 * cause along when it is cancelled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal open class ChannelCoroutine<E>(
        context: CoroutineContext,
        channel: Channel<E>
) : BaseChannelCoroutine<E>(context, channel, true, true), ChannelScope<E> {
    override fun isActive(): Boolean = super.isActive()

    override fun onCompleted(value: Unit) {
        getWrappedChannel().close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // The cause is reported to the context handler only when close(cause) returns false and
        // the cancellation was not already handled.
        if (!getWrappedChannel().close(cause) && !handled) {
            handleCoroutineException(context, cause)
        }
    }
}
