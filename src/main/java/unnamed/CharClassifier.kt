package unnamed

/** Character classes of the watermark colour code. */
object CharClassifier {
    /**
     * Ranges are inclusive. A hex letter passes only one of the two case checks.
     */
    fun isLowerHex(c: Char) = c in 'a'..'f'
    fun isUpperHex(c: Char) = c in 'A'..'F'
    fun isDigit(c: Char) = c in '0'..'9'
}
