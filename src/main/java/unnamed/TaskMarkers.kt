/*
 * Holds clamped nanosecond and millisecond conversions and two named marker symbols.
 */
package unnamed

object TaskMarkers
{
    private const val MAX_NANOS: Long = Long.MAX_VALUE

    private const val NANOS_PER_MILLI: Long = 1000000L

    private const val MAX_MILLIS: Long = MAX_NANOS / NANOS_PER_MILLI // 9_223_372_036_854

    @JvmStatic
    fun nanosToMillis(nanos: Long): Long
    {
        // Division truncates, so 1_999_999 ns gives 1 ms.
        return nanos / NANOS_PER_MILLI
    }

    @JvmStatic
    fun millisToNanos(millis: Long): Long
    {
        // Non-positive input gives 0. At MAX_MILLIS or above, the result saturates at
        // Long.MAX_VALUE instead of overflowing. For example, 5 gives 5_000_000.
        return if (millis <= 0) 0
        else if (millis >= MAX_MILLIS) MAX_NANOS
        else millis * NANOS_PER_MILLI
    }

    @JvmStatic
    val removedTask = MarkerSymbol("REMOVED_TASK")

    @JvmStatic
    val closedEmpty = MarkerSymbol("CLOSED_EMPTY")
}
