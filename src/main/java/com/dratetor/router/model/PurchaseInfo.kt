package com.dratetor.router.model

/**
 * The outcome of a payment: what was bought, and whether it was paid.
 */
class PurchaseInfo {
    var contentId = ""
    var contentType = ""
    var money = ""
    var currency = ""
    var sandbox = false
    var msg = ""
    var isSuccess = false
}
