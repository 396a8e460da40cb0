package ixlalia;

import boofcv.factory.feature.detect.line.ConfigLineRansac;

import linemodel.AngleSegmentModel;

import util.intlist.Factory;

public final class AngleSegmentFactory implements Factory {
    public final ConfigLineRansac config;

    public AngleSegmentFactory(ConfigLineRansac config) {
        this.config = config;
    }

    @Override
    public final Object newInstance() {
        return new AngleSegmentModel((float) config.thresholdAngle);
    }
}
