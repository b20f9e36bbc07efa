/*
 * Configures Glide once at startup. It sets a named internal disk cache capped by DiskCacheConfig,
 * a memory cache and bitmap pool sized from screen-based estimates, and ARGB_8888 as the default
 * decode format.
 */
package com.valroto.kt.image.glide

import android.content.Context
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool as SizedBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory as DiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache as SizedMemoryCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import unnamed.DiskCacheConfig

@GlideModule
class ImageGlideModule : AppGlideModule() {
  override fun applyOptions(context: Context, builder: GlideBuilder) {
    builder.setDiskCache(
        DiskCacheFactory(
            context,
            diskCacheName(),
            DiskCacheConfig.maxSize()))

    // Sizes are given in full screens of pixels: about three screens for the memory cache and two
    // for the bitmap pool. The calculator may shrink both to fit the app's memory budget.
    val calculator = MemorySizeCalculator.Builder(context)
        .setMemoryCacheScreens(3.0f)
        .setBitmapPoolScreens(2.0f)
        .build()

    builder.setMemoryCache(SizedMemoryCache(calculator.memoryCacheSize.toLong()))
    builder.setBitmapPool(SizedBitmapPool(calculator.bitmapPoolSize.toLong()))

    // Every pixel is decoded at four bytes, in preference to the lower-memory RGB_565.
    builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
  }

  /**
   * Modules declared in the manifest are not loaded.
   */
  override fun isManifestParsingEnabled(): Boolean = false

  private fun diskCacheName(): String {
    return "image_cache"
  }
}
