package com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.main

import com.elvalia.imagecameralib.utils.view.CameraButton

/** After the shutter's release animation: enables the button again and reports the click. */
class DelayedAction(private val button: CameraButton, private val kind: Int) : Runnable {
    override fun run() {
        button.isEnabled = true
        button.onClick?.invoke(button)
    }
}
