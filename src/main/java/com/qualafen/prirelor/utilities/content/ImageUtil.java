/*
 * Loads the image at a URL into an ImageView with Glide, scaled to fit inside the view without
 * cropping.
 */
package com.qualafen.prirelor.utilities.content;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtil {

    public static void loadImageBrandHeader(String imageUrl, ImageView imageView) {
        Glide.with(imageView)
            .load(imageUrl)
            .centerInside()
            .into(imageView);
    }
}
