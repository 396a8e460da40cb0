package cn.garlavik.aq.pro.connector

import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import cn.garlavik.app.pro.connector.manager.Registration

/**
 * Answers the device's registration query: [onRegistered] with the device's registration when one
 * was found, else (none found, or the query failed) [onUnregistered].
 */
class RegistrationFindListener(
    private val onUnregistered: () -> Unit,
    private val onRegistered: (Registration) -> Unit
) : FindListener<Registration>() {

    override fun done(list: List<Registration>?, e: BmobException?) {
        val registration = list?.firstOrNull()
        if (e == null && registration != null) onRegistered(registration) else onUnregistered()
    }
}
