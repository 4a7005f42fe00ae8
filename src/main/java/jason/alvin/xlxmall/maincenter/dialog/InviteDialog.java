/*
 * Invite dialog showing a QR code image, the user's avatar and the nickname. setInviteInfo stores
 * the data. onCreateView inflates the layout and sets the width, the fade animations and a rounded
 * filled background. setUiBeforShow loads both images with Glide and fills in the nickname, so
 * setInviteInfo has to run before the dialog is shown.
 */
package jason.alvin.xlxmall.maincenter.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;

public class InviteDialog extends com.flyco.dialog.widget.base.BaseDialog<InviteDialog> {

    private ImageView img_ErCode;
    private ImageView userIconView;
    private TextView userNameView;
    private TextView mobileView;
    private String url, userIconUrl, username;
    private String mobile;
    private Context context;

    public InviteDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {

        // The dialog takes 0.85 of the width the base dialog scales against, and fades in and out.
        widthScale(0.85f);
        showAnim(new com.flyco.animation.FadeEnter.FadeEnter());
        dismissAnim(new com.flyco.animation.FadeExit.FadeExit());

        //使用android自带的layoutInflater得到该dialog所要显示的View
        context = App.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View inflate = layoutInflater.inflate(R.layout.dialog_invite_ercode, null);
        img_ErCode = (ImageView) inflate.findViewById(R.id.img_ErCode);
        userIconView = (ImageView) inflate.findViewById(R.id.img_UserIcon);
        userNameView = (TextView) inflate.findViewById(R.id.tx_UserName);
        mobileView = (TextView) inflate.findViewById(R.id.tx_Mobile);

        // The corner radius is 4dp converted to pixels, and the background is filled with the
        // given color.
        inflate.setBackgroundDrawable(com.flyco.dialog.utils.CornerUtils.cornerDrawable(Color.parseColor("#ffd051"), dp2px(4)));

        //返回这个dialog所要显示的内容
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        Glide.with(context)
                .load(url)
                .into(img_ErCode);

        Glide.with(context)
                .load(userIconUrl)
                .into(userIconView);
        // Only the nickname text is set; a null username would appear as the word null after the
        // label.
        userNameView.setText("昵称：" + username);
    }

    //设置二维码图片
    public void setInviteInfo(String url, String username, String userIconUrl, String mobile) {
        this.url = url;
        this.username = username;
        this.userIconUrl = userIconUrl;
        this.mobile = mobile;
    }
}
