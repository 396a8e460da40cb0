/*
 * Launches a Go-analysis engine as a child process and exchanges text commands with it over the
 * process's standard streams. The constructor fixes two locations: a private app directory path
 * and the native library directory. start2 builds the environment, the weight path (unpacking a
 * packed weight file first if needed) and an option string, then starts the process and two helper
 * threads. After that, sendCommand writes one command at a time under a shared lock and blocks
 * until woken, returning the response field. Nearly every text value comes from decoding the
 * encodedStrings table at run time.
 */
package app.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;

import app.decoding.HexXorDecoder;

import solver.sparse.XorStringCodec;

import text.StringHelper;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.app.pro.connector.R;
import cn.garlavik.analysis.pro.connector.core.DelayedUiTask;
import cn.garlavik.app.pro.connector.manager.ABConfigManager;
import cn.garlavik.animation.pro.connector.util.FileUtil;
import cn.garlavik.ezprotect.NProtector;
import cn.garlavik.lib.go.engine.kata.LocalKataGoConfig;
import cn.garlavik.lib.go.gtp.ConnectResult;

import gtpengine.CommandListener;
import gtp.OutputReader;
import gtpengine.ProcessGtpEngine;
import gtpengine.ProcessWatcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlinx.coroutines.z_2;

import okhttp3.internal.platform._u6dfu6e2u6e4u6e0u6e0;

import app.codec3.HexStringCodec;

import textutil.Builders;

import streams.StreamCopier;

/**
 * Each instance drives one child process whose streams, flags and threads are inherited fields set
 * by start2 and then used by sendCommand.
 */
public final class KataGtpEngine extends ProcessGtpEngine {

  public final Context context;
  /**
   * May be null; start2 checks for it and returns a failure result, but toString dereferences it
   * without a check.
   */
  public final LocalKataGoConfig config;
  /**
   * Path under a private app directory; getGtpFile writes the raw resource here, and start2 passes
   * it to the process as argument 4.
   */
  public final String gtpBinaryPath;
  /**
   * Stays null if the package lookup in the constructor fails, and start2 and getGtpFile both
   * build Files from it.
   */
  public String nativeLibDir;

  /**
   * Only stores references and resolves paths; no file is copied and no process is started until
   * start2 runs.
   */
  public KataGtpEngine(Context context, LocalKataGoConfig config, DelayedUiTask task) {
    this.context = context;
    this.config = config;
    this.delayedUiTask = task;
    // getDir returns the private directory, creating it if needed, and a decoded suffix is
    // appended to its path string to form the final file path.
    this.gtpBinaryPath = context.getDir(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e2\u06df") ^ 0x1ac564,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e7\u06e0") ^ 0x1aa7ff,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e5") ^ 0xdf9f), Context.MODE_PRIVATE)
        + cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e1\u06e7") ^ 0x1ab64e,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e3\u06e4") ^ 0x1aab4c,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e3\u06e4") ^ 0x1ab248);
    // 动态库路径
    try {
      // Reads this app's own ApplicationInfo with flags 0; the native library directory also
      // serves as the process's working directory and library search base.
      nativeLibDir = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).nativeLibraryDir;
    } catch (PackageManager.NameNotFoundException e) {
      // The exception is only printed, so construction still succeeds with nativeLibDir left null.
      e.printStackTrace();
    }
  }


  /**
   * Returns code 0 with an empty message on success and code 1 with a message when config is null
   * or the process cannot be started. The order is fixed: environment and working directory first,
   * then the weight path, then options, then the process.
   */
  @Override
  public final ConnectResult start2(String... args) {
    // Returns before any field is touched, so an engine with no config never gets a process,
    // reader or writer.
    if (config == null) {
      return new ConnectResult(1, HexStringCodec.decodeShorts(encodedStrings,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06df\u06e8") ^ 0x1ac15b,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e3\u06df") ^ 0x1ac1d4,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e4\u06e6") ^ 0x1ab5d1));
    }
    // Collects every variable added to the child environment; it is copied into the ProcessBuilder
    // environment only when it is non-empty.
    ArrayMap<String, String> env = new ArrayMap<>();
    env.put(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e4\u06e7") ^ 0x1ab2cf,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e6\u06e4") ^ 0x1aa7d9,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df") ^ 0xdf13), new File(nativeLibDir).getAbsolutePath());
    // The second variable is added only when the check returns 0; its value is the native
    // directory path followed by one of two suffixes chosen by z_2.Z().
    if (NProtector.getInstance().check() == 0) {
      String libSuffix = z_2.Z()
          ? cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
              _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e3\u06e5") ^ 0x1ab282,
              _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e7\u06e7") ^ 0x1abe99,
              _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df\u06e2") ^ 0x1abf84)
          : cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
              _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e3\u06e5") ^ 0x1aab6c,
              _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e2\u06e0") ^ 0x1ac1bc,
              _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e0\u06e4") ^ 0x1aab4e);
      env.put(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e4\u06e5") ^ 0x1ac185,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e8\u06e4") ^ 0x1ac26d,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e1") ^ 0xd0dc),
          new StringBuilder(new File(nativeLibDir).getAbsolutePath()).append(libSuffix).toString());
    }
    // Native directory path with a fixed decoded suffix, stored as the third variable.
    String libPath = new File(nativeLibDir).getAbsolutePath() + cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06df\u06e7") ^ 0x1ab67a,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e1\u06e8") ^ 0x1ac1b5,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e0\u06e1") ^ 0x1ab415);
    env.put(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06df\u06e6") ^ 0x1ab6a3,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e8\u06e3") ^ 0x1ac633,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e5\u06e6") ^ 0x1aa5d7), libPath);
    // Both inherited fields are read back when the ProcessBuilder is set up further down, so they
    // must be assigned before that point.
    environment = env;
    workingDirectory = new File(nativeLibDir).getAbsolutePath();

    // Defaults to the configured path; the unpack branch below may replace it with a file from the
    // unpacked directory.
    String weight = config.mWeight;
    int nameEnd = weight.indexOf(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6\u06e6") ^ 0x1aafdb,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e0\u06df") ^ 0x1ac527,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e1\u06e4") ^ 0x1ab728));
    // indexOf finds the first occurrence of the marker, so if it also appears in a directory name
    // earlier in the path, nameEnd is less than lastSlash and the unpack branch is skipped.
    int lastSlash = config.mWeight.lastIndexOf('/');
    // a packed weight file is unpacked into its own directory and the unpacked file is used instead
    if (nameEnd > 0 && nameEnd > lastSlash) {
      String weightExtension = XorStringCodec.decodeChars(encodedStrings,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e0\u06e5") ^ 0x1ab952,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e7\u06e2") ^ 0x1aaf7b,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e6\u06e3") ^ 0x1ac821);
      // Files that already end with either of the two decoded endings are treated as usable as
      // they are and are not unpacked.
      if (!config.mWeight.endsWith(weightExtension)
          && !config.mWeight.endsWith(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e8\u06e0") ^ 0x1aa8d5,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e1\u06e0") ^ 0x1aaaf8,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e2\u06df") ^ 0x1aad15))) {
        // The directory name is the part of the file name before the marker. For example, with the
        // last '/' at index 4 and the marker at index 9, the name is substring(5, 9), four
        // characters.
        String name = config.mWeight.substring(lastSlash + 1, nameEnd);
        String baseDir = String.valueOf(context.getDir(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e3\u06e5") ^ 0x1aa748,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4\u06e0") ^ 0x1aab5b,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e4\u06e1") ^ 0x1acb9e), Context.MODE_PRIVATE));
        String pathSeparator = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e3\u06e5") ^ 0x1aafd3,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4\u06e4") ^ 0x1ac5a6,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e5\u06df") ^ 0x1ab571);
        String weightDir = baseDir + pathSeparator + name;
        File dir = new File(weightDir);
        String[] files = dir.list();
        boolean exists = !TextUtils.isEmpty(weightDir) && new File(weightDir).exists();
        // Unpacking runs when the directory is missing or holds fewer than two entries, so a
        // directory with one leftover file is filled again.
        if (!exists || files == null || files.length < 2) {
          // The listing is refreshed only when extraction reports success; on failure the old
          // listing, possibly null, is kept and the original weight path stays in use.
          if (FileUtil.extract(config.mWeight, weightDir)) {
            files = dir.list();
          }
        }
        // The first listed file ending with the extension wins, and File.list gives no guaranteed
        // order. The file is used by its whole name.
        if (files != null && files.length > 1) {
          for (String file : files) {
            if (file.endsWith(weightExtension)) {
              weight = StringHelper.builderOf(weightDir, pathSeparator).append(file).toString();
              break;
            }
          }
        }
      }
    }

    // Stays empty before the three fixed settings when z_2.Z() is false, so none of the
    // device-dependent options are sent.
    StringBuilder options = new StringBuilder();
    boolean configurable = z_2.Z();
    String optionSeparator = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e0\u06e6") ^ 0x1ac1bd,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0") ^ 0xdcfa,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e8\u06e0") ^ 0x1acec7);
    if (configurable) {
      String firstValue = ABConfigManager.INSTANCE.findValue(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e8\u06e4") ^ 0x1ab38d,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e6\u06e1") ^ 0x1ac239,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e1\u06e5") ^ 0x1ab4b3));
      // A non-empty remote value is added with its decoded key, followed by optionSeparator.
      if (!TextUtils.isEmpty(firstValue)) {
        options.append(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e6\u06e1") ^ 0x1ac2d2,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e0\u06e2") ^ 0x1aaafb,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e1\u06e1") ^ 0x1ac408));
        options.append(firstValue);
        options.append(optionSeparator);
      } else if (!StringsKt.contains(Build.HARDWARE, cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e4") ^ 0xdae9,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e0\u06df") ^ 0x1abda1,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e0\u06e0") ^ 0x1abdec), false)) {
        // Used only when there is no remote value and Build.HARDWARE does not contain the decoded
        // substring; the comparison is case-sensitive because ignoreCase is false.
        options.append(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e7\u06e5") ^ 0x1ac355,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e7\u06e1") ^ 0x1abe60,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e8\u06e7") ^ 0x1ace75));
      }
      // Looked up independently of the first value, so one, both or neither may come from the
      // remote configuration.
      String secondValue = ABConfigManager.INSTANCE.findValue(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e5\u06e3") ^ 0x1ac334,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e2\u06e1") ^ 0x1aba2c,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e2\u06e5") ^ 0x1abbaf));
      if (!TextUtils.isEmpty(secondValue)) {
        options.append(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e6\u06e8") ^ 0x1ac317,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e6\u06df") ^ 0x1ab6cc,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06df\u06e2") ^ 0x1ac8d9));
        options.append(secondValue);
        options.append(optionSeparator);
      } else {
        // six-character hardware names with a known prefix and one of four model numbers
        String hardware = Build.HARDWARE.toLowerCase(Locale.getDefault());
        String hardwarePrefix = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e3\u06e4") ^ 0x1ac070,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e7\u06e5") ^ 0x1ab342,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e0\u06e0") ^ 0x1acd0e);
        boolean matched = false;
        // For a six-character name, substring(2) gives its last four characters. If those are
        // "6895", toIntOrNull returns 6895 and it matches; for "68a5" it returns null, model
        // becomes 0, and the other fragment is used.
        if (hardware.length() == 6 && StringsKt.startsWith(hardware, hardwarePrefix, false)) {
          Integer number = StringsKt.toIntOrNull(hardware.substring(2));
          int model = number != null ? number : 0;
          matched = model == 6983 || model == 6895 || model == 6873 || model == 6853;
        }
        if (matched) {
          options.append(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
              _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e3\u06e6") ^ 0x1ac446,
              _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e8\u06e6") ^ 0x1ac9f5,
              _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e8\u06e7") ^ 0x1abfce));
        } else {
          options.append(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
              _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e8\u06e4") ^ 0x1ac85d,
              _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06df\u06e4") ^ 0x1ac8de,
              _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e8\u06e6") ^ 0x1ac2cf));
        }
      }
    }
    // Three settings are always added, each after a decoded key, and only the first two are
    // followed by optionSeparator. The thread count is clamped, so an mThread of 0 or -3 is sent
    // as 1.
    StringBuilder commandOptions = options.append(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e8\u06e1") ^ 0x1abf41,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e2\u06e3") ^ 0x1aab30,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e3\u06e3") ^ 0x1aa2a8))
        .append(Math.max(1, config.mThread)).append(optionSeparator)
        .append(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e5\u06e0") ^ 0x1ac432,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e4\u06df") ^ 0x1aa783,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e2\u06e2") ^ 0x1acdb6))
        .append(config.mPDA).append(optionSeparator)
        .append(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4\u06df") ^ 0x1aa952,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e8\u06e3") ^ 0x1ab708,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e7\u06df") ^ 0x1aabb6))
        .append(config.mWideRootNoise);

    // Positions 2, 4 and 6 carry the weight path, the binary path and the option string. The rest
    // are fixed decoded strings, so the order must not change.
    String[] arguments = new String[7];
    arguments[0] = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df\u06e0") ^ 0x1abbda,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e6\u06e2") ^ 0x1ac5e0,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df\u06e1") ^ 0x1ab15d);
    arguments[1] = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e3\u06e0") ^ 0x1ab863,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e2\u06e0") ^ 0x1ab2a6,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06df\u06e1") ^ 0x1ac38a);
    arguments[2] = weight;
    arguments[3] = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e3\u06e3") ^ 0x1acb60,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e5\u06e4") ^ 0x1aba84,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e2\u06e2") ^ 0x1ab046);
    arguments[4] = gtpBinaryPath;
    arguments[5] = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06df\u06e4") ^ 0x1acae2,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e8") ^ 0xdc56,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e0\u06e3") ^ 0x1aa25f);
    arguments[6] = commandOptions.toString();
    String tag = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e8\u06e8") ^ 0x1aaa20,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e8\u06e3") ^ 0x1ab714,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e4\u06e8") ^ 0x1aafe8);
    try {
      // The executable comes first, followed by the seven arguments copied by System.arraycopy
      // into slots 1 to 7. getGtpFile is called here, so its one-time resource copy happens at the
      // first start.
      String[] command = new String[8];
      command[0] = getGtpFile().getAbsolutePath();
      System.arraycopy(arguments, 0, command, 1, 7);
      ProcessBuilder processBuilder = new ProcessBuilder(command);
      if (!environment.isEmpty()) {
        processBuilder.environment().putAll(environment);
      }
      if (!TextUtils.isEmpty(workingDirectory)) {
        processBuilder.directory(new File(workingDirectory));
      }
      // Merging standard error into standard output lets the single reader thread drain both
      // streams, so a full error pipe cannot block the child.
      process = processBuilder.redirectErrorStream(true).start();
      Log.i(tag, HexXorDecoder.xorChars(encodedStrings,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e4\u06e8") ^ 0x1aa5ea,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4\u06e3") ^ 0x1ac5be,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e5\u06e4") ^ 0x1ab258) + Arrays.toString(command));
    } catch (IOException e) {
      e.printStackTrace();
      Log.e(tag, cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e4\u06e2") ^ 0x1ab80d,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e0\u06e7") ^ 0x1ab9fe,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e6") ^ 0xd905) + Arrays.toString(arguments));
      // The IOException message becomes the failure text. No reader, writer or thread is created
      // in this case.
      return new ConnectResult(1, e.getLocalizedMessage());
    }
    // The reader and writer wrap the child's output and input streams; sendCommand writes through
    // writer, so it works only after a successful start2.
    reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
    writer = new OutputStreamWriter(process.getOutputStream());
    // Both flags are reset before the two threads start, so Thread.start guarantees the threads
    // see the reset values.
    closed = false;
    stopped = false;
    new Thread(new OutputReader(this)).start();
    (watcherThread = new Thread(new ProcessWatcher(this))).start();
    Log.i(tag, cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e5\u06e3") ^ 0x1aad5e,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e7\u06e2") ^ 0x1ab6f0,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06df\u06e0") ^ 0x1ab97f));
    return new ConnectResult(0, "");
  }


  /**
   * Returns a File in nativeLibDir whose name is passed through NProtector.decrypt. As a side
   * effect, it may copy the raw kata_gtp resource to gtpBinaryPath first.
   */
  public final File getGtpFile() {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    String keyPrefix = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e0\u06e5") ^ 0x1aa5e7,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e8\u06e8") ^ 0x1aa813,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06df\u06e1") ^ 0x1ac169);
    // A missing key reads as 0, so the copy runs on first use and again whenever the stored value
    // is below 20220407. Once 20220407 is stored, later calls skip the copy.
    if (sp.getInt(keyPrefix, 0) < 20220407) {
      StreamCopier.copy(context.getResources().openRawResource(R.raw.kata_gtp), new File(gtpBinaryPath));
      SharedPreferences.Editor spe = sp.edit();
      // apply writes the new value in the background, so the in-memory value updates at once but
      // the disk write may finish after this method returns.
      spe.putInt(keyPrefix, 20220407);
      spe.apply();
    }
    return new File(nativeLibDir, NProtector.decrypt(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e7\u06e6") ^ 0x1abc4b,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e8\u06e6") ^ 0x1aa805,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e4") ^ 0xd082)));
  }

  /**
   * Sends one command and blocks until woken on lock, then returns the response field. Two command
   * families get a fixed reply when a command repeats the last one sent; any exception during the
   * exchange gives a fixed fallback string.
   */
  @Override
  public final String sendCommand(String command) {
    String firstSeparator = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e6\u06e7") ^ 0x1ac0b7,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e8\u06e7") ^ 0x1aafa1,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e0\u06e8") ^ 0x1aab6c);
    StringBuilder firstPrefix = StringHelper.builderOf(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e7\u06e8") ^ 0x1acb4d,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e7\u06e8") ^ 0x1ac24b,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06df\u06e7") ^ 0x1aab94), firstSeparator);
    for (String c : new String[0]) {
      if (TextUtils.isEmpty(c)) continue;
      firstPrefix.append(c);
      firstPrefix.append(firstSeparator);
    }
    // trim strips leading and trailing whitespace from the built prefix, so a whitespace separator
    // does not need to appear in the command for startsWith to match.
    boolean startsWithFirst = command.startsWith(firstPrefix.toString().trim());

    String secondSeparator = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e2\u06e0") ^ 0x1ab005,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e4\u06e1") ^ 0x1ab6a1,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e1") ^ 0xda19);
    StringBuilder secondPrefix = StringHelper.builderOf(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e6\u06e5") ^ 0x1ab473,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e2\u06e1") ^ 0x1aa74a,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e4\u06e1") ^ 0x1ac3e9), secondSeparator);
    for (String c : new String[0]) {
      if (TextUtils.isEmpty(c)) continue;
      secondPrefix.append(c);
      secondPrefix.append(secondSeparator);
    }
    boolean startsWithSecond = command.startsWith(secondPrefix.toString().trim());

    // a repeated command of these kinds is answered without asking the engine again
    if ((startsWithFirst || startsWithSecond) && command.equals(lastCommand)) {
      // This early return skips the listeners, the write and the update of lastCommand, so sending
      // the same command twice in a row leaves the engine untouched after the first send.
      return cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6") ^ 0xde83,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4\u06e0") ^ 0x1aab5e,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06df\u06e1") ^ 0x1ab3c0);
    }

    String result;
    try {
      // The lock keeps one exchange at a time. A second caller waits until the first one's wait
      // releases the monitor, and the two commands are written in turn.
      synchronized (lock) {
        // The listener is read into a local, so the null check and the call use the same object
        // even if the field changes.
        CommandListener listener = commandListener;
        if (listener != null) {
          listener.onCommand(this, command);
        }
        // Recorded before the write, so the repeat check above compares against this command even
        // if the write or wait then throws.
        lastCommand = command;
        Log.i(_u6dfu6e2u6e4u6e0u6e0._ۣۨۢۧ(encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e3\u06e0") ^ 0x1aa5d4,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e2\u06e6") ^ 0x1ac561,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5") ^ 0x2fc),
            XorStringCodec.decodeChars(encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e5\u06e4") ^ 0x1ac0b7,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06df\u06e3") ^ 0x1ac144,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e4\u06e5") ^ 0x1ab62a) + command);
        writer.write(command + cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e8\u06e8") ^ 0x1abc65,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06df\u06e0") ^ 0x1aa701,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e5\u06e6") ^ 0x1ab1fe));
        // Without the flush, the command could stay in the writer's buffer and the wait below
        // might never be woken.
        writer.flush();
        new Pair<>(command, 1);
        // wait releases the lock until some thread calls notify on it; whatever response holds at
        // wake-up is reported to the listener and returned.
        lock.wait();
        CommandListener responseListener = commandListener;
        if (responseListener != null) {
          responseListener.onResponse(this, command, response);
        }
        result = response;
        return result;
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Covers a null or closed writer, a failed write and an interrupt during the wait, all
      // giving the same fallback text instead of throwing to the caller.
      result = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e0\u06e3") ^ 0x1ab0a4,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e6\u06e3") ^ 0x1ab31d,
          _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06df\u06e4") ^ 0x1ab1dd);
    }
    return result;
  }

  /**
   * A decoded prefix followed by config.toString(), which throws if config is null.
   */
  @Override
  public final String toString() {
    return Builders.from(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4\u06df") ^ 0x1aa9bc,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e7\u06e2") ^ 0x1abe92,
        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4\u06e4") ^ 0x1aa2ed))
        .append(config.toString()).toString();
  }

  /**
   * Source for the class's text values: every decode call passes this table plus three integers
   * computed at run time. Changing any entry changes the strings that depend on it.
   */
  private static final short[] encodedStrings = {
      953, 946, 955, 949, 946, 953, 943, 1251, 1159, 1197, 1208, 1197, 1249, 1163,
      1176, 1180, 1250, 1199, 1194, 1195, 817, 794, 787, 797, 794, 785, 852, 791, 795, 794, 786, 797, 787, 852,
      797, 775, 852, 794, 769, 792, 792, 853, 800, 807, 805, 813, 3159, 3138, 3099, 3080, 3075, 3081, 3074, 3103,
      3138, 3073, 3076, 3087, 3159, 3138, 3102, 3092, 3102, 3097, 3080, 3072, 3138, 3073, 3076, 3087, 1657, 1644,
      1589, 1574, 1581, 1575, 1580, 1585, 1644, 1583, 1578, 1569, 1653, 1655, 1657, 1644, 1584, 1594, 1584, 1591,
      1574, 1582, 1644, 1583, 1578, 1569, 1653, 1655, 3177, 3169, 3194, 3177, 3180, 3175, 3191, 3172, 3191, 3196,
      3194, 3189, 3172, 3185, 3181, 1613, 1625, 1541, 1551, 1541, 1538, 1555, 1563, 1625, 1562, 1567, 1556, 1625,
      1540, 1552, 1541, 1559, 1625, 1559, 1554, 1541, 1542, 1613, 1625, 1541, 1551, 1541, 1538, 1555, 1563, 1625,
      1536, 1555, 1560, 1554, 1561, 1540, 1625, 1562, 1567, 1556, 1625, 1540, 1552, 1541, 1559, 1625, 1559, 1554,
      1541, 1542, 1613, 1625, 1554, 1541, 1542, 598, 595, 580, 583, 584, 603, 606, 597, 581, 598, 581, 590, 584,
      583, 598, 579, 607, 320, 426, 486, 493, 490, 426, 483, 510, 997, 959, 947, 959, 997, 940, 945, 2584, 2579,
      2586, 2580, 2579, 2584, 2574, 1954, 3253, 3257, 667, 644, 657, 666, 663, 664, 678, 657, 672, 641, 666, 657,
      676, 657, 646, 694, 667, 661, 646, 656, 679, 669, 654, 657, 560, 569, 554, 572, 559, 569, 554, 573, 288,
      319, 298, 289, 300, 291, 285, 298, 283, 314, 289, 298, 287, 298, 317, 269, 288, 302, 317, 299, 284, 294,
      309, 298, 370, 2980, 2982, 3005, 2982, 2977, 2045, 2018, 2039, 2044, 2033, 2046, 1984, 2039, 1990, 2023,
      2044, 2039, 1986, 2039, 2016, 2000, 2045, 2035, 2016, 2038, 1985, 2043, 2024, 2039, 1967, 2022, 2016, 2023,
      2039, 1982, 1970, 1576, 1591, 1570, 1577, 1572, 1579, 1555, 1586, 1577, 1570, 1589, 1537, 1582, 1579, 1570,
      2559, 2528, 2549, 2558, 2547, 2556, 2500, 2533, 2558, 2549, 2530, 2518, 2553, 2556, 2549, 2477, 2826, 2824,
      2841, 2857, 2824, 2827, 2828, 2840, 2817, 2841, 2885, 2884, 2212, 2232, 2233, 2211, 2288, 2225, 2211, 2288,
      2234, 2225, 2214, 2225, 2302, 2236, 2225, 2238, 2231, 2302, 2179, 2212, 2210, 2233, 2238, 2231, 2297, 2302,
      2212, 2239, 2204, 2239, 2215, 2229, 2210, 2195, 2225, 2211, 2229, 2296, 2236, 2239, 2227, 2225, 2236, 2229,
      2297, 879, 883, 882, 872, 827, 890, 872, 827, 881, 890, 877, 890, 821, 887, 890, 885, 892, 821, 840, 879,
      873, 882, 885, 892, 818, 821, 872, 878, 889, 872, 879, 873, 882, 885, 892, 819, 872, 879, 890, 873, 879,
      850, 885, 895, 894, 867, 818, 2116, 2141, 1157, 1178, 1167, 1156, 1161, 1158, 1214, 1183, 1156, 1167, 1176,
      1196, 1155, 1158, 1167, 1239, 1223, 1222, 1226, 1346, 1373, 1352, 1347, 1358, 1345, 1401, 1368, 1347, 1352,
      1375, 1387, 1348, 1345, 1352, 1296, 1310, 1281, 1293, 1465, 1442, 1466, 1412, 1458, 1462, 1445, 1460, 1471,
      1411, 1471, 1445, 1458, 1462, 1459, 1444, 1514, 1262, 1266, 1279, 1255, 1265, 1259, 1258, 1242, 1265, 1259,
      1276, 1266, 1271, 1264, 1273, 1247, 1274, 1256, 1279, 1264, 1258, 1279, 1273, 1275, 1187, 1198, 1185, 1198,
      1187, 1206, 1212, 1190, 1212, 1176, 1190, 1195, 1194, 1181, 1184, 1184, 1211, 1153, 1184, 1190, 1212, 1194,
      1266, 2300, 2287, 2283, 2925, 2861, 2863, 2852, 2853, 2860, 1544, 1606, 1610, 1611, 1603, 1612, 1602, 1360,
      1298, 1291, 1304, 1295, 1295, 1300, 1305, 1304, 1360, 1310, 1298, 1299, 1307, 1300, 1306, 2060, 2111, 2107,
      2075, 2105, 2084, 2092, 2105, 2090, 2086, 2187, 2217, 2228, 2236, 2217, 2234, 2230, 2299, 2200, 2228, 2229,
      2229, 2238, 2232, 2223, 2299, 2184, 2222, 2232, 2232, 2238, 2216, 2216, 2273, 1193, 1163, 1174, 1182, 1163,
      1176, 1172, 1241, 1194, 1165, 1176, 1163, 1165, 1240, 1363, 1393, 1388, 1380, 1393, 1378, 1390, 1315, 1344,
      1388, 1389, 1389, 1382, 1376, 1399, 1315, 1349, 1378, 1386, 1391, 1337, 1398, 1404, 1385, 1404, 1328, 1404,
      1395, 1404, 1393, 1380, 1383, 1400, 3179, 609, 619, 638, 619, 551, 621, 623, 612, 615, 613, 636, 623, 597,
      619, 612, 619, 614, 627, 624, 623, 1639, 441, 420, 1118, 1133, 1129, 1097, 1131, 1142, 1150, 1131, 1144,
      1140, 2140, 2174, 2147, 2155, 2174, 2157, 2145, 2092, 2143, 2153, 2146, 2152, 2102, 2092, 759, 3176, 3191,
      2504, 2498, 2519, 2498, 2556, 2500, 2519, 2515, 2556, 2496, 2501, 2500, 3201, 3256, 3237, 3218, 3213, 3211,
      3205, 3252, 3210, 3215, 3315, 3240, 3207, 3320, 3256, 3245, 3223, 3315, 3245, 3245, 3320, 3217, 3325, 3325,
      2497, 2530, 2542, 2540, 2529, 2502, 2540, 2553, 2540, 2506, 2530, 2510, 2529, 2532, 2536, 2531, 2553, 2439
  };
}
