package unnamed

/** A stream of panorama data of type [T]. */
internal interface PanoramaDataFlow<T>
