/*
 * Stand-in for the splash animation's renderer (a renderer, not rebuilt here): it fills the view
 * with the scene's one colour.
 */
package o1

import android.opengl.GLES20
import android.view.ViewGroup
import j1.SplashScene

class SplashRenderer(
    rootView: ViewGroup,
    surfaceView: Gl.SurfaceView,
    private val scene: SplashScene
) {

    fun onSurfaceCreated() {
        GLES20.glClearColor(scene.red, scene.green, scene.blue, 1f)
    }

    fun onSurfaceChanged(width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
    }

    fun onDrawFrame() {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
    }
}
