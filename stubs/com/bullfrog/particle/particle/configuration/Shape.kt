// Stand-in for the "Particle" library's particle shapes (see ParticleManager).
package com.bullfrog.particle.particle.configuration

enum class Shape { CIRCLE }
