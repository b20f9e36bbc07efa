package unnamed

/** The particle path generator handed to the loading animation (the stand-in library draws no paths). */
class DefaultParticleInitializer
