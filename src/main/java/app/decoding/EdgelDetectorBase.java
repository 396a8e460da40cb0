/*
 * Abstract base for detectors that scan one square image region at a time for edgels, holding the
 * grid size, tolerances and a reusable edgel list that processRegion implementations fill from X
 * and Y gradient images and a binary image.
 */
package app.decoding;

import boofcv.alg.feature.detect.line.gridline.Edgel;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.ImageGray;

import grid.Grid;

import image.ImageInfo;

import org.norrelor.struct.DogArray;

public abstract class EdgelDetectorBase<D extends ImageGray<D>> {
    public int gridSize;
    public int pixelTolerance;

    // two thirds of the grid size
    public int minSeparation;

    // list of detected edgels
    public DogArray<Edgel> edgels = new DogArray<>(30, PointFactory.EDGEL);

    // helper class used to do grid operations
    public final Grid scratchGrid = new Grid(1, 1);

    public final ImageInfo imageInfo;

    public EdgelDetectorBase(int gridSize, ImageInfo imageInfo) {
        this.gridSize = gridSize;
        this.pixelTolerance = 10;
        this.imageInfo = imageInfo;
        // Integer division rounds down, so a gridSize of 10 gives 20 / 3 = 6.
        this.minSeparation = gridSize * 2 / 3;
    }

    public abstract void processRegion(int startX, int startY, int squareSize, D intensityX, D intensityY, GrayU8 binary);
}
