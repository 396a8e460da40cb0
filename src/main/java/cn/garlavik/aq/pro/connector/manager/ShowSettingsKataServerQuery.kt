/*
 * Queries the server chosen in the platform spinner with the given credentials and parses the JSON
 * reply into a KataRegistry.
 */
package cn.garlavik.aq.pro.connector.manager

import android.widget.Spinner

import cn.garlavik.analysis.pro.connector.core.KataRegistry

import talmetro.Client

import json.JsonHelper

import kotlinx.coroutines.CoroutineScope

internal class ShowSettingsKataServerQuery(
    private val iKataGoPlatformSpinner: Spinner,
    private val userName: String,
    private val userPassword: String
) : suspend (CoroutineScope) -> KataRegistry? {

    override suspend fun invoke(scope: CoroutineScope): KataRegistry? {
        try {
            val client = Client(
                "", iKataGoPlatformSpinner.selectedItem.toString(),
                userName, userPassword
            )
            val result = client.queryServer()
            return JsonHelper.fromJson(result, KataRegistry::class.java)
        } catch (e: Exception) {
            // Any failure in building the client, querying or parsing is only logged, so callers
            // receive null instead of an exception.
            e.printStackTrace()
        }
        return null
    }
}
