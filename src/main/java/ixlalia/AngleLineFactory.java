package ixlalia;

import boofcv.factory.feature.detect.line.ConfigLineRansac;

import linemodel.AngleLineModel;

import util.intlist.Factory;

public final class AngleLineFactory implements Factory {
    public final ConfigLineRansac config;

    public AngleLineFactory(ConfigLineRansac config) {
        this.config = config;
    }

    @Override
    public final Object newInstance() {
        return new AngleLineModel((float) config.thresholdAngle);
    }
}
