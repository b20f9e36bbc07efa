package unnamed

/** An app event for the [EventDispatcher] bus: its type and its named data. */
data class Event(val type: Int, val data: DataPair)
