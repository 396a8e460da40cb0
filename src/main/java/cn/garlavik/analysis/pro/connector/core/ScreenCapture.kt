package cn.garlavik.analysis.pro.connector.core

import android.content.Context
import android.graphics.Bitmap
import android.media.Image
import android.media.ImageReader

/**
 * The screen capture's frames as bitmaps. The capture service's image reader hands each new frame
 * to [frameArrived]; [provide] gives the latest one to the board connector.
 */
class ScreenCapture : ImageReader.OnImageAvailableListener {

    @Volatile
    var frame: Bitmap? = null
        private set

    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireLatestImage() ?: return
        try {
            frameArrived(toBitmap(image))
        } finally {
            image.close()
        }
    }

    /** A frame of the screen has arrived. */
    fun frameArrived(bitmap: Bitmap) {
        frame = bitmap
    }

    /** The latest frame goes to onBitmap; onError runs when none has arrived yet. */
    @Suppress("UNUSED_PARAMETER")
    fun provide(context: Context, onError: () -> Unit, onBitmap: (Bitmap) -> Unit) {
        val bitmap = frame
        if (bitmap == null) onError() else onBitmap(bitmap)
    }

    companion object {
        /** An RGBA_8888 image as a bitmap: rows rowStride apart, the padding at their ends cut off. */
        fun toBitmap(image: Image): Bitmap {
            val plane = image.planes[0]
            val rowPixels = plane.rowStride / plane.pixelStride
            val padded = Bitmap.createBitmap(rowPixels, image.height, Bitmap.Config.ARGB_8888)
            padded.copyPixelsFromBuffer(plane.buffer)
            return if (rowPixels == image.width) padded else Bitmap.createBitmap(padded, 0, 0, image.width, image.height)
        }
    }
}
