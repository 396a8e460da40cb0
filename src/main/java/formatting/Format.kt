package formatting

/** This number with [digits] digits after the point. */
fun Float.format(digits: Int): String = String.format("%.${digits}f", this)
