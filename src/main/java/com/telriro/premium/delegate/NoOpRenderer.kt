/*
 * Renderer that ignores every state, loading and error callback.
 */
package com.telriro.premium.delegate

class NoOpRenderer : PremiumUiDelegate.Renderer<Any?> {
    override fun render(value: Any?) = Unit
    override fun onLoading() = Unit
    override fun onError() = Unit
}
