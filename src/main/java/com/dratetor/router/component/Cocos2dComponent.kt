/*
 * Forwards Cocos2d-side events to Proxyer: extend and statistic events go to its eventHandler, a
 * game-exit statistic first clears its pooled events and exits the game, and onCreate reaches
 * Proxyer only for PublishActivity.
 */
package com.dratetor.router.component

import com.dratetor.router.launcher.Proxyer
import com.dratetor.router.pool.EventMethodPool
import com.dratetor.router.utils.Params

class Cocos2dComponent : ExtendServiceComponent() {
    fun setExtend(params: Params) {
        val value = params.getString("extend_event", "gf_tw_extend_event_name", "event_name", "event")
        Proxyer.getInstance().eventHandler(value, params)
    }

    fun eventStatistic(params: Params) {
        val value = params.getString("analytics_value", "Name")
        // Only the exact value set_game_exit triggers the exit, and the same value is still passed
        // to eventHandler afterwards.
        val exitEvent = value?.takeIf {
            it == "set_game_exit"
        }
        if(exitEvent != null) {
            EventMethodPool.getInstance().removeEvents(exitEvent)
            Proxyer.getInstance().exitGame()
        }
        Proxyer.getInstance().eventHandler(value, params)
    }

    fun onCreate(params: Params) {
        val value = params.getString("activity")?.takeIf{ 
            value -> "PublishActivity".equals(value, true) && activity != null
        }
        value?.run{ 
            Proxyer.getInstance().onCreate(activity!!)
        }
    }
}
