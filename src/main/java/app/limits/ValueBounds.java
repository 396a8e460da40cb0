/*
 * Holds a numeric range whose defaults are minimum -2.0 and maximum Double.MAX_VALUE.
 */
package app.limits;

import config.BaseConfig;

public final class ValueBounds extends BaseConfig {
	public double minimum;
	public double maximum;

	public ValueBounds() {
		this.minimum = -2.0D;
		this.maximum = Double.MAX_VALUE;
	}
}
