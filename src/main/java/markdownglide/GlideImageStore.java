/*
 * Supplies the loading step of DefaultImageHandler through Glide while keeping its sizing: each
 * request's result lands in a CustomTarget that hands the drawable to the waiting ImageDrawable.
 */
package markdownglide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import markdownimage.DefaultImageHandler;
import markdownimage.ImageDrawable;

/**
 * Loads the help page's images through Glide.
 */
public final class GlideImageStore extends DefaultImageHandler {

    private final RequestManager requestManager;

    public GlideImageStore(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public void load(String destination, ImageDrawable image) {
        requestManager.load(destination).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // setPicture sizes the picture to the view's inner width and redraws the view.
                image.setPicture(resource);
            }

            // Nothing is done on clear, so the image keeps its last picture.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
