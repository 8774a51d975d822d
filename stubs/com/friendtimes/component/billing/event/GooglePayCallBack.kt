/*
 * Stand-in for the maker's billing SDK callback: how a Google payment ends.
 */
package com.friendtimes.component.billing.event

import com.android.billingclient.api.Purchase

interface GooglePayCallBack {
    fun onPaySuccess(item: Purchase, mapParams: Map<String, String>)

    fun onPayCancel()

    fun onPayError(errorMessage: String)
}
