/*
 * Connects SameCitySelectActivity's toolbar, title, finish text and grid to the views of its
 * layout. The finish text gets a debouncing click listener that calls onViewClicked; unbind clears
 * the fields and removes that listener, and throws if called twice.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class SameCitySelectActivity_ViewBinding implements Unbinder {
    private SameCitySelectActivity target;

    /**
     * The finish text view is kept here so its listener can be removed after the activity's field
     * has been cleared.
     */
    private View viewToolbarFunc;

    @UiThread
    public SameCitySelectActivity_ViewBinding(SameCitySelectActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SameCitySelectActivity_ViewBinding(final SameCitySelectActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_func, "field 'toolbarFunc' and method 'onViewClicked'");
        target.toolbarFunc = Utils.castView(view, R.id.toolbar_func, "field 'toolbarFunc'", TextView.class);
        viewToolbarFunc = view;
        // The debouncing listener lets only one click through at a time, so a quick double tap
        // posts the filter event once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SameCitySelectActivity target = this.target;
        // Bindings can be cleared only once; a second call finds target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarFunc = null;
        target.toolbar = null;
        target.recyclerView = null;

        // Removing the listener drops its hold on the activity.
        viewToolbarFunc.setOnClickListener(null);
        viewToolbarFunc = null;
    }
}
