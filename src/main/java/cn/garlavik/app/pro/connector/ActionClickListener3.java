/*
 * Dispatches a view click by an integer action fixed at construction. Action 1 hands the host
 * activity and a TextView to SettingsLauncher.openSettings. Every other action reads a Spinner's
 * selected position and then either opens a web page and shows a message dialog, or launches a
 * WeChat mini program through the WeChat open SDK and shows a message dialog. The host and extra
 * fields are typed as Object and cast inside onClick, so the action must be paired with matching
 * host and extra types or the click throws ClassCastException. Every text the spinner branches use
 * is built at click time from the private static short table, passed to a decoder with three
 * computed integers.
 */
package cn.garlavik.app.pro.connector;

import cn.garlavik.lib.go.board.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.codec.HexKeyDecoder;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import cn.garlavik.app.pro.connector.manager.SettingsLauncher;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import dialog.DialogBuilder;

import gnu.trove.list.array.u6e6u6dfu6e5u6e5;

import text.decode.PaddedStringDecoder;

import app.random.ThemeXorDecoder;


/**
 * Holds no mutable state: all three fields are final and are set once by the constructor, so one
 * instance always takes the same branch.
 */
public final class ActionClickListener3 implements View.OnClickListener {

  /**
   * Selects the branch in onClick: 1 takes the settings path, and any other value takes the
   * spinner path.
   */
  public final int action;
  /**
   * Cast to BaseDialogActivity in both branches, so it must be that type or a subclass of it.
   */
  public final Object host;
  /**
   * Cast to TextView when action is 1 and to Spinner otherwise, so its type depends on action.
   */
  public final Object extra;

  public ActionClickListener3(final Object host, final Object extra, final int action) {
    this.action = action;
    this.host = host;
    this.extra = extra;
    // The fields are stored before this check, which only prints a decoded Long when hashB() is
    // not positive. Long.decode throws NumberFormatException on text it cannot parse, which would
    // abort construction.
    if (HexKeyDecoder.hashB() <= 0) {
      Long lL = Long.decode(StringDecoder.decode("2Ga4MoKFGBNNjWgYvls8HOwJr7G4D"));
      System.out.println(lL);
    }
  }

  @Override
  public final void onClick(final View view) {
    // The switch has one explicit case, so any action maps to one of only two paths.
    switch (action) {
      case 1: {
        SettingsLauncher.openSettings((BaseDialogActivity) host, (TextView) extra);
        // Runs after openSettings returns and only prints output; it does not change what the
        // click does.
        if (u6e6u6dfu6e5u6e5._ۣ۟ۤۤۦ() <= 0) {
          String sD = StringDecoder.decode("Pcx");
          System.out.println(sD);
        }
        break;
      }
      // Every action other than 1, including negative values, lands here (action 0 served another
      // version's board window: OtherVersionActions). It needs a BaseDialogActivity host and a
      // Spinner extra.
      default: {
        BaseDialogActivity baseDialogActivity = (BaseDialogActivity) host;
        Spinner spinner = (Spinner) extra;
        // Only positions 1 and 2 act. Position 0, any higher position, and
        // Spinner.INVALID_POSITION (-1) when nothing is selected all leave the click with no
        // effect.
        int position = spinner.getSelectedItemPosition();
        DialogBuilder builder;
        if (position == 1) {
          // Each decoder argument is a helper result XORed with a fixed constant. The three are
          // computed third, first, second, but passed to decode in first, second, third order.
          int urlThird = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e3");
          int urlFirst = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e5\u06e0");
          int urlSecond = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e0\u06e8");
          // The page is opened first, then a DialogBuilder(0) with a decoded message is built and
          // shown on the same click.
          WebViewActivity.launcher.openUrl(baseDialogActivity,
              StringDecoder.decode(strings, urlFirst ^ 0x1aafad, urlSecond ^ 0x1aaac2, urlThird ^ 0xd8b3)
          );
          builder = new DialogBuilder(0);
          int messageThird = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e3\u06e4");
          int messageFirst = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e1\u06e7");
          int messageSecond = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e2\u06e7");
          builder.message = StringDecoder.decode(strings,
              messageFirst ^ 0x1ac5f6, messageSecond ^ 0x1aba2d, messageThird ^ 0x1abb23);
          builder.show();
        } else if (position == 2) {
          int appIdThird = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06df\u06e5");
          int appIdFirst = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e5\u06df");
          int appIdSecond = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e8\u06e6");
          // The host activity serves as the context, and the decoded app id registers this api
          // object, which sendReq below uses.
          IWXAPI iwxapi = WXAPIFactory.createWXAPI(baseDialogActivity,
                  StringDecoder.decode(strings, appIdFirst ^ 0x1aab60, appIdSecond ^ 0x1ac9f4, appIdThird ^ 0x1aaf25));
          WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
          int userNameThird = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4\u06df");
          int userNameFirst = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e7\u06e2");
          int userNameSecond = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e0\u06e8");
          // userName and path come from two other decoders over the same table, not StringDecoder,
          // so each argument triple belongs to the decoder it is passed to.
          req.userName = ThemeXorDecoder.xorShorts(strings,
              userNameFirst ^ 0x1aa7b2, userNameSecond ^ 0x1ab265, userNameThird ^ 0x1ac707);
          int pathThird = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0\u06e5");
          int pathFirst = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e4");
          int pathSecond = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e6\u06e2");
          req.path = PaddedStringDecoder.decodeShorts(strings,
              pathFirst ^ 0xdcd7, pathSecond ^ 0x1ac5d5, pathThird ^ 0x1ac13d);
          // 可选打开 开发版，体验版和正式版
          req.miniprogramType = 0; // 正式版
          // sendReq's boolean result is ignored, so the message dialog is shown whether or not the
          // request was accepted.
          iwxapi.sendReq(req);
          // Both spinner branches end the same way: a fresh DialogBuilder(0), a decoded message,
          // then show().
          builder = new DialogBuilder(0);
          int messageThird = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e5\u06e8");
          int messageFirst = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e4\u06e0");
          int messageSecond = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e7\u06e2");
          builder.message = StringDecoder.decode(strings,
              messageFirst ^ 0x1aa716, messageSecond ^ 0x1ababb, messageThird ^ 0x1ab2c1);
          builder.show();
        }
      }
    }
  }

  /**
   * Written only in the static initializer; only the decode calls in onClick read it, with offsets
   * derived from the XORed helper results.
   */
  private static final short[] strings;

  static {
    // Indices run 0 through 190. Every index is assigned below, so no entry keeps its default
    // zero, and any decode argument that reaches past 190 would throw
    // ArrayIndexOutOfBoundsException.
    short[] array = new short[191];
    array[0] = 553;
    array[1] = 633;
    array[2] = 613;
    array[3] = 612;
    array[4] = 638;
    array[5] = 594;
    array[6] = 620;
    array[7] = 637;
    array[8] = 637;
    array[9] = 609;
    array[10] = 628;
    array[11] = 2207;
    array[12] = 2179;
    array[13] = 2178;
    array[14] = 2200;
    array[15] = 2255;
    array[16] = 2267;
    array[17] = 2435;
    array[18] = 2502;
    array[19] = 2500;
    array[20] = 2515;
    array[21] = 2510;
    array[22] = 2513;
    array[23] = 2510;
    array[24] = 2515;
    array[25] = 2526;
    array[26] = 2135;
    array[27] = 2136;
    array[28] = 2065;
    array[29] = 2068;
    array[30] = 2069;
    array[31] = 2117;
    array[32] = 2068;
    array[33] = 2113;
    array[34] = 2072;
    array[35] = 2069;
    array[36] = 2073;
    array[37] = 2065;
    array[38] = 2116;
    array[39] = 2115;
    array[40] = 2064;
    array[41] = 2073;
    array[42] = 2065;
    array[43] = 2114;
    array[44] = 263;
    array[45] = 278;
    array[46] = 257;
    array[47] = 261;
    array[48] = 272;
    array[49] = 257;
    array[50] = 307;
    array[51] = 316;
    array[52] = 293;
    array[53] = 308;
    array[54] = 301;
    array[55] = 332;
    array[56] = 261;
    array[57] = 263;
    array[58] = 272;
    array[59] = 269;
    array[60] = 274;
    array[61] = 269;
    array[62] = 272;
    array[63] = 285;
    array[64] = 328;
    array[65] = 324;
    array[66] = 261;
    array[67] = 276;
    array[68] = 276;
    array[69] = 301;
    array[70] = 256;
    array[71] = 333;
    array[72] = 706;
    array[73] = 717;
    array[74] = 762;
    array[75] = 663;
    array[76] = 658;
    array[77] = 705;
    array[78] = 707;
    array[79] = 669;
    array[80] = 663;
    array[81] = 657;
    array[82] = 657;
    array[83] = 660;
    array[84] = 710;
    array[85] = 656;
    array[86] = 661;
    array[87] = 2464;
    array[88] = 2481;
    array[89] = 2487;
    array[90] = 2485;
    array[91] = 2467;
    array[92] = 2559;
    array[93] = 2466;
    array[94] = 2485;
    array[95] = 2487;
    array[96] = 2489;
    array[97] = 2467;
    array[98] = 2468;
    array[99] = 2485;
    array[100] = 2466;
    array[101] = 2447;
    array[102] = 2481;
    array[103] = 2464;
    array[104] = 2489;
    array[105] = 2559;
    array[106] = 2466;
    array[107] = 2485;
    array[108] = 2487;
    array[109] = 2489;
    array[110] = 2467;
    array[111] = 2468;
    array[112] = 2485;
    array[113] = 2466;
    array[114] = 2447;
    array[115] = 2481;
    array[116] = 2464;
    array[117] = 2489;
    array[118] = 2543;
    array[119] = 2466;
    array[120] = 2485;
    array[121] = 2483;
    array[122] = 2495;
    array[123] = 2493;
    array[124] = 2447;
    array[125] = 2469;
    array[126] = 2467;
    array[127] = 2485;
    array[128] = 2466;
    array[129] = 2541;
    array[130] = 2529;
    array[131] = 2531;
    array[132] = 2534;
    array[133] = 2537;
    array[134] = 2537;
    array[135] = 2532;
    array[136] = 2532;
    array[137] = 2528;
    array[138] = 2537;
    array[139] = 2535;
    array[140] = 2530;
    array[141] = 1077;
    array[142] = 1079;
    array[143] = 1079;
    array[144] = 1073;
    array[145] = 1093;
    array[146] = 1113;
    array[147] = 1113;
    array[148] = 1117;
    array[149] = 1118;
    array[150] = 1047;
    array[151] = 1026;
    array[152] = 1026;
    array[153] = 1094;
    array[154] = 1100;
    array[155] = 1113;
    array[156] = 1100;
    array[157] = 1115;
    array[158] = 1092;
    array[159] = 1117;
    array[160] = 1027;
    array[161] = 1102;
    array[162] = 1091;
    array[163] = 1026;
    array[164] = 1117;
    array[165] = 1102;
    array[166] = 1026;
    array[167] = 1102;
    array[168] = 1112;
    array[169] = 1118;
    array[170] = 1113;
    array[171] = 1090;
    array[172] = 1088;
    array[173] = 1026;
    array[174] = 1038;
    array[175] = 1026;
    array[176] = 1042;
    array[177] = 1119;
    array[178] = 1096;
    array[179] = 1099;
    array[180] = 1040;
    array[181] = 1051;
    array[182] = 1053;
    array[183] = 1053;
    array[184] = 1055;
    array[185] = 1055;
    array[186] = 1048;
    array[187] = 2514;
    array[188] = 2512;
    array[189] = 2512;
    array[190] = 2519;
    // Assigned after every entry is filled, so the field never points at a partly built table.
    // Static initialization finishes before the constructor or onClick can read it.
    strings = array;
  }
}
