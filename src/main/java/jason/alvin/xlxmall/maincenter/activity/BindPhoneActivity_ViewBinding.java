/*
 * Connects a BindPhoneActivity to its layout. The constructor fills the activity's toolbar, title
 * and two button fields, and sends clicks on both buttons to the activity's single onViewClicked
 * method. The clickable views are also kept here, so that unbind can detach their listeners.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;
    private View btnEnableView;
    private View btnUnenableView;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity activity) {
        // Searches from the window's decor view, so any ID in the activity's layout can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView throws an exception naming the field and method if the ID is absent, so
        // a layout without this button fails at bind time instead of leaving a null.
        view = Utils.findRequiredView(source, R.id.btn_Enable, "field 'btnEnable' and method 'onViewClicked'");
        target.btnEnable = Utils.castView(view, R.id.btn_Enable, "field 'btnEnable'", Button.class);
        // Kept so that unbind can remove the listener after the activity's own field is cleared.
        this.btnEnableView = view;
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a double tap reaches onViewClicked once. The handler tells the two buttons apart by
        // the ID of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_Unenable, "field 'btnUnenable' and method 'onViewClicked'");
        target.btnUnenable = Utils.castView(view, R.id.btn_Unenable, "field 'btnUnenable'", Button.class);
        this.btnUnenableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind finds no target and is reported as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.btnEnable = null;
        target.btnUnenable = null;

        // Removing each listener breaks the reference that runs from the view back to the target
        // through the anonymous listener.
        this.btnEnableView.setOnClickListener(null);
        this.btnEnableView = null;
        this.btnUnenableView.setOnClickListener(null);
        this.btnUnenableView = null;
    }
}
