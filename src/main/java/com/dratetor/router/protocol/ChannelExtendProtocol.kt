package com.dratetor.router.protocol

import com.dratetor.router.model.ChannelInfo
import com.dratetor.router.model.PurchaseInfo

/**
 * Told of the channel's outcomes: a signed-in account, a logout, a finished payment, an error.
 */
interface ChannelExtendProtocol {
    fun sdkAccountRegister(info: ChannelInfo)

    fun sdkLogoutFinish()

    fun zhifuFinish(info: PurchaseInfo)

    fun toastError()
}
