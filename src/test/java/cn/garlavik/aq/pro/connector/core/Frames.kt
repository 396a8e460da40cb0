package cn.garlavik.aq.pro.connector.core

import android.graphics.Bitmap
import android.graphics.PointF
import java.nio.Buffer
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowLegacyBitmap

/**
 * Screen frames for the capture tests: a 19x19 board of 20 px cells drawn at (left, top) on a
 * plain screen, its stones (x, y, colour 1 black / -1 white) and a red mark on the last move.
 */
object Frames {
    const val CELL = 20
    private const val WOOD = 0xFFDCB35C.toInt()

    fun frame(width: Int, height: Int, left: Int, top: Int, stones: List<Triple<Int, Int, Int>>,
              marked: Pair<Int, Int>? = null, screen: Int = 0xFF808080.toInt()): Bitmap {
        val pixels = IntArray(width * height) { screen }
        fun set(x: Int, y: Int, color: Int) {
            if (x in 0 until width && y in 0 until height) pixels[y * width + x] = color
        }
        val size = 19 * CELL
        for (y in 0 until size) for (x in 0 until size) set(left + x, top + y, WOOD)
        for (i in 0 until 19) for (p in 0 until size - CELL) {
            val line = CELL / 2 + i * CELL
            set(left + CELL / 2 + p, top + line, 0xFF000000.toInt())
            set(left + line, top + CELL / 2 + p, 0xFF000000.toInt())
        }
        fun disc(cx: Int, cy: Int, radius: Int, color: Int) {
            val x0 = left + cx * CELL + CELL / 2
            val y0 = top + cy * CELL + CELL / 2
            for (dy in -radius..radius) for (dx in -radius..radius)
                if (dx * dx + dy * dy <= radius * radius) set(x0 + dx, y0 + dy, color)
        }
        for ((x, y, color) in stones) disc(x, y, 9, if (color == 1) 0xFF101010.toInt() else 0xFFF0F0F0.toInt())
        marked?.let { disc(it.first, it.second, 2, 0xFFFF0000.toInt()) }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** The board's outer corners: top-left, top-right, bottom-right, bottom-left. */
    fun corners(left: Int, top: Int): List<PointF> {
        val size = 19f * CELL
        return listOf(PointF(left.toFloat(), top.toFloat()), PointF(left + size, top.toFloat()),
            PointF(left + size, top + size), PointF(left.toFloat(), top + size))
    }
}

/**
 * What an Android ARGB_8888 bitmap does with a buffer of pixels: takes its bytes as red, green,
 * blue, alpha. (Robolectric's legacy bitmap reads them as ARGB ints.)
 */
@Implements(Bitmap::class)
class RgbaBitmapShadow : ShadowLegacyBitmap() {
    @Implementation
    public override fun copyPixelsFromBuffer(src: Buffer) {
        val bytes = src as ByteBuffer
        val width = realBitmap.width
        val height = realBitmap.height
        val pixels = IntArray(width * height) {
            val r = bytes.get().toInt() and 0xff
            val g = bytes.get().toInt() and 0xff
            val b = bytes.get().toInt() and 0xff
            val a = bytes.get().toInt() and 0xff
            (a shl 24) or (r shl 16) or (g shl 8) or b
        }
        realBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }
}

/**
 * What the capture's virtual display puts in the image reader: Robolectric's reader carries no
 * pixels, so each image it gives holds those of [screen], as RGBA bytes (RGBA_8888, as on Android).
 */
@Implements(className = "android.media.ImageReader\$SurfaceImage")
class MirroredImageShadow : ShadowImageReader.ShadowSurfaceImage() {

    @field:RealObject
    private lateinit var image: Any

    @Implementation
    protected fun nativeCreatePlanes(numPlanes: Int, readerFormat: Int, readerUsage: Long): Any {
        val bitmap = screen!!
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val bytes = ByteBuffer.allocateDirect(pixels.size * 4)
        for (p in pixels) bytes.put((p shr 16).toByte()).put((p shr 8).toByte()).put(p.toByte()).put((p ushr 24).toByte())
        bytes.rewind()
        val planeClass = image.javaClass.declaredClasses.single { it.simpleName == "SurfacePlane" }
        val plane = planeClass.getDeclaredConstructor(image.javaClass, Int::class.java, Int::class.java, ByteBuffer::class.java)
            .apply { isAccessible = true }.newInstance(image, bitmap.width * 4, 4, bytes)
        return (java.lang.reflect.Array.newInstance(planeClass, 1) as Array<Any>).also { it[0] = plane }
    }

    companion object {
        /** The screen as it is now. */
        @JvmStatic
        var screen: Bitmap? = null
    }
}
