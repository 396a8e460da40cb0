package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import cn.garlavik.aq.pro.connector.core.ConnectionCore
import cn.garlavik.aq.pro.connector.manager.UpdateManager
import cn.garlavik.aq.pro.connector.util.widget.PlusMinusEditText
import cn.garlavik.lib.go.board.BoardView
import cn.garlavik.lib.go.sgf.SgfGame
import common.AppUtil
import format.FloatFormatter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import r7._u6dfu6e7u6e2u6dfu6e3
class MainActivity : BaseActivity() {

    companion object {
        /**
         * Shared by every instance and read by every menu branch below, so it must be assigned
         * before any item is handled; otherwise UninitializedPropertyAccessException is thrown.
         */
        private lateinit var stringTable: ShortArray
    }

    lateinit var infoView: TextView

    lateinit var imageView: ImageView

    lateinit var constraintLayout: ConstraintLayout

    lateinit var constraintLayout2: ConstraintLayout

    lateinit var handicapInput: PlusMinusEditText

    lateinit var boardView: BoardView

    /**
     * The share and log items read connector.context and connector.engine, so this must be
     * assigned before the options menu can be used.
     */
    lateinit var connector: ConnectionCore

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.check_version_update -> {
                // This stays null when the lookup throws, including when metaData itself is null,
                // so the fallback below always supplies a value.
                var metaValue: String? = null
                try {
                    metaValue = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
                            .getString(StringDecoder.decode(stringTable,
                                    _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e2\u06e2") xor 0x1aa90b,
                                    _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06df\u06e4") xor 0x1aaac9,
                                    _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06df\u06e7\u06df") xor 0x1aa53d))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (metaValue == null) {
                    metaValue = StringDecoder.decode(stringTable,
                            _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e6\u06df") xor 0x1aa9ae,
                            _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e0\u06e3") xor 0x1aaae4,
                            _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06df\u06e6\u06df") xor 0x1aa4d4)
                }
                // Depending on the meta-data value, either open a view intent for this package or run the update check
                if (StringDecoder.decode(stringTable,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06df\u06e4\u06e4") xor 0x1aa5a1,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e4\u06e5\u06e6") xor 0x1aba8a,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e8\u06e0\u06e0") xor 0x1ac2c0) == metaValue) {
                    try {
                        val builder = StringBuilder().append(StringDecoder.decode(stringTable,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e1\u06e4\u06e7") xor 0x1aad69,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e5\u06e6\u06e6") xor 0x1abe71,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e8\u06e0") xor 0x1aad80))
                        // This local shadows the Activity's packageName. If the lookup fails it is
                        // empty, and the URI becomes the bare prefix.
                        val packageName: String = try {
                            AhQApplication.getContext().packageManager.getPackageInfo(AhQApplication.getContext().packageName, 0).packageName
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        val uri = Uri.parse(builder.append(packageName).toString())
                        startActivity(Intent(StringDecoder.decode(stringTable,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e8\u06e7\u06e1") xor 0x1acbba,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e6\u06e1\u06df") xor 0x1ac19e,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e8\u06df\u06e4") xor 0x1acbfa), uri))
                    } catch (e: Exception) {
                        // If the view intent cannot be started, the error is only logged, and
                        // UpdateManager is not tried.
                        e.printStackTrace()
                    }
                } else {
                    UpdateManager.checkUpdate(this)
                }
            }
            R.id.share_sgf -> {
                // Locale.getDefault() makes the digits and names follow the device locale.
                val dateFormat = SimpleDateFormat(StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e6\u06e8") xor 0x1aaa62,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e7\u06e3\u06e1") xor 0x1ac597,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e5\u06e7") xor 0xd410), Locale.getDefault())
                // The name is the app name, a dash, the current time in the pattern above, then a
                // fixed suffix. Two shares whose times format identically write to the same file.
                // cacheDir content may be cleared by the system.
                val file = File(connector.context.cacheDir, AppUtil.appName() + "-" + dateFormat.format(Date())
                        + StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e5\u06e1\u06e7") xor 0x1abc19,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e8\u06e2\u06e1") xor 0x1ac923,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e1\u06e3\u06e3") xor 0x1aaeb8))
                // The game is read at click time, so the shared file holds the moves made up to
                // now.
                val sgf: SgfGame = connector.engine.controller.session.game
                val charsetName = StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e7\u06e7\u06e5") xor 0x1ac7eb,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06e4\u06e8") xor 0x1ab2e3,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e6\u06e3\u06e6") xor 0x1ac87a)
                try {
                    // use closes the writer, and so the file stream, even when write throws.
                    OutputStreamWriter(FileOutputStream(file), charsetName).use {
                        it.write(sgf.generatedSgf)
                    }
                } catch (e: IOException) {
                    // Write failures are not recovered here. They leave onOptionsItemSelected as
                    // an unchecked exception.
                    throw RuntimeException(e)
                }
                val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(connector.context, AppUtil.fileProviderAuthority(), file)
                } else {
                    Uri.fromFile(file)
                }
                val intent = Intent(StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e1\u06e5\u06e2") xor 0x1aaecd,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e1\u06e7\u06e5") xor 0x1aaf65,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e5\u06e6\u06e6") xor 0x1ab957))
                // Assigning flags replaces any earlier ones, so it must come before addFlags.
                // Swapping the two would drop the read grant.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Without this grant the receiving app cannot open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.type = StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e5\u06e8\u06e3") xor 0x1abcad,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e7\u06df") xor 0x1aabbb,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06df\u06e1\u06e2") xor 0x1aa53e)
                intent.putExtra(StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06e5\u06e3") xor 0x1ab110,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e8\u06e6\u06e2") xor 0x1ac9bf,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06df\u06df\u06e3") xor 0x1aa5d3), fileUri)
                connector.context.startActivity(Intent.createChooser(intent, AppUtil.appName()))
            }
            R.id.show_log -> {
                val builder = StringBuilder().append(StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e6\u06e8\u06e4") xor 0x1ac3c8,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e5\u06e4\u06df") xor 0x1abe25,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e3\u06e2\u06e1") xor 0x1ab559))
                // The text is a prefix, the model, a separator, the hardware, then three labelled
                // scores, each on its own line.
                builder.append(Build.MODEL)
                builder.append(StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e1\u06e0\u06e5") xor 0x1aaf09,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06e5") xor 0xdc42,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e8\u06e6\u06e3") xor 0x1ace07))
                builder.append(Build.HARDWARE).append('\n').append(StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06e4\u06e3") xor 0x1ab351,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e7\u06e6") xor 0xdcda,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06df\u06e7") xor 0x1aba0e))
                // Scores are kept in thousandths; for example 7500 is formatted as 7.5.
                builder.append(FloatFormatter.format(connector.engine.scoreA / 1000f))
                // The same suffix follows each of the three scores.
                val suffix = StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06e8\u06e3") xor 0x1ab2e8,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e7\u06df\u06e2") xor 0x1ac50b,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e7\u06e4\u06e4") xor 0x1ac73d)
                showLog(builder.append(suffix).append('\n')
                        .append(StringDecoder.decode(stringTable,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e1\u06e3\u06e2") xor 0x1aaeb6,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06df\u06df") xor 0x1ab247,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e7\u06e7") xor 0x1aac9d))
                        .append(FloatFormatter.format(connector.engine.scoreB / 1000f)).append(suffix).append('\n')
                        .append(StringDecoder.decode(stringTable,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e3\u06e8") xor 0x1aaafe,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e3\u06e0\u06e5") xor 0x1ab62d,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06e2\u06e6") xor 0x1ab799))
                        .append(FloatFormatter.format(connector.engine.scoreC / 1000f)).append(suffix).append('\n')
                        .toString())
            }
        }
        // Handled items still fall through to the base implementation, so its result is returned
        // rather than true.
        return super.onOptionsItemSelected(item)
    }
}
