/*
 * Stand-in for the maker's account SDK: told of a click on one of the dock's extra items.
 */
package com.jalvivel.foundation.listener

interface OnExtraDockClickListener {
    fun onClick(type: Int): Boolean
}
