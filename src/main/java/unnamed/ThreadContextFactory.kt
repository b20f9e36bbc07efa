package unnamed

fun createThreadLoop(): ThreadLoop = ThreadBoundLoop(Thread.currentThread())
