package json

/**
 * The JSON conversions of the weight list, on the app's one parser: a row out to JSON and back
 * into another class.
 */
class Gson {
    fun toJson(value: Any?): String = JsonHelper.gson.toJson(value)

    fun <T> fromJson(type: Class<T>, json: String?): T? = JsonHelper.gson.fromJson(json, type)
}
