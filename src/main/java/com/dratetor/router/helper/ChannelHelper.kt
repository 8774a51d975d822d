/*
 * Sends channel callbacks to each pooled component that implements ChannelExtendProtocol, with
 * suspend versions and blocking wrappers around them. It also reports a throwable through the
 * NktProtocol component, using stack trace text from an AppToolProtocol component, and exposes the
 * channel component's ad code and IMEI, which are empty strings when there is no channel
 * component.
 */
package com.dratetor.router.helper

import com.dratetor.router.component.BaseComponent
import com.dratetor.router.internal.Debugger
import com.dratetor.router.model.ChannelInfo
import com.dratetor.router.model.PurchaseInfo
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.protocol.ChannelExtendProtocol
import com.dratetor.router.protocol.function.NktProtocol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import sdk.proxy.protocol.AppToolProtocol

object ChannelHelper {
    // Selects the components that implement ChannelExtendProtocol
    internal val componentFilter: suspend (BaseComponent<*>) -> Boolean = { it is ChannelExtendProtocol }

    fun sdkAccountRegister(info: ChannelInfo) {
        runBlocking { sdkAccountRegisterSuspend(info) }
    }

    fun sdkLogoutFinish() {
        runBlocking { sdkLogoutFinishSuspend() }
    }

    fun zhifuFinish(info: PurchaseInfo) {
        runBlocking { zhifuFinishSuspend(info) }
    }

    fun toastError() {
        // Unlike the other wrappers, this runs the toasts on Dispatchers.Main while the caller
        // blocks.
        runBlocking(Dispatchers.Main) { toastErrorSuspend() }
    }

    /**
     * The pool is filtered again on every call, so components added later are included, in the
     * pool's list order.
     */
    private suspend fun channelExtends(): List<ChannelExtendProtocol> =
        ComponentPool.getInstance().components.filter { componentFilter(it) }.map { it as ChannelExtendProtocol }

    suspend fun sdkAccountRegisterSuspend(info: ChannelInfo) {
        channelExtends().forEach { it.sdkAccountRegister(info) }
    }

    suspend fun sdkLogoutFinishSuspend() {
        channelExtends().forEach { it.sdkLogoutFinish() }
    }

    suspend fun zhifuFinishSuspend(info: PurchaseInfo) {
        channelExtends().forEach { it.zhifuFinish(info) }
    }

    suspend fun toastErrorSuspend() {
        channelExtends().forEach { it.toastError() }
    }

    fun sendErrorMessageWithNkt(e: Throwable) {
        try {
            e.printStackTrace()
            // Without an NktProtocol component nothing is sent, and without an AppToolProtocol
            // component the message is an empty string.
            val nkt = ComponentPool.getInstance().getComponent(
                NktProtocol::class.java.canonicalName ?: ""
            ) as? NktProtocol
                ?: return
            val errorMessage = (
                ComponentPool.getInstance().getComponent(
                    AppToolProtocol::class.java.canonicalName ?: ""
                ) as? AppToolProtocol
            )?.getStackTrace(e) ?: ""
            nkt.sendErrorMessage(errorMessage)
        } catch (e: Throwable) {
            Debugger.exception(e)
        }
    }

    val adCode: String
        get() = ComponentPool.getInstance().channelComponent?.adCode ?: ""
    val imei: String
        get() = ComponentPool.getInstance().channelComponent?.imei ?: ""
}
