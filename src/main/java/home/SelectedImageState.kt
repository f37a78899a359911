package home

/**
 * The image chosen for editing: its file path, or null when nothing is selected.
 */
data class SelectedImageState(val imagePath: String? = null)
