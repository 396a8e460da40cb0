/*
 * Stand-in for the app's activation, licence and pay backend and for WeChat's sign-in API, outside
 * services that can't be reached here: a small HTTP server on this machine, at the port of the
 * addresses that the settings R.string.backend_address and R.string.wechat_api_address name.
 * Every answer carries the real time. Licence and activation requests are always refused; the
 * prices are its own list below; a pay order is created unpaid and stays unpaid (isPaid, which only
 * a test may hand in, decides otherwise); a WeChat sign-in is answered with a token for the user.
 */
package backend

import android.content.Context
import cn.garlavik.app.pro.connector.R
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class BackendStandIn(private val port: Int, private val isPaid: (tradeNo: String) -> Boolean = { false }) {

    /** The path and the parameters of each request, in the order they came. */
    val requests = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()

    private val gson = Gson()
    private val orders = AtomicInteger()
    private var server: HttpServer? = null

    private val prices = listOf(
        mapOf("id" to 1, "name" to "One month", "fee" to 1800, "expiry" to 30),
        mapOf("id" to 2, "name" to "One year", "fee" to 12800, "expiry" to 365)
    )

    fun start(): BackendStandIn {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> exchange.use { answer(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val params = paramsOf(exchange)
        requests.add(path to params)
        val body = when {
            path.startsWith("/wechat/") -> signIn(exchange.requestURI.rawQuery ?: "")
            path == "/backend/price/list" -> result("ok", gson.toJson(prices))
            path == "/backend/order/create" -> result("ok", gson.toJson(order()))
            path == "/backend/order/status" ->
                result("ok", if (isPaid(params["trade_no"] ?: "")) "paid" else "unpaid")
            else -> result("refused", null)
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    // A refusal carries no data.
    private fun result(code: String, data: String?) =
        gson.toJson(mapOf("code" to code, "data" to data, "currentTime" to System.currentTimeMillis()))

    private fun order(): Map<String, String> {
        val n = orders.incrementAndGet()
        return mapOf("appid" to "", "mch_id" to "stand-in", "nonce_str" to "n$n", "prepay_id" to "prepay$n", "trade_no" to "T$n")
    }

    private fun signIn(query: String): String {
        val user = Integer.toHexString(query.hashCode())
        return gson.toJson(
            mapOf(
                "access_token" to "token-$user", "refresh_token" to "refresh-$user", "openid" to "user-$user",
                "expires_in" to 7200, "nickname" to "WeChat user", "currentTime" to System.currentTimeMillis()
            )
        )
    }

    // The form of a POST; its "data" field, the Base64 JSON that ApiHelper signs, is read out.
    private fun paramsOf(exchange: HttpExchange): Map<String, String> {
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val fields = form.split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val data = fields["data"] ?: return fields
        return try {
            @Suppress("UNCHECKED_CAST")
            gson.fromJson(String(Base64.getDecoder().decode(data)), Map::class.java) as Map<String, String>
        } catch (e: Exception) {
            fields
        }
    }

    companion object {
        /** The stand-in at the port of the backend address setting. */
        fun forSetting(context: Context, isPaid: (String) -> Boolean = { false }) =
            BackendStandIn(URL(context.getString(R.string.backend_address)).port, isPaid)
    }
}
