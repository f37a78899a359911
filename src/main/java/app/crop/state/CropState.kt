/*
 * Models the phases of a crop drag gesture: idle, dragging one corner or edge, then released. The
 * dragged corner and edge fields can be reassigned.
 */
package app.crop.state

import com.elvalia.croprectlib.util.model.Corner
import com.elvalia.croprectlib.util.model.Edge

sealed class CropState {
    object Idle : CropState()
    data class DraggingCorner(var corner: Corner) : CropState()
    data class DraggingEdge(var edge: Edge) : CropState()
    object Released : CropState()
}
