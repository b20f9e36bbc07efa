/*
 * A ValueCollector that ignores every value it receives and returns at once.
 */
package unnamed

internal class EmptyValueCollector : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
