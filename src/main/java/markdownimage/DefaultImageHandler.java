package markdownimage;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Loads the help page's images, and sizes them to fit the text's width. This default loads
 * nothing, so an image keeps its empty placeholder.
 */
public class DefaultImageHandler {

    /** Starts loading the destination into the image; the image is told when it arrives. */
    public void load(String destination, ImageDrawable image) {
    }

    /** The bounds of a loaded picture: its own size, scaled down to the width available. */
    public Rect resolveImageSize(Drawable picture, int availableWidth) {
        int width = picture.getIntrinsicWidth();
        int height = picture.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return new Rect(0, 0, availableWidth, availableWidth / 2);
        }
        if (availableWidth > 0 && width > availableWidth) {
            height = height * availableWidth / width;
            width = availableWidth;
        }
        return new Rect(0, 0, width, height);
    }
}
