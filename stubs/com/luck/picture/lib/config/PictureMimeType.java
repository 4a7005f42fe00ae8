// Stand-in for PictureSelector 2.x's PictureMimeType: media kinds 1 image, 2 video, 3 audio;
// isPictureType maps a MIME type such as "video/mp4" to its kind.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofAudio() {
        return 3;
    }

    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) return PictureConfig.TYPE_VIDEO;
        if (pictureType != null && pictureType.startsWith("audio")) return ofAudio();
        return ofImage();
    }
}
