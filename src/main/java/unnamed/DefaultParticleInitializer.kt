package unnamed

/** The particle generator that the loading animation hands to the particle library: it adds no paths of its own. */
class DefaultParticleInitializer
