/*
 * Warps interleaved multi-band images. warpFastRows and warpSafeRows pass rows 0 to height and a
 * kind-0 task to a_2.c, and each task's processRange handles a range of rows. Each range job takes
 * a Worker from workerPool, so it has its own transform, interpolator and band buffer, and it
 * pushes the worker back when finished. setImages also binds the multi-band writer to the output.
 */
package imageops;

import boofcv.struct.image.ImageBase;
import boofcv.struct.image.ImageInterleaved;

import transform.PointSource;

import georegression.struct.point.Point2D_F32;

import interpolation.CopyableInterpolator;
import interpolation.Interpolator;

import java.util.ArrayDeque;

public final class ThreadedImageWarper<Input extends ImageInterleaved<Input>, Output extends ImageInterleaved<Output>>
		extends AbstractImageWarper {

	public ThreadedImageWarper(final MultiBandWriter<Output> writer, final CopyableInterpolator<Input> interpolator) {
		super(interpolator);
		this.writer = writer;
	}

	@Override
	public final void warpFastRows() {
		pabeles.concurrency.a_2.c(0, this.height, new WarpRowTask(this, 0));
	}

	@Override
	public final void warpSafeRows() {
		pabeles.concurrency.a_2.c(0, this.height, new WarpRowTaskListener(this, 0));
	}

	@Override
	public final void setImages(final ImageBase input, final ImageBase output) {
		final ImageInterleaved interleaved = (ImageInterleaved) input;
		final ImageInterleaved interleaved1 = (ImageInterleaved) output;
		// The ImageInterleaved casts are checked, so a non-interleaved image fails here with a
		// ClassCastException before any row is processed.
		super.setImages((Input) interleaved, (Output) interleaved1);
		((MultiBandWriter) this.writer).setBand(interleaved1);
	}

	public MultiBandWriter<Output> writer;

	public final ArrayDeque<ThreadedImageWarper<Input, Output>.Worker> workerPool = new ArrayDeque<>();

	/**
	 * Pops a pooled Worker, or builds a new one when the pool is empty. The row jobs push workers
	 * back under the same workerPool lock, so pop and push never interleave.
	 */
	public final ThreadedImageWarper<Input, Output>.Worker acquireWorker() {
		synchronized (this.workerPool) {
			if (this.workerPool.isEmpty()) {
				return new Worker();
			}
			return this.workerPool.pop();
		}
	}

	/**
	 * Per-thread state: its own copies of the transform and interpolator plus scratch buffers.
	 */
	public final class Worker {

		public PointSource<Point2D_F32> transform;

		public Point2D_F32 point = new Point2D_F32();

		/**
		 * Field initialisers run at construction, so values is sized from the input's numBands
		 * then. prepare resizes it when a later input has a different band count.
		 */
		public CopyableInterpolator<Input> interpolator = ((CopyableInterpolator) ThreadedImageWarper.this.interpolator).copy();

		public float[] values = new float[((ImageInterleaved) ThreadedImageWarper.this.input).numBands];

		public final void prepare() {
			// Row jobs call prepare before their loop. It refreshes the transform from the current
			// point source and rebinds the interpolator, so a worker reused from the pool does not
			// keep the previous run's settings.
			this.transform = ThreadedImageWarper.this.pointSource.copy();
			((Interpolator) this.interpolator).setImage((ImageInterleaved) ThreadedImageWarper.this.input);
			final int numBands = ((ImageInterleaved) ThreadedImageWarper.this.input).numBands;
			if (this.values.length != numBands) {
				this.values = new float[numBands];
			}
		}
	}
}
