/*
 * Opens the picture library's full-screen preview of the comment activity's selected images,
 * starting at the tapped grid position.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

import com.luck.picture.lib.PictureSelector;

import jason.alvin.xlxmall.mainorder.adapter.PictureGridAdapter.PictureItemClickListener;

class CommentTuanImageClickListener implements PictureItemClickListener {
  final CommentTuanActivity activity;
  
  CommentTuanImageClickListener(CommentTuanActivity activity) {
    this.activity = activity;
  }

  public void onItemClick(int position, View view) {
    // With no selected images nothing opens, so an empty selection never reaches the preview with
    // an index into it.
    if (activity.selectList.size() > 0) {
      PictureSelector.create(activity)
              .externalPicturePreview(position, activity.selectList);
    }

  }
}
