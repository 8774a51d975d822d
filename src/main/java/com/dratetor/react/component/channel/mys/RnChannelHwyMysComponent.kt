/*
 * Acts as the game's channel. Proxyer forwards init, login, logout, the role events and exit to it
 * through ComponentPool's channelComponent, and ZhifuObservable hands it each order through zhifu.
 * Account work goes through BJMGFSdk's default instance, and payments go through GooglePayHelper
 * with an HWYGooglePayCallback. The activity, the context and the game tool come from
 * ExtendServiceComponent and are read again from ProxyPool on each call.
 */
package com.dratetor.react.component.channel.mys

import bjm.fastjson.JSONObject
import com.bojoy.collect.utils.Utils
import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.helper.ChannelHelper
import com.dratetor.router.model.ChannelInfo
import com.dratetor.router.model.ZhifuInfo
import com.dratetor.router.pool.ProxyPool
import com.dratetor.router.protocol.ChannelProtocol
import com.dratetor.router.utils.Params
import com.friendtimes.component.billing.app.GooglePayHelper
import com.friendtimes.ft_sdk_tw.app.BJMGFSdk
import com.friendtimes.ft_tipsdialog.TipsDialogUtil
import com.jalvivel.foundation.tools.BaseSdkTools
import com.jalvivel.foundation.utils.Utility
import sdk.proxy.component.HWYGooglePayCallback

/**
 * The channel: the maker's account SDK signs the player in, Google Play takes the payments.
 */
class RnChannelHwyMysComponent : ExtendServiceComponent(), ChannelProtocol {
    /**
     * Read from the manifest meta-data on each access; a missing AdCode gives an empty string,
     * never null.
     */
    override val adCode: String
        get() = Utility.getMetaDataString(context, "AdCode") ?: ""

    override val imei: String
        get() = Utils.getUniqueId(context)

    override fun init(params: JSONObject) {
        // The third argument is true only when ProxyPool's pre-status is the string "1"; doInit
        // success is sent once init returns, and nothing is sent when there is no game tool.
        BJMGFSdk.getDefault().init(context, params, "1" == ProxyPool.instance.getPreStatus())
        gameProxyTool()?.apply { callUnity(createEventWithSuccess("doInit", "").toString()) }
    }

    override fun login(params: Params?) {
        // login returns the pass port directly; it becomes the current user, marked online, and
        // its uid and token are registered through ChannelHelper.
        val passPort = BJMGFSdk.getDefault().login(context)
        BaseSdkTools.getInstance().currentPassPort = passPort
        BaseSdkTools.getInstance().isCurrUserStatusOnLine = true
        ChannelHelper.sdkAccountRegister(ChannelInfo(passPort.uid, passPort.token))
    }

    override fun logout() {
        BJMGFSdk.getDefault().logout(context)
        ChannelHelper.sdkLogoutFinish()
    }

    override fun createRole(params: Params?) {
        BJMGFSdk.getDefault().roleEvent("CreateRole")
    }

    override fun enterGame(params: Params?) {
        BJMGFSdk.getDefault().roleEvent("EnterGame")
    }

    override fun levelChange(params: Params?) {
        BJMGFSdk.getDefault().roleEvent("statistic_level_event")
    }

    /**
     * Asks the player; the game is told doExit when the player confirms.
     */
    override fun exitGame() {
        // Without an activity there is no dialog to show, so the call returns and the game is
        // never told doExit.
        val activity = activity ?: return
        activity.runOnUiThread {
            TipsDialogUtil.getInstance().showBaseDialog(activity, "", "Exit the game?", "Cancel", "Exit", "DIALOG_SDK_EXIT")
            TipsDialogUtil.getInstance().setChoiceButton(object : TipsDialogUtil.ChoiceButton {
                override fun postiveChoice() {
                    gameProxyTool()?.apply { callUnity(createEventWithSuccess("doExit", "").toString()) }
                }

                // Cancel sends nothing to the game.
                override fun negativeChoice() {
                }
            })
        }
    }

    override fun zhifu(info: ZhifuInfo) {
        // The outcome comes back through HWYGooglePayCallback; ZhifuObservable reports the order
        // as started once this call returns without throwing.
        GooglePayHelper.pay(activity, info.gameProductId, info.gameOrderNo, info.gameCash, HWYGooglePayCallback())
    }
}
