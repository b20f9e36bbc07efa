package unnamed

/** Border of a circle-cropped image. */
interface CircleCrop {
    /**
     * The interface fixes no unit for the width and no format for the colour.
     */
    fun borderColor(): Int
    fun borderWidth(): Int
}
