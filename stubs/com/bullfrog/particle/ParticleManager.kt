// Stand-in for the "Particle" animation library (com.bullfrog.particle, not served by a registry):
// holds the emitter settings and runs the animation's animator; it draws no particles.
package com.bullfrog.particle

import android.animation.Animator
import android.view.View
import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.particle.configuration.Shape

class ParticleManager {
    var count = 0
    var anchor: View? = null
    var shape = Shape.CIRCLE
    var minSize = 0
    var maxSize = 0
    var animation: ParticleAnimation? = null
    private var running: Animator? = null

    fun emitCount(count: Int) = apply { this.count = count }
    fun attachTo(view: View) = apply { anchor = view }
    fun shape(shape: Shape) = apply { this.shape = shape }
    fun sizeRange(min: Int, max: Int) = apply { minSize = min; maxSize = max }
    fun animation(animation: ParticleAnimation) = apply { this.animation = animation }

    fun start() {
        val anim = animation ?: return
        anim.generator()
        running = anim.animator().also { it.start() }
    }

    fun stop() {
        running?.cancel()
        running = null
    }
}
