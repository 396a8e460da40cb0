/*
 * Handles a click in one of two ways, chosen by the action the listener was built with. Action 0
 * reads the notice held by a MainActivity host. It reports an event, fills a DialogBuilder with
 * the notice's type and schema, then launches the schema by notice type: type 0 as a URI intent,
 * type 2 as a prefixed URI, type 3 as a mini program request. Any other action checks whether a
 * PerformanceActivity host already ignores battery optimizations. If so it shows a toast; if not
 * it launches a settings intent, and shows a second toast if that launch throws. Every string
 * passed to the platform comes from StringDecoder over the shared encodedStrings array.
 */
package cn.garlavik.app.pro.connector;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.aq.pro.connector.MainActivity;
import cn.garlavik.aq.pro.connector.manager.ConnectorNotice;
import cn.garlavik.auth.pro.connector.manager.wechat.WechatApi;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import config.CoroutineResumer;

import dialog.DialogBuilder;

import java.util.Objects;

import kotlin.collections.CollectionsKt;
import net.lingala.zip4j.progress._u6e8u6e4u6e2u6e7;

import util.AppHelper;

public final class ConnectorClickListener2 implements View.OnClickListener {
   /**
    * One shared array that every StringDecoder.decode call in onClick reads from. Each call passes
    * this array plus three ints, and the calls differ only in those ints, so changing or
    * reordering entries here changes the text that several calls produce.
    */
   private static final short[] encodedStrings = new short[]{
         (short)575, (short)547, (short)546, (short)568, (short)623, (short)635, (short)2276, (short)2278, (short)2278, (short)2286,
         (short)1527, (short)1530, (short)1523, (short)1510, (short)669, (short)653, (short)646, (short)651, (short)643, (short)651,
         (short)1215, (short)2470, (short)2473, (short)2528, (short)2533, (short)2532, (short)2484, (short)2533, (short)2480, (short)2537,
         (short)2532, (short)2536, (short)2528, (short)2485, (short)2482, (short)2529, (short)2536, (short)2528, (short)2483, (short)1178,
         (short)1163, (short)1180, (short)1176, (short)1165, (short)1180, (short)1198, (short)1185, (short)1208, (short)1193, (short)1200,
         (short)1233, (short)1176, (short)1178, (short)1165, (short)1168, (short)1167, (short)1168, (short)1165, (short)1152, (short)1237,
         (short)1241, (short)1176, (short)1161, (short)1161, (short)1200, (short)1181, (short)1232, (short)559, (short)563, (short)563,
         (short)557, (short)562, (short)551, (short)556, (short)561, (short)550, (short)553, (short)547, (short)562, (short)555,
         (short)632, (short)621, (short)621, (short)544, (short)555, (short)568, (short)515, (short)549, (short)551, (short)556,
         (short)566, (short)621, (short)563, (short)559, (short)621, (short)563, (short)560, (short)637, (short)567, (short)560,
         (short)558, (short)639, (short)554, (short)566, (short)566, (short)562, (short)615, (short)625, (short)515, (short)615,
         (short)624, (short)516, (short)615, (short)624, (short)516, (short)563, (short)559, (short)620, (short)563, (short)563,
         (short)620, (short)545, (short)557, (short)559, (short)615, (short)624, (short)516, (short)545, (short)549, (short)555,
         (short)623, (short)544, (short)555, (short)556, (short)615, (short)624, (short)516, (short)563, (short)559, (short)615,
         (short)624, (short)516, (short)563, (short)560, (short)615, (short)625, (short)516, (short)548, (short)560, (short)557,
         (short)559, (short)615, (short)625, (short)518, (short)547, (short)562, (short)562, (short)615, (short)624, (short)628,
         (short)562, (short)615, (short)625, (short)518, (short)547, (short)556, (short)550, (short)560, (short)557, (short)555,
         (short)550, (short)615, (short)624, (short)628, (short)552, (short)567, (short)559, (short)562, (short)541, (short)548,
         (short)560, (short)557, (short)559, (short)615, (short)625, (short)518, (short)565, (short)551, (short)544, (short)547,
         (short)562, (short)555, (short)615, (short)624, (short)628, (short)553, (short)615, (short)625, (short)518, (short)1681,
         (short)1694, (short)1684, (short)1666, (short)1695, (short)1689, (short)1684, (short)1758, (short)1689, (short)1694, (short)1668,
         (short)1685, (short)1694, (short)1668, (short)1758, (short)1681, (short)1683, (short)1668, (short)1689, (short)1695, (short)1694,
         (short)1758, (short)1702, (short)1721, (short)1717, (short)1703, (short)1209, (short)1190, (short)1214, (short)1196, (short)1211,
         (short)978, (short)969, (short)976, (short)976, (short)924, (short)991, (short)989, (short)978, (short)978, (short)979,
         (short)968, (short)924, (short)990, (short)985, (short)924, (short)991, (short)989, (short)975, (short)968, (short)924,
         (short)968, (short)979, (short)924, (short)978, (short)979, (short)978, (short)913, (short)978, (short)969, (short)976,
         (short)976, (short)924, (short)968, (short)965, (short)972, (short)985, (short)924, (short)989, (short)978, (short)984,
         (short)974, (short)979, (short)981, (short)984, (short)914, (short)979, (short)975, (short)914, (short)1004, (short)979,
         (short)971, (short)985, (short)974, (short)1009, (short)989, (short)978, (short)989, (short)987, (short)985, (short)974,
         (short)2520, (short)2519, (short)2525, (short)2507, (short)2518, (short)2512, (short)2525, (short)2455, (short)2506, (short)2524,
         (short)2509, (short)2509, (short)2512, (short)2519, (short)2526, (short)2506, (short)2455, (short)2539, (short)2556, (short)2536,
         (short)2540, (short)2556, (short)2538, (short)2541, (short)2534, (short)2544, (short)2558, (short)2551, (short)2550, (short)2539,
         (short)2556, (short)2534, (short)2555, (short)2552, (short)2541, (short)2541, (short)2556, (short)2539, (short)2528, (short)2534,
         (short)2550, (short)2537, (short)2541, (short)2544, (short)2548, (short)2544, (short)2531, (short)2552, (short)2541, (short)2544,
         (short)2550, (short)2551, (short)2538, (short)1467, (short)1450, (short)1448, (short)1440, (short)1450, (short)1452, (short)1454,
         (short)1521};

   /**
    * Selects the branch in onClick: 0 runs the notice path, and every other value runs the battery
    * optimization path.
    */
   public final int action;
   /**
    * Typed as the common base class and cast down in onClick, so the cast, not the constructor,
    * enforces the pairing with action.
    */
   public final BaseDialogActivity host;

   /**
    * The host's runtime type must match the action. Action 0 casts it to MainActivity, and any
    * other action casts it to PerformanceActivity. A mismatch throws ClassCastException on the
    * first click, not here.
    */
   public ConnectorClickListener2(BaseDialogActivity host, int action) {
      // Both fields are assigned before the call below, so whatever that call does, the listener
      // is fully set up once the constructor returns.
      this.action = action;
      this.host = host;
      // The returned code only decides whether the decoded text is printed; nothing else in the
      // class reads it.
      int code = _u6e8u6e4u6e2u6e7._ۣۥۤۦ();
      if (code >= 0) {
         String text = StringDecoder.decode("xk");
         System.out.println(text);
      }
   }

   // action 0: open the notice of MainActivity, other: battery optimization of PerformanceActivity
   @Override
   public final void onClick(View v) {
      // Two raw ints, each XORed with its own mask before use as a Toast resource id: index 0 when
      // the app already ignores battery optimizations, index 1 when the settings launch fails.
      Object[] toastIds = new Object[]{2136078046, 2140751986};
      int eventKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e2\u06e1");
      int eventStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e6\u06e2");
      int eventLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e2\u06e6");
      // The expression ~a & m | ~m & a equals a ^ m, so each argument is the helper's value XORed
      // with a fixed mask. For example, with a = 0x05 and m = 0x0F it gives (0x0A & 0x0F) | (~0x0F
      // & 0x05) = 0x0A | 0x00 = 0x0A, which is 0x05 ^ 0x0F. The event name is built before the
      // switch, so both branches report the same name.
      String eventName = StringDecoder.decode(encodedStrings, ~eventStart & 0x1ab6df | ~0x1ab6df & eventStart,
            ~eventLength & 0x1ac1ac | ~0x1ac1ac & eventLength, ~eventKey & 0x1ac72d | ~0x1ac72d & eventKey);
      switch (this.action) {
         case 0: {
            MainActivity activity = (MainActivity) this.host;
            int flag = MainActivity.DEFAULT_MODE;
            // The event is reported before the null check below, so a click with no notice is
            // still counted.
            AppHelper.reportEvent(activity, eventName);
            ConnectorNotice notice = activity.notice;
            // With no notice loaded the click ends here: no dialog, no launch.
            if (notice == null) {
               break;
            }

            // The title and the two put entries all come from decode calls over the shared array,
            // with the same XOR pattern as above.
            DialogBuilder builder = new DialogBuilder(0);
            int titleKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6\u06e0");
            int titleStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e1");
            int titleLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e4\u06e4");
            builder.title = StringDecoder.decode(encodedStrings, ~titleStart & 0xdc7b | ~0xdc7b & titleStart,
                  ~titleLength & 0x1aaf25 | ~0x1aaf25 & titleLength, ~titleKey & 0x1aa78d | ~0x1aa78d & titleKey);
            int type = notice.getType();
            int typeKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e2\u06e8");
            int typeStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e1\u06e7");
            int typeLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e1\u06e0");
            builder.put(StringDecoder.decode(encodedStrings, ~typeStart & 0x1ac186 | ~0x1ac186 & typeStart,
                  ~typeLength & 0x1aa73a | ~0x1aa73a & typeLength, ~typeKey & 0x1abfa9 | ~0x1abfa9 & typeKey),
                  String.valueOf(type));
            String schema;
            if (CoroutineResumer.isChinese()) {
               schema = notice.getSchema();
            } else {
               schema = notice.getSchemaEn();
            }

            // String.valueOf on a null schema yields the four-letter text "null", so the builder
            // always receives a non-null value even when the notice has no schema for this
            // language.
            String schemaValue = String.valueOf(schema);
            int schemaKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e6\u06e0");
            int schemaStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e2\u06e2");
            int schemaLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e2\u06e0");
            builder.put(StringDecoder.decode(encodedStrings, ~schemaStart & 0x1aa751 | ~0x1aa751 & schemaStart,
                  ~schemaLength & 0x1ac920 | ~0x1ac920 & schemaLength, ~schemaKey & 0x1abcb1 | ~0x1abcb1 & schemaKey),
                  schemaValue);
            // Runs for every notice type, including types that have no launch branch below, and
            // always before any launch.
            builder.create();
            // Only types 0, 2 and 3 launch anything; any other type stops after the builder above.
            int noticeType = notice.getType();
            // Type 0 opens the current-language schema as a URI with the decoded intent action. A
            // null or empty schema skips the launch silently. An exception from startActivity is
            // caught and the click is ignored, as in type 2.
            if (noticeType == 0) {
               boolean chinese = CoroutineResumer.isChinese();
               int actionKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e3\u06e7");
               int actionStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e4\u06e4");
               int actionLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e1\u06e2");
               // Decoded once and shared by both language branches, so both launch with the same
               // intent action.
               String intentAction = StringDecoder.decode(encodedStrings,
                     ~actionStart & 0x1ab664 | ~0x1ab664 & actionStart,
                     ~actionLength & 0x1aa75a | ~0x1aa75a & actionLength,
                     ~actionKey & 0x1abcb8 | ~0x1abcb8 & actionKey);
               try {
                  if (chinese) {
                     // No fallback to the other language: if the Chinese schema is empty but the
                     // English one is set, nothing is launched here, and the reverse holds too.
                     if (!TextUtils.isEmpty(notice.getSchema())) {
                        Intent intent = new Intent(intentAction, Uri.parse(notice.getSchema()));
                        activity.startActivity(intent);
                     }
                  } else if (!TextUtils.isEmpty(notice.getSchemaEn())) {
                     Intent intent = new Intent(intentAction, Uri.parse(notice.getSchemaEn()));
                     activity.startActivity(intent);
                  }
               } catch (Exception e) {
                  // Nothing can open the link; ignore the click
               }
            } else if (noticeType == 2) {
               // Starts empty so that a null schema for the current language leaves only the
               // decoded prefix in the URI.
               String link = "";
               // The guard passes when either language has a schema, so it can pass while the
               // current language's schema is null or empty. Example: Chinese locale, getSchema()
               // null, getSchemaEn() "x". The guard passes, link stays "", and the intent data is
               // the prefix alone.
               if (!TextUtils.isEmpty(notice.getSchema()) || !TextUtils.isEmpty(notice.getSchemaEn())) {
                  String schemaText;
                  if (CoroutineResumer.isChinese()) {
                     schemaText = notice.getSchema();
                  } else {
                     schemaText = notice.getSchemaEn();
                  }

                  if (schemaText != null) {
                     link = schemaText;
                  }

                  // The intent gets data but no explicit action; the data URI is the decoded
                  // prefix followed by the link.
                  Intent intent = new Intent();
                  int prefixKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e0\u06e5");
                  int prefixStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e8\u06e8");
                  int prefixLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e2\u06e0");
                  intent.setData(Uri.parse(StringDecoder.decode(encodedStrings,
                        ~prefixStart & 0x1abee6 | ~0x1abee6 & prefixStart,
                        ~prefixLength & 0x1abd67 | ~0x1abd67 & prefixLength,
                        ~prefixKey & 0x1aa8a7 | ~0x1aa8a7 & prefixKey) + link));
                  // Only startActivity is guarded; an exception from Uri.parse or from the decode
                  // above would still reach the caller.
                  try {
                     activity.startActivity(intent);
                  } catch (Exception e) {
                     // Nothing can open the link; ignore the click
                  }
               }
            } else if (noticeType == 3) {
               // Same either-language guard as type 2, so the current language's value may still
               // be null below.
               if (!TextUtils.isEmpty(notice.getSchema()) || !TextUtils.isEmpty(notice.getSchemaEn())) {
                  String miniProgram;
                  if (CoroutineResumer.isChinese()) {
                     miniProgram = notice.getSchema();
                  } else {
                     miniProgram = notice.getSchemaEn();
                  }

                  int separatorKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e1\u06e6");
                  int separatorStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e3\u06e1");
                  int separatorLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e5\u06e0");
                  String separator = StringDecoder.decode(encodedStrings,
                        ~separatorStart & 0x1aaeeb | ~0x1aaeeb & separatorStart,
                        ~separatorLength & 0x1ab6bf | ~0x1ab6bf & separatorLength,
                        ~separatorKey & 0x1aafc6 | ~0x1aafc6 & separatorKey);
                  // The schema holds the mini program user name and path, split by the separator
                  String userName;
                  if (miniProgram != null) {
                     // Split with ignoreCase false and limit 0, so every separator splits. The
                     // first piece is the user name. For "abc" + separator + "p/q", userName is
                     // "abc" and path is "p/q". With no separator in the text, the user name is
                     // the whole string and path is empty.
                     userName = (String) CollectionsKt.getOrNull(kotlin.text.StringsKt.split(miniProgram,
                           new String[]{separator}, false, 0), 0);
                     if (userName == null) {
                        userName = "";
                     }
                  } else {
                     userName = "";
                  }

                  String path;
                  if (miniProgram != null) {
                     // Splits again rather than reusing the first split. getOrNull(…, 1) returns
                     // null when the text has fewer than two pieces, which maps to an empty path.
                     path = (String) CollectionsKt.getOrNull(kotlin.text.StringsKt.split(miniProgram,
                           new String[]{separator}, false, 0), 1);
                     if (path == null) {
                        path = "";
                     }
                  } else {
                     path = "";
                  }

                  WechatApi wechatApi = WechatApi.instance;
                  int appKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e1\u06e3");
                  int appStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e4\u06e4");
                  int appLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e0\u06e4");
                  // The second argument is a decoded string, and the resulting IWXAPI sends the
                  // request below.
                  IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity,
                        StringDecoder.decode(encodedStrings,
                        ~appStart & 0x1aba71 | ~0x1aba71 & appStart,
                        ~appLength & 0x1aaeb7 | ~0x1aaeb7 & appLength,
                        ~appKey & 0x1ab3d7 | ~0x1ab3d7 & appKey));
                  int registerKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e5\u06e2");
                  int registerStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e2");
                  int registerLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e2\u06e6");
                  // Registration uses another decoded string and runs before the request is built
                  // and sent.
                  AppHelper.registerApp(iwxapi,
                        StringDecoder.decode(encodedStrings,
                        ~registerStart & 0xdcdd | ~0xdcdd & registerStart,
                        ~registerLength & 0x1ab67b | ~0x1ab67b & registerLength,
                        ~registerKey & 0x1abe78 | ~0x1abe78 & registerKey));
                  WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                  req.userName = userName;
                  // An empty path leaves req.path at its default instead of setting an empty
                  // string.
                  if (path.length() > 0) {
                     req.path = path;
                  }

                  // 0 is the SDK's release mini program type.
                  req.miniprogramType = 0;
                  // The return value of sendReq is not checked, and a null or missing user name
                  // still sends a request, with userName "".
                  iwxapi.sendReq(req);
               }
            }
            // Ends action 0 for every notice type, whether or not anything was launched.
            break;
         }
         default: {
            // Any action other than 0 lands here and needs a PerformanceActivity host.
            PerformanceActivity activity = (PerformanceActivity) this.host;
            int none = PerformanceActivity.NONE;
            // Reported before any checks, so every click on this path is counted, even ones that
            // end in a toast.
            AppHelper.reportEvent(activity, eventName);
            int serviceKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e4");
            int serviceStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e2\u06e8");
            int serviceLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e8\u06df");
            // The decoded service name must give a PowerManager, because the result is cast to
            // PowerManager below and any other type throws ClassCastException.
            Object systemService = activity.getSystemService(StringDecoder.decode(encodedStrings,
                  ~serviceStart & 0x1ab249 | ~0x1ab249 & serviceStart,
                  ~serviceLength & 0x1ab71f | ~0x1ab71f & serviceLength,
                  ~serviceKey & 0xdf2c | ~0xdf2c & serviceKey));
            int messageKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06df\u06e5");
            int messageStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e0\u06e4");
            int messageLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e5\u06e0");
            // A null service throws NullPointerException with a decoded message. It is not caught
            // here, so it propagates out of onClick.
            Objects.requireNonNull(systemService,
                  StringDecoder.decode(encodedStrings,
                  ~messageStart & 0x1ab280 | ~0x1ab280 & messageStart,
                  ~messageLength & 0x1aab47 | ~0x1aab47 & messageLength,
                  ~messageKey & 0x1aa4b9 | ~0x1aa4b9 & messageKey));
            // Checks the app's own package name.
            boolean ignoringBatteryOptimizations = ((PowerManager) systemService)
                  .isIgnoringBatteryOptimizations(activity.getPackageName());
            // If the app already ignores battery optimizations, the click only shows the first
            // toast and never builds the settings intent.
            if (ignoringBatteryOptimizations) {
               int toastId = (Integer) toastIds[0];
               // Same XOR pattern as the decode arguments: toastId ^ 0x40f7ee is the resource id
               // handed to Toast.makeText.
               Toast.makeText(activity, toastId & ~0x40f7ee | ~toastId & 0x40f7ee, Toast.LENGTH_SHORT).show();
               break;
            }

            // Built before the try, so the activity's result handler exists even if the launch
            // below throws.
            BatteryOptResultHandler callback = new BatteryOptResultHandler(activity);
            // Becomes true only if every step in the try completes, including the final call.
            boolean launched = false;
            try {
               int settingsKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e3\u06df");
               int settingsStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6\u06e1");
               int settingsLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e2\u06e2");
               String settingsAction = StringDecoder.decode(encodedStrings,
                     ~settingsStart & 0x1aae7e | ~0x1aae7e & settingsStart,
                     ~settingsLength & 0x1aba11 | ~0x1aba11 & settingsLength,
                     ~settingsKey & 0x1ab3f9 | ~0x1ab3f9 & settingsKey);
               Intent intent = new Intent(settingsAction);
               int packageKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e8\u06e3");
               int packageStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e1\u06e6");
               int packageLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e5\u06e0");
               // The data URI is a decoded prefix joined directly to the package name, so the
               // prefix must carry any scheme and separator the package name needs.
               intent.setData(Uri.parse(StringDecoder.decode(encodedStrings,
                     ~packageStart & 0x1ac41b | ~0x1ac41b & packageStart,
                     ~packageLength & 0x1abe48 | ~0x1abe48 & packageLength,
                     ~packageKey & 0x1ab2d5 | ~0x1ab2d5 & packageKey)
                     + activity.getPackageName()));
               // launched is set only after this call returns normally; an exception here or in
               // any earlier step leaves it false.
               kotlinx.coroutines.z_2.z0(activity, intent, callback);
               launched = true;
            } catch (Exception e) {
               // Falls through to the toast below
            }

            // Shows the second toast, its id XORed with 0x884947, only when the settings launch
            // did not complete.
            if (!launched) {
               int toastId = (Integer) toastIds[1];
               Toast.makeText(activity, toastId & ~0x884947 | ~toastId & 0x884947, Toast.LENGTH_SHORT).show();
            }
            break;
         }
      }
   }
}
