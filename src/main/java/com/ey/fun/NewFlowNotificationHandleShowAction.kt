/*
 * Invoking an instance passes its stored entry name to NewFlowNotification.handle, so the call can
 * be handed around as a () -> Unit callback.
 */
package com.ey.`fun`

/**
 * NewFlowNotification 显示时执行的操作
 * 实现无参数、无返回值的函数类型 () -> Unit
 */
class NewFlowNotificationHandleShowAction(private val entryName: String) : () -> Unit {
    override fun invoke() {
            NewFlowNotification.handle(entryName)
    }
}
