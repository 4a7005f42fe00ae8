/*
 * Fills the activity's view fields from its layout and sends clicks on eight of those views to the
 * activity's single onClick(View) method. The constructor looks up every view by id beneath a root
 * view and casts each one to its field's type. If any view is missing or has the wrong type,
 * construction throws before the activity can use it. The eight clickable views are also held in
 * private fields here, because unbind nulls the activity's fields first and still needs those
 * views to detach their listeners. unbind may run only once per instance.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.AmountView;

public class MakeAppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null is what makes a second unbind
   * throw.
   */
  private MakeAppointmentActivity target;

  /**
   * Each of these eight fields holds a view that got a click listener, so unbind can still reach
   * it after the activity's own field for the same view has been nulled.
   */
  private View viewLaySameCityTime;

  private View viewLaySameCityType;

  private View viewLaySameCityPayWay;

  private View viewLaySameCityPersonal;

  private View viewLaySameCityAge;

  private View viewLaySameCityStar;

  private View viewLaySelectTheme;

  private View viewBtnOK;

  /**
   * Searches the window's decor view, so the activity must already have called setContentView;
   * otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public MakeAppointmentActivity_ViewBinding(MakeAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAppointmentActivity_ViewBinding(final MakeAppointmentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: first found as a plain View, then cast for the field, then
    // stored and given a listener.
    View view;
    // A required lookup throws an IllegalStateException whose message includes the quoted field
    // description when the id is absent or the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgGoodsImgs = Utils.findRequiredViewAsType(source, R.id.img_GoodsImgs, "field 'imgGoodsImgs'", ImageView.class);
    target.txSameCityGoodsName = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_GoodsName, "field 'txSameCityGoodsName'", TextView.class);
    target.txSameCityLimitTime = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_LimitTime, "field 'txSameCityLimitTime'", TextView.class);
    target.imgYue = Utils.findRequiredViewAsType(source, R.id.img_Yue, "field 'imgYue'", ImageView.class);
    target.txNowPrice = Utils.findRequiredViewAsType(source, R.id.tx_NowPrice, "field 'txNowPrice'", TextView.class);
    target.txOldPrice = Utils.findRequiredViewAsType(source, R.id.tx_OldPrice, "field 'txOldPrice'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.editTheme = Utils.findRequiredViewAsType(source, R.id.edit_Theme, "field 'editTheme'", EditText.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.imageView42 = Utils.findRequiredViewAsType(source, R.id.imageView42, "field 'imageView42'", ImageView.class);
    target.txSameCityTime = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Time, "field 'txSameCityTime'", TextView.class);
    // The description names both the field and onClick, so a failure message points at both
    // bindings that need this view.
    view = Utils.findRequiredView(source, R.id.lay_SameCity_Time, "field 'laySameCityTime' and method 'onClick'");
    target.laySameCityTime = Utils.castView(view, R.id.lay_SameCity_Time, "field 'laySameCityTime'", RelativeLayout.class);
    viewLaySameCityTime = view;
    // The debouncing listener blocks further clicks from all such listeners until a task posted to
    // the main thread re-enables them, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same onClick, so the activity must tell them apart
        // by v.getId().
        target.onClick(v);
      }
    });
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.txSameCityType = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Type, "field 'txSameCityType'", TextView.class);
    // The type row follows the same four steps; skipping the store into viewLaySameCityType would
    // leave unbind calling setOnClickListener on null.
    view = Utils.findRequiredView(source, R.id.lay_SameCity_Type, "field 'laySameCityType' and method 'onClick'");
    target.laySameCityType = Utils.castView(view, R.id.lay_SameCity_Type, "field 'laySameCityType'", RelativeLayout.class);
    viewLaySameCityType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.editYueNumbe = Utils.findRequiredViewAsType(source, R.id.edit_YueNumbe, "field 'editYueNumbe'", EditText.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.txSameCityPayWay = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_PayWay, "field 'txSameCityPayWay'", TextView.class);
    // Pay-way row: the typed field serves the activity and the stored view serves unbind.
    view = Utils.findRequiredView(source, R.id.lay_SameCity_PayWay, "field 'laySameCityPayWay' and method 'onClick'");
    target.laySameCityPayWay = Utils.castView(view, R.id.lay_SameCity_PayWay, "field 'laySameCityPayWay'", RelativeLayout.class);
    viewLaySameCityPayWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.txSameCityPersonal = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Personal, "field 'txSameCityPersonal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_SameCity_Personal, "field 'laySameCityPersonal' and method 'onClick'");
    target.laySameCityPersonal = Utils.castView(view, R.id.lay_SameCity_Personal, "field 'laySameCityPersonal'", RelativeLayout.class);
    viewLaySameCityPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.txSameCityAge = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Age, "field 'txSameCityAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_SameCity_Age, "field 'laySameCityAge' and method 'onClick'");
    target.laySameCityAge = Utils.castView(view, R.id.lay_SameCity_Age, "field 'laySameCityAge'", RelativeLayout.class);
    viewLaySameCityAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layNumber is bound as a field only; it gets no listener and so has no stored view to clear
    // in unbind.
    target.layNumber = Utils.findRequiredViewAsType(source, R.id.layNumber, "field 'layNumber'", RelativeLayout.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.imageView41 = Utils.findRequiredViewAsType(source, R.id.imageView41, "field 'imageView41'", ImageView.class);
    target.txSelectTheme = Utils.findRequiredViewAsType(source, R.id.txSelectTheme, "field 'txSelectTheme'", TextView.class);
    target.txSameCityStar = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Star, "field 'txSameCityStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_SameCity_Star, "field 'laySameCityStar' and method 'onClick'");
    target.laySameCityStar = Utils.castView(view, R.id.lay_SameCity_Star, "field 'laySameCityStar'", RelativeLayout.class);
    viewLaySameCityStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Its id lacks the lay_SameCity_ prefix of the other rows, but it is bound and wired exactly
    // the same way.
    view = Utils.findRequiredView(source, R.id.laySelectTheme, "field 'laySelectTheme' and method 'onClick'");
    target.laySelectTheme = Utils.castView(view, R.id.laySelectTheme, "field 'laySelectTheme'", RelativeLayout.class);
    viewLaySelectTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editSameCityInfo = Utils.findRequiredViewAsType(source, R.id.edit_SameCity_Info, "field 'editSameCityInfo'", EditText.class);
    // The cast requires btn_OK to be a Button or a subclass; any other widget under that id throws
    // here.
    view = Utils.findRequiredView(source, R.id.btn_OK, "field 'btnOK' and method 'onClick'");
    target.btnOK = Utils.castView(view, R.id.btn_OK, "field 'btnOK'", Button.class);
    viewBtnOK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // scrollView and amount are bound last and only as fields; amount must be an AmountView in the
    // layout.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", AmountView.class);
  }

  /**
   * Clears every binding made by the constructor; a second call throws because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local and the field is nulled first, so the instance counts as cleared
    // while the remaining steps still use the activity.
    MakeAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any later use of them from
    // the activity would throw a NullPointerException.
    target.toolbar = null;
    target.imgGoodsImgs = null;
    target.txSameCityGoodsName = null;
    target.txSameCityLimitTime = null;
    target.imgYue = null;
    target.txNowPrice = null;
    target.txOldPrice = null;
    target.textView10 = null;
    target.editTheme = null;
    target.textView11 = null;
    target.imageView42 = null;
    target.txSameCityTime = null;
    target.laySameCityTime = null;
    target.textView12 = null;
    target.imageView1 = null;
    target.txSameCityType = null;
    target.laySameCityType = null;
    target.textView14 = null;
    target.editYueNumbe = null;
    target.textView15 = null;
    target.imageView4 = null;
    target.txSameCityPayWay = null;
    target.laySameCityPayWay = null;
    target.textView16 = null;
    target.imageView5 = null;
    target.txSameCityPersonal = null;
    target.laySameCityPersonal = null;
    target.textView17 = null;
    target.imageView6 = null;
    target.txSameCityAge = null;
    target.laySameCityAge = null;
    target.layNumber = null;
    target.textView18 = null;
    target.imageView41 = null;
    target.txSelectTheme = null;
    target.txSameCityStar = null;
    target.laySameCityStar = null;
    target.laySelectTheme = null;
    target.editSameCityInfo = null;
    target.btnOK = null;
    target.scrollView = null;
    target.amount = null;

    // Listeners are removed through the stored views because the activity fields are already null.
    // Each anonymous listener captured target, so leaving it attached would keep the activity
    // reachable from its views.
    viewLaySameCityTime.setOnClickListener(null);
    viewLaySameCityTime = null;
    viewLaySameCityType.setOnClickListener(null);
    viewLaySameCityType = null;
    viewLaySameCityPayWay.setOnClickListener(null);
    viewLaySameCityPayWay = null;
    viewLaySameCityPersonal.setOnClickListener(null);
    viewLaySameCityPersonal = null;
    viewLaySameCityAge.setOnClickListener(null);
    viewLaySameCityAge = null;
    viewLaySameCityStar.setOnClickListener(null);
    viewLaySameCityStar = null;
    viewLaySelectTheme.setOnClickListener(null);
    viewLaySelectTheme = null;
    viewBtnOK.setOnClickListener(null);
    viewBtnOK = null;
  }
}
