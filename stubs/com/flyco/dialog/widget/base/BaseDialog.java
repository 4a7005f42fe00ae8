// Stand-in for FlycoDialog's BaseDialog<T>: on its first show it takes its view from onCreateView();
// setUiBeforShow() runs before every show. widthScale is the part of the screen width it takes, showAnim and
// dismissAnim its animations; r (the obfuscator's name: which real member it is isn't known) sets the show
// animation's length; show(gravity, x, y) shows it at that edge of the window.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

@SuppressWarnings("unchecked")
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    private float widthScale = 1f;
    private com.flyco.animation.BaseAnimatorSet showAnim;
    private com.flyco.animation.BaseAnimatorSet dismissAnim;
    private long animDuration = 500;
    private View contentView;

    public BaseDialog(Context context) {
        this(context, false);
    }

    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = onCreateView();
        setContentView(contentView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onStart() {
        super.onStart();
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthScale);
        getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        setUiBeforShow();
        if (showAnim != null) {
            showAnim.duration = animDuration;
            showAnim.start(contentView);
        }
    }

    public T widthScale(float widthScale) {
        this.widthScale = widthScale;
        return (T) this;
    }

    public T showAnim(com.flyco.animation.BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return (T) this;
    }

    /**
     * Stored but never played in this stub, so dismiss closes at once; FlycoDialog's BaseDialog
     * plays this animation and closes the window when it ends.
     */
    public T dismissAnim(com.flyco.animation.BaseAnimatorSet dismissAnim) {
        this.dismissAnim = dismissAnim;
        return (T) this;
    }

    public T r(long duration) {
        animDuration = duration;
        return (T) this;
    }

    public int dp2px(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public void show(int gravity, int x, int y) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = gravity;
        params.x = x;
        params.y = y;
        getWindow().setAttributes(params);
        show();
    }
}
