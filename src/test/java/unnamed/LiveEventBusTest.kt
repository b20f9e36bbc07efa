/*
 * Checks the event bus and two LiveData types. The keyed bus gives an observer only values posted
 * after it subscribed. The protected LiveData drops null until allowNullValues is set. A Live
 * value set from a worker thread reaches observers only once the main looper runs.
 */
package unnamed

import com.valroto.kt.base.live.Live
import com.valroto.kt.core.bus.ProtectedUnPeekLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LiveEventBusTest {

    @Test
    fun deliversOnlyValuesPostedAfterSubscribingPerKey() {
        val early = mutableListOf<String>()
        val late = mutableListOf<String>()
        LiveEventBus.observeString("a", null) { early.add(it) }
        // "first" reaches only the early observer, and the post under key b reaches neither.
        LiveEventBus.postString("a", "first")
        LiveEventBus.postString("b", "other key")
        LiveEventBus.observeString("a", null) { late.add(it) }
        // A post from another thread is delivered through the main looper, which idleMainLooper
        // then drains.
        Thread { LiveEventBus.postString("a", "from worker") }.apply { start(); join() }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("first", "from worker"), early)
        assertEquals(listOf("from worker"), late)
    }

    @Test
    fun nullsReachObserversOnlyWhenAllowed() {
        val got = mutableListOf<String?>()
        val data = ProtectedUnPeekLiveData<String>()
        data.observeForever { got.add(it) }
        // Dropped, because allowNullValues is still off, so only the second null arrives.
        data.value = null
        data.allowNullValues = true
        data.value = null
        assertEquals(listOf<String?>(null), got)
    }

    @Test
    fun livePostsFromAWorkerAndDeliversOnTheMainThread() {
        val threads = mutableListOf<Thread>()
        val live = Live<Int>()
        live.observeOrForever(null) { threads.add(Thread.currentThread()) }
        Thread { live.value = 7 }.apply { start(); join() }
        // Nothing yet: the value set on the worker waits on the main looper.
        assertEquals(0, threads.size)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(Thread.currentThread()), threads)
        assertEquals(7, live.value)
    }
}
