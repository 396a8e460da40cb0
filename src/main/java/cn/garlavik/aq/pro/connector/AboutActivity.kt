/*
 * Shows the app name and device details, and lets the user share a zip of the log folder. Choosing
 * the share-log item starts a coroutine that shows a progress dialog and zips the input folder
 * into the file at StoragePaths.outputPath on the IO dispatcher. It then dismisses the dialog and,
 * only if zipping succeeded, offers that file through a send chooser. zipFolder reports any
 * failure as false instead of throwing.
 */
package cn.garlavik.aq.pro.connector

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.n_2
import androidx.core.content.FileProvider
import cn.garlavik.app.pro.connector.BaseDialogActivity
import j1.NameLongClickListener
import k1.StoragePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o1.AppInfo
import o1.DeviceInfo
import java.io.File
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.BufferedOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class AboutActivity : BaseDialogActivity() {

    private val nameView: TextView by lazy { findViewById(R.id.name) }

    private val deviceView: TextView by lazy { findViewById(R.id.device) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.menu_about)

        // NameLongClickListener receives this activity and handles long presses on the name.
        nameView.text = AppInfo.appName() + " 1.8.4"
        nameView.setOnLongClickListener(NameLongClickListener(this))

        // The five device values fill the placeholders of the R.string.device format in the order
        // given.
        deviceView.text = getString(
            R.string.device,
            DeviceInfo.brand(),
            DeviceInfo.model(),
            DeviceInfo.osVersion(),
            DeviceInfo.abi(),
            DeviceInfo.sdk()
        )
        val filingsView = findViewById<View>(R.id.filings)
        // The filings view is shown only when n_2.v0() returns true; otherwise it takes no space
        // in the layout.
        if (n_2.v0()) {
            filingsView.visibility = View.VISIBLE
        } else {
            filingsView.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.about, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R.id.share_log -> {
            launch {
                showProgressDialog(getString(R.string.compressing), false)
                val compressFile = File(StoragePaths.outputPath)
                // The zipping runs on the IO dispatcher, so the main thread stays free while the
                // progress dialog is up. The result is known before the dialog is dismissed.
                val success = withContext(Dispatchers.IO) {
                    zipFolder(compressFile)
                }
                dismissProgressDialog()
                if (success) {
                    try {
                        val uri = if (Build.VERSION.SDK_INT >= 24) {
                            FileProvider.getUriForFile(
                                this@AboutActivity,
                                AppInfo.fileProviderAuthority(),
                                compressFile
                            )
                        } else {
                            Uri.fromFile(compressFile)
                        }
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // This lets the receiving app read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        startActivity(Intent.createChooser(intent, AppInfo.appName()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Returns false if the input folder is missing or any I/O step throws. An empty folder still
     * yields a valid zip with no entries and returns true.
     */
    private fun zipFolder(compressFile: File): Boolean {
        val inputFolder = File(StoragePaths.inputFolderPath())
        if (!inputFolder.exists()) {
            return false
        }
        val zipFile = File(compressFile.absolutePath)
        // A stale archive is removed first, so its old entries never carry over.
        if (zipFile.exists() && zipFile.isFile) {
            zipFile.delete()
        }
        return try {
            // Entry names are relative to the folder's parent, so the folder itself is the zip root
            val basePath = inputFolder.parentFile?.absolutePath ?: ""
            ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zos ->
                inputFolder.walkTopDown().forEach { file ->
                    if (file.isDirectory) {
                        return@forEach
                    }
                    // For example, with basePath /data/x and file /data/x/logs/a.txt, the replace
                    // leaves /logs/a.txt and substring(1) drops the leading separator, giving
                    // logs/a.txt.
                    val fileName = file.absolutePath
                        .replace(basePath, "")
                        .substring(1)
                    zos.putNextEntry(ZipEntry(fileName))
                    // Each file is copied in 1024-byte chunks, and its streams are closed before
                    // its entry is closed.
                    FileInputStream(file).use { `is` ->
                        BufferedInputStream(`is`).use { bis ->
                            bis.copyTo(zos, 1024)
                        }
                    }
                    zos.closeEntry()
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

}
