/*
 * Records failed account actions with the AcquisitionTools collector. It turns a numeric request
 * code into a page name and a failure event, and passes the error message through unchanged.
 */
package com.dratetor.react.component.sdk.mys

import android.content.Context
import com.bojoy.collect.config.ViewConstants
import com.bojoy.collect.tools.AcquisitionTools

object CollectHelper {

    /**
     * Each listed code picks a page and event pair. Codes 8 and 3 use literal page strings, and
     * the other codes use the splash page constant. The when has no else branch, so any other code
     * records nothing.
     */
    fun collectLoginErrors(context: Context, requestEvent: Int, errMsg: String) {
        // For example, 84 sends the splash page, sdk_event_Facebook_failure and the caller's
        // errMsg to collectAccountRegisterAndLoginClickEvent.
        when (requestEvent) {
            //登录失败
            8 -> AcquisitionTools.getInstance()
                .collectAccountRegisterAndLoginClickEvent(
                    context, "bjmgf_sdk_account_login_page",
                    ViewConstants.sdk_event_failure,
                    errMsg
                )

            //注册失败
            3 -> AcquisitionTools.getInstance()
                .collectAccountRegisterAndLoginClickEvent(
                    context, "bjmgf_sdk_account_register_page",
                    ViewConstants.sdk_event_failure,
                    errMsg
                )
            //游客
            43 -> AcquisitionTools.getInstance()
                .collectAccountRegisterAndLoginClickEvent(
                    context, ViewConstants.bjmgf_sdk_splash_page,
                    ViewConstants.sdk_event_guest_failure,
                    errMsg
                )
            //FB失败
            84 -> AcquisitionTools.getInstance()
                .collectAccountRegisterAndLoginClickEvent(
                    context, ViewConstants.bjmgf_sdk_splash_page,
                    ViewConstants.sdk_event_Facebook_failure,
                    errMsg
                )
            //Google失败
            85 -> AcquisitionTools.getInstance()
                .collectAccountRegisterAndLoginClickEvent(
                    context, ViewConstants.bjmgf_sdk_splash_page,
                    ViewConstants.sdk_event_google_failure,
                    errMsg
                )

            //naver快捷登录失败
            94 -> AcquisitionTools.getInstance()
                .collectAccountRegisterAndLoginClickEvent(
                    context, ViewConstants.bjmgf_sdk_splash_page,
                    ViewConstants.sdk_event_naver_failure,
                    errMsg
                )
        }
    }
}
