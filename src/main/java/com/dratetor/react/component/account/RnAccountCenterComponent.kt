/*
 * Exposes the account-center React package through ReactBundleProtocol. getReactPackage builds a
 * new RnAccountCenterPackage on each call, moduleName gives a fixed name and bundleName gives
 * null. initApplication only passes its params to the base component.
 */
package com.dratetor.react.component.account

import android.content.pm.PackageManager
import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.protocol.function.react.ReactBundleProtocol
import com.dratetor.router.utils.Params

/**
 *  实现 ReactBundleProtocol 协议；返回 ReactPackage 对象即可。
 */
class RnAccountCenterComponent : ExtendServiceComponent(), ReactBundleProtocol {

    /**
     * 返回指定包名的 ReactPackage 对象，完成构建
     */
    override fun getReactPackage(): Any {
        return RnAccountCenterPackage()
    }

    override fun moduleName(): String {
        return "accountCenter"
    }

    override fun bundleName(): String? {
        return null
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun initApplication(params: Params) {
        super.initApplication(params)
    }

}
