package continueactions

import com.elvalia.dialogslib.continueediting.ContinueEditingItem
import com.elvalia.dialogslib.continueediting.EditAction

/** A continue-editing row for one [EditAction]. */
class EditActionItem(val editAction: EditAction, iconRes: Int, textRes: Int) : ContinueEditingItem(iconRes, textRes)
