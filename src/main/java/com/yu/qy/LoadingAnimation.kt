/*
 * Plays a particle burst over the uninstall icon of a HygasActivity, then ends that activity's
 * loading state. After a 300 ms pause, the work is posted to the icon view so that it runs on that
 * view's UI thread. The particle system sends out 200 circular particles, sized 2 to 6, attached
 * to the icon. A 1500 ms animator drives the effect. Its start hides the icon, and its end stops
 * the particles and calls the view model's stopLoading.
 */
package com.yu.qy

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.particle.configuration.Shape
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DefaultParticleInitializer
import unnamed.DispatcherHolder

suspend fun startLoadingAnimation(activity: HygasActivity) {
    delay(300L)
    // 在图标位置播放粒子动画
    activity.binding.ivAppIconUninstall.post {
        // When particleSystem is null the safe-call chain skips everything, so the icon stays
        // visible and stopLoading is not reached from here.
        activity.particleSystem?.emitCount(200)
            ?.attachTo(activity.binding.ivAppIconUninstall)
            ?.shape(Shape.CIRCLE)
            ?.sizeRange(2, 6)
            ?.animation(
                ParticleAnimation.with(
                    {
                        ValueAnimator.ofInt(0, 1).setDuration(1500).apply {
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                    activity.lifecycleScope.launch(DispatcherHolder.mainDispatcher()) {
                                        activity.binding.ivAppIconUninstall.visibility = View.GONE
                                    }

                                }

                                override fun onAnimationRepeat(animation: Animator) {}

                                override fun onAnimationCancel(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    activity.lifecycleScope.launch(DispatcherHolder.mainDispatcher()) {
                                        activity.particleSystem?.stop()
                                        activity.viewModel.stopLoading()
                                    }
                                }
                            })
                            interpolator = AccelerateDecelerateInterpolator()
                        }
                    },
                    { DefaultParticleInitializer() }
                )
            )?.start()
    }
}
