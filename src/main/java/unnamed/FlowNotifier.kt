package unnamed

/** The flow notification (function type 4704): tells its listener once it has been shown. */
object FlowNotifier {

    interface Listener {
        fun onShown()
    }

    fun handle(listener: Listener) {
        // Calls the listener at once, on the caller's thread.
        listener.onShown()
    }
}
