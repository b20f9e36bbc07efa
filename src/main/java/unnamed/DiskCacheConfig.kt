package unnamed

import com.bumptech.glide.load.engine.cache.DiskCache

/** Size of the image disk cache. */
object DiskCacheConfig {
    @JvmStatic
    fun maxSize(): Long = DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE.toLong()
}
