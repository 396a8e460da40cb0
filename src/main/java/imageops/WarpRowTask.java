/*
 * Processes one range of output rows for a warper. The constructor stores a target and a kind, and
 * processRange dispatches on kind: 0 for ThreadedImageWarper, 1 for GrayImageWarper, and any other
 * value for ThreadedPointMapWarper. Each branch borrows a worker from the target's pool, writes
 * its rows through the target's writer, and then pushes the worker back. The point-map branch
 * reads points that must already be filled, for example by WarpRowTaskListener.computePointMap.
 */
package imageops;

import boofcv.struct.image.ImageBase;
import boofcv.struct.image.ImageInterleaved;

import georegression.struct.GeoTuple2D_F32;

import interpolation.CopyableInterpolator;

import tasks.RangeTask;

/**
 * Row-range job shared by the warpers; the kind selects which warper and which loop runs.
 */
public final class WarpRowTask implements RangeTask {

	@Override
	public final void processRange(final int startRow, final int endRow) {
		// kind must match the class of target, because a mismatch fails with a ClassCastException
		// in the cast.
		switch (this.kind) {
		case 0:
			warpInterleaved((ThreadedImageWarper) this.target, startRow, endRow);
			return;
		case 1:
			warpGrayInBounds((GrayImageWarper) this.target, startRow, endRow);
			return;
		default:
			warpPointMap((ThreadedPointMapWarper) this.target, startRow, endRow);
			return;
		}
	}

	public final int kind;

	public final Object target;

	public WarpRowTask(final Object target, final int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	// every output pixel is interpolated, without checking the source bounds
	private static void warpInterleaved(final ThreadedImageWarper warper, final int startRow, final int endRow) {
		final ThreadedImageWarper.Worker worker = warper.acquireWorker();
		worker.prepare();
		for (int y = startRow; y < endRow; ++y) {
			final ImageInterleaved output = (ImageInterleaved) warper.output;
			// A row starts at stride * y + startIndex in the data array. With stride 30 and
			// startIndex 0, row 2 starts at 60, and pixel x sits at 60 + x * numBands.
			int index = output.stride * y + output.startIndex;
			for (int x = 0; x < warper.width; ++x) {
				worker.transform.compute(x, y, worker.point);
				final CopyableInterpolator interpolator = worker.interpolator;
				final GeoTuple2D_F32 point = worker.point;
				interpolator.interpolate(point.x, point.y, worker.values);
				warper.writer.writeFloats(index, worker.values);
				index += ((ImageInterleaved) warper.output).numBands;
			}
		}
		synchronized (warper.workerPool) {
			warper.workerPool.push(worker);
		}
	}

	// only pixels whose source point lies inside the input image are written
	private static void warpGrayInBounds(final GrayImageWarper warper, final int startRow, final int endRow) {
		final GrayImageWarper.Worker worker = warper.acquireWorker();
		worker.prepare();
		// The bounds are inclusive. For a 640 by 480 input, a point at (639.0, 479.0) is sampled,
		// while one at (639.5, 0) is skipped and its output pixel keeps whatever value it already
		// had.
		final float maxX = warper.input.getWidth() - 1;
		final float maxY = warper.input.getHeight() - 1;
		for (int y = startRow; y < endRow; ++y) {
			final ImageBase output = warper.output;
			int index = androidx.activity.result.d_2.a(output.stride, y, output.startIndex, 0);
			for (int x = 0; x < warper.width; ++x, ++index) {
				worker.transform.compute(x, y, worker.point);
				final GeoTuple2D_F32 point = worker.point;
				final float px = point.x;
				if (px >= 0.0F && px <= maxX) {
					final float py = point.y;
					if (py >= 0.0F && py <= maxY) {
						warper.writer.setPixel(index, worker.interpolator.sample(px, py));
					}
				}
			}
		}
		synchronized (warper.workerPool) {
			warper.workerPool.push(worker);
		}
	}

	// samples the input at the precomputed source point of every output pixel
	private static void warpPointMap(final ThreadedPointMapWarper warper, final int startRow, final int endRow) {
		final ThreadedPointMapWarper.Worker worker = warper.acquireWorker();
		// Only the interpolator is rebound here, because this path reads source points from the
		// shared map rather than from a transform.
		worker.interpolator.setImage(worker.warper.input);
		for (int y = startRow; y < endRow; ++y) {
			final ImageBase output = worker.warper.output;
			int index = androidx.activity.result.d_2.a(output.stride, y, output.startIndex, 0);
			for (int x = 0; x < worker.warper.width; ++x, ++index) {
				final PointMapWarper owner = worker.warper;
				// The precomputed point is read at its own row-major position in the point map.
				final GeoTuple2D_F32 point = owner.points[owner.pointsPerRow * y + x];
				owner.writer.setPixel(index, worker.interpolator.sample(point.x, point.y));
			}
		}
		synchronized (warper.workerPool) {
			warper.workerPool.push(worker);
		}
	}
}
