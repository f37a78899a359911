package com.elvalia.dialogslib.basic

/** Answer of the basic action bottom dialog; the dialog closes itself after either call. */
interface BasicDialogListener {
    fun onPositiveClicked()
    fun onNegativeClicked()
}
