package com.elvalia.croprectlib

import android.graphics.RectF
import androidx.lifecycle.ViewModel
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croprectlib.data.SaveStatus

/** What the crop screen keeps across recreation: the chosen ratio, the crop in photo pixels, the save status. */
class ImageCropRectViewModel : ViewModel() {

    private var selectedAspectRatio: AspectRatio = AspectRatio.ASPECT_FREE
    val cropSizeOriginal = RectF()
    var saveStatus: SaveStatus = SaveStatus.NONE

    fun getAspectRatio(): AspectRatio = selectedAspectRatio

    fun updateAspectRatio(aspectRatio: AspectRatio) {
        selectedAspectRatio = aspectRatio
    }

    fun setCropSizeOriginal(rect: RectF) {
        cropSizeOriginal.set(rect)
    }
}
