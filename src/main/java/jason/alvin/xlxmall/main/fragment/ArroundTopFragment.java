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
import jason.alvin.xlxmall.main.adapter.TopCategoryAdapter;
import jason.alvin.xlxmall.model.ArroundSort;

import java.util.ArrayList;
import java.util.List;

/*
 * 类别导航
 *
 *
 * */
public class ArroundTopFragment extends Fragment {
    private Context context;
    int pageIndex,number;
    private int lastPage;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private View rootView;
    private List<ArroundSort.Data> sortList = new ArrayList<>();
    private List<ArroundSort.Data> pageItems = new ArrayList<>();
    private TopCategoryAdapter sortAdapter;

    /**
     * index is a 1-based page of 10 items, and last is the final page number. Example: with 23
     * items and last = 3, page 2 takes items 10–19 and page 3 takes items 20–22. All three are
     * kept in arguments, so a fragment recreated by the system shows the same page.
     */
    public static ArroundTopFragment newInstance(int index , int last, List<ArroundSort.Data> list){
        ArroundTopFragment topFragment = new ArroundTopFragment();
        // Uses the application context, not the hosting activity.
        topFragment.context = App.getContext();
        topFragment.pageIndex = index;
        topFragment.lastPage = last;
        topFragment.sortList = list;
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("last", last);
        args.putSerializable("list", new ArrayList<>(list));
        topFragment.setArguments(args);
        return topFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = App.getContext();
        pageIndex = getArguments().getInt("index");
        lastPage = getArguments().getInt("last");
        sortList = (List<ArroundSort.Data>) getArguments().getSerializable("list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_top,null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // An exception, such as an index past the list end, ends the copy. Items already added
        // stay and the rest are skipped. A view made again on this instance starts the page anew.
        pageItems.clear();
        try{
            if (pageIndex == lastPage){
                number = sortList.size();
            } else {
                number = pageIndex *10;
            }

            for (int i = (pageIndex -1) *10 ; i < number ; i++){
                pageItems.add(sortList.get(i));
            }
        }catch(Exception e){

        }

        // Five columns, so a full page of 10 items fills two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setHasFixedSize(true);
        sortAdapter = new TopCategoryAdapter(pageItems, context);
        recyclerView.setAdapter(sortAdapter);
        recyclerView.addOnItemTouchListener(new ArroundTopItemClickListener(this));

    }

    /**
     * Returns this fragment's own page whatever index is passed.
     */
    public List<ArroundSort.Data> getPageItems(int pageIndex) {

        return pageItems;
    }
}
