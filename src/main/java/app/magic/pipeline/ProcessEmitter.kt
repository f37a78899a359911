/*
 * Adapts MagicProcessor to RxJava: subscribing to a Single built from this starts one request with
 * the stored arguments. Each subscription sends a new request, and the processor finishes the
 * emitter with onSuccess in every outcome.
 */
package app.magic.pipeline

import android.graphics.Bitmap
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ProcessEmitter(
    private val processor: MagicProcessor,
    private val bitmap: Bitmap?,
    private val magicItem: MagicItem,
    private val styleSuffix: String,
    private val element: String,
) : SingleOnSubscribe<MagicResult> {
    override fun subscribe(emitter: SingleEmitter<MagicResult>) {
        processor.requestMagic(
            bitmap = bitmap,
            emitter = emitter,
            magicItem = magicItem,
            styleSuffix = styleSuffix,
            element = element
        )
    }
}
