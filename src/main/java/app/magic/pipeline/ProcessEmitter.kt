package app.magic.pipeline

import android.graphics.Bitmap
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import fl.r_2
import fl.t_2

class ProcessEmitter(
    private val processor: MagicProcessor,
    private val bitmap: Bitmap?,
    private val magicItem: MagicItem,
    private val styleSuffix: String,
    private val element: String,
) : t_2<MagicResult> {
    /**
     * Starts one request each time this is invoked, with the arguments captured at construction.
     */
    override fun a(emitter: r_2<MagicResult>) {
        processor.requestMagic(
            bitmap = bitmap,
            emitter = emitter,
            magicItem = magicItem,
            styleSuffix = styleSuffix,
            element = element
        )
    }
}
