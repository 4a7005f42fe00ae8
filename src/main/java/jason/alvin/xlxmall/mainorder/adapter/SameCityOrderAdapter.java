/*
 * Binds SameCity.YueList entries into order rows. Each row gets an avatar loaded with Glide, a
 * TagFlowLayout of the entry's limit tags through LimitTagAdapter, text fields and a sex-prefixed
 * age. It also gets a button set chosen from the status, is_pay and is_code flags. The four action
 * buttons are registered as child click targets for the hosting screen. The context field comes
 * from App.getContext(), and LimitTagAdapter inflates its tags with it.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

public class SameCityOrderAdapter extends BaseQuickAdapter {
    Context context = App.getContext();
    private TagFlowLayout tagFlowLayout;

    public SameCityOrderAdapter(List orders){
        super(R.layout.samecity_orderlist_item,orders);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        fillItem(helper,(SameCity.YueList.Data) item);
    }

    protected void fillItem(BaseViewHolder helper,SameCity.YueList.Data item){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.mrtxnan)
                .error(R.drawable.mrtxnan);//出错图片
        Glide.with(helper.getConvertView().getContext())
                .load(item.face)
                .apply(options)
                .into((ImageView)helper.getView(R.id.img_SameCityHeader));

        tagFlowLayout = (TagFlowLayout) helper.convertView.findViewById(R.id.flowlay_Tag);
        // A new tag adapter is set on every bind, so a recycled row shows the current entry's
        // tags.
        tagFlowLayout.setAdapter(new LimitTagAdapter(this, item.limit));

        helper.setText(R.id.tx_SameCity_Title,item.title)

                .setText(R.id.tx_SameCity_Star,item.user_starname)
                .setText(R.id.tx_SameCity_Username,item.user_nickname)
                .setText(R.id.tx_SameCity_Address,item.shop_name)
                .setText(R.id.tx_SameCity_Distance,item.distance)
                .setText(R.id.tx_SameCity_Time,item.time+" "+item.cost_name)
                .setText(R.id.txStatus,item.status_name)
        ;

        // Sex "1" prefixes the age with ♂, "2" prefixes it with ♀, and anything else shows the age
        // alone.
        if("1".equals(item.sex)){
            helper.setText(R.id.tx_SameCity_Sex,"♂"+item.user_age);
        }else if("2".equals(item.sex)){
            helper.setText(R.id.tx_SameCity_Sex,"♀"+item.user_age);
        }else{
            helper.setText(R.id.tx_SameCity_Sex,item.user_age);
        }


        //判断状态
        if("0".equals(item.status)){
            // In status "0" the button bar always shows. Unpaid entries get btn_red and
            // btn_white1; paid ones get btn_white1, plus btn_green only when is_code is "1".
            helper.setVisible(R.id.lay_Btn,true);

            if("1".equals(item.is_pay)){
                //已支付

                if("1".equals(item.is_code)) {
                    helper.setVisible(R.id.btn_green,true);
                }else{
                    helper.setVisible(R.id.btn_green,false);
                }

                helper.setVisible(R.id.btn_red,false);
                helper.setVisible(R.id.btn_white0,false);
                helper.setVisible(R.id.btn_white1,true);
            }else{
                helper.setVisible(R.id.btn_red,true);
                helper.setVisible(R.id.btn_white1,true);

                helper.setVisible(R.id.btn_green,false);
                helper.setVisible(R.id.btn_white0,false);
            }

            // Status "0" uses the green border and green text, and every other status switches
            // both to gray, so a recycled row never keeps the previous colors.
            helper.setBackgroundRes(R.id.lay_SameCity_Status,R.drawable.circle_whitebackground_greenborder_16dp);
            helper.setTextColor(R.id.txStatus,helper.getConvertView().getContext().getResources().getColor(R.color.colorGreen));
        }else{
            helper.setBackgroundRes(R.id.lay_SameCity_Status,R.drawable.circle_whitebackground_grayborder_16dp);
            helper.setTextColor(R.id.txStatus,helper.getConvertView().getContext().getResources().getColor(R.color.colorGray));

            // Status "2" shows the bar with btn_green and btn_white0. Otherwise, a
            // refund-in-progress status_name hides the whole bar, and any other status shows the
            // bar with only btn_white0.
            if("2".equals(item.status)){

                if("1".equals(item.is_code)) {
                    helper.setVisible(R.id.btn_green, true);
                }else{
                    helper.setVisible(R.id.btn_green, false);
                }

                helper.setVisible(R.id.lay_Btn,true);
                helper.setVisible(R.id.btn_red,false);
                helper.setVisible(R.id.btn_white1,false);

                helper.setVisible(R.id.btn_green,true);
                helper.setVisible(R.id.btn_white0,true);
            }else if("退款中".equals(item.status_name)){
                helper.setVisible(R.id.lay_Btn,false);
            }else{
                helper.setVisible(R.id.lay_Btn,true);
                helper.setVisible(R.id.btn_red,false);
                helper.setVisible(R.id.btn_white1,false);
                helper.setVisible(R.id.btn_green,false);
                helper.setVisible(R.id.btn_white0,true);
            }
        }

        // All four buttons are registered on every bind, visible or not, so their taps reach the
        // adapter's child click listener.
        helper.addOnClickListener(R.id.btn_white0);
        helper.addOnClickListener(R.id.btn_white1);
        helper.addOnClickListener(R.id.btn_red);
        helper.addOnClickListener(R.id.btn_green);
    }
}
