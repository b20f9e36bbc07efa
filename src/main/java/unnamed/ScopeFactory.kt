package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** Makes the coroutine scopes of the app's long-lived helpers. */
object ScopeFactory {

    /**
     * Each call returns a new scope on the main dispatcher, and the caller owns its cancellation.
     */
    fun create(): CoroutineScope = MainScope()
}
