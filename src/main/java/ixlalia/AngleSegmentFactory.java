/*
 * Creates a new GridLineModelDistance on each newInstance call, using the config's angle
 * threshold.
 */
package ixlalia;

import boofcv.factory.feature.detect.line.ConfigLineRansac;

import boofcv.alg.feature.detect.line.gridline.GridLineModelDistance;

import util.intlist.Factory;

public final class AngleSegmentFactory implements Factory {
    public final ConfigLineRansac config;

    public AngleSegmentFactory(ConfigLineRansac config) {
        this.config = config;
    }

    @Override
    public final Object newInstance() {
        // config is read at each call, so later edits to it reach only instances created
        // afterwards.
        return new GridLineModelDistance((float) config.thresholdAngle);
    }
}
