/*
 * Shows a no-title dialog listing pay ways from DataRepository, with the amount in a header and a
 * confirm button in a footer. The entry whose id is "money" is relabeled to show the balance.
 * PaywayItemClickListener writes the tapped entry's id into selectedPaywayId and its check flags
 * into payways. PaywayConfirmClickListener later reads that id, passes it to both ConfirmListener
 * methods and dismisses the dialog, so the shared fields link the two handlers.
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

public class PayPasswordDialog {

   /** The screens name the chosen pay way two ways; each implements one. */
   public interface ConfirmListener {
      default void onPaySelected(String payway_id) {}

      default void onPayCodeReceived(String payway_id) {}
   }


   private Context context;
   private Button btn_OK;
   private TextView txMoney;
   private RecyclerView recyclerView;
   /**
    * Package-private so the item handler can flip check flags; replaced by the repository list on
    * each show.
    */
   List<PaywayCheck> payways = new ArrayList<>();
   private PayWayAdapter adapter;
   ConfirmListener listener;
   /**
    * Default selection used when the user confirms without tapping an option; overwritten by
    * PaywayItemClickListener on each tap.
    */
   String selectedPaywayId = "sybweixinapp";


   public PayPasswordDialog(Context context) {
      this.context = context;
   }

   /**
    * Same as show; kept as a second entry point with identical arguments.
    */
   public void showPay(String money, String money_balance) {
      show(money, money_balance);
   }

   public void show(String money, String money_balance) {
      final Dialog dialog = new Dialog(context);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

      WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
      dialog.getWindow().setAttributes(lp);

      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      View view = inflater.inflate(R.layout.recyclerview, null);
      View headerView = inflater.inflate(R.layout.payway_header, null);
      View footerView = inflater.inflate(R.layout.payway_footer, null);

      txMoney = (TextView) headerView.findViewById(R.id.txMoney);
      btn_OK = (Button) footerView.findViewById(R.id.btn_OK);

      // Reset on every show so a choice made in an earlier showing never carries into a new
      // dialog.
      selectedPaywayId = "sybweixinapp";

      // The amount string is shown as passed, only prefixed with a currency sign; no number
      // formatting happens here.
      txMoney.setText("\u00a5" + money);

      recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
      recyclerView.setHasFixedSize(true);
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));

      payways = DataRepository.getPaywayOptions();
      // Finds the first option whose payway_id equals "money" and puts the balance into its label.
      // The break stops after that one, and if no entry matches, every label stays as fetched.
      for (int i = 0; i < payways.size(); i++) {
         if ("money".equals(payways.get(i).payway_id)) {
            payways.get(i).payway = "\u4f59\u989d\u652f\u4ed8(\u00a5" + money_balance + ")";
            break;
         }
      }
      adapter = new PayWayAdapter(payways);
      adapter.addHeaderView(headerView);
      adapter.addFooterView(footerView);

      recyclerView.setAdapter(adapter);
      dialog.setContentView(view);

      dialog.show();

      // Both handlers hold this instance, so they see selectedPaywayId and payways as they stand
      // at click time.
      recyclerView.addOnItemTouchListener(new PaywayItemClickListener(this));
      btn_OK.setOnClickListener(new PaywayConfirmClickListener(this, dialog));
   }

   /**
    * Valid only after show, which assigns txMoney; before that the field is null.
    */
   public void setMoneyText(String money) {
      txMoney.setText("\u00a5" + money);
   }

   public void setListener(ConfirmListener listener) {
      this.listener = listener;
   }
}
