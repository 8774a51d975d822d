package com.dratetor.router.service

import com.dratetor.router.core.Util
import com.dratetor.router.extra.gen.component.*
import com.dratetor.router.helper.ComponentEventHelper

/**
 * Never instantiated; every entry point lives in the companion object.
 */
class ServiceLoader private constructor() {
    companion object {
        private const val TAG = "ServiceLoader"

        @JvmStatic
        fun eventHandler(eventName: String, params: Any?): Any? {
            // A throwing handler never reaches the caller. An error toast is shown, the throwable
            // is reported, and an empty string is returned in place of a result.
            return try {
                ComponentEventHelper.eventHandler(eventName, params)
            } catch (e: Throwable) {
                Util.toastError()
                Util.sendErrorMessageWithNkt(e)
                ""
            }
        }

        /**
         * Synchronized on the companion, so concurrent calls run one after another instead of
         * interleaving registrations. A second call repeats every registration.
         */
        @JvmStatic
        @Synchronized
        fun init() {
            initCocos2dComponent()
            initDiskToolComponent()
            initXmlToJsonComponent()
            initRnAccountCenterComponent()
            initRnComponent()
            initGetInformationComponent()
            initNetworkComponent()
            initRnGoogleComponent()
            initFoundationComponent()
            initIoToolComponent()
            initImageComponent()
            initRnAppflyerComponent()
            initProjectToolComponent()
            initStringToolComponent()
            initEventManageComponent()
            initApcgComponent()
            initTimeToolComponent()
            initDownloadToolComponent()
            initAppToolComponent()
            initChannelToolComponent()
            initScreenToolComponent()
            initMediaToolComponent()
            initRnYcComponent()
            initGeneralComponent()
            initRnGetInformationComponent()
            initReflectToolComponent()
            initMicroToolComponent()
            initYcComponent()
            initRnSdkRuleComponent()
            initUniversalComponent()
            initHWYFirebaseCoreComponent()
            initSetInformationComponent()
            initDeviceCapComponent()
            initSplashComponent()
            initRnRoundTableComponent()
            initRnFirebaseComponent()
            initRnSdkComponent()
            initScreenShotComponent()
            initCheckToolComponent()
            initMysGooglePlayComponent()
            initRnFcmComponent()
            initSmartServiceComponent()
            initFileToolComponent()
            initShareRouterComponent()
            initRnSdkInitComponent()
            initHWYCollectComponent()
            initCodePushComponent()
            initRnFacebookComponent()
            initRnForceUpdateComponent()
            initObbDownloaderComponent()
            initRnShareComponent()
            initMultiBundleComponent()
            initRnGooglepayComponent()
            initRnChannelHwyMysComponent()
            initGameProxyToolComponent()
            initBatteryComponent()
            initPermissionComponent()
            initSpToolComponent()

            // Autowiring starts only after all components above are registered. An injected
            // protocol can therefore resolve to any of them, whatever its place in the list.
            initAutowiredRnComponent()
            initAutowiredGetInformationComponent()
            initAutowiredFoundationComponent()
            initAutowiredProjectToolComponent()
            initAutowiredAppToolComponent()
            initAutowiredRnGetInformationComponent()
            initAutowiredUniversalComponent()
            initAutowiredRnSdkComponent()
            initAutowiredScreenShotComponent()
            initAutowiredMysGooglePlayComponent()
            initAutowiredFileToolComponent()
            initAutowiredShareRouterComponent()
            initAutowiredHWYCollectComponent()
            initAutowiredCodePushComponent()
            initAutowiredGameProxyToolComponent()
            initAutowiredEditTextModule()
            initAutowiredLoginObservable()
            initAutowiredYCBasic()
            initAutowiredZhifuObservable()
            initAutowiredDeviceInfoModule()
            initAutowiredReactFoundationActivity()
            initAutowiredFoundationModule()
            initAutowiredLoginObserver()
            initAutowiredForceUpdateModule()
            initAutowiredInstallGlobalConsumer()
            initAutowiredEventModule()
            initAutowiredBatteryModule()
            initAutowiredProjectInfoModule()
            initAutowiredCodePushModule()
            initAutowiredGoogleCallModule()
            initAutowiredRnYcModule()
        }
    }
}
