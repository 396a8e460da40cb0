package network

import cn.garlavik.app.pro.connector.AhQApplication
import cn.garlavik.app.pro.connector.R
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Parameters
import com.github.kittinunf.fuel.core.Request
import java.net.URL

/**
 * The app's Fuel client. A request to another host is sent to the backend address setting
 * (R.string.backend_address) instead: that address's scheme, host, port and path prefix stand in
 * for the request's own, its path and query stay.
 */
object FuelHolder {

    val manager = RequestManager(FuelManager().apply {
        addRequestInterceptor { next -> { request -> next(request.apply { url = URL(redirect(url.toString(), R.string.backend_address)) }) } }
    })

    /** The address [url] is sent to, given the setting [addressRes] that points at the host that answers. */
    @JvmStatic
    fun redirect(url: String, addressRes: Int): String {
        val address = AhQApplication.contextHolder.getContext().getString(addressRes)
        val target = URL(url)
        if (url.startsWith(address)) return url
        return address + target.file
    }

    class RequestManager(val fuel: FuelManager) {
        /** A GET request of [url] with [parameters] as its query. */
        fun request(url: String, parameters: Parameters?): Request = fuel.get(url, parameters)
    }
}
