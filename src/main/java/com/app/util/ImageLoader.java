package com.app.util;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Loads images from the network into views, through Picasso: {@code with(context).load(url).into(view)}.
 */
public class ImageLoader {

    public static Picasso with(Context context) {
        return Picasso.with(context);
    }
}
