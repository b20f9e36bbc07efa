/*
 * Clears the shared main tabs for any message it receives; the message text itself is ignored.
 */
package com.jj.module.main

object SharedTabsClearer : (String) -> Unit {

    override fun invoke(message: String) {
        MainViewModel.setSharedTabs(null)
    }
}
