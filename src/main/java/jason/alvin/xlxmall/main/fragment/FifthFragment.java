/*
 * Shows the user's profile tab and sends taps on its rows to other screens. ButterKnife binds the
 * views and the fragment registers with EventBus in onCreateView, and both are undone in
 * onDestroyView. Data is loaded by initView, which runs either when the tab becomes visible after
 * the view exists or when a sticky PositionEvent with position 4 arrives. initView reads the saved
 * authcode into token, and every click checks it: an empty token sends any tap to
 * SignUpSelectActivity, otherwise the tapped view's id picks the screen to open.
 */
package jason.alvin.xlxmall.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;

import de.hdodenhof.circleimageview.CircleImageView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.PositionEvent;
import jason.alvin.xlxmall.main.WebWithBackActivity;
import jason.alvin.xlxmall.maincenter.activity.CollectionActivity;
import jason.alvin.xlxmall.maincenter.activity.CommentActivity;
import jason.alvin.xlxmall.maincenter.activity.ExtendsActivity;
import jason.alvin.xlxmall.maincenter.activity.FriendsActivity;
import jason.alvin.xlxmall.maincenter.activity.IntegralActivity;
import jason.alvin.xlxmall.maincenter.activity.MessageActivity;
import jason.alvin.xlxmall.maincenter.activity.SettingActivity;
import jason.alvin.xlxmall.maincenter.activity.SignUpSelectActivity;
import jason.alvin.xlxmall.maincenter.activity.StoreEnterActivity;
import jason.alvin.xlxmall.maincenter.activity.WalletActivity;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @category 功能: 底部第五个tab  我的
 */
public class FifthFragment extends Fragment {
    private View view;
    /**
     * Set true in onCreateView and false in onDestroyView, so initView runs only while the bound
     * views exist.
     */
    private boolean viewCreated = false;
    /**
     * Checked before loading on a visibility change; while it stays false, initView runs again
     * each time the tab turns visible.
     */
    private boolean dataLoaded = false;
    Unbinder unbinder;
    @BindView(R.id.img_UserIcon)
    CircleImageView imgUserIcon;
    @BindView(R.id.tx_UserName)
    TextView txUserName;
    @BindView(R.id.lay_Setting)
    RelativeLayout laySetting;
    @BindView(R.id.tx_Money)
    TextView txMoney;
    @BindView(R.id.txJiFen)
    TextView txJiFen;
    @BindView(R.id.lay_Wallet)
    RelativeLayout layWallet;
    @BindView(R.id.lay_Collect)
    RelativeLayout layCollect;
    @BindView(R.id.lay_JiFen)
    RelativeLayout layJiFen;
    @BindView(R.id.lay_Comment)
    RelativeLayout layComment;
    @BindView(R.id.lay_Friends)
    RelativeLayout layFriends;
    @BindView(R.id.lay_ExtendCenter)
    RelativeLayout layExtendCenter;
    @BindView(R.id.lay_ApplyStore)
    RelativeLayout layApplyStore;
    @BindView(R.id.lay_Customer)
    RelativeLayout layCustomer;
    @BindView(R.id.lay_About)
    RelativeLayout layAbout;
    @BindView(R.id.img_Message)
    ImageView imgMessage;
    @BindView(R.id.toolbar2)
    Toolbar toolbar2;
    /**
     * Holds the authcode that initView reads from the "user" preferences, and an empty string
     * means signed out. It stays empty until initView has run, so any tap before then goes to the
     * sign-up screen.
     */
    private String token = "";

    /**
     * Passed to CallPhoneDialog by the customer row; while it is empty, that tap does nothing.
     */
    String customerServiceUrl = "";//客服电话
    String abouts = "";//关于分享街
    /**
     * Read only by the apply-store branch: 1 and 2 each show a toast, and any other value,
     * including the starting 0, opens StoreEnterActivity.
     */
    int is_shop=0;//是否已经是商家

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before onCreateView, while the bound views are still
        // null, so viewCreated keeps initView from touching them.
        if (viewCreated && getUserVisibleHint() && !dataLoaded) { //处于可见状态
            initView();
        }
    }

    /**
     * 创建新实例
     */
    public static FifthFragment newInstance(Activity activity) {
        return new FifthFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewCreated = true;
        view = inflater.inflate(R.layout.fragment_fifth, container, false);
        unbinder = ButterKnife.bind(FifthFragment.this, view);
        // Because the subscriber is sticky, EventBus delivers the last posted PositionEvent on
        // registration. If that event had position 4, the data loads right here, so registration
        // has to come after binding.
        EventBus.getDefault().register(FifthFragment.this);
        return view;
    }

    /**
     * 数据初始化
     */
    private void initView() {
        // A missing key gives "", which is treated the same as a signed-out user.
        token = getContext().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("authcode", "");
        if (!"".equals(token)) {
            // Signed in: the profile is requested with token as the authcode parameter, and the
            // reply goes to a FifthUserInfoCallback built with this fragment.
            loadUserInfo();
        } else {
            /**
             * 如果用户没有登陆，显示空数据
             * */
            txUserName.setText("登录");
            // Signed out: default avatar, empty money text and "0" in txJiFen.
            Glide.with(getContext())
                    .load(R.drawable.mrtxnan)
                    .into(imgUserIcon);
            txMoney.setText("");
            txJiFen.setText("0");
        }
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        OkGo.get("https://api.shop.example/index.php/app/mcenter/userinfo")
                .params("authcode", token)
                .execute(new FifthUserInfoCallback(FifthFragment.this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Unregistering before unbind means a late PositionEvent can't reach initView after the
        // view fields are nulled.
        EventBus.getDefault().unregister(FifthFragment.this);
        // unbind throws IllegalStateException if it runs twice, so it must pair with the single
        // bind in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.lay_Setting, R.id.lay_Collect, R.id.lay_Wallet, R.id.img_Message, R.id.lay_JiFen,
            R.id.lay_Comment, R.id.lay_Friends, R.id.lay_ExtendCenter, R.id.lay_ApplyStore, R.id.lay_Customer,
            R.id.lay_About})
    public void onViewClicked(View view) {
        // Token is checked before the view id, so a signed-out tap on any row, even About or
        // customer service, opens SignUpSelectActivity.
        if ("".equals(token)) {
            //未登录，则跳转至登录界面
            startActivity(new Intent(getActivity(), SignUpSelectActivity.class));
        } else {
            //已登录，则跳转至相应功能界面
            switch (view.getId()) {
                case R.id.lay_About://关于分享街
                    // The About row opens WebWithBackActivity with title and link passed as
                    // extras.
                    Intent intent = new Intent(getActivity(), WebWithBackActivity.class);
                    intent.putExtra("title", "关于分享街");
                    intent.putExtra("link", "http://www.shop.example/appsell/index/article");
                    startActivity(intent);
                    break;
                case R.id.img_Message://消息界面
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                    break;
                case R.id.lay_Comment://我的评价
                    startActivity(new Intent(getActivity(), CommentActivity.class));
                    break;
                case R.id.lay_ApplyStore://申请开店
                    // Example: is_shop 2 shows the review-pending toast and opens nothing.
                    if (is_shop==1) {
                        ToastUtils.show(getActivity(), "您已经是商家，不能在申请了");
                    } else if (is_shop==2) {
                        ToastUtils.show(getActivity(), "申请审核中，请耐心等待");
                    } else {
                        startActivity(new Intent(getActivity(), StoreEnterActivity.class));
                    }
                    break;
                case R.id.lay_Collect://我的收藏
                    startActivity(new Intent(getActivity(), CollectionActivity.class));
                    break;
                case R.id.lay_Customer://联系客服
                    if (!"".equals(customerServiceUrl)) {
                        new CallPhoneDialog(getActivity(), customerServiceUrl).showCallDialog();
                    }
                    break;
                case R.id.lay_ExtendCenter://推广中心
                    startActivity(new Intent(getActivity(), ExtendsActivity.class));
                    break;
                case R.id.lay_Friends://好友
                    startActivity(new Intent(getActivity(), FriendsActivity.class));
                    break;
                case R.id.lay_JiFen://我的积分
                    startActivity(new Intent(getActivity(), IntegralActivity.class));
                    break;
                case R.id.lay_Setting://设置
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;
                case R.id.lay_Wallet://我的钱包
                    startActivity(new Intent(getActivity(), WalletActivity.class));
                    break;
            }
        }
    }

    /**
     * MAIN makes EventBus call this on the UI thread, which initView needs because it sets views.
     * Sticky lets it also receive an event posted before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PositionEvent position) {
        // Events with any other position are ignored and do not reload this fragment.
        if (position.getPosition() == 4) {
            initView();
        }
    }
}
