/*
 * Shows one page of a category grid, five columns wide with up to ten items per page, cut from the
 * full list given to newInstance. initView copies the page's slice into pageData, which backs the
 * adapter and is also what getPageData returns.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.main.adapter.AllSortAdapter;
import jason.alvin.xlxmall.model.AllSort;

import java.util.ArrayList;
import java.util.List;

public class HomeTopFragment extends Fragment {


    /**
     * page counts from 1, and totalPages is the last page number.
     */
    private int page, totalPages;
    int number;
    private AllSortAdapter adapter;
    private List<AllSort.Data> allData = new ArrayList<>();
    List<AllSort.Data> pageData = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private View rootView;
    private Context context;

    public static HomeTopFragment newInstance(int page, int totalPages, List<AllSort.Data> allData) {
        HomeTopFragment page1 = new HomeTopFragment();
        page1.context = App.getContext();
        page1.page = page;
        page1.totalPages = totalPages;
        page1.allData = allData;
        return page1;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_top, null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // A thrown exception, such as an index past the list's end, stops the copy but keeps the
        // items already added; the grid setup below still runs.
        try {
            // With 23 items and 3 pages, page 1 copies indices 0 to 9, while page 3 takes number =
            // 23 and copies indices 20 to 22; only the last page can be shorter than ten.
            if (page == totalPages) {
                number = allData.size();
            } else {
                number = page * 10;
            }
            // Cleared first so a second onCreateView on this instance does not add the page twice.
            pageData.clear();
            for (int i = (page - 1) * 10; i < number; i++) {
                pageData.add(allData.get(i));
            }
        } catch (Exception e) {
        }

        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setHasFixedSize(true);
        adapter = new AllSortAdapter(pageData, context);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new HomeTopSortItemClickListener(this));
    }

    /**
     * Returns the whole page list for any position; it is the same list the adapter shows.
     */
    public List<AllSort.Data> getPageData(int position) {

        return pageData;
    }


}
