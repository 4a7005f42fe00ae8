/*
 * Shows a store list in a RecyclerView under a pull-to-refresh frame, with a header that holds a
 * grid of snack categories from DataRepository. newInstance stores the category id in the
 * arguments bundle, and onCreateView reads it back, binds the views and builds the list. Store
 * rows start empty. Loading more, refreshing and grid item clicks are handed to listener objects
 * that are given this fragment.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.data.DataRepository;
import jason.alvin.xlxmall.main.adapter.HeaderAdapter;
import jason.alvin.xlxmall.main.adapter.StoreLikeAdapter;
import jason.alvin.xlxmall.model.Store;

import java.util.ArrayList;

public class StoreListFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;

    private Context context;
    private View view;
    private int categoryId;
    HeaderAdapter headerAdapter;
    private GridView headerGridView;
    private View headerView;

    StoreLikeAdapter adapter;
    /**
     * Used only to turn the header item count into a row count when sizing the grid.
     */
    private int gridColumns = 4;
    /**
     * This is only a starting value: initView sets it to the category count, capped at
     * HeaderAdapter.MAX_COUNT.
     */
    int gridItemCount = 8;

    /**
     * Storing the id in arguments rather than in a field keeps it when the system recreates the
     * fragment from its saved state.
     */
    public static StoreListFragment newInstance(int categoryId) {
        StoreListFragment fragment = new StoreListFragment();
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = App.getContext();
        // With no arguments, categoryId stays at its default of 0.
        if (getArguments() != null) {
            categoryId = getArguments().getInt("categoryId");
        }
        view = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerView.setHasFixedSize(true);
        headerView = LayoutInflater.from(context).inflate(R.layout.storelist_header, null);
        headerGridView = (GridView) headerView.findViewById(R.id.gridView);
        headerAdapter = new HeaderAdapter(DataRepository.getSnackCategories());

        ViewGroup.LayoutParams layoutParams = headerGridView.getLayoutParams();
        // The category count is capped at MAX_COUNT, so the grid never reserves rows for more
        // items than that.
        if (DataRepository.getSnackCategories().size() > HeaderAdapter.MAX_COUNT) {
            gridItemCount = HeaderAdapter.MAX_COUNT;
        } else {
            gridItemCount = DataRepository.getSnackCategories().size();
        }
        // rows needed to show the header grid items, rounded up
        int rowCount = (gridItemCount % gridColumns == 0) ? (gridItemCount / gridColumns) : (gridItemCount / gridColumns + 1);
        // The grid gets a fixed height of 37dp per row instead of measuring itself. For example, 6
        // items over 4 columns leaves a remainder of 2, which gives 6/4+1 = 2 rows and 74dp; 0
        // items gives a height of 0.
        layoutParams.height = rowCount * SizeUtils.dp2px(37.0F);
        headerGridView.setLayoutParams(layoutParams);
        headerGridView.setAdapter(headerAdapter);
        headerGridView.setOnItemClickListener(new StoreListItemSelectListener(this));
        // The adapter starts with no store rows and only the header; rows arrive later through the
        // load listeners.
        adapter = new StoreLikeAdapter(new ArrayList<Store.StoreList.Data>(), context);
        adapter.addHeaderView(headerView);
        adapter.openLoadAnimation(2);    //open load animation
        adapter.setOnLoadMoreListener(new StoreListLoadMoreListener2(this), recyclerView);
        recyclerView.setAdapter(adapter);

        // Horizontal drags do not start pull-to-refresh, so they reach child views instead.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new StoreListPtrHandler(this));
    }
}
