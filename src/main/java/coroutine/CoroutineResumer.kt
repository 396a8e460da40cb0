package coroutine

/** Kotlin's coroutine runtime checks, under the name the code calls them. */
object CoroutineResumer {
    /** Throws the failure a coroutine was resumed with. */
    @JvmStatic
    fun checkResult(result: Result<Any?>) {
        result.getOrThrow()
    }
}
