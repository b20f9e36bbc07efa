package com.valroto.kt.image

import unnamed.ImageApi
import unnamed.StringDecoder

internal object ImageApiFactory : () -> ImageApi {
  // The implementation class is looked up by name at runtime.
  override fun invoke(): ImageApi {
    return Class.forName(decode()).newInstance() as ImageApi
  }

  private fun decode(): String {
    return StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }
}
