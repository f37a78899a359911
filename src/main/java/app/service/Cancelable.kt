package app.service

interface Cancelable {
    fun cancel()
}
