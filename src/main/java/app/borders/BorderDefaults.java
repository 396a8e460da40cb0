/*
 * Holds one shared, mutable default border type for BoofCV image operations, starting as EXTENDED.
 */
package app.borders;

import boofcv.struct.border.BorderType;

public final class BorderDefaults {
    // default border
    public static BorderType border = BorderType.EXTENDED;
}
