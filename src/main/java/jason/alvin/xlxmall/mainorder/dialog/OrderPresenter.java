/*
 * Dialog with two share choices and a close button that slides up from the bottom. A screen
 * registers an OrderView through any of the three setters. Tapping a choice passes TYPE_WX_SHARE
 * or TYPE_FRIENDS_SHARE to share, which calls all four OrderView methods with it, and the click
 * listener then dismisses the dialog.
 */
package jason.alvin.xlxmall.mainorder.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;

public class OrderPresenter extends com.flyco.dialog.widget.base.BaseDialog<OrderPresenter> {

    private RelativeLayout layoutWxShare, layoutFriendsShare;
    private Context context;
    OrderView listener;
    private Button btnClose;
    /**
     * Values handed to OrderView for the two share choices.
     */
    public static final int TYPE_WX_SHARE = 0;
    public static final int TYPE_FRIENDS_SHARE = 1;

    public OrderPresenter(Context context) {
        super(context, true);
    }

    @Override
    public View onCreateView() {
        // Spans the full screen width and slides in from and out to the bottom.
        widthScale(1f);
        showAnim(new com.flyco.animation.SlideEnter.SlideBottomEnter());
        dismissAnim(new com.flyco.animation.SlideExit.SlideBottomExit());
        context = App.getContext();
        View inflate = View.inflate(context, R.layout.dialog_share, null);
        btnClose = (Button) inflate.findViewById(R.id.btn_close);
        layoutWxShare = (RelativeLayout) inflate.findViewById(R.id.lay_WxShare);
        layoutFriendsShare = (RelativeLayout) inflate.findViewById(R.id.lay_FriendsShare);

        inflate.setBackgroundDrawable(com.flyco.dialog.utils.CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        btnClose.setOnClickListener(new ShareDialogCloseClickListener(this));
        layoutWxShare.setOnClickListener(new ShareWxClickListener(this));
        layoutFriendsShare.setOnClickListener(new ShareFriendsClickListener(this));
    }

    /**
     * All three setters store into the one listener field, so the one called last wins; with none
     * set, the share taps only dismiss.
     */
    public void setShareListener(OrderView listener) {
        this.listener = listener;
    }

    public void setListener(OrderView listener) {
        setShareListener(listener);
    }

    public void attachView(OrderView listener) {
        setShareListener(listener);
    }

    /** The screens pass gravity and offsets; the dialog shows centred as its animations set. */
    public void show(int gravity, int x, int y) {
        show();
    }

    /**
     * Ignores all three arguments and just shows the dialog.
     */
    public void showSharePanel(int gravity, int x, int y) {
        show();
    }

    public void showAtLocation(int gravity, int x, int y) {
        // Only the gravity reaches the window here; x and y are not used.
        getWindow().setGravity(gravity);
        show();
    }

    void share(int type) {
        // Calls all four methods in turn; listener must be non-null, which the click listeners
        // check first.
        listener.onShareClick(type);
        listener.shareToPlatform(type);
        listener.share2(type);
        listener.share3(type);
    }

    /** The screens name the choice four ways; each implements one of them. */
    public interface OrderView {
        default void onShareClick(int type) {}
        default void shareToPlatform(int type) {}
        default void share2(int type) {}
        default void share3(int type) {}
    }
}
