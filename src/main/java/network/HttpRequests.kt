package network

import com.github.kittinunf.fuel.core.Request

/** Signed requests to the backend, sent through [FuelHolder]. */
object HttpRequests {

    /** A POST request of [url] with [parameters] as its form. */
    fun request(url: String, parameters: List<Pair<String, Any?>>): Request =
        FuelHolder.manager.fuel.post(url, parameters)
}
