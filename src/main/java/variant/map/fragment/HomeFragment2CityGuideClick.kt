/*
 * A private no-argument callback object whose invoke does nothing.
 */
package variant.map.fragment

private object HomeFragment2CityGuideClick : () -> Unit {
    override fun invoke() {

    }
}
