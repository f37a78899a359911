package crop

/** The crop ratio a photo is bound to: a custom one, which may be switched off, or the default one. */
sealed class AspectRatio {

    data class Custom(val isEnabled: Boolean) : AspectRatio()

    object Default : AspectRatio()
}
