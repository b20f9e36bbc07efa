/*
 * MutableLiveData that can be seeded with a starting value and set from any thread. Its
 * observeOrForever binds to a lifecycle owner when one is given and observes forever otherwise.
 */
package com.valroto.kt.base.live

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 *Live Data Kotlin简单封装
 */
open class Live<T> constructor(initialValue: T? = null) : MutableLiveData<T>() {

    init {
        // A null start value is not stored, so observers receive nothing until the first set.
        initialValue?.apply { value = this }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(observer)
    }

    override fun setValue(value: T?) {
        // Off the main looper the value is posted, so getValue and observers see it only later, on
        // the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }

    open fun observeOrForever(owner: LifecycleOwner?, function: (T) -> Unit) {
        if (owner == null) observeForever { data -> function(data) } else observe(
                owner
            ) { data -> function(data) }
    }

}
