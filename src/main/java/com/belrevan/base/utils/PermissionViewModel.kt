package com.belrevan.base.utils

import androidx.lifecycle.ViewModel
import unnamed.SpHelper

/** Remembers when each kind of permission (1 location, 2 gallery, 3 camera, 4 record) was last denied. */
class PermissionViewModel : ViewModel() {

    private fun key(type: Int) = "permission_denied_time_$type"

    fun setLastDeniedTime(time: Long) = recordRequest(time, 1)

    fun isDeniedBefore(): Boolean = shouldShowRationale(1)

    fun recordRequest(time: Long, type: Int) = SpHelper.putLong(key(type), time)

    /**
     * Only a positive stored time counts as denied before. How old that time is does not matter.
     */
    fun shouldShowRationale(type: Int): Boolean = SpHelper.getLong(key(type)) > 0
}
