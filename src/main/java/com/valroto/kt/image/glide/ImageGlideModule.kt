package com.valroto.kt.image.glide

import android.content.Context
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import unnamed.AppGlideModule
import unnamed.DiskCacheConfig
import unnamed.DiskCacheFactory
import unnamed.GlideBuilder
import unnamed.MemorySizeCalculator
import unnamed.RequestOptions
import unnamed.SizedBitmapPool
import unnamed.SizedMemoryCache
import unnamed.StringDecoder

@GlideModule
class ImageGlideModule : AppGlideModule() {
  override fun applyOptions(context: Context, builder: GlideBuilder) {
    builder.setDiskCache(
        DiskCacheFactory(
            context,
            decode(),
            DiskCacheConfig.maxSize()))

    val calculator = MemorySizeCalculator.Builder(context)
        .setMemoryCacheScreens(3.0f)
        .setBitmapPoolScreens(2.0f)
        .build()

    builder.setMemoryCache(SizedMemoryCache(calculator.memoryCacheSize))
    builder.setBitmapPool(SizedBitmapPool(calculator.bitmapPoolSize))

    builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
  }

  override fun isManifestParsingEnabled(): Boolean = false

  private fun decode(): String {
    return StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }
}
