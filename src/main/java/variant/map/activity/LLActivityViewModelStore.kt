/*
 * A no-argument function that returns the tied ComponentActivity's ViewModelStore, read fresh on
 * each call.
 */
package variant.map.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class LLActivityViewModelStore(
    @JvmField val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke() = activity.viewModelStore
}
