/*
 * Groups the images, point list, pixel transform and warper used for one image type in one mutable
 * holder.
 */
package imagefeatures;

import boofcv.struct.image.ImageBase;
import boofcv.struct.image.ImageType;

import org.ddogleg.struct.DogArray;

import boofcv.struct.distort.PixelTransform;

import georegression.struct.point.Point2D_F32;

import imageops.ImageWarper;

/**
 * <p>
 * Holds an image and its associated transform.
 * </p>
 */
public final class ImageHolder {
	public ImageBase scratchImage;
	public ImageBase image;
	public DogArray<Point2D_F32> points;
	public PixelTransform transform;
	public ImageType imageType;
	public ImageWarper detector;

	/**
	 * Only imageType is set here; every other field stays null until a caller assigns it.
	 */
	public ImageHolder(ImageType imageType) {
		this.imageType = imageType;
	}
}
