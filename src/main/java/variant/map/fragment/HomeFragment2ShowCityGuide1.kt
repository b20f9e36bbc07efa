package variant.map.fragment

private object HomeFragment2ShowCityGuide1 : () -> Unit {
    override fun invoke() {

    }
}
