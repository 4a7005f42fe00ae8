/*
 * Connects SameCityPersonActivity's annotated fields and click methods to the views of its layout.
 * The constructor looks up each view by id, stores it in the activity's field and installs
 * debouncing click listeners that call onClick for the header image and the two list rows, and
 * onViewClicked for the chat text. unbind reverses this once: it clears the activity's fields,
 * removes those listeners and drops the retained views, and a second call throws.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import jason.alvin.xlxmall.R;

/**
 * Holds the activity only until unbind sets target to null; that null is how a repeated unbind is
 * detected.
 */
public class SameCityPersonActivity_ViewBinding implements Unbinder {
    private SameCityPersonActivity target;

    /**
     * The clickable views are kept here, apart from the activity's fields, so unbind can still
     * remove their listeners after those fields are set to null.
     */
    private View viewMyJoined;
    private View viewMyMake;
    private View viewChat;
    private View viewHeader;

    @UiThread
    public SameCityPersonActivity_ViewBinding(SameCityPersonActivity target) {
        // Uses the window's decor view as the root to search, so the layout must already be set on
        // the activity before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SameCityPersonActivity_ViewBinding(final SameCityPersonActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Looked up as a plain View first, because the same view is both cast into a field and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.lay_SameCity_MyJoined, "field 'laySameCityMyJoined' and method 'onClick'");
        target.laySameCityMyJoined = Utils.castView(view, R.id.lay_SameCity_MyJoined, "field 'laySameCityMyJoined'", RelativeLayout.class);
        viewMyJoined = view;
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // been handled, so a fast double tap starts the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view is passed on so the activity's onClick can tell the joined row, the
                // made row and the header image apart by id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_SameCity_MyMake, "field 'laySameCityMyMake' and method 'onClick'");
        target.laySameCityMyMake = Utils.castView(view, R.id.lay_SameCity_MyMake, "field 'laySameCityMyMake'", RelativeLayout.class);
        viewMyMake = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarFunc = Utils.findRequiredViewAsType(source, R.id.toolbar_func, "field 'toolbarFunc'", TextView.class);
        target.txUserName = Utils.findRequiredViewAsType(source, R.id.tx_userName, "field 'txUserName'", TextView.class);
        target.txSex = Utils.findRequiredViewAsType(source, R.id.tx_Sex, "field 'txSex'", TextView.class);
        // The chat text calls onViewClicked with no argument, unlike the other three clickable
        // views, which share onClick.
        view = Utils.findRequiredView(source, R.id.tx_chat, "field 'tx_chat' and method 'onViewClicked'");
        target.tx_chat = Utils.castView(view, R.id.tx_chat, "field 'tx_chat'", TextView.class);
        viewChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.layoutXingbie = Utils.findRequiredViewAsType(source, R.id.layout_Xingbie, "field 'layoutXingbie'", RelativeLayout.class);
        target.txStar = Utils.findRequiredViewAsType(source, R.id.tx_Star, "field 'txStar'", TextView.class);
        target.layInfo = Utils.findRequiredViewAsType(source, R.id.lay_Info, "field 'layInfo'", RelativeLayout.class);
        target.txFashionSign = Utils.findRequiredViewAsType(source, R.id.txFashionSign, "field 'txFashionSign'", TextView.class);
        target.txIngNumber = Utils.findRequiredViewAsType(source, R.id.txIngNumber, "field 'txIngNumber'", TextView.class);
        target.txJoinNumber = Utils.findRequiredViewAsType(source, R.id.txJoinNumber, "field 'txJoinNumber'", TextView.class);
        target.txCreateNumber = Utils.findRequiredViewAsType(source, R.id.txCreateNumber, "field 'txCreateNumber'", TextView.class);
        target.layout_chat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'layout_chat'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.imgHeader, "field 'imgHeader' and method 'onClick'");
        target.imgHeader = Utils.castView(view, R.id.imgHeader, "field 'imgHeader'", CircleImageView.class);
        viewHeader = view;
        // The header image goes to the same onClick as the two rows; its id selects the preview
        // branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerViewInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_Info, "field 'recyclerViewInfo'", RecyclerView.class);
        target.recyclerViewYueIng = Utils.findRequiredViewAsType(source, R.id.recyclerView_YueIng, "field 'recyclerViewYueIng'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local before clearing the field, so the activity's fields can
        // still be reached after this.target becomes null.
        SameCityPersonActivity target = this.target;
        // A second unbind finds target already null and throws, because the retained views below
        // would also be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the activity's hold on the view tree; afterwards any
        // use of these fields gets null.
        target.toolbar = null;
        target.laySameCityMyJoined = null;
        target.laySameCityMyMake = null;
        target.toolbarTitle = null;
        target.toolbarFunc = null;
        target.txUserName = null;
        target.txSex = null;
        target.tx_chat = null;
        target.layoutXingbie = null;
        target.txStar = null;
        target.layInfo = null;
        target.txFashionSign = null;
        target.txIngNumber = null;
        target.txJoinNumber = null;
        target.txCreateNumber = null;
        target.layout_chat = null;
        target.imgHeader = null;
        target.recyclerViewInfo = null;
        target.recyclerViewYueIng = null;

        // Removes each listener before dropping the view, because the listeners hold the activity
        // as target.
        viewMyJoined.setOnClickListener(null);
        viewMyJoined = null;
        viewMyMake.setOnClickListener(null);
        viewMyMake = null;
        viewChat.setOnClickListener(null);
        viewChat = null;
        viewHeader.setOnClickListener(null);
        viewHeader = null;
    }
}
