package com.ralmedor.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ralmedor.common.Event

/**
 * Null event values are not passed to the observer.
 */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer { event ->
        event.value?.let(observer)
    })
}

/**
 * Выбирает способ установки нового значения. Если выполняется не в главном потоке, то через postValue
 *
 * Так сделано, поскольку setValue работает только в главном потоке, а postValue - в любом
 */
fun <T> MutableLiveData<T>.putValue(value: T) {
    if (isMainThread()) {
        setValue(value)
    } else {
        // postValue delivers later on the main thread, and several quick posts may collapse into
        // the last one.
        postValue(value)
    }
}
