/*
 * Appends the tail of an id to a SpanUtils builder, colouring each character through one of three
 * lookup tables, and returns the built spannable.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils

object ColorCodeSpanner {

    // Colours the last four characters of the id, one span per character
    fun buildSpannable(id: String, su: SpanUtils): SpannableStringBuilder {
        // An empty id skips the loop, and create() still returns whatever su already held.
        if (id.isNotEmpty()) {
            // For example, "user9aF3" gives "9aF3"; ids of four characters or fewer are used
            // whole.
            val tail = if (id.length > 4) id.substring(id.length - 4) else id
            for (c in tail.toCharArray()) {
                // The first matching check wins. A character matching none of them is dropped, so
                // fewer than four characters may be appended.
                when {
                    CharClassifier.isLowerHex(c) -> su.append(c.toString())
                        .setForegroundColor(getLowerHexColor(c))
                    CharClassifier.isUpperHex(c) -> su.append(c.toString())
                        .setForegroundColor(getUpperHexColor(c))
                    CharClassifier.isDigit(c) -> su.append(c.toString())
                        .setForegroundColor(getDigitColor(c))
                }
            }
        }
        return su.create()
    }

    /**
     * Letters a–f reuse the same colours as A–F and the digits 0–5; anything else falls back to
     * white.
     */
    fun getLowerHexColor(c: Char): Int = when (c) {
        'a' -> Color.RED
        'b' -> Color.GREEN
        'c' -> Color.BLUE
        'd' -> Color.YELLOW
        'e' -> Color.parseColor("#FF8800")
        'f' -> Color.parseColor("#800080")
        else -> Color.WHITE
    }

    fun getUpperHexColor(c: Char): Int = when (c) {
        'A' -> Color.RED
        'B' -> Color.GREEN
        'C' -> Color.BLUE
        'D' -> Color.YELLOW
        'E' -> Color.parseColor("#FF8800")
        'F' -> Color.parseColor("#800080")
        else -> Color.WHITE
    }

    /**
     * Only 6–9 add colours beyond the letter tables, and '7' shares white with the fallback.
     */
    fun getDigitColor(c: Char): Int = when (c) {
        '0' -> Color.RED
        '1' -> Color.GREEN
        '2' -> Color.BLUE
        '3' -> Color.YELLOW
        '4' -> Color.parseColor("#FF8800")
        '5' -> Color.parseColor("#800080")
        '6' -> Color.BLACK
        '7' -> Color.WHITE
        '8' -> Color.parseColor("#00FFFF")
        '9' -> Color.parseColor("#FF00FF")
        else -> Color.WHITE
    }
}
