/*
 * Feeds the list.yue.limit entries from MakeAppointmentSuccessCallback into a FlowLayout, turning
 * each entry into one TextView that shows its name.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

class MakeAppointmentTagAdapter extends TagAdapter<SameCity.SameCityMakeSuccess.Data.Yue.Limit> {

  final MakeAppointmentSuccessCallback parent;

  /**
   * datas is a raw List; each element is treated as a Limit when drawn, so other types fail with a
   * ClassCastException.
   */
  MakeAppointmentTagAdapter(MakeAppointmentSuccessCallback parent, List datas) {
    super(datas);
    this.parent = parent;
  }

  @Override
  public View getView(FlowLayout parent, int position, SameCity.SameCityMakeSuccess.Data.Yue.Limit s) {
    // this.parent is the callback field, while the bare parent is the FlowLayout argument;
    // attachToRoot is false because the layout adds the view itself.
    TextView tv = (TextView) LayoutInflater.from(this.parent.activity).inflate(R.layout.samecity_tag_item, parent, false);
    tv.setText(s.name);
    return tv;
  }
}
