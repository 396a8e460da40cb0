/*
 * Stand-in for the splash animation's scene (a renderer's data, not rebuilt here): one colour.
 */
package j1

class SplashScene {
    val red = 0.25f
    val green = 0.32f
    val blue = 0.71f
}
