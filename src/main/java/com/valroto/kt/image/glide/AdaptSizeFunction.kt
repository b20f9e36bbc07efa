/*
 * Adapts an ImageSizer into a two-argument function that forwards the target width and height to
 * its resize call.
 */
package com.valroto.kt.image.glide

import unnamed.ImageSizer

class AdaptSizeFunction(private val imageSizer: ImageSizer<*>) : (Int, Int) -> ImageSizer<*>? {
  override fun invoke(targetWidth: Int, targetHeight: Int): ImageSizer<*>? {
    return imageSizer.resize(targetWidth, targetHeight)
  }
}
