package katago

import android.app.Application
import app.engine.KataGtpEngine
import cn.garlavik.lib.go.engine.kata.LocalKataGoConfig
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Does for the Robolectric app what installing the app does on a device: gives it a native
 * library folder and puts the engine executable there, under the name the app launches. The
 * executable is a launcher that runs the stand-in engine (GtpStandIn) on this machine's Java.
 */
object StandInHost {

    fun install(app: Application): File {
        val dir = File(app.applicationInfo.dataDir, "lib").apply { mkdirs() }
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.nativeLibraryDir = dir.path
        app.applicationInfo.nativeLibraryDir = dir.path
        val launcher = KataGtpEngine(app, LocalKataGoConfig(), null).gtpFile
        val classes = File(ClassLoader.getSystemResource("katago/GtpStandIn.class").toURI()).parentFile.parent
        val java = File(System.getProperty("java.home"), "bin/java").path
        launcher.writeText("#!/bin/sh\nexec '$java' -cp '$classes' katago.GtpStandIn \"\$@\"\n")
        launcher.setExecutable(true)
        return launcher
    }
}
