package cn.garlavik.aq.pro.connector

import org.robolectric.shadows.ShadowLooper

/**
 * Runs the main looper until [done] holds, while the engine, the backend or a download works on
 * its own thread; fails after 20 s, naming [what] and adding what [detail] gives then.
 */
fun waitFor(what: String = "the condition", detail: () -> String = { "" }, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20000
    while (true) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what${detail()}" }
        Thread.sleep(10)
    }
}
