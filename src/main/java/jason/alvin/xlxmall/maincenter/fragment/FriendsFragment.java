/*
 * Shows a list filled from DataRepository.getSampleList instead of a server, with pull-to-refresh,
 * load-more and row clicks handled by separate listener classes. onCreateView inflates the shared
 * recycler layout, binds the views and calls initView. The listener classes receive this fragment
 * and use its package-private adapter, ptrFrame and context. The status view is bound, but no
 * state is set on it here.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.data.DataRepository;
import jason.alvin.xlxmall.maincenter.adapter.FriendsAdapter;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class FriendsFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    /**
     * Set from App.getContext() at construction and again in newInstance; the row click listener
     * builds its intent with it.
     */
    Context context = App.getContext();
    private View rootView;
    
    FriendsAdapter adapter;

    public static FriendsFragment newInstance() {
        FriendsFragment fragment = new FriendsFragment();
        fragment.context = App.getContext();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_recyclerview, null, false);
        ButterKnife.bind(this, rootView);

        initView();

        return rootView;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));

        // Starts with one sample batch. Load-more appends another batch, and refresh replaces the
        // whole list.
        adapter = new FriendsAdapter(DataRepository.getSampleList());
        adapter.openLoadAnimation(2);

        adapter.setOnLoadMoreListener(new FriendsLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FriendsItemClickListener(this));

        // Horizontal drags do not start a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new FriendsRefreshHandler(this));
    }
}
