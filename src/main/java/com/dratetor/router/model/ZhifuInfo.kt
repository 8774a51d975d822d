/*
 * Holds one order as mutable strings, all starting empty; a caller sets the ones it has and passes
 * the object to ChannelProtocol.zhifu.
 */
package com.dratetor.router.model

/**
 * An order the game asks to pay.
 */
class ZhifuInfo {
    var gameCash = ""
    var gameCallbackInfo = ""
    var gameCallbackUrl = ""
    var gameCount = ""
    var gameOrderNo = ""
    var gameProductId = ""
    var gameShopImageName = ""
    var roleId = ""
    var roleName = ""
    var roleLevel = ""
    var serverId = ""
    var serverName = ""
    var currency = ""
    var currencyMoney = ""
    var gameProductName = ""
    var gameOldProductId = ""
}
