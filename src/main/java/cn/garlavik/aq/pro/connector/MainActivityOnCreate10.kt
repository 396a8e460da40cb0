/*
 * Implements a no-argument function that, when invoked, posts work to the activity's UI thread,
 * where the static updateStatus writes text built by StringDecoder.decode from a fixed short array
 * into whiteNameText.
 */
package cn.garlavik.aq.pro.connector

import cn.garlavik.aq.pro.connector.util.ShortArrayHelper
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
internal class MainActivityOnCreate10(private val activity:MainActivity):()->Unit{
    init{
if(ShortArrayHelper.checkValue()<=0)
{
 var parsed= java.lang.Float.parseFloat(cn.garlavik.lib.go.board.StringDecoder.decode("EtWE5uKirn")); println(parsed);
}
    }

    override fun invoke(){
        // Views may only be touched on the UI thread, so the update is posted rather than run on
        // the caller's thread.
        activity.runOnUiThread(object:Runnable{
            override fun run(){
                MainActivityOnCreate10.updateStatus(activity)
            }
        })
    }

    companion object{
        private val encoded=shortArrayOf(750,754,755,745,702,682,22270,20533,23544,28270)

        @JvmStatic
        fun updateStatus(activity:MainActivity){
            activity.whiteNameText?.setText(cn.garlavik.lib.go.board.StringDecoder.decode(encoded,_u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e3\u06e6")xor 0x1aab45,_u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e1\u06e5")xor 0x1abdcd,_u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e1")xor 0xd21c))
        }
    }
}
