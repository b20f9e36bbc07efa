/*
 * A private no-argument callback object whose invoke has no effect.
 */
package variant.map.fragment

private object HomeFragmentCityGuideClick : () -> Unit {
    override fun invoke() {

    }
}
