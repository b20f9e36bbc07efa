package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

// The supertypes of the kotlinx.coroutines pieces in this package (ChannelCoroutine, DisposeOnCancel,
// JobHandle, TaskMarkers, createThreadLoop). The library keeps them internal, so they are written here
// with the members those pieces use; the public library types are used by name.

typealias Channel<E> = kotlinx.coroutines.channels.Channel<E>

/**
 * Wraps the library call marked InternalCoroutinesApi so callers elsewhere need no opt-in of their
 * own.
 */
@OptIn(InternalCoroutinesApi::class)
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) =
    kotlinx.coroutines.handleCoroutineException(context, exception)

interface ChannelScope<E> {
    fun isActive(): Boolean
}

abstract class BaseChannelCoroutine<E>(
    val context: CoroutineContext,
    private val channel: Channel<E>,
    @Suppress("UNUSED_PARAMETER") initParentJob: Boolean,
    private val active: Boolean
) {
    /**
     * Becomes false once the channel is closed for send, even if the coroutine was made active.
     */
    open fun isActive(): Boolean = active && !channel.isClosedForSend

    fun getWrappedChannel(): Channel<E> = channel

    abstract fun onCompleted(value: Unit)

    abstract fun onCancelled(cause: Throwable, handled: Boolean)
}

abstract class CancellationHandler {
    abstract fun invoke(cause: Throwable?)
}

interface IncompleteState {
    val isActive: Boolean
    val parentHandle: ParentHandle?
}

/** The list of handles of a job. */
open class ParentHandle

/** A job that keeps the handles waiting on it. */
open class JobImpl {
    val nodes = mutableListOf<JobHandle>()

    /**
     * Removes only the first handle equal to node; a handle added twice stays once.
     */
    fun removeNode(node: JobHandle) {
        nodes.remove(node)
    }
}

object DebugStrings {
    fun classSimpleName(value: Any): String = value::class.java.simpleName

    /**
     * Identity hash in hex, not a memory address; it differs between objects even when their
     * equals and hashCode match.
     */
    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}

class MarkerSymbol(@JvmField val symbol: String) {
    /**
     * Wraps the symbol in angle brackets, e.g. "X" prints as "<X>".
     */
    override fun toString(): String = "<$symbol>"
}

abstract class ThreadLoop {
    abstract val thread: Thread
}

/**
 * The loop is bound to the thread given here.
 */
class ThreadBoundLoop(override val thread: Thread) : ThreadLoop()
