package client

/**
 * A running client task of the main screen (the engine client and its companion task): whether
 * it is done, and cancelling or releasing it.
 */
interface ClientHandle<T> {
    val isDone: Boolean

    fun cancel()

    fun release()
}
