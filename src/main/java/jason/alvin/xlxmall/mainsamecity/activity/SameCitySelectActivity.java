/*
 * Lets the user choose same-city filter options and returns them to whoever is listening. On
 * creation it sets up the toolbar, shows option rows in a three-column grid backed by sectionList
 * and requests the option list from the server; the callback and the item touch listener both
 * receive the activity. Pressing the toolbar's finish text takes the checked entry of each group,
 * posts a FilterOptions event on the default EventBus and closes the screen.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.FilterOptions;
import jason.alvin.xlxmall.mainsamecity.adapter.SelectSectionAdapter;
import jason.alvin.xlxmall.model.SectionSelect;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class SameCitySelectActivity extends AppCompatActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_func)
    TextView toolbarFunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SelectSectionAdapter selectAdapter;


    /**
     * Shared with the adapter as the same instance; each entry carries a group id ("0" to "5"), a
     * child id and a checked flag.
     */
    List<SectionSelect> sectionList = new ArrayList<>();

    /**
     * Each filter stays an empty string unless a checked entry of its group is found, so groups
     * with nothing chosen are sent as "".
     */
    private String age_id = "";
    private String star_id = "";
    private String type_id = "";
    private String cost_id = "";
    private String sign_id = "";
    private String time_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same_city_select);
        //设置状态栏的颜色
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SameCitySelectBackClickListener(this));
        toolbarTitle.setText(R.string.Select);
        toolbarFunc.setText(R.string.Finish);
        toolbarFunc.setTextColor(getResources().getColor(R.color.colorBlack));

        // Three columns, scrolling vertically; rows may differ in height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        selectAdapter = new SelectSectionAdapter(sectionList);
        // The item touch listener receives the activity so that taps can change the checked state
        // in sectionList.
        recyclerView.addOnItemTouchListener(new SameCitySelectItemClickListener(this));
        recyclerView.setAdapter(selectAdapter);
        loadSearchOptions();
    }

    @OnClick(R.id.toolbar_func)
    public void onViewClicked() {

        for (int i = 0; i < sectionList.size(); i++) {
            // Each entry is matched to a filter by its group id, and only checked entries count.
            // For example, a checked entry with group "1" and child id "7" sets star_id to "7". If
            // two entries of one group are checked, the later one wins.
            if ("0".equals(sectionList.get(i).getHeaderId()) && sectionList.get(i).ischeck()) {
                age_id = sectionList.get(i).getChild_id();
            } else if ("1".equals(sectionList.get(i).getHeaderId()) && sectionList.get(i).ischeck()) {
                star_id = sectionList.get(i).getChild_id();
            } else if ("2".equals(sectionList.get(i).getHeaderId()) && sectionList.get(i).ischeck()) {
                type_id = sectionList.get(i).getChild_id();
            } else if ("3".equals(sectionList.get(i).getHeaderId()) && sectionList.get(i).ischeck()) {
                cost_id = sectionList.get(i).getChild_id();
            } else if ("4".equals(sectionList.get(i).getHeaderId()) && sectionList.get(i).ischeck()) {
                sign_id = sectionList.get(i).getChild_id();
            } else if ("5".equals(sectionList.get(i).getHeaderId()) && sectionList.get(i).ischeck()) {
                time_id = sectionList.get(i).getChild_id();
            }
        }
        // Subscribers get all six ids in one event and must treat "" as no choice; the screen
        // closes right after posting.
        EventBus.getDefault().post(new FilterOptions(age_id, star_id, type_id, cost_id, sign_id, time_id));
        finish();
    }


    private void loadSearchOptions() {
        // No parameters are sent; the callback gets the activity so it can fill sectionList from
        // the response.
        OkGo.<String>post("https://api.shop.example/index.php/app/yue/search")
                .execute(new SameCitySelectCallback(this));
    }
}
