package cn.garlavik.aq.pro.connector.util.intent

import cn.garlavik.lib.go.board.StringDecoder
import androidx.fragment.app.FragmentTransaction
import boofcv.alg.filter.binary.Sequencer
import kotlin.jvm.internal.Lambda
/**
 * The arity passed to Lambda is 1, matching the single FragmentTransaction parameter of invoke.
 */
internal class ScheduleLambda(private val fragment: InlineFragment, private val requestCode: Int) :
    Lambda<Unit>(1), Function1<FragmentTransaction, Unit> {

    init {
        // Prints a parsed value only when the sequence value is not positive
        if (Sequencer.next() <= 0) {
            println(StringDecoder.decode("gsq9ChSxDjfiSAqY9"))
        }
    }

    override fun invoke(transaction: FragmentTransaction) {
        // Adds the fragment with a tag made of the decoded prefix and the request code
        transaction.add(
            fragment,
            StringDecoder.decode(SHORTS, 0, 23, 978) + requestCode
        )
    }

    private companion object {
        /**
         * decode reads 23 values starting at offset 0, so this array must keep at least 23
         * entries.
         */
        private val SHORTS = shortArrayOf(
            955, 956, 958, 955, 956, 951, 909, 947, 945, 934, 955, 932,
            955, 934, 939, 909, 928, 951, 929, 935, 958, 934, 909
        )
    }

}
