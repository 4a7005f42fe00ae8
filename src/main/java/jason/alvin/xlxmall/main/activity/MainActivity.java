/*
 * Hosts the app's five-tab home screen: a pager of fragments, with scrolling turned off through
 * setNoScroll(true), driven by a bottom tab bar. On creation it builds the tabs, sends the stored
 * auth code to the server and connects instant messaging when a code is stored. When launched or
 * re-launched with the right extra, it opens the conversation list. Each resume may check for a
 * newer version, and the update flow moves from a choice dialog to a download progress dialog and
 * then to the system package installer. Network replies go to callback objects given this
 * activity, and EventBus events switch tabs, so registration in onCreate must be paired with
 * unregistration in onDestroy.
 */
package jason.alvin.xlxmall.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.flyco.tablayout.CommonTabLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.ClearState;
import jason.alvin.xlxmall.bean.PositionHolder;
import jason.alvin.xlxmall.bean.address.PositionEvent;
import jason.alvin.xlxmall.event.tab.TabSwitchEvent;
import jason.alvin.xlxmall.main.adapter.MainPagerAdapter;
import jason.alvin.xlxmall.main.fragment.FifthFragment;
import jason.alvin.xlxmall.main.fragment.FourthFragment;
import jason.alvin.xlxmall.main.fragment.NewArroundFragment;
import jason.alvin.xlxmall.main.fragment.NewHomeFragment;
import jason.alvin.xlxmall.main.fragment.NewThirdFragment;
import jason.alvin.xlxmall.model.TabEntity;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.NoScrollViewPager;
import jason.alvin.xlxmall.widge.NumberProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;


    /**
     * Static, so the pending-exit flag is shared by every instance of this activity;
     * handleBackPress sets it, and a back press while it is still true finishes the activity.
     */
    static Boolean backPressed = false;
    boolean tabsEnabled = true;
    int versionCode;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index-aligned with both icon arrays and with mFragments: position i of each describes the
     * same tab, so all four must stay five long and in the same order. The middle entry has no
     * title and the same icon in both states.
     */
    private String[] tabTitles = new String[]{"首页", "附近", "","订单", "我的"};

    //定义数组来存放按钮图片
    private int[] tabIconNormal = {R.drawable.dbdh_sy, R.drawable.dbdh_fj, R.drawable.dbdh_tcy, R.drawable.dbdh_dd, R.drawable.dbdh_wd};
    private int[] tabIconSelected = {R.drawable.dbdh_sydj, R.drawable.dbdh_fjdj, R.drawable.dbdh_tcy, R.drawable.dbdh_dddj, R.drawable.dbdh_wddj};

    /**
     * Filled in initView from the three arrays above and handed to the tab bar.
     */
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Update details read by the dialog and link methods; nothing in this class assigns them.
     */
    String message;
    String link_url;
    int updateState;
    String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the value saved under the same key in onSaveInstanceState; on a first launch
        // the bundle is null and tempValue stays null.
        if (savedInstanceState != null) {
            tempValue = savedInstanceState.getString("temp");
        }
        StatusBarUtils.setTransparent(this, null);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; otherwise the bus keeps a reference to this
        // activity after it is destroyed.
        EventBus.getDefault().register(this);

        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("temp", tempValue);
        // 保存 一些 数据
    }

    private String tempValue;
    private void initView() {
        // Created with true, which onResume reads to decide whether to check for a new version;
        // initView runs in onCreate, before any onResume, so update is set by then.
        update =  new User.Update(true);

        mFragments.add(NewHomeFragment.newInstance());
        mFragments.add(NewArroundFragment.newInstance());
        mFragments.add(NewThirdFragment.newInstance());
        mFragments.add(FourthFragment.newInstance(this));
        mFragments.add(FifthFragment.newInstance(this));

        for (int i = 0; i < tabTitles.length; i++) {

            tabEntities.add(new TabEntity(tabTitles[i], tabIconSelected[i], tabIconNormal[i]));
        }
        // A limit of five with five pages keeps every fragment alive instead of recreating them on
        // tab changes.
        viewPager.setOffscreenPageLimit(5);// 设置展示几页
        viewPager.setNoScroll(true);
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        tabLayout.setTabData(tabEntities);
        // The tab bar and the pager hold their positions separately, so both are set to the first
        // page.
        tabLayout.setCurrentTab(0);
        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new MainTabListener(this));
        checkAuthKey();
        //连接融云
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String authCode = sp.getString("authcode", "");
        if (!"".equals(authCode)) {//用户登陆后才进行连接
            //链接融云
            if (RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)) {
                // Only a DISCONNECTED status starts a connection, so a session that is already
                // connected or connecting is not started twice.
                connectIm(authCode);
            }

        }

        //融云判断
        flag = getIntent().getStringExtra("flag");
        // Lets whoever starts this activity jump straight to the conversation list, passing
        // private conversations with the flag false.
        if ("conversation_list".equals(flag)) {
            Map<String, Boolean> map = new HashMap<>();
            map.put(Conversation.ConversationType.PRIVATE.getName(), false);
            RongIM.getInstance().startConversationList(MainActivity.this, map);
        }

    }

    private String flag = "";
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //融云判断
        Log.d("ewq", "onNewIntent: ");
        // Repeats the launch check from initView for an intent delivered to an instance that is
        // already running, where onCreate does not run again.
        flag = intent.getStringExtra("flag");
        if ("conversation_list".equals(flag)) {
            Map<String, Boolean> map = new HashMap<>();
            map.put(Conversation.ConversationType.PRIVATE.getName(), false);
            RongIM.getInstance().startConversationList(MainActivity.this, map);
        }
    }

    /**
     * 链接融云
     */

    private void connectIm(String authCode) {
        // Exchanges the auth code for a chat token on the server; the reply is handled by
        // ChatTokenCallback bound to this activity.
        OkGo.post("https://api.mall.example/index.php/app/yue/instantmessaging")
                .params("authcode", authCode)
                .execute(new ChatTokenCallback(MainActivity.this));
    }

    /**
     * 连接融云
     */
    final void connectRong(String token) {
        // Connects with a token that has already been obtained; the outcome is reported to
        // RongConnectListener.
        RongIM.connect(token, new RongConnectListener(this));
    }


    private void checkAuthKey() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String authCode = sp.getString("authcode", "");
        // The server checks the stored code, and its reply goes to AuthCodeClearCallback.
        OkGo.get("https://api.mall.example/app/index/ckkey")
                .params("authcode", authCode)
                .execute(new AuthCodeClearCallback(this));
    }

    // 是否需要检查版本更新
    User.Update update;
    @Override
    protected void onResume() {
        // Tabs 2 to 4 receive a PositionEvent carrying the current index each time the activity
        // returns to the foreground; the first two tabs get none.
        if(tabLayout.getCurrentTab()==2||tabLayout.getCurrentTab()==3||tabLayout.getCurrentTab()==4){
            EventBus.getDefault().post(new PositionEvent(tabLayout.getCurrentTab()));
        }
        //更新版本
        if(update.update){
            // Runs on every resume while the flag stays true, so whatever clears it decides how
            // often the server is asked.
            checkVersion();
        }

        super.onResume();
    }

    //导航条监听

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabSwitchEvent event) {
        // Moves both the tab bar and the pager to the third page, then forwards the event's
        // position as a PositionHolder to other subscribers.
        tabLayout.setCurrentTab(2);
        viewPager.setCurrentItem(2);
        EventBus.getDefault().post(new PositionHolder(event.position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClearState event) {
        needsRefresh = true;
    }
    boolean needsRefresh =false;


    /**
     * 这里Eventbus订阅者类要反注册
     */
    @Override
    protected void onDestroy() {
        //断开融云
        RongIM.getInstance().disconnect();
        // Pairs with the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 检查版本更新
     */
    public void checkVersion() {
        // The reply goes to UpdateCheckCallback, which receives this activity.
        OkGo.get("https://api.mall.example/index.php/app/index/sversion")
                .execute(new UpdateCheckCallback(MainActivity.this));
    }

    com.flyco.dialog.widget.NormalDialog updateDialog;
    int is_update;

    /**
     * 显示版本更新对话框
     */
    final void showUpdateDialog() {

        // An is_update of 1 is the forced case: the dialog cannot be dismissed, and the only
        // choices are leaving the app or downloading. Any other value offers postponing instead.
        // Both branches show message, which must be filled before this call.
        if (is_update == 1) {
            updateDialog = new com.flyco.dialog.widget.NormalDialog(this);
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setCancelable(false);
            updateDialog
                    .titleTextColor(getResources().getColor(R.color.colorPrimary))
                    .title("发现新版本")
                    .content(message)
                    .contentGravity(0)
                    .titleTextSize(18)
                    .btnText(new String[]{"退出程序", "立即下载"})
                    .showAnim(new com.flyco.animation.FadeEnter.FadeEnter())
                    .dismissAnim(new com.flyco.animation.FadeExit.FadeExit())
                    .show();
            // Listeners are attached after show(), in button order: the first handles the left
            // button and the second the right.
            updateDialog.setOnBtnClickL(new ExitAppDialogListener(MainActivity.this), new UpdateDialogConfirmListener(MainActivity.this));

        } else {
            updateDialog = new com.flyco.dialog.widget.NormalDialog(this);
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setCancelable(false);
            updateDialog
                    .titleTextColor(getResources().getColor(R.color.colorPrimary))
                    .title("发现新版本")
                    .btnNum(3)
                    .content(message)
                    .contentGravity(0)
                    .titleTextSize(18)
                    .btnText(new String[]{"暂不更新", "立即下载"})
                    .showAnim(new com.flyco.animation.FadeEnter.FadeEnter())
                    .dismissAnim(new com.flyco.animation.FadeExit.FadeExit())
                    .show();
            updateDialog.setOnBtnClickL(new UpdateCancelListener(MainActivity.this), new UpdateDialogActionListener(MainActivity.this));
        }

    }

    /**
     * 直接打开链接
     */
    final void openLinkUrl() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // link_url must be set, because Uri.parse throws on null; startActivity throws if no app
        // can view the URI, and this method does not catch it.
        Uri content_url = Uri.parse(link_url);
        intent.setData(content_url);
        startActivity(intent);
    }

    String downloadUrl;
    NumberProgressBar progressBar;
    TextView downloadStatus;
    Dialog downloadDialog;

    /**
     * 显示下载进度框
     */
    final void downloadUpdate() {

        // The bar and status text are stored in fields rather than locals, so they stay reachable
        // while the download runs. The dialog cannot be cancelled by the user.
        downloadDialog = new Dialog(this, R.style.circular_dialog);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View updateView = inflater.inflate(R.layout.pop_update_app, null);
        progressBar = (NumberProgressBar) updateView.findViewById(R.id.pbProgress);
        downloadStatus = (TextView)updateView.findViewById(R.id.text_downstatus);
        downloadDialog.setContentView(updateView);
        downloadDialog.setTitle("下载进度");
        downloadDialog.setCancelable(false);

        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.show();
        // Starts only after the dialog is showing, so progress has a visible target from the first
        // update.
        downloadApk();
    }


    /**
     * 下载apk
     */

    private void downloadApk() {
        // downloadUrl must be set before this call; the file name is passed to
        // AppDownloadCallback.
        OkGo.get(downloadUrl)
                .execute(new AppDownloadCallback(MainActivity.this,"fxj1688.apk"));
    }

    /**
     * 安装Apk
     */
    final void installApk(File file) {
        Log.e("OpenFile", file.getName());
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            //判断是否是AndroidN以及更高的版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(this,"jason.alvin.xlxmall.updateProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {

                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
              }
            startActivity(intent);
        } catch (Exception e) {
            // Any failure is only printed; the user sees no message and stays on this screen.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
        }
        // Every key, back included, is reported as unhandled, and super is never called.
        return false;
    }

    private void handleBackPress() {
        // A first press sets the flag, shows the hint and schedules ResetFlagTask for 2000 ms
        // later. Example: a press at 0 ms sets the flag, and a press at 500 ms, before the task
        // runs, finds it true and finishes.
        if (!backPressed) {
            backPressed = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            new Timer().schedule(new ResetFlagTask(this), 2000);
        } else {
            finish();
        }
    }
}
