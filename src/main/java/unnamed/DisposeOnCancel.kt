/*
 * A cancellation handler that disposes its wrapped handle whenever invoked, whatever the cause.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

internal class DisposeOnCancel(
    @JvmField val disposeHandle: DisposableHandle
) : CancellationHandler() {
    override fun invoke(cause: Throwable?) {
        disposeHandle.dispose()
    }

    override fun toString(): String = "DisposeOnCancel[$disposeHandle]"
}
