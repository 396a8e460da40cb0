/*
 * Recognises a Go board in a bitmap and reports the outcome through callbacks, with an optional
 * step that straightens the board first. `connectWithCorners` reads the shared `connected`,
 * `cancelled`, `processor` and `boardSize` state of a `BoardConnector`. When four corners are
 * given, it estimates a homography from them by a direct linear transform solved with SVD, warps
 * the image into an upright rectangle and packs the warped planes back into an Android `Bitmap`.
 * Either that bitmap or the original goes to `GoBoardRecognizer.recognize`, and the result picks
 * which callback runs after `onFinished`. `setAnalysing` starts or stops the held analyser.
 */
package cn.garlavik.analysis.pro.connector.core

import cn.garlavik.lib.go.board.StringDecoder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import androidx.activity.result.d_2
import bitmapconvert.BitmapConversion
import bitmapconvert.Rgb565Tables
import boofcv.struct.border.BorderType
import boofcv.struct.image.GrayF32
import boofcv.struct.image.GrayU8
import boofcv.struct.image.ImageDataType
import boofcv.struct.image.ImageType
import boofcv.struct.image.Planar
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import concurrency.ConcurrencySettings
import decomposition.SvdAlgorithm
import distort.InterleavedDistorter
import distort.PerspectiveRemover
import distort.PixelAssigner
import factory.DistortFactory
import georegression.struct.GeoTuple2D_F64
import georegression.struct.homography.Homography2D_F32
import georegression.struct.point.Point2D_F64
import homography.HomographyDlt
import interpolate.GrayInterpolator
import interpolate.InterleavedInterpolator
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Objects
import kotlinx.coroutines.z_2
import matrix.MatrixOps
import multiband.PlanarDistorter
import net.lingala.zip4j.progress._u6e8u6e4u6e2u6e7
import org.apache.commons.compress._u6dfu6e1u6e1u6e6u6e6
import org.ejml.data.DMatrixRMaj
import points.PointUtils
import svd.SvdDecomposer
/**
 * Holds the collaborators and run flags that a recognition pass reads; the static entry point
 * takes an instance rather than running on `this`.
 */
class BoardConnector {
    val warpState: ScreenCapture = ScreenCapture()
    val connectorState: BoxAligner = BoxAligner()
    /**
     * Passed unchanged to `GoBoardRecognizer.recognize` on every pass; 19 is the default until a
     * caller changes it.
     */
    var boardSize: Int = 19
    val processor: GoBoardRecognizer = GoBoardRecognizer()
    val helper: SgfLoader = SgfLoader()
    val analyser: AhQGameAnalyser = AhQGameAnalyser()
    var movePlacer: AhQMovePlacer? = AhQMovePlacer()

    /** The frames to recognise: the screen capture's. */
    val bitmapProvider: ScreenCapture
        get() = warpState

    /**
     * Volatile so a write from another thread is seen by the early-return check in
     * `connectWithCorners`.
     */
    @Volatile
    var connected: Boolean = false

    @Volatile
    var paused: Boolean = false
    /**
     * Not volatile; it is read only once, when a result arrives, and a set value wins over every
     * other outcome.
     */
    var cancelled: Boolean = false
    var corrected: Boolean = false
    var flipped: Boolean = false
    /**
     * These timing fields are plain longs; `lastTime` and `elapsedTime` are written by each
     * completed pass.
     */
    var startTime: Long = 0
    var lastTime: Long = 0
    var elapsedTime: Long = 0

    /**
     * If the library call returns a non-negative value, the constructor parses a decoded string as
     * a float and prints it; a string that does not parse makes `parseFloat` throw
     * `NumberFormatException` out of the constructor.
     */
    init {
        val value = _u6e8u6e4u6e2u6e7.`_ۣۥۤۦ`()
        if (value >= 0) {
            println(
                java.lang.Float.parseFloat(
                    StringDecoder.decode("pKnqBcCptHQHcU8RyvOfB2tUzrR")
                )
            )
        }
    }

    /**
     * Setting `running` before starting the heartbeat and clearing it before `stop` keeps the flag
     * in step with the analyser's work in both directions.
     */
    fun setAnalysing(v: Boolean) {
        if (v) {
            this.analyser.running = true
            // Analysis starts for the side whose turn is next on the analyser's current board.
            this.analyser.heartbeat.startAnalysis(this.analyser.analyser.board.nextColor)
        } else {
            this.analyser.running = false
            this.analyser.stop()
        }
    }

    companion object {
        /**
         * Encoded character data read by `StringDecoder.decode` and another decoder, each given an
         * offset, a length and a key. The error messages thrown below come from this table.
         */
        private val stringTable = shortArrayOf(
            2554, 2550, 2551, 2541, 2556, 2529, 2541, 877, 880, 875,
            869, 875, 876, 2513, 2525, 2496, 2524, 2519, 2496, 2497,
            3010, 2991, 3042, 3066, 3068, 3067, 2991, 3053, 3050, 2991,
            3004, 2991, 3053, 3062, 2991, 3004, 2977, 547, 514, 537,
            589, 532, 520, 537, 589, 542, 536, 541, 541, 514,
            543, 537, 520, 521, 589, 2751, 2692, 2713, 2719, 2714,
            2714, 2693, 2712, 2718, 2703, 2702, 2762, 2691, 2695, 2699,
            2701, 2703, 2762, 2718, 2707, 2714, 2703, 2580, 2575, 2582,
            2582, 2650, 2585, 2587, 2580, 2580, 2581, 2574, 2650, 2584,
            2591, 2650, 2585, 2587, 2569, 2574, 2650, 2574, 2581, 2650,
            2580, 2581, 2580, 2647, 2580, 2575, 2582, 2582, 2650, 2574,
            2563, 2570, 2591, 2650, 2584, 2581, 2581, 2588, 2585, 2572,
            2644, 2569, 2574, 2568, 2575, 2585, 2574, 2644, 2579, 2583,
            2587, 2589, 2591, 2644, 2602, 2582, 2587, 2580, 2587, 2568,
            2630, 2584, 2581, 2581, 2588, 2585, 2572, 2644, 2569, 2574,
            2568, 2575, 2585, 2574, 2644, 2579, 2583, 2587, 2589, 2591,
            2644, 2621, 2568, 2587, 2563, 2620, 2633, 2632, 2628, 1814,
            1837, 1840, 1846, 1843, 1843, 1836, 1841, 1847, 1830, 1831,
            1891, 1829, 1836, 1841, 1838, 1826, 1847, 1913, 1891, 639,
            581, 600, 529, 578, 534, 514, 514, 514, 514, 534,
            594, 595, 582, 580, 595, 597, 599, 578, 595, 594,
            521, 2473, 2468, 2488, 2464, 2473, 2487, 2512, 2504, 2459,
            2445, 2445, 2437, 2459, 2504, 2460, 2439, 2504, 2432, 2441,
            2462, 2445, 2504, 2459, 2439, 2437, 2445, 2504, 2463, 2445,
            2433, 2458, 2445, 2444, 2504, 2433, 2438, 2460, 2445, 2458,
            2438, 2441, 2436, 2504, 2446, 2439, 2458, 2437, 2441, 2460,
            2504, 2441, 2438, 2444, 2504, 2433, 2459, 2504, 2438, 2439,
            2460, 2504, 2443, 2461, 2458, 2458, 2445, 2438, 2460, 2436,
            2449, 2504, 2459, 2461, 2456, 2456, 2439, 2458, 2460, 2445,
            2444, 2362, 2311, 2319, 2330, 2332, 2315, 2330, 2331, 2399,
            2326, 2321, 2319, 2314, 2315, 2399, 2315, 2320, 2399, 2327,
            2334, 2313, 2330, 2399, 2380, 2399, 2333, 2334, 2321, 2331,
            2316, 2359, 2314, 2306, 2327, 2321, 2310, 2327, 2326, 2386,
            2331, 2332, 2306, 2311, 2310, 2386, 2310, 2333, 2386, 2330,
            2323, 2308, 2327, 2386, 2369, 2386, 2333, 2304, 2386, 2374,
            2386, 2320, 2323, 2332, 2326, 2305, 2545, 2506, 2519, 2513,
            2516, 2516, 2507, 2518, 2512, 2497, 2496, 2436, 2534, 2507,
            2507, 2498, 2535, 2546, 2436, 2544, 2525, 2516, 2497, 2532,
            2496, 2508, 2506, 2504, 2445, 2526, 2501, 2508, 2525, 2504,
            2526, 2445, 2508, 2527, 2504, 2445, 2499, 2498, 2521, 2445,
            2521, 2501, 2504, 2445, 2526, 2508, 2496, 2504
        )

        /**
         * The callbacks run on the calling thread, in this order: `onFinished`, then exactly one
         * of `onCancelled`, `onNoBoard`, `onFailure` or `onConnected`. A non-empty `corners` list
         * must hold at least four points, in the order top-left, top-right, bottom-right,
         * bottom-left; a shorter list throws on indexing.
         */
        @JvmStatic
        fun connectWithCorners(
            connector: BoardConnector,
            context: Context,
            bitmap: Bitmap,
            corners: List<PointF>,
            onFailure: () -> Unit,
            onNoBoard: () -> Unit,
            onCancelled: () -> Unit,
            onConnected: (Context, Any) -> Unit,
            onTimeout: () -> Unit,
            onFinished: () -> Unit
        ) {
            // A `var` captured by both lambdas below, so a reset by `restartTimer` moves the base
            // that `elapsedTime` is measured from.
            var startTime = System.currentTimeMillis()
            // A call while the connector is not connected returns without invoking any callback.
            if (!connector.connected) {
                return
            }
            val processor = connector.processor
            val boardSize = connector.boardSize
            // Restarts the elapsed-time base and then notifies the caller through `onTimeout`.
            val restartTimer = {
                startTime = System.currentTimeMillis()
                onTimeout()
            }
            // Stamps `lastTime` and `elapsedTime` before any callback, so callbacks can read both.
            // A null board counts as "no board" only when no corners were given. With corners, a
            // null board means the warped image was not recognised, which is reported as a
            // failure.
            val onRecognized: (Any?) -> Unit = { board ->
                connector.lastTime = System.currentTimeMillis()
                connector.elapsedTime = connector.lastTime - startTime
                onFinished()
                when {
                    connector.cancelled -> onCancelled()
                    board == null -> if (corners.isEmpty()) onNoBoard() else onFailure()
                    else -> onConnected(context, board)
                }
            }

            // Stays null when there are no corners or the warp produced an empty image; either way
            // the original bitmap is recognised instead.
            var warped: Bitmap? = null
            if (!corners.isEmpty()) {
                // The source bitmap is converted to a three-band planar float image before warping.
                val input = BitmapConversion.bitmapToImage(bitmap, null, GrayF32::class.java, null)
                val topLeft = corners[0]
                val topRight = corners[1]
                val bottomRight = corners[2]
                val bottomLeft = corners[3]
                // Output size is the longer of each pair of opposite edges. For example, with
                // TL(0,0), TR(100,0), BR(110,90) and BL(0,80), the width is max(100, 110.45) =
                // 110.45, which truncates to 110, and the height is max(80, 90.55), which
                // truncates to 90.
                val warpWidth = Math.max(
                    PointUtils.distance(topLeft, topRight),
                    PointUtils.distance(bottomLeft, bottomRight)
                )
                val warpHeight = Math.max(
                    PointUtils.distance(topLeft, bottomLeft),
                    PointUtils.distance(topRight, bottomRight)
                )
                val type = ImageType.pl(3, GrayF32::class.java)
                // The remover's output image is created at the truncated warp size with three
                // float planes.
                val remover = PerspectiveRemover(warpWidth.toInt(), warpHeight.toInt(), type)
                val topLeftPoint = Point2D_F64(topLeft.x.toDouble(), topLeft.y.toDouble())
                val topRightPoint = Point2D_F64(topRight.x.toDouble(), topRight.y.toDouble())
                val bottomRightPoint = Point2D_F64(bottomRight.x.toDouble(), bottomRight.y.toDouble())
                val bottomLeftPoint = Point2D_F64(bottomLeft.x.toDouble(), bottomLeft.y.toDouble())
                // Only `p2` of each pair is set here, to the marked corners; `p1` keeps whatever
                // the remover already holds, and the system below maps `p1` to `p2`.
                remover.pairs[0].p2.setTo(topLeftPoint)
                remover.pairs[1].p2.setTo(topRightPoint)
                remover.pairs[2].p2.setTo(bottomRightPoint)
                remover.pairs[3].p2.setTo(bottomLeftPoint)

                val estimator = remover.estimator
                val pairs = remover.pairs
                val matrixH = remover.homography
                val dlt = estimator.algorithm as HomographyDlt
                // A null pair list gives a count of zero and leaves the system all zeros.
                val count = pairs?.size ?: 0
                // The loop below writes two rows per pair into nine columns, so the reshaped
                // matrix needs at least twice as many rows as there are pairs; zeroing clears any
                // values left from an earlier pass.
                dlt.matrix.reshape(d_2.a(count, 2, 0, 0), 9)
                dlt.matrix.zero()
                // Two rows of the linear system per point pair
                if (pairs != null) {
                    val system = dlt.matrix
                    val first = Point2D_F64()
                    val second = Point2D_F64()
                    var row = 0
                    for (i in 0 until pairs.size) {
                        val pair = pairs[i]
                        first.setTo(pair.p1)
                        second.setTo(pair.p2)
                        system.set(row, 3, -first.x)
                        system.set(row, 4, -first.y)
                        system.set(row, 5, -1.0)
                        system.set(row, 6, second.y * first.x)
                        system.set(row, 7, second.y * first.y)
                        system.set(row, 8, second.y)
                        val next = row + 1
                        system.set(next, 0, first.x)
                        system.set(next, 1, first.y)
                        system.set(next, 2, 1.0)
                        system.set(next, 6, -second.x * first.x)
                        system.set(next, 7, -second.x * first.y)
                        system.set(next, 8, -second.x)
                        row = next + 1
                    }
                }

                val solver = dlt.nullSpaceSolver
                // The decomposition runs on a copy, so `dlt.matrix` keeps the system exactly as
                // built.
                val copy = dlt.matrix.copy()
                val numCols = copy.numCols
                val numRows = copy.numRows
                // The SVD is rebuilt only when the matrix shape changes the needed mode. For an
                // 8-row by 9-column system from four pairs, 9 > 8, so a non-compact decomposer is
                // used. A non-compact V is full 9×9, so it holds a ninth column for the null
                // space.
                if (numCols > numRows) {
                    if (solver.compact) {
                        solver.svd = SvdDecomposer(false, false, true)
                        solver.compact = false
                    }
                } else if (!solver.compact) {
                    solver.svd = SvdDecomposer(true, false, true)
                    solver.compact = true
                }
                var solved = false
                if (solver.svd.decompose(copy)) {
                    val decomposer = solver.svd
                    val values = decomposer.singularValues
                    val v = decomposer.getV(solver.v) as DMatrixRMaj
                    solver.v = v
                    val valueCount = solver.svd.numberOfValues
                    // Sort singular values in descending order, swapping the columns of V along
                    for (i in 0 until valueCount) {
                        // Selection sort: each pass finds the largest remaining value. For
                        // example, [0.5, 3, 1] becomes [3, 0.5, 1], swapping V's columns 0 and 1,
                        // and then [3, 1, 0.5], swapping columns 1 and 2.
                        var largest = -1.0
                        var largestIndex = -1
                        for (j in i until valueCount) {
                            val value = values[j]
                            if (value > largest) {
                                largestIndex = j
                                largest = value
                            }
                        }
                        // Ends the sort early if no remaining value exceeds −1.
                        if (largestIndex == -1) {
                            break
                        }
                        if (largestIndex != i) {
                            val swapped = values[i]
                            values[i] = largest
                            values[largestIndex] = swapped
                            MatrixOps.swapColumns(v, i, largestIndex)
                        }
                    }
                    // H is first shaped as a single column with one entry per row of V.
                    matrixH.reshape(solver.v.numRows, 1)
                    val vMatrix = solver.v
                    val vRows = vMatrix.numRows
                    val vCols = vMatrix.numCols
                    // The null space is the last column of V
                    z_2.H(vMatrix, 0, vRows, vCols - 1, vCols, matrixH, 0, 0)
                    // A failed decomposition leaves `solved` false, so no later stage runs and the
                    // original bitmap is recognised.
                    solved = true
                }

                var estimated = false
                if (solved) {
                    // Setting the dimensions directly reinterprets the nine entries in row-major
                    // order: [h0..h8] becomes rows (h0, h1, h2), (h3, h4, h5), (h6, h7, h8).
                    matrixH.numRows = 3
                    matrixH.numCols = 3
                    if (pairs != null) {
                        val adjuster = dlt.adjuster
                        // Only the first pair is used for the sign check below.
                        val pair = pairs[0]
                        var scaled = false
                        // Normalize by the middle singular value
                        if ((adjuster.svd as SvdAlgorithm).decompose(matrixH)) {
                            val values = (adjuster.svd as SvdAlgorithm).getSingularValues()
                            // `Arrays.sort` orders the first three values ascending in place.
                            Arrays.sort(values, 0, 3)
                            val middle = (adjuster.svd as SvdAlgorithm).getSingularValues()[1]
                            for (k in 0 until matrixH.numElements) {
                                matrixH.data[k] /= middle
                            }
                            scaled = true
                        }
                        if (scaled) {
                            val second: GeoTuple2D_F64<*> = pair.p2
                            val first: GeoTuple2D_F64<*> = pair.p1
                            // A dimension check that throws with a decoded message if H is not
                            // 3×3.
                            if (matrixH.numRows != 3 || matrixH.numCols != 3) {
                                val key = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e6\u06df")
                                val offset = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e8\u06e4")
                                val length = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e7\u06e8")
                                throw IllegalArgumentException(
                                    StringDecoder.decode(
                                        stringTable, offset xor 0x1aa80f, length xor 0x1aa811, key xor 0x1ab5d1
                                    )
                                )
                            }
                            // Flip the sign when the second point maps behind the first
                            val x = second.x
                            val y = second.y
                            val data = matrixH.data
                            // With H read row-major, this sum equals p2ᵀ·H·p1 in homogeneous form,
                            // with both points given w = 1. A negative value means H·p1 points
                            // opposite to p2, so all nine entries are negated to make it positive.
                            val product = first.y * (data[1] * x + data[4] * y + data[7]) +
                                first.x * (data[0] * x + data[3] * y + data[6]) +
                                (data[2] * x + data[5] * y + data[8])
                            if (product < 0.0) {
                                for (k in 0 until matrixH.numElements) {
                                    matrixH.data[k] *= -1.0
                                }
                            }
                        }
                    }
                    // Set whenever the SVD succeeded, even if the normalising decomposition failed
                    // and H was left unscaled.
                    estimated = true
                }

                var transformReady = false
                if (estimated) {
                    // The double-precision estimate is narrowed to floats entry by entry, then
                    // loaded into the remover's float homography transform.
                    val source = remover.homography
                    val target = remover.homographyF32
                    for (k in 0 until source.numElements) {
                        target.data[k] = source.data[k].toFloat()
                    }
                    (remover.transform.a as Homography2D_F32).setTo(remover.homographyF32)
                    transformReady = true
                }

                var distorted = false
                if (transformReady) {
                    val warper = remover.warper
                    val previous = warper.input
                    // A cached distorter is dropped when the input size changes, so one is rebuilt
                    // for the new image; with an unchanged size it is reused.
                    if (previous == null || previous.width != input.width || previous.height != input.height) {
                        warper.distorter = null
                    }
                    warper.input = input
                    warper.inputType = input.imageType
                    if (warper.distorter == null) {
                        val outputClass = warper.output.imageType.imageClass
                        val interpolator = warper.interpolator
                        Objects.requireNonNull(interpolator)
                        // Ordinal 0 uses a single-band distorter, ordinal 1 wraps one in a planar
                        // distorter, and ordinal 2 builds an interleaved distorter. Any other
                        // family throws.
                        val family = warper.input.imageType.family.ordinal
                        warper.distorter = when (family) {
                            0 -> DistortFactory.createSingleBand(interpolator as GrayInterpolator, outputClass)
                            1 -> PlanarDistorter(
                                DistortFactory.createSingleBand(interpolator as GrayInterpolator, outputClass)
                            )
                            2 -> {
                                val interleaved = interpolator as InterleavedInterpolator
                                val imageType = warper.output.imageType
                                // The pixel assigner follows the output data type: signed and
                                // unsigned integers of the same width share one assigner, and any
                                // other type throws with the type appended to the message.
                                val assigner = when (imageType.dataType) {
                                    ImageDataType.F32 -> PixelAssigner.F32()
                                    ImageDataType.S32 -> PixelAssigner.S32()
                                    ImageDataType.U16, ImageDataType.S16, ImageDataType.I16 -> PixelAssigner.I16()
                                    ImageDataType.U8, ImageDataType.S8, ImageDataType.I8 -> PixelAssigner.I8()
                                    else -> {
                                        val key = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e2\u06df")
                                        val offset = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e6\u06e6")
                                        val length = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e4\u06e8")
                                        throw RuntimeException(
                                            StringDecoder.decode(
                                                stringTable, offset xor 0x1aba81, length xor 0x1ac5b9, key xor 0x1ac3ce
                                            ) + imageType
                                        )
                                    }
                                }
                                val concurrencyLevel = ConcurrencySettings.level
                                InterleavedDistorter(assigner, interleaved)
                            }
                            else -> {
                                val key = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e3\u06e7")
                                val offset = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e1\u06e8")
                                val length = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e2")
                                throw IllegalArgumentException(
                                    StringDecoder.decode(
                                        stringTable, offset xor 0x1aaeff, length xor 0xdc14, key xor 0x1abc6d
                                    )
                                )
                            }
                        }
                    }
                    val model = warper.outputToInput
                    Objects.requireNonNull(model)
                    // The distorter samples each output pixel from the input location given by the
                    // output-to-input model.
                    warper.distorter.setModel(model)
                    val border: BorderType? = BorderType.SKIP
                    // `border` is a non-null constant here, so render-all is always switched on.
                    warper.distorter.setRenderAll(border != null)
                    warper.distorter.apply(warper.input, warper.output)
                    distorted = true
                }

                if (distorted) {
                    val planar = remover.output as Planar<*>
                    val outputWidth = planar.width
                    val outputHeight = planar.height
                    // An empty warp leaves `warped` null, so recognition falls back to the
                    // unwarped bitmap.
                    if (outputWidth > 0 && outputHeight > 0) {
                        // The result copies the source bitmap's config, which decides the packing
                        // branch below.
                        val result = Bitmap.createBitmap(outputWidth, outputHeight, bitmap.config)
                        if (result.width != planar.getWidth() || result.height != planar.getHeight()) {
                            val key = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e5\u06e6")
                            val offset = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06df\u06e0")
                            val length = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06df\u06e0")
                            throw IllegalArgumentException(
                                _u6dfu6e1u6e1u6e6u6e6.`_۠ۧۢ۟`(
                                    stringTable, offset xor 0x1abcfd, length xor 0x1aaadc, key xor 0x1aa22c
                                )
                            )
                        }
                        val storage = BitmapConversion.declareStorage(result, null)
                        val bandType = planar.bandType
                        // All five error messages are decoded before packing, whichever branch
                        // runs.
                        val defaultKey = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e7\u06e0")
                        val defaultOffset = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e3")
                        val defaultLength = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e0")
                        val defaultConfigText = StringDecoder.decode(
                            stringTable, defaultOffset xor 0xdcc9, defaultLength xor 0xdc2a, defaultKey xor 0x1ab93d
                        )
                        val argb4444Key = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e5")
                        val argb4444Offset = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e1\u06e2")
                        val argb4444Length = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e0\u06e3")
                        val argb4444Text = StringDecoder.decode(
                            stringTable, argb4444Offset xor 0x1abab8, argb4444Length xor 0x1ac53c, argb4444Key xor 0xde75
                        )
                        val alpha8Key = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e0\u06e1")
                        val alpha8Offset = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e1\u06e0")
                        val alpha8Length = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e8\u06df")
                        val alpha8Text = StringDecoder.decode(
                            stringTable, alpha8Offset xor 0x1abd17, alpha8Length xor 0x1ab309, alpha8Key xor 0x1ac88f
                        )
                        val rgb565Key = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e1\u06e3")
                        val rgb565Offset = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e3\u06df")
                        val rgb565Length = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e7")
                        val rgb565BandsText = StringDecoder.decode(
                            stringTable, rgb565Offset xor 0x1abf22, rgb565Length xor 0xdcbc, rgb565Key xor 0x1aae3e
                        )
                        val argbKey = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e7\u06e2")
                        val argbOffset = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06df\u06e7")
                        val argbLength = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e4\u06e3")
                        val argbBandsText = StringDecoder.decode(
                            stringTable, argbOffset xor 0x1ac991, argbLength xor 0x1ab2c2, argbKey xor 0x1acb33
                        )
                        // Pack the planar bands into the bitmap's pixel layout
                        if (bandType == GrayU8::class.java) {
                            val pixels = storage.data as ByteArray
                            val config = result.config
                            val lookup = Rgb565Tables.fiveBit
                            val rows = planar.height
                            val cols = planar.width
                            // Bands 0, 1 and 2 are read as red, green and blue; a planar image
                            // with fewer than three bands throws when a band is fetched.
                            val red = planar.getBand(0) as GrayU8
                            val green = planar.getBand(1) as GrayU8
                            val blue = planar.getBand(2) as GrayU8
                            when (config) {
                                Bitmap.Config.ARGB_8888 -> {
                                    if (planar.getNumBands() == 4) {
                                        val alpha = planar.getBand(3) as GrayU8
                                        var index = 0
                                        for (y in 0 until rows) {
                                            // Each row starts at the image's start index plus `y`
                                            // strides, so padding in a sub-image is skipped.
                                            // `index` runs over the buffer contiguously.
                                            var pixel = planar.startIndex + planar.stride * y
                                            for (x in 0 until cols) {
                                                pixels[index++] = red.data[pixel]
                                                pixels[index++] = green.data[pixel]
                                                pixels[index++] = blue.data[pixel]
                                                pixels[index++] = alpha.data[pixel]
                                                pixel++
                                            }
                                        }
                                    } else if (planar.getNumBands() == 3) {
                                        var index = 0
                                        for (y in 0 until rows) {
                                            var pixel = planar.startIndex + planar.stride * y
                                            for (x in 0 until cols) {
                                                pixels[index++] = red.data[pixel]
                                                pixels[index++] = green.data[pixel]
                                                pixels[index++] = blue.data[pixel]
                                                // Three-band input is packed as fully opaque, with
                                                // alpha set to 0xFF.
                                                pixels[index++] = (-1).toByte()
                                                pixel++
                                            }
                                        }
                                    } else {
                                        throw IllegalArgumentException(argbBandsText)
                                    }
                                }
                                Bitmap.Config.RGB_565 -> {
                                    if (planar.getNumBands() == 3) {
                                        var index = 0
                                        for (y in 0 until rows) {
                                            var pixel = planar.startIndex + planar.stride * y
                                            for (x in 0 until cols) {
                                                val r = red.data[pixel]
                                                val g = green.data[pixel]
                                                val b = blue.data[pixel]
                                                val fiveBit = Rgb565Tables.fiveBit
                                                // The mask turns a signed byte into a 0–255 table
                                                // index; for example, byte −56 becomes index 200.
                                                val value = (fiveBit[r.toInt() and 0xFF] shl 11) or
                                                    (Rgb565Tables.sixBit[g.toInt() and 0xFF] shl 5) or
                                                    fiveBit[b.toInt() and 0xFF]
                                                // Low byte first. For table entries 31, 0 and 31,
                                                // `value` is 0xF81F, written as 0x1F then 0xF8.
                                                pixels[index++] = value.toByte()
                                                pixels[index++] = (value shr 8).toByte()
                                                pixel++
                                            }
                                        }
                                    } else {
                                        throw IllegalArgumentException(rgb565BandsText)
                                    }
                                }
                                // ALPHA_8 and ARGB_4444 bitmaps cannot be packed and throw; any
                                // other config throws with the config name appended.
                                Bitmap.Config.ALPHA_8 -> throw RuntimeException(alpha8Text)
                                Bitmap.Config.ARGB_4444 -> throw RuntimeException(argb4444Text)
                                else -> throw RuntimeException(defaultConfigText + config)
                            }
                        } else if (planar.bandType == GrayF32::class.java) {
                            val pixels = storage.data as ByteArray
                            val config = result.config
                            val lookup = Rgb565Tables.fiveBit
                            val rows = planar.height
                            val cols = planar.width
                            val red = planar.getBand(0) as GrayF32
                            val green = planar.getBand(1) as GrayF32
                            val blue = planar.getBand(2) as GrayF32
                            when (config) {
                                Bitmap.Config.ARGB_8888 -> {
                                    if (planar.getNumBands() == 4) {
                                        val alpha = planar.getBand(3) as GrayF32
                                        var index = 0
                                        for (y in 0 until rows) {
                                            var pixel = planar.startIndex + planar.stride * y
                                            for (x in 0 until cols) {
                                                // Floats are truncated to Int and then keep only
                                                // their low 8 bits. For example, 255.7 becomes 255
                                                // and is stored as 0xFF, while 300.0 becomes 300 and
                                                // is stored as 44.
                                                pixels[index++] = red.data[pixel].toInt().toByte()
                                                pixels[index++] = green.data[pixel].toInt().toByte()
                                                pixels[index++] = blue.data[pixel].toInt().toByte()
                                                pixels[index++] = alpha.data[pixel].toInt().toByte()
                                                pixel++
                                            }
                                        }
                                    } else if (planar.getNumBands() == 3) {
                                        var index = 0
                                        for (y in 0 until rows) {
                                            var pixel = planar.startIndex + planar.stride * y
                                            for (x in 0 until cols) {
                                                pixels[index++] = red.data[pixel].toInt().toByte()
                                                pixels[index++] = green.data[pixel].toInt().toByte()
                                                pixels[index++] = blue.data[pixel].toInt().toByte()
                                                pixels[index++] = (-1).toByte()
                                                pixel++
                                            }
                                        }
                                    } else {
                                        throw IllegalArgumentException(argbBandsText)
                                    }
                                }
                                Bitmap.Config.RGB_565 -> {
                                    if (planar.getNumBands() == 3) {
                                        var index = 0
                                        for (y in 0 until rows) {
                                            var pixel = planar.startIndex + planar.stride * y
                                            for (x in 0 until cols) {
                                                val r = red.data[pixel].toInt()
                                                val g = green.data[pixel].toInt()
                                                val b = blue.data[pixel].toInt()
                                                val fiveBit = Rgb565Tables.fiveBit
                                                // Unlike the byte path, these indices are not
                                                // masked, so a channel value must be an integer
                                                // index inside the tables' bounds.
                                                val value = (fiveBit[r] shl 11) or
                                                    (Rgb565Tables.sixBit[g] shl 5) or
                                                    fiveBit[b]
                                                pixels[index++] = value.toByte()
                                                pixels[index++] = (value shr 8).toByte()
                                                pixel++
                                            }
                                        }
                                    } else {
                                        throw IllegalArgumentException(rgb565BandsText)
                                    }
                                }
                                Bitmap.Config.ALPHA_8 -> throw RuntimeException(alpha8Text)
                                Bitmap.Config.ARGB_4444 -> throw RuntimeException(argb4444Text)
                                else -> throw RuntimeException(defaultConfigText + config)
                            }
                        } else {
                            val key = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e8\u06e1")
                            val offset = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e4\u06e8")
                            val length = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e6\u06e7")
                            throw IllegalArgumentException(
                                StringDecoder.decode(
                                    stringTable, offset xor 0x1ab382, length xor 0x1aabb6, key xor 0x1acf84
                                )
                            )
                        }
                        // The packed buffer is copied into the bitmap, and only then does the
                        // warped image replace the original for recognition.
                        result.copyPixelsFromBuffer(ByteBuffer.wrap(storage.data as ByteArray))
                        warped = result
                    }
                }
            }
            // Recognition runs synchronously, and its result goes straight to the outcome
            // callbacks.
            onRecognized(processor.recognize(warped ?: bitmap, boardSize))
        }
    }
}
