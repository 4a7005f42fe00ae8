/*
 * Shows a no-title dialog for paying with points, where the list of point pay options from
 * DataRepository sits between a header with the price and a footer button. The list, the listener
 * and the dialog are shared with two click handlers. PointsItemClickListener moves the check mark
 * in payways, and PointsConfirmClickListener dismisses the dialog and then calls onGrabNow. Each
 * show call builds a fresh dialog, adapter and option list.
 */
package jason.alvin.xlxmall.widge;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.data.DataRepository;
import jason.alvin.xlxmall.maingroupbuy.adaper.PayWayAdapter;
import jason.alvin.xlxmall.model.PaywayCheck;

import java.util.ArrayList;
import java.util.List;

public class BuyPopupView {

   public interface OnPopupActionListener {
      void onGrabNow();
   }


   private Context context;
   private Button btn_OK;
   private TextView txMoney;
   private RecyclerView recyclerView;
   /**
    * Package-private so the click handlers can read and mark the entries; replaced by the
    * repository list on every show.
    */
   List<PaywayCheck> payways = new ArrayList<>();
   private PayWayAdapter adapter;
   /**
    * Read by PointsConfirmClickListener at click time, so a listener set after show still receives
    * the tap.
    */
   OnPopupActionListener listener;


   public BuyPopupView(Context context) {
      this.context = context;
   }

   public void show(String money, String points) {
      final Dialog dialog = new Dialog(context);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

      WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
      dialog.getWindow().setAttributes(lp);

      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      View view = inflater.inflate(R.layout.recyclerview, null);
      View headerView = inflater.inflate(R.layout.payway_integral_header, null);
      View footerView = inflater.inflate(R.layout.payway_footer, null);

      txMoney = (TextView) headerView.findViewById(R.id.txMoney);
      btn_OK = (Button) footerView.findViewById(R.id.btn_OK);

      txMoney.setText(money);
      // The button text is fixed here on every show, overriding whatever the shared footer layout
      // holds.
      btn_OK.setText("马上抢");

      recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
      recyclerView.setHasFixedSize(true);
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));

      payways = DataRepository.getPointPaywayOptions();
      // Assumes at least one option: an empty list throws here. Only the first entry's label gets
      // the points value appended in parentheses.
      payways.get(0).payway = "我的积分" + "(" + points + ")";

      adapter = new PayWayAdapter(payways);
      adapter.addHeaderView(headerView);
      adapter.addFooterView(footerView);

      recyclerView.setAdapter(adapter);
      dialog.setContentView(view);

      dialog.show();

      // Both handlers hold this instance rather than a copy of the list, so they act on the
      // payways assigned above.
      recyclerView.addOnItemTouchListener(new PointsItemClickListener(this));
      btn_OK.setOnClickListener(new PointsConfirmClickListener(this, dialog));
   }

   public void setListener(OnPopupActionListener listener) {
      this.listener = listener;
   }

   /**
    * Same as setListener; both names store the one listener field.
    */
   public void setOnPopupActionListener(OnPopupActionListener listener) {
      setListener(listener);
   }

   /** Shows the popup with the price and the user's points. */
   public void setPoints(String money, String points) {
      show(money, points);
   }
}
