// Stand-in for Glide 4's RequestOptions: the placeholder (obfuscated aN) and error (aP) drawables
// and the crop: centerCrop (hc), fitCenter (hi), circleCrop (ha).
package com.bumptech.glide.request;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    public int placeholderId, errorId;
    public ImageView.ScaleType scaleType;
    public boolean circle;

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions aN(int resourceId) {
        return placeholder(resourceId);
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions aP(int resourceId) {
        return error(resourceId);
    }

    public RequestOptions centerCrop() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public RequestOptions hc() {
        return centerCrop();
    }

    public RequestOptions hi() {
        scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }

    public RequestOptions circleCrop() {
        circle = true;
        return this;
    }

    public RequestOptions ha() {
        return circleCrop();
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }
}
