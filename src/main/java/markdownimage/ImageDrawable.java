package markdownimage;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The place of an image in the help page's text: empty until its picture is loaded, then the
 * picture, after which the text view is redrawn.
 */
public final class ImageDrawable extends Drawable {

    public final String destination;
    private final DefaultImageHandler sizeResolver;
    private Drawable picture;
    private View view;

    public ImageDrawable(String destination, DefaultImageHandler sizeResolver) {
        this.destination = destination;
        this.sizeResolver = sizeResolver;
    }

    /** Starts the loading, once the image is shown in the view. */
    public void attach(View view, DefaultImageHandler loader) {
        if (this.view == null) {
            this.view = view;
            loader.load(destination, this);
        }
    }

    public void setPicture(Drawable picture) {
        this.picture = picture;
        int width = view == null ? 0 : view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        Rect bounds = sizeResolver.resolveImageSize(picture, width);
        picture.setBounds(bounds);
        setBounds(bounds);
        if (view != null) {
            view.requestLayout();
            view.invalidate();
        }
    }

    public Drawable getPicture() {
        return picture;
    }

    @Override
    public void draw(Canvas canvas) {
        if (picture != null) {
            picture.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
