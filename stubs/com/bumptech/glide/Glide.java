// Stand-in for Glide 4's Glide: with(..) hands out the RequestManager that loads images into
// ImageViews (see RequestBuilder).
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
