/*
 * Passcode entry screen that takes digits from an on-screen keypad instead of the system keyboard.
 * It borrows the keypad's value list and grid from VirtualKeyboardView. Grid taps go to
 * AuthenticationKeypadItemClickListener, and the last of six digit boxes is watched by
 * PasswordTextWatcher. The six text boxes and six image slots are bound in matching order.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.VirtualKeyboardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthenticationActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;
    /**
     * Six digit boxes in order. The sixth, at index 5, carries the text watcher.
     */
    @BindViews({R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3, R.id.tv_pass4, R.id.tv_pass5, R.id.tv_pass6})
    List<TextView> tvList;
    @BindViews({R.id.img_pass1, R.id.img_pass2, R.id.img_pass3, R.id.img_pass4, R.id.img_pass5, R.id.img_pass6})
    List<ImageView> imgList;

    ArrayList<Map<String, String>> valueList;
    private Animation inAnimation;
    private Animation outAnimation;
    private GridView gridView;
    /**
     * Starts at -1. Nothing in this class changes it.
     */
    int currentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        // Animations are loaded before initView installs the keypad listener.
        loadAnimations();
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new AuthenticationBackClickListener(this));
        toolbarTitle.setText(R.string.Authentication);
        // Both keypad pieces come from the bound view, so this must follow ButterKnife.bind.
        valueList = virtualKeyboardView.getValueList();
        gridView = virtualKeyboardView.getGridView();
        setupView();
    }

    private void loadAnimations() {
        inAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_dialog_enter);
        outAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_dialog_exit);
    }

    private void setupView() {
        gridView.setOnItemClickListener(new AuthenticationKeypadItemClickListener(this));
        // The watcher is attached only to the sixth box, so changes to the earlier boxes never
        // reach it.
        tvList.get(5).addTextChangedListener(new PasswordTextWatcher(this));
    }

}
