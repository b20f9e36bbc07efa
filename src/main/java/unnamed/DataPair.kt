package unnamed

/** A name and its (JSON) value. */
data class DataPair(val name: String, val value: String)
