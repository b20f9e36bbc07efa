/*
 * Task base that is also a Throwable consumer, with an onError hook.
 */
package unnamed

abstract class BaseErrorHandler : BaseTask(), (Throwable) -> Unit {

    abstract fun onError(throwable: Throwable?)
}
