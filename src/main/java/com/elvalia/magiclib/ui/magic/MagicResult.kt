package com.elvalia.magiclib.ui.magic

/**
 * What the magic editor hands back: the file it wrote.
 */
open class MagicResult(val filePath: String)

class MagicImageSaved(path: String) : MagicResult(path)
