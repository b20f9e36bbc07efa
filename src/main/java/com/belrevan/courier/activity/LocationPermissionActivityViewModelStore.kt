/*
 * A function object that returns the given activity's ViewModelStore on each call.
 */
package com.belrevan.courier.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LocationPermissionActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
