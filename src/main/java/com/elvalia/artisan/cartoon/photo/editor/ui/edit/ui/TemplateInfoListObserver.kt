package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

import androidx.lifecycle.Observer
import editviewmodel.EditBundleHolder
import editviewmodel.StyleCategory

/** The styles by category, once read, go to the edit session. */
class TemplateInfoListObserver(
    private val fragment: EditFragment,
    private val holder: EditBundleHolder
) : Observer<List<StyleCategory>> {
    override fun onChanged(value: List<StyleCategory>) {
        fragment.editStateViewModel?.setTemplates(value)
    }
}
