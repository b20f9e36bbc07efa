package unnamed

internal class DisposeOnCancel(
    @JvmField val disposeHandle: DisposeHandle
) : CancellationHandler() {
    override fun invoke(cause: Throwable?) {
        disposeHandle.dispose()
    }

    override fun toString(): String = "DisposeOnCancel[$disposeHandle]"
}
