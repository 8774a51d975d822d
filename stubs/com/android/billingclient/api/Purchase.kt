/*
 * Stand-in for Google Play Billing's Purchase (billing is not rebuilt): the product bought.
 */
package com.android.billingclient.api

class Purchase(val sku: String)
