package distort;

import boofcv.alg.distort.ImageDistort;
import boofcv.alg.distort.PointTransformHomography_F32;
import boofcv.alg.interpolate.InterpolatePixel;
import boofcv.alg.interpolate.InterpolationType;
import boofcv.factory.interpolate.FactoryInterpolation;
import boofcv.struct.border.BorderType;
import boofcv.struct.distort.PixelTransform;
import boofcv.struct.distort.PointToPixelTransform_F32;
import boofcv.struct.geo.AssociatedPair;
import boofcv.struct.image.ImageBase;
import boofcv.struct.image.ImageType;
import georegression.struct.point.Point2D_F32;
import homography.HomographyDlt;
import java.util.ArrayList;
import java.util.List;
import org.ejml.data.DMatrixRMaj;
import org.ejml.data.FMatrixRMaj;

/**
 * Removes the perspective of a quadrilateral: BoofCV's RemovePerspectiveDistortion with its parts
 * open, so that the board connector runs the steps itself. The pairs map the output rectangle's
 * corners (p1) to the picked corners (p2); the homography found from them takes each output pixel
 * to the input, and the warper fills the output image of the given size and type from there.
 */
public class PerspectiveRemover<T extends ImageBase<T>> {

    public final List<AssociatedPair> pairs = new ArrayList<>();
    public final Estimator estimator = new Estimator();
    public final DMatrixRMaj homography = new DMatrixRMaj(3, 3);
    public final FMatrixRMaj homographyF32 = new FMatrixRMaj(3, 3);
    public final Transform transform = new Transform();
    public final Warper warper;
    public final T output;

    public PerspectiveRemover(int width, int height, ImageType<T> type) {
        for (int i = 0; i < 4; i++) {
            pairs.add(new AssociatedPair());
        }
        pairs.get(0).p1.setTo(0, 0);
        pairs.get(1).p1.setTo(width - 1, 0);
        pairs.get(2).p1.setTo(width - 1, height - 1);
        pairs.get(3).p1.setTo(0, height - 1);
        output = type.createImage(width, height);
        warper = new Warper(output, new PointToPixelTransform_F32(transform));
    }

    /** The homography estimator: direct linear transform. */
    public static final class Estimator {
        public final Object algorithm = new HomographyDlt();
    }

    /** Output to input through the homography held in a. */
    public static final class Transform extends PointTransformHomography_F32 {
        public final Object a = getModel();
    }

    /** What FDistort holds: images, interpolation, the distorter built for the input and the model. */
    public static final class Warper {
        public ImageBase input;
        public ImageType inputType;
        public final ImageBase output;
        public ImageDistort distorter;
        public final InterpolatePixel interpolator;
        public final PixelTransform<Point2D_F32> outputToInput;

        Warper(ImageBase output, PixelTransform<Point2D_F32> outputToInput) {
            this.output = output;
            this.outputToInput = outputToInput;
            ImageType type = output.getImageType();
            interpolator = type.getFamily() == ImageType.Family.INTERLEAVED
                    ? FactoryInterpolation.createPixel(0, 255, InterpolationType.BILINEAR, BorderType.EXTENDED, type)
                    : FactoryInterpolation.createPixelS(0, 255, InterpolationType.BILINEAR, BorderType.EXTENDED, type.getDataType());
        }
    }
}
