/*
 * Stand-in for the maker's tips dialog: an AlertDialog whose buttons call the ChoiceButton set last.
 */
package com.friendtimes.ft_tipsdialog

import android.app.Activity
import android.app.AlertDialog

class TipsDialogUtil private constructor() {
    interface ChoiceButton {
        fun postiveChoice()

        fun negativeChoice()
    }

    companion object {
        private val instance = TipsDialogUtil()

        @JvmStatic
        fun getInstance() = instance
    }

    private var choiceButton: ChoiceButton? = null

    fun setChoiceButton(choiceButton: ChoiceButton) {
        this.choiceButton = choiceButton
    }

    /**
     * The tag names the dialog for the maker's statistics, which this stand-in does not keep.
     */
    fun showBaseDialog(
        activity: Activity,
        title: String,
        message: String,
        negativeText: String,
        positiveText: String,
        tag: String,
        cancelable: Boolean = true
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setNegativeButton(negativeText) { _, _ -> choiceButton?.negativeChoice() }
            .setPositiveButton(positiveText) { _, _ -> choiceButton?.postiveChoice() }
            .show()
    }
}
