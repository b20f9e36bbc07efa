/*
 * A suspending sink for values; as a fun interface, it can be built from a lambda.
 */
package unnamed

internal fun interface ValueCollector<T> {
    suspend fun emit(value: T)
}
