package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app runs its work on. */
object DispatcherHolder {
    @JvmStatic
    fun main(): CoroutineDispatcher = Dispatchers.Main

    @JvmStatic
    fun mainDispatcher(): CoroutineDispatcher = main()

    @JvmStatic
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
