/*
 * Queued unit of work for one game message. execute parses the JSON and passes it through a chain
 * of handlers, and any non-empty reply stops further processing. The order is a controllEvent
 * handler on the whole message, a before_<eventName> hook, then either the U3DFunction constant
 * named by eventName or a generic eventHandler call, and finally an after_<eventName> hook.
 */
package com.GF.framework

import bjm.fastjson.JSON
import com.dratetor.router.helper.ToolHelper
import com.dratetor.router.internal.Debugger
import com.dratetor.router.launcher.Proxyer
import com.dratetor.router.utils.Params
import com.dratetor.session.Call

class U3DCall(

    private val json: String

) : Call() {

    override fun execute() {

        Debugger.info("SendToSDKProxy info : $json")

        JSON.parseObject(json).also {

            val eventName = it.getString("eventName")
            // A missing eventData becomes an empty string, which later selects the no-argument
            // handler call.
            val eventData = it.getString("eventData") ?: ""

            val result = Proxyer.instance.eventHandler("controllEvent", json)

            Debugger.info("controllEvent111 = $result == 1", "U3DCall")
            // A non-empty reply ends execution, skipping the after_ hook too. A null stringTool
            // makes the check fail, so processing continues.
            if (ToolHelper.stringTool()?.isEmpty(result) == false) {
                return
            }

            val sign = Proxyer.instance.eventHandler("before_$eventName", eventData)

            Debugger.info("controllEvent111 sign = $sign == 2", "U3DCall")
            if (ToolHelper.stringTool()?.isEmpty(sign) == false) {
                return
            }

            try {
                Debugger.info("U3DFunction", "U3DCall")
                // valueOf throws IllegalArgumentException when no constant has exactly this name;
                // that is how unknown events reach the generic path.
                U3DFunction.valueOf(eventName).exec(eventData)
            } catch (e: IllegalArgumentException) {
                if (ToolHelper.stringTool()?.isEmpty(eventData) == true){
                    Proxyer.instance.eventHandler(eventName)
                } else {
                    // eventData is first parsed into Params. If parsing or the handler throws, the
                    // raw string is passed instead.
                    try {
                        Proxyer.instance.eventHandler(eventName, Params().apply {
                            setParams(JSON.parseObject(eventData))
                        })
                    } catch (e: Exception) {
                        Proxyer.instance.eventHandler(eventName, eventData)
                    }
                }
            }

            Proxyer.instance.eventHandler("after_$eventName", eventData)
        }

    }

}
