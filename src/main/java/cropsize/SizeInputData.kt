/*
 * Bundles a size input type with its width and height values.
 */
package cropsize

import com.elvalia.croprectlib.inputview.SizeInputViewType

data class SizeInputData(val type: SizeInputViewType, val widthValue: Float, val heightValue: Float)
