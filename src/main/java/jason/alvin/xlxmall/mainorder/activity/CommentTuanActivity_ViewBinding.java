/*
 * Wires CommentTuanActivity's view fields. The constructor looks up each required id under a root
 * view and stores the typed view in the matching activity field, and unbind nulls those fields
 * again. A view that is missing or of the wrong type fails at bind time, with the quoted field
 * description in the error.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class CommentTuanActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private CommentTuanActivity target;

    @UiThread
    public CommentTuanActivity_ViewBinding(CommentTuanActivity target) {
        // The one-argument form uses the window's decor view as the root, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentTuanActivity_ViewBinding(CommentTuanActivity target, View source) {
        this.target = target;

        // Throws if the id is absent under source or the view is not a TextView; the string names
        // the field in that message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_Comment, "field 'editComment'", EditText.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.imgShopIcon = Utils.findRequiredViewAsType(source, R.id.img_ShopIcon, "field 'imgShopIcon'", ImageView.class);
        target.txShopName = Utils.findRequiredViewAsType(source, R.id.tx_shopName, "field 'txShopName'", TextView.class);
        target.txShopAddress = Utils.findRequiredViewAsType(source, R.id.tx_shopAddress, "field 'txShopAddress'", TextView.class);
        target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_Comment, "field 'btnComment'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentTuanActivity target = this.target;
        // A second unbind call fails at this point instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above trips on any later call.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.ratingBar = null;
        target.editComment = null;
        target.recycler = null;
        target.imgShopIcon = null;
        target.txShopName = null;
        target.txShopAddress = null;
        target.btnComment = null;
    }
}
