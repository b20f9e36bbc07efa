/*
 * Hands out the given activity's default ViewModel factory each time this function object is
 * invoked.
 */
package com.belrevan.courier.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LocationPermissionActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
