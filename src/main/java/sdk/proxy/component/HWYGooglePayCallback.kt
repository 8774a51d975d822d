/*
 * Turns Google Play billing outcomes into one zhifuFinish call on the shared EventManage. A
 * success sends a filled PurchaseInfo with true, and a cancel or an error sends false.
 */
package sdk.proxy.component

import com.android.billingclient.api.Purchase
import com.jalvivel.foundation.bean.AppInfoData
import com.friendtimes.component.billing.event.GooglePayCallBack
import com.dratetor.router.internal.Debugger
import com.dratetor.router.internal.EventManage
import com.dratetor.router.model.PurchaseInfo

class HWYGooglePayCallback : GooglePayCallBack {
    override fun onPaySuccess(item: Purchase, mapParams: Map<String, String>) {
        // A missing "money" entry becomes an empty string rather than null.
        var money=mapParams["money"].orEmpty()      //支付金额
        val isSandbox =mapParams["isSandbox"]  //1:是测试支付     !1是真实支付
        val type = mapParams["skuType"].orEmpty()      //商品类型
        Debugger.info("GooglePay|onPaySuccess,Purchase:${item.toString()},money:${money}skutype:${type}")
        val result = PurchaseInfo()
        result.contentId = item.sku      //商品ID
        result.contentType = type     //商品类型
        result.money = money       //支付金额
        result.currency = AppInfoData.currencyCode   //货币代码
        // Only an "isSandbox" value of exactly "1" marks a test payment; a missing or other value
        // counts as real.
        result.sandbox = ("1" == isSandbox)    //是否测试支付

        EventManage.getInstance().zhifuFinish(result, true)
    }

    override fun onPayCancel() {
        Debugger.info("GooglePay|onPayCancel")
        // A cancel sends an empty PurchaseInfo, while an error fills in msg, so a receiver can
        // tell the two apart.
        EventManage.getInstance().zhifuFinish(PurchaseInfo(), false)
    }

    override fun onPayError(errorMessage: String) {
        Debugger.info("GooglePay|onPayError:${errorMessage}")
        val result = PurchaseInfo()
        result.msg=errorMessage
        EventManage.getInstance().zhifuFinish(result, false)
    }
}
