/*
 * Stand-in for the maker's Google Play billing (billing is not rebuilt): a payment is cancelled,
 * unpaid, unless a test's own call has set it to pay; a paid one is a sandbox purchase.
 */
package com.friendtimes.component.billing.app

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.friendtimes.component.billing.event.GooglePayCallBack

object GooglePayHelper {
    var willPay = false

    fun pay(activity: Activity?, productId: String, orderNo: String, money: String, callback: GooglePayCallBack) {
        if (willPay) {
            callback.onPaySuccess(Purchase(productId), mapOf("money" to money, "isSandbox" to "1", "skuType" to "inapp"))
        } else {
            callback.onPayCancel()
        }
    }
}
