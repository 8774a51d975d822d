package com.GF.framework.observer

import com.dratetor.event.Observer
import com.dratetor.router.helper.ToolHelper
import com.dratetor.router.internal.Debugger
import com.dratetor.router.model.ZhifuInfo

/**
 * Tells the game when its order cannot start; the payment's outcome comes through the channel.
 */
class ZhifuObserver : Observer<ZhifuInfo> {
    override fun onNext(value: ZhifuInfo) {
        Debugger.info("zhifu started : ${value.gameOrderNo}", "ZhifuObserver")
    }

    override fun onError(e: Throwable) {
        Debugger.exception(e)
        ToolHelper.gameProxyTool()?.apply {
            callUnity(createEventWithFail("doPay", e.message).toString())
        }
    }
}
