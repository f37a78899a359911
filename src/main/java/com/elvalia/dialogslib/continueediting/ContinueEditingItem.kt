package com.elvalia.dialogslib.continueediting

/** What one continue-editing row shows: an icon and a title (resources). */
open class ContinueEditingItem(val iconRes: Int, val textRes: Int)
