package com.dratetor.event

/**
 * Produces values for an observer when it subscribes.
 */
interface ObservableOnSubscribe<T> {
    fun subscribe(observer: Observer<T>)
}

interface Observer<T> {
    fun onNext(value: T)

    fun onError(e: Throwable)
}

/**
 * Runs its source when subscribed to; whatever the source throws reaches the observer's onError.
 */
class Observable<T> private constructor(private val source: ObservableOnSubscribe<T>) {
    companion object {
        @JvmStatic
        fun <T> create(source: ObservableOnSubscribe<T>) = Observable(source)
    }

    fun subscribe(observer: Observer<T>) {
        try {
            source.subscribe(observer)
        } catch (e: Throwable) {
            observer.onError(e)
        }
    }
}
