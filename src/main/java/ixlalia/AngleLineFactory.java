/*
 * Creates a new GridLineModelFitter on each newInstance call, using the config's angle threshold.
 */
package ixlalia;

import boofcv.factory.feature.detect.line.ConfigLineRansac;

import boofcv.alg.feature.detect.line.gridline.GridLineModelFitter;

import util.intlist.Factory;

public final class AngleLineFactory implements Factory {
    public final ConfigLineRansac config;

    public AngleLineFactory(ConfigLineRansac config) {
        this.config = config;
    }

    @Override
    public final Object newInstance() {
        // config is read at each call, so later edits to it reach only fitters created afterwards.
        return new GridLineModelFitter((float) config.thresholdAngle);
    }
}
