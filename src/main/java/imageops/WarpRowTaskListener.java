/*
 * Processes one range of output rows, with loops that complement WarpRowTask. Kind 0 writes only
 * the in-bounds interleaved pixels, kind 1 writes every gray pixel, and any other kind fills a
 * point map instead of writing pixels. The same class is also a dialog button listener: onClick
 * casts target to BaseDialogActivity, so target must fit whichever role the instance is used for.
 */
package imageops;

import boofcv.struct.image.ImageBase;
import boofcv.struct.image.ImageInterleaved;

import cn.bmob.v3.listener.BmobDialogButtonListener;
import cn.bmob.v3.update.BmobUpdateAgent;
import cn.garlavik.app.pro.connector.BaseDialogActivity;
import cn.garlavik.app.pro.connector.R;
import cn.garlavik.animation.pro.connector.util.MainThreadToaster;

import georegression.struct.GeoTuple2D_F32;

import interpolation.SingleBandInterpolator;

import tasks.RangeTask;

import transform.PointSource;

/**
 * Second row-range job shared by the warpers; it also serves as the update dialog's button listener.
 */
public final class WarpRowTaskListener implements RangeTask, BmobDialogButtonListener {

	@Override
	public final void processRange(final int startRow, final int endRow) {
		switch (this.kind) {
		case 0:
			warpInterleavedInBounds((ThreadedImageWarper) this.target, startRow, endRow);
			return;
		case 1:
			warpGray((GrayImageWarper) this.target, startRow, endRow);
			return;
		default:
			computePointMap((ThreadedPointMapWarper) this.target, startRow, endRow);
			return;
		}
	}

	@Override
	public final void onClick(final int status) {
		final BaseDialogActivity activity = (BaseDialogActivity) this.target;
		// Status 6 shows the update tip toast. For every status, the dialog listener is then reset
		// to null.
		if (status == 6) {
			MainThreadToaster.INSTANCE.show(activity, R.string.toast_update_tip);
		}
		BmobUpdateAgent.setDialogListener(null);
	}

	public final int kind;

	public final Object target;

	public WarpRowTaskListener(final Object target, final int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	// only pixels whose source point lies inside the input image are written
	private static void warpInterleavedInBounds(final ThreadedImageWarper warper, final int startRow, final int endRow) {
		final ThreadedImageWarper.Worker worker = warper.acquireWorker();
		worker.prepare();
		final float maxX = warper.input.getWidth() - 1;
		final float maxY = warper.input.getHeight() - 1;
		for (int y = startRow; y < endRow; ++y) {
			final ImageInterleaved output = (ImageInterleaved) warper.output;
			int index = output.stride * y + output.startIndex;
			for (int x = 0; x < warper.width; ++x) {
				worker.transform.compute(x, y, worker.point);
				final GeoTuple2D_F32 point = worker.point;
				final float px = point.x;
				// The bounds are inclusive: x = width - 1 is sampled, while any larger x is
				// skipped and that pixel keeps its earlier value.
				if (px >= 0.0F && px <= maxX) {
					final float py = point.y;
					if (py >= 0.0F && py <= maxY) {
						worker.interpolator.interpolate(px, py, worker.values);
						warper.writer.writeFloats(index, worker.values);
					}
				}
				// The index advances by numBands for skipped pixels too, which keeps each later
				// pixel aligned with its x position.
				index += ((ImageInterleaved) warper.output).numBands;
			}
		}
		synchronized (warper.workerPool) {
			warper.workerPool.push(worker);
		}
	}

	// every output pixel is interpolated, without checking the source bounds
	private static void warpGray(final GrayImageWarper warper, final int startRow, final int endRow) {
		final GrayImageWarper.Worker worker = warper.acquireWorker();
		worker.prepare();
		for (int y = startRow; y < endRow; ++y) {
			final ImageBase output = warper.output;
			int index = androidx.activity.result.d_2.a(output.stride, y, output.startIndex, 0);
			// The index grows by one per x because a gray image stores one element per pixel.
			for (int x = 0; x < warper.width; ++x, ++index) {
				worker.transform.compute(x, y, worker.point);
				final GrayWriter writer = warper.writer;
				final SingleBandInterpolator interpolator = worker.interpolator;
				final GeoTuple2D_F32 point = worker.point;
				writer.setPixel(index, interpolator.sample(point.x, point.y));
			}
		}
		synchronized (warper.workerPool) {
			warper.workerPool.push(worker);
		}
	}

	// fills the point map with the transformed position of every pixel in the rows
	private static void computePointMap(final PointMapWarper warper, final int startRow, final int endRow) {
		// Each range gets its own transform through copy() instead of calling compute on the
		// shared pointSource.
		final PointSource transform = warper.pointSource.copy();
		for (int y = startRow; y < endRow; ++y) {
			// Points are stored row by row, with pointsPerRow entries per row. With pointsPerRow
			// 100, the point for (5, 3) is at index 305. Every slot must already hold a point
			// object, because compute is handed the existing element.
			int index = warper.pointsPerRow * y;
			for (int x = 0; x < warper.pointsPerRow; ++x, ++index) {
				transform.compute(x, y, warper.points[index]);
			}
		}
	}
}
