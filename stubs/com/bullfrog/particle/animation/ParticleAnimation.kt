// Stand-in for the "Particle" library's animation holder (see ParticleManager).
package com.bullfrog.particle.animation

import android.animation.Animator

class ParticleAnimation(val animator: () -> Animator, val generator: () -> Any) {
    companion object {
        fun with(animator: () -> Animator, generator: () -> Any) = ParticleAnimation(animator, generator)
    }
}
