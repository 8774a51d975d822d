/*
 * Registers the generated component mediators and dispatches named events to the components
 * through ComponentEventHelper.
 */
package com.dratetor.router.service

import com.dratetor.router.extra.gen.component.*
import com.dratetor.router.helper.ChannelHelper
import com.dratetor.router.helper.ComponentEventHelper

class ServiceLoader private constructor() {
    companion object {
        private const val TAG = "ServiceLoader"

        @JvmStatic
        fun eventHandler(eventName: String, params: Any?): Any? {
            // When dispatch throws, this shows error toasts on the channel components, reports the
            // error through Nkt and returns an empty string instead of rethrowing.
            return try {
                ComponentEventHelper.eventHandler(eventName, params)
            } catch (e: Throwable) {
                ChannelHelper.toastError()
                ChannelHelper.sendErrorMessageWithNkt(e)
                ""
            }
        }

        /**
         * Synchronized on the companion, so concurrent init calls run one after another.
         */
        @JvmStatic
        @Synchronized
        fun init() {
            // Every component is initialised before any autowiring call below, and only five
            // components are autowired.
            initCocos2dComponent()
            initRnAccountCenterComponent()
            initRnComponent()
            initGetInformationComponent()
            initImageComponent()
            initProjectToolComponent()
            initStringToolComponent()
            initGeneralComponent()
            initVoiceComponent()
            initSetInformationComponent()
            initRnSdkComponent()
            initRnChannelHwyMysComponent()
            initGameProxyToolComponent()

            initAutowiredRnComponent()
            initAutowiredGetInformationComponent()
            initAutowiredProjectToolComponent()
            initAutowiredRnSdkComponent()
            initAutowiredGameProxyToolComponent()
        }
    }
}
