/*
 * Dialog that shows an order's code image, loaded from a URL with Glide, above the code as text,
 * with a close button. onCreateView inflates the layout and finds the views; setUiBeforShow, run
 * after it, fills them and wires the close button. The URL and code must therefore be given to the
 * constructor before the dialog is shown.
 */
package jason.alvin.xlxmall.mainorder.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;

public class ErCodeDialog extends com.flyco.dialog.widget.base.BaseDialog<ErCodeDialog> {

    private ImageView img_ErCode;
    private RelativeLayout layoutTop, layoutBottom;
    private Button btnClose;
    private TextView txCodeNumber;
    private Context context;
    private String imgUrl = "", codeNumber = "";

    /**
     * With this constructor the image URL and code stay empty strings.
     */
    public ErCodeDialog(Context context){
        super(context);
    }

    public ErCodeDialog(Context context,String imgUrl,String codeNumber) {
        super(context);
        this.imgUrl=imgUrl;
        this.codeNumber=codeNumber;
    }

    @Override
    public View onCreateView() {
        // Takes 85 percent of the screen width and fades in and out.
        widthScale(.85f);
        showAnim(new com.flyco.animation.FadeEnter.FadeEnter());
        dismissAnim(new com.flyco.animation.FadeExit.FadeExit());
        context = App.getContext();
        View inflate = View.inflate(context, R.layout.dialog_mall_ercode, null);
        btnClose=(Button) inflate.findViewById(R.id.btn_Close);
        txCodeNumber=(TextView) inflate.findViewById(R.id.tx_CodeNumber);
        img_ErCode=(ImageView) inflate.findViewById(R.id.img_ErCode);
        inflate.setBackgroundDrawable(com.flyco.dialog.utils.CornerUtils.cornerDrawable(Color.parseColor("#ffffff"),dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        txCodeNumber.setText(codeNumber);
        Glide.with(context).load(imgUrl).into(img_ErCode);
        btnClose.setOnClickListener(new ErCodeCloseClickListener(this));
    }
}
