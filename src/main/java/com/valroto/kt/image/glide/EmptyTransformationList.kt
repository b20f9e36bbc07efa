/*
 * Supplies a new, empty mutable list on every call.
 */
package com.valroto.kt.image.glide

class EmptyTransformationList : () -> List<*> {
  override fun invoke(): List<*> = arrayListOf<Any>()
}
