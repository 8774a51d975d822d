/*
 * Game-side commands, each an enum constant whose exec receives the event's data string. U3DCall
 * selects a constant by exact name through valueOf, so renaming a constant changes which event
 * name it handles and sends the old name to the generic handler path instead. Each constant reads
 * only the JSON fields it needs and calls into Proxyer.instance or the payment observable.
 */
package com.GF.framework

import bjm.fastjson.JSON
import bjm.fastjson.JSONObject
import com.GF.framework.observable.ZhifuObservable
import com.GF.framework.observer.ZhifuObserver
import com.dratetor.event.Observable
import com.dratetor.router.helper.ToolHelper
import com.dratetor.router.internal.Debugger
import com.dratetor.router.launcher.Proxyer
import com.dratetor.router.model.ZhifuInfo
import com.dratetor.router.pool.ProxyPool

enum class U3DFunction {
    doInit {
        override fun exec(json: String) {
            // A null parse result is replaced by an empty JSONObject, so init still runs. The
            // is_preStatus string is stored before init is called, and a missing value is stored
            // as an empty string.
            val jsonObj = JSON.parseObject(json) ?: JSONObject()
            val preStatus = jsonObj.getString("is_preStatus")?:""
            Debugger.info("current preStatus: " + ("1" == preStatus))
            ProxyPool.instance.setPreStatus(preStatus)
            Proxyer.instance.init(jsonObj)
        }
    },
    doLogin {
        override fun exec(json: String) {
            // Login is skipped only when projectTool reports isFastClick true. A null tool counts
            // as false, so login runs.
            if (!(ToolHelper.projectTool()?.isFastClick ?: false)) {
                Proxyer.instance.login(null)
            }
        }
    },
    /**
     * Uses the same isFastClick guard as doLogin. Each ZhifuInfo field is copied from the JSON,
     * and missing keys become empty strings. The info is wrapped in a ZhifuObservable and
     * subscribed with a new ZhifuObserver. Any exception while parsing or building is caught and
     * only its message is logged, so the caller never sees a failed payment request.
     */
    doPay {
        override fun exec(json: String) {
            try {
                if (!(ToolHelper.projectTool()?.isFastClick ?: false)) {
                    val jsonObj = JSON.parseObject(json)

                    Observable.create(
                        ZhifuObservable(
                            ZhifuInfo().apply {
                                gameCash = jsonObj.getString("cash") ?: ""
                                gameCallbackInfo = jsonObj.getString("callbackInfo") ?: ""
                                gameCallbackUrl = jsonObj.getString("callbackUrl") ?: ""
                                gameCount = jsonObj.getString("count") ?: ""
                                gameOrderNo = jsonObj.getString("orderNo") ?: ""
                                gameProductId = jsonObj.getString("productId") ?: ""
                                gameShopImageName = jsonObj.getString("shopImageName") ?: ""
                                roleId = jsonObj.getString("roleId") ?: ""
                                roleName = jsonObj.getString("roleName") ?: ""
                                roleLevel = jsonObj.getString("roleLevel") ?: ""
                                serverId = jsonObj.getString("serverId") ?: ""
                                serverName = jsonObj.getString("serverName") ?: ""
                                currency = jsonObj.getString("currency") ?: ""
                                currencyMoney = jsonObj.getString("currencyMoney") ?: ""
                                // The product name is read from iap_product_name, unlike the other
                                // fields, whose keys match their property names more closely.
                                gameProductName = jsonObj.getString("iap_product_name") ?: ""
                                gameOldProductId = jsonObj.getString("oldProductId") ?: ""
                            }
                        )
                    ).subscribe(
                        ZhifuObserver()
                    )
                }
            } catch (ex: Exception) {
                Debugger.info(ex.message.toString())
            }
        }
    },
    doLogout {
        override fun exec(json: String) {
            Proxyer.instance.logout()
        }
    },
    /**
     * Dispatches on the Name field. Three known values call createRole, levelChange or enterGame
     * with null. Any other name, including a missing one, does nothing. Parse errors are logged
     * and swallowed.
     */
    updateRoleInfo {
        override fun exec(json: String) {
            try {
                when (JSON.parseObject(json).getString("Name")) {
                    "CreateRole" -> Proxyer.instance.createRole(null)
                    "statistic_level_event" -> Proxyer.instance.levelChange(null)
                    "EnterGame" -> Proxyer.instance.enterGame(null)
                    else -> {
                    }
                }
            } catch (ex: Exception) {
                Debugger.info(ex.message.toString())
            }
        }
    },
    doExit {
        override fun exec(json: String) {
            Proxyer.instance.exitGame()
        }
    }

    ;
    /**
     * Every constant must implement exec. U3DCall calls it with eventData, which may be an empty
     * string.
     */
    abstract fun exec(json: String)
}
