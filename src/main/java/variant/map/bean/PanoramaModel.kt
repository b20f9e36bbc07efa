/*
 * A serializable value holding a panorama's name, image and web URL, with text output built from
 * decoded labels and the three fields.
 */
package variant.map.bean

import java.io.Serializable

import unnamed.StringDecoder

data class PanoramaModel(
    val panoramaName: String,
    val panoramaImage: String,
    val panoramaWebUrl: String
): Serializable {
    /**
     * Replaces the data-class default, which takes its labels from StringDecoder; only the closing
     * parenthesis is a literal.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + panoramaName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + panoramaImage +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                panoramaWebUrl + ")"
    }
}
