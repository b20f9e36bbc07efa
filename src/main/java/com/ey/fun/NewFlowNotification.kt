package com.ey.`fun`

import unnamed.SpHelper

/** The new flow notification: counts the shows of each entry that posted it. */
object NewFlowNotification {
    private const val SHOWN_KEY = "new_flow_notification_shown_"

    fun handle(entryName: String) {
        // A read then a write with no lock, so two calls at the same moment can count once. The
        // first show of an entry stores 1.
        SpHelper.putInt(SHOWN_KEY + entryName, SpHelper.getInt(SHOWN_KEY + entryName, 0) + 1)
    }
}
