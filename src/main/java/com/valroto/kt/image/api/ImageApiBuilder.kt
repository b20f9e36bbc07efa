/*
 * Holds an untyped source, target and options plus a lazily created transformation list; each
 * setter assigns one field and returns this builder for chaining.
 */
package com.valroto.kt.image.api

import unnamed.StringDecoder

class ImageApiBuilder {
  @JvmField
  val transformations: Lazy<List<*>> = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Any>() }

  @JvmField
  var source: Any? = null
  @JvmField
  var target: Any? = null
  @JvmField
  var options: Any? = null

  fun setSource(source: Any?) = this.apply { this.source = source }
  fun setTarget(target: Any?) = this.apply { this.target = target }
  fun setOptions(options: Any?) = this.apply { this.options = options }

  companion object {
    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }
}
