// Stand-in for FlycoDialog's NormalDialog: a title, a text and up to three buttons (titleTextSize in sp,
// cornerRadius in dp). Button i calls listener i; a button without a listener closes the dialog.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NormalDialog extends com.flyco.dialog.widget.base.BaseDialog<NormalDialog> {
    private boolean titleShow = true;
    private String title = "";
    private int titleColor = Color.BLACK;
    private float titleSize = 18;
    private String content = "";
    private int contentGravity = Gravity.CENTER_VERTICAL;
    private float cornerRadius = 3;
    private int btnNum = 2;
    private String[] btnTexts = {"取消", "确定"};
    private com.flyco.dialog.listener.OnBtnClickL[] listeners = {};

    public NormalDialog(Context context) {
        super(context);
        widthScale(0.88f);
    }

    public NormalDialog isTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
        return this;
    }

    public NormalDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog titleTextColor(int color) {
        titleColor = color;
        return this;
    }

    public NormalDialog titleTextSize(float size) {
        titleSize = size;
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        contentGravity = gravity;
        return this;
    }

    public NormalDialog cornerRadius(float radius) {
        cornerRadius = radius;
        return this;
    }

    public NormalDialog btnNum(int num) {
        btnNum = num;
        return this;
    }

    public NormalDialog btnText(String... texts) {
        btnTexts = texts;
        return this;
    }

    public void setOnBtnClickL(com.flyco.dialog.listener.OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    public View onCreateView() {
        Context context = getContext();
        int pad = dp2px(15);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundDrawable(com.flyco.dialog.utils.CornerUtils.cornerDrawable(Color.WHITE, dp2px(cornerRadius)));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        titleView.setPadding(pad, pad, pad, 0);
        titleView.setVisibility(titleShow ? View.VISIBLE : View.GONE);
        root.addView(titleView);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setGravity(contentGravity);
        contentView.setPadding(pad, pad, pad, pad);
        root.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        for (int i = 0; i < btnNum && i < btnTexts.length; i++) {
            final int index = i;
            Button button = new Button(context);
            button.setText(btnTexts[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < listeners.length && listeners[index] != null) listeners[index].onBtnClick();
                    else dismiss();
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        return root;
    }

    /**
     * Empty in this stub, so setters called after the first show change nothing; the library's
     * NormalDialog applies its title, content and button settings here before every show.
     */
    @Override
    public void setUiBeforShow() {
    }
}
