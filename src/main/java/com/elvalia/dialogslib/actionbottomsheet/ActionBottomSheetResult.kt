package com.elvalia.dialogslib.actionbottomsheet

/** The button the user pressed in the action bottom sheet. */
sealed class ActionBottomSheetResult(val name: String) {
    object PrimaryBtnClick : ActionBottomSheetResult("primary")
    object SecondaryBtnClick : ActionBottomSheetResult("secondary")

    companion object {
        fun fromName(name: String?): ActionBottomSheetResult? = when (name) {
            PrimaryBtnClick.name -> PrimaryBtnClick
            SecondaryBtnClick.name -> SecondaryBtnClick
            else -> null
        }
    }
}
