/*
 * Stand-in for the splash's OpenGL view (a renderer, not rebuilt here): a GLSurfaceView and a
 * Renderer that hands each call to the splash renderer.
 */
package o1

import android.content.Context
import android.opengl.GLSurfaceView
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class Gl {

    class SurfaceView(context: Context) : GLSurfaceView(context)

    class Renderer(private val renderer: SplashRenderer) : GLSurfaceView.Renderer {

        override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) = renderer.onSurfaceCreated()

        override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) = renderer.onSurfaceChanged(width, height)

        override fun onDrawFrame(gl: GL10?) = renderer.onDrawFrame()
    }
}
