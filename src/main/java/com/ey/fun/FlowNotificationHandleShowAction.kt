package com.ey.`fun`

import unnamed.FlowNotifier

/**
 * FlowNotification 显示时执行的操作
 * 实现无参数、无返回值的函数类型 () -> Unit
 */
class FlowNotificationHandleShowAction(private val listener: FlowNotifier.Listener) : () -> Unit {
    override fun invoke() {
            // 交给 FlowNotifier 处理该监听器
            FlowNotifier.handle(listener)
    }
}
