package variant.map.fragment

private object HomeFragmentShowCityGuide1 : () -> Unit {
    override fun invoke() {

    }
}
