package com.GF.framework.observable

import com.dratetor.event.ObservableOnSubscribe
import com.dratetor.event.Observer
import com.dratetor.router.model.ZhifuInfo
import com.dratetor.router.pool.ComponentPool

/**
 * Hands the order to the channel; without a channel the order cannot start.
 */
class ZhifuObservable(private val info: ZhifuInfo) : ObservableOnSubscribe<ZhifuInfo> {
    override fun subscribe(observer: Observer<ZhifuInfo>) {
        val channel = ComponentPool.instance.channelComponent
            ?: throw IllegalStateException("no channel to pay with")
        channel.zhifu(info)
        observer.onNext(info)
    }
}
