package unnamed

/** A request that can be resized to its target's size. */
interface ImageSizer<T> {
    /**
     * May return null; the result's type may differ from this request's.
     */
    fun resize(width: Int, height: Int): ImageSizer<*>?
}
