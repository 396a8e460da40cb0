package resources

import cn.garlavik.aq.pro.connector.R

/**
 * The attribute sets of the app's own views.
 */
object Styleables {

    /** GroupButtonView: 0 the captions, 1 the tags, each '#'-separated. */
    @JvmField
    val groupButtonView: IntArray = R.styleable.GroupButtonView
}
