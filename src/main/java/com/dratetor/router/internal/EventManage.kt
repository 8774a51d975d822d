package com.dratetor.router.internal

import com.dratetor.router.helper.ChannelHelper
import com.dratetor.router.model.PurchaseInfo

/**
 * Carries the outcomes of the channel's SDKs to the components that are told of them.
 */
class EventManage private constructor() {
    companion object {
        @JvmField
        val instance = EventManage()

        @JvmStatic
        fun getInstance() = instance
    }

    fun zhifuFinish(info: PurchaseInfo, isSuccess: Boolean) {
        info.isSuccess = isSuccess
        ChannelHelper.zhifuFinish(info)
    }
}
