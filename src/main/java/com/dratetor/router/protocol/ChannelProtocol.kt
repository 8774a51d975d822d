package com.dratetor.router.protocol

import bjm.fastjson.JSONObject
import com.dratetor.router.model.ZhifuInfo
import com.dratetor.router.utils.Params

/**
 * The channel: the account and payment SDK the game is published with.
 */
interface ChannelProtocol {
    val adCode: String
    val imei: String

    fun init(params: JSONObject)

    fun login(params: Params?)

    fun logout()

    fun createRole(params: Params?)

    fun enterGame(params: Params?)

    fun levelChange(params: Params?)

    fun exitGame()

    fun zhifu(info: ZhifuInfo)
}
