/*
 * Opens the picture selector gallery when the add tile of the comment photo grid is tapped.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import jason.alvin.xlxmall.mainorder.adapter.PictureGridAdapter;

class CommentTuanImagePicker implements PictureGridAdapter.PictureAddListener {

    final CommentTuanActivity activity;

    CommentTuanImagePicker(CommentTuanActivity commentTuanActivity) {
        this.activity = commentTuanActivity;
    }

    @Override
    public void onAddClick() {
        // Allows one to three images, with camera capture, square 1:1 cropping and compression.
        // selectionMedia passes the current selectList so earlier picks stay checked. The result
        // returns to the activity under request code 188, which its result handler must match.
        PictureSelector.create(this.activity).openGallery(PictureMimeType.ofImage()).theme(this.activity.pictureStyle).maxSelectNum(3).minSelectNum(1).imageSpanCount(4).selectionMode(2).previewImage(true).previewVideo(false).enablePreviewAudio(false).compressGrade(3).isCamera(true).isZoomAnim(true).enableCrop(true).compress(true).compressMode(1).glideOverride(160, 160).withAspectRatio(1, 1).hideBottomControls(false).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(false).showCropFrame(false).showCropGrid(false).openClickSound(false).selectionMedia(this.activity.selectList).forResult(188);
    }
}
