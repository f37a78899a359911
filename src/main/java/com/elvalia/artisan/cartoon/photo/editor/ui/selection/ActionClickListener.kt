package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elvalia.imagecameralib.ImageCameraFragment
import com.elvalia.imagecameralib.utils.ImageCameraLibReturnTypes

/** The camera's gallery button: closes the camera, telling the caller the gallery was asked for. */
class ActionClickListener(private val fragment: ImageCameraFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = fragment.activity ?: return
        activity.setResult(
            Activity.RESULT_CANCELED,
            Intent().putExtra("imageCameraLibReturnType", ImageCameraLibReturnTypes.GALLERY_CLICKED)
        )
        activity.finish()
    }
}
