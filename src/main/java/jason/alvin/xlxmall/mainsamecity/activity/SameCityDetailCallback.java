/*
 * Parses the detail reply as SameCity.YueDetail, keeps it in activity.yueDetail and, on status
 * 200, fills the whole detail screen. This covers the poster's profile, the status badge, share
 * and id fields, tags, payment progress, the two action buttons, the store card, the speech text,
 * and the comment and enrollment lists. A non-200 status or any exception while filling shows the
 * error state, and a transport failure shows the no-network state.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.ProgressPopup;

import okhttp3.Call;
import okhttp3.Response;

class SameCityDetailCallback extends com.lzy.okgo.callback.StringCallback
{
    final SameCityDetailActivity activity;

    SameCityDetailCallback(SameCityDetailActivity samecitydetailactivity)
    {
        super();
        activity = samecitydetailactivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response)
    {
        try
        {
            // The parsed object replaces the activity's yueDetail before the status check. A
            // non-200 reply therefore also overwrites it, and its msg is read from there.
            activity.yueDetail = (new Gson()).fromJson(s, SameCity.YueDetail.class);
            if(activity.yueDetail.status == 200)
            {
                RequestOptions headerOptions = (new RequestOptions()).placeholder(R.drawable.mrtxnan).error(R.drawable.mrtxnan);
                Glide.with(activity).load(activity.yueDetail.list.yue.user_face).apply(headerOptions).into(activity.imgHeader);
                activity.txUserName.setText(activity.yueDetail.list.yue.user_nickname);
                // user_sex chooses a prefix for the age text: "1" and "2" each put a different
                // fixed prefix before user_age. Any other value, including null, shows the age
                // alone.
                if("1".equals(activity.yueDetail.list.yue.user_sex))
                {
                    activity.txSex.setText((new StringBuilder()).append("\u2642").append(activity.yueDetail.list.yue.user_age).toString());
                } else
                if("2".equals(activity.yueDetail.list.yue.user_sex))
                {
                    activity.txSex.setText((new StringBuilder()).append("\u2640").append(activity.yueDetail.list.yue.user_age).toString());
                } else
                {
                    activity.txSex.setText(activity.yueDetail.list.yue.user_age);
                }
                // audit.size() drives both this banner and the count in the dialog shown when
                // is_handle is "1". With 3 entries, 3 is spliced between the two fixed texts. A
                // null audit list throws here, and the catch shows the error state.
                if(activity.yueDetail.list.audit.size() > 0)
                {
                    activity.tx_Message.setText((new StringBuilder()).append("\u60A8\u6709").append(activity.yueDetail.list.audit.size()).append("\u6761\u672A\u5904\u7406\u7684\u6D88\u606F").toString());
                } else
                {
                    activity.tx_Message.setText("");
                }
                // Only status "0" gets the green border and text colour. Every other value,
                // including null, gets the gray style. status_name is shown in both cases.
                if("0".equals(activity.yueDetail.list.yue.status))
                {
                    activity.txOrderStatus.setText(activity.yueDetail.list.yue.status_name);
                    activity.lay_SameCity_Status.setBackground(activity.getResources().getDrawable(R.drawable.circle_whitebackground_greenborder_16dp));
                    activity.txOrderStatus.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                } else
                {
                    activity.txOrderStatus.setText(activity.yueDetail.list.yue.status_name);
                    activity.lay_SameCity_Status.setBackground(activity.getResources().getDrawable(R.drawable.circle_whitebackground_grayborder_16dp));
                    activity.txOrderStatus.setTextColor(activity.getResources().getColor(R.color.colorGray));
                }
                // These share fields, along with tuan_id, shop_id, need_money and user_id, are
                // copied onto the activity. Each reload overwrites them with the latest reply.
                activity.shareDescription = activity.yueDetail.list.yue.share_content;
                activity.shareThumb = activity.yueDetail.list.yue.share_photo;
                activity.shareTitle = activity.yueDetail.list.yue.share_title;
                activity.shareCircleTitle = activity.yueDetail.list.yue.share_title_quan;
                activity.shareUrl = activity.yueDetail.list.yue.share_url;
                activity.tuan_id = activity.yueDetail.list.yue.tuan_id;
                activity.shop_id = activity.yueDetail.list.yue.shop_id;
                activity.money = activity.yueDetail.list.yue.need_money;
                activity.user_id = activity.yueDetail.list.yue.user_id;
                activity.txConsumptionTime.setText(activity.yueDetail.list.yue.consumption_time);
                activity.txStar.setText(activity.yueDetail.list.yue.user_star);
                activity.txTitle.setText(activity.yueDetail.list.yue.title);
                activity.txSameCityTime.setText((new StringBuilder()).append(activity.yueDetail.list.yue.time).append(" ").append(activity.yueDetail.list.yue.cost_name).toString());
                // A new LimitTagAdapter is built on every load with this callback as owner, which
                // gives the tag views this callback's activity for inflation.
                activity.flowlayTag.setAdapter(new LimitTagAdapter(this, activity.yueDetail.list.yue.limit));
                activity.txJoinNumber.setText((new StringBuilder()).append("\u62A5\u540D ").append(activity.yueDetail.list.yue.enrollment).append("  \u8BC4\u8BBA ").append(activity.yueDetail.list.yue.message_quantity).toString());
                activity.sameCityPlan = activity.yueDetail.list.yue.cost;
                // Only an is_f of "1" shows the filled collect drawable; any other value shows the
                // other one.
                activity.collectFlag = activity.yueDetail.list.yue.is_f;
                if("1".equals(activity.collectFlag))
                {
                    Glide.with(activity).load(R.drawable.yshoucang1).into(activity.img_Cellect);
                } else
                {
                    Glide.with(activity).load(R.drawable.wshoucang1).into(activity.img_Cellect);
                }
                // An unpaid_figure of "0" shows a fixed message. Otherwise already_paid and
                // unpaid_figure are spliced into a fixed sentence in that order; for example, 2
                // and 3 appear as 2 and then 3.
                if("0".equals(activity.yueDetail.list.yue.unpaid_figure))
                {
                    activity.txStatus.setText("\u4EBA\u6570\u5DF2\u6EE1");
                } else
                {
                    activity.txStatus.setText((new StringBuilder()).append(activity.yueDetail.list.yue.already_paid).append("\u4EBA\u5DF2\u6210\u529F\u4ED8\u6B3E\uFF0C\u8FD8\u5DEE").append(activity.yueDetail.list.yue.unpaid_figure).append("\u4EBA\u54E6").toString());
                }
                // The dialog reuses audit.size(), so it shows 0 if is_handle is "1" while audit is
                // empty.
                if("1".equals(activity.yueDetail.list.yue.is_handle))
                {
                    activity.applyTipsDialog.show("V\u805A\u63D0\u793A", (new StringBuilder()).append("\u60A8\u6709").append(activity.yueDetail.list.audit.size()).append("\u6761\u672A\u5904\u7406\u7684\u8BA2\u5355\u6D88\u606F\uFF0C\u7ACB\u523B\u67E5\u770B").toString());
                }
                // Each reload with is_remove "1" builds and shows a fresh ProgressPopup. The
                // button block below also hides both buttons in that case.
                if("1".equals(activity.yueDetail.list.yue.is_remove))
                {
                    activity.progressPopup = new ProgressPopup(activity);
                    activity.progressPopup.show();
                }
                // The checks run in order: any of is_remove, is_fill or own_ispay being "1" hides
                // both buttons (8 is View.GONE). Otherwise own "1" shows only btnFunc0, then a
                // cost of "1" shows only btnFunc1, and every remaining case shows btnFunc0. For
                // example, own "0", cost "1" and the three flags "0" leave only btnFunc1 visible.
                if("1".equals(activity.yueDetail.list.yue.is_remove) || "1".equals(activity.yueDetail.list.yue.is_fill) || "1".equals(activity.yueDetail.list.yue.own_ispay))
                {
                    activity.btnFunc0.setVisibility(8);
                    activity.btnFunc1.setVisibility(8);
                } else
                if("1".equals(activity.yueDetail.list.yue.own))
                {
                    activity.btnFunc0.setVisibility(0);
                    activity.btnFunc1.setVisibility(8);
                } else
                if("1".equals(activity.sameCityPlan))
                {
                    activity.btnFunc0.setVisibility(8);
                    activity.btnFunc1.setVisibility(0);
                } else
                {
                    activity.btnFunc0.setVisibility(0);
                    activity.btnFunc1.setVisibility(8);
                }
                RequestOptions storeOptions = (new RequestOptions()).placeholder(R.drawable.mrsp).error(R.drawable.mrsp);
                Glide.with(activity).load(activity.yueDetail.list.tuan.photo).apply(storeOptions).into(activity.imgStore);
                activity.txStoreName.setText(activity.yueDetail.list.tuan.title);
                activity.txInfo.setText((new StringBuilder()).append("[").append(activity.yueDetail.list.tuan.business_name).append("] ").append(activity.yueDetail.list.tuan.intro).toString());
                activity.txPrice.setText((new StringBuilder()).append("\u00A5").append(activity.yueDetail.list.tuan.tuan_price).toString());
                activity.txOldPrice.setText((new StringBuilder()).append("\u00A5").append(activity.yueDetail.list.tuan.price).toString());
                activity.txTuanNumber.setText((new StringBuilder()).append("x").append(activity.yueDetail.list.tuan.tuan_num).toString());
                activity.txSaleNumber.setText((new StringBuilder()).append("\u5DF2\u552E").append(activity.yueDetail.list.tuan.sold_num).toString());
                // Only an exactly empty contents string gets the fixed placeholder text; a null
                // contents is passed to setText unchanged.
                if("".equals(activity.yueDetail.list.yue.contents))
                {
                    activity.txSpeakContent.setText("\u8FD9\u4E2A\u4EBA\u5F88\u61d2\uFF0C\u4EC0\u4E48\u90FD\u6CA1\u6709\u7559\u4E0B\uFF01");
                } else
                {
                    activity.txSpeakContent.setText(activity.yueDetail.list.yue.contents);
                }
                activity.txCommentNumber.setText((new StringBuilder()).append(activity.yueDetail.list.yue.message_quantity).append("\u6761\u8BC4\u8BBA").toString());
                // The old list is cleared before the field points at the new pinglist, so any
                // holder of the old list sees it empty. setNewData then gives the new list to the
                // adapter.
                activity.comments.clear();
                activity.comments = activity.yueDetail.list.pinglist;
                activity.commentAdapter.setNewData(activity.comments);
                activity.enrollList.clear();
                activity.enrollList = activity.yueDetail.list.enroll;
                // The enrollment section is hidden with View.GONE when the list is empty and shown
                // with View.VISIBLE (0) otherwise.
                if(activity.enrollList.size() == 0)
                {
                    activity.layBao.setVisibility(8);
                } else
                {
                    activity.layBao.setVisibility(0);
                }
                activity.joinAdapter.setNewData(activity.enrollList);
                // Content and the function bar appear only after every field is bound, so a throw
                // anywhere above leaves the error state showing instead.
                activity.statusview.showContent();
                activity.layFunc.setVisibility(0);
            } else
            {
                activity.statusview.showError();
                ToastUtils.showShort(activity, activity.yueDetail.msg);
            }
        }
        catch(Exception e)
        {
            activity.statusview.showError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception exception)
    {
        super.onError(call, response, exception);
        activity.statusview.showNoNetwork();
        ToastUtils.showShort(activity, "\u670D\u52A1\u5668\u8FDE\u63A5\u5931\u8D25");
    }
}
