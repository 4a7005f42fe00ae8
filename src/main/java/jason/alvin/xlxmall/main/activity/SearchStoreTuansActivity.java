/*
 * Keeps the same history as the keyword search screen: up to ten newline-joined words under one
 * key in the search preferences. initView loads it into keywords for the adapter; onViewClicked
 * moves the typed word to the front, saves, and opens OneofSortActivity with source 0 and the
 * word. This screen does not finish, so back returns to it.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索商家和团购：输入关键词或点选历史关键词，打开按关键词筛选的商家列表。
 */
public class SearchStoreTuansActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    int source;
    List<String> keywords = new ArrayList<>();
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_store_tuans);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SearchStoreTuansBackListener(this));
        source = getIntent().getIntExtra("source", 0);
        // 搜索历史，最近的在前
        sp = getSharedPreferences("search", Context.MODE_PRIVATE);
        String history = sp.getString("keywords", "");
        // Skipped when empty, since splitting an empty string yields one blank row.
        if (!"".equals(history)) {
            keywords.addAll(Arrays.asList(history.split("\n")));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new KeyWordAdapter(keywords));
        recyclerView.addOnItemTouchListener(new SearchStoreTuansItemClickListener(this));
    }

    /**
     * 搜索按钮：空关键词只提示，不搜索。
     */
    public void onViewClicked() {
        String key = editSearch.getText().toString().trim();
        if ("".equals(key)) {
            ToastUtils.show(this, "请输入搜索关键词");
            return;
        }
        // A word already in the list moves to the front instead of being added twice: [a, b] with
        // b becomes [b, a].
        keywords.remove(key);
        keywords.add(0, key);
        StringBuilder history = new StringBuilder();
        // i < 10 stops the loop after ten words, and only the first gets no newline in front: [x,
        // y] is saved as x, a newline, then y.
        for (int i = 0; i < keywords.size() && i < 10; i++) {
            history.append(i == 0 ? "" : "\n").append(keywords.get(i));
        }
        sp.edit().putString("keywords", history.toString()).commit();
        // The adapter shares the keywords list, so the reordered history is already shown when the
        // user comes back from the results.
        recyclerView.getAdapter().notifyDataSetChanged();
            // 搜索结果：按关键词搜索商家和团购
            Intent intent = new Intent(this, OneofSortActivity.class);
            // The results screen always gets source 0, whatever this screen's own source extra
            // was.
            intent.putExtra("source", 0);
            intent.putExtra("keywords", key);
            startActivity(intent);
    }

    static class KeyWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        KeyWordAdapter(List<String> data) {
            super(R.layout.search_keyword_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(R.id.tx_KeyWord, item);
        }
    }
}
