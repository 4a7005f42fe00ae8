/*
 * Shows same-city entries in a vertical RecyclerView inside a pull-to-refresh frame. A fragment
 * made through newInstance carries the application context, which initView uses for the layout
 * manager. onCreateView inflates the layout, binds the views with ButterKnife and only then calls
 * initView, because initView needs the bound views.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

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
import jason.alvin.xlxmall.mainsamecity.adapter.SameCityAdapter;
import jason.alvin.xlxmall.model.SameCity;

import java.util.ArrayList;

public class SameCityFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    private View rootView;
    private boolean shouldLazyLoad = true;
    private boolean hasLoaded = false;
    Context context;
    private SameCityAdapter adapter;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The body runs at most once, because hasLoaded is set the first time the fragment becomes
        // visible while lazy loading is on, and nothing here resets it.
        if (shouldLazyLoad && getUserVisibleHint() && !hasLoaded) {

            hasLoaded = true;
        }
    }

    public static SameCityFragment newInstance() {
        SameCityFragment fragment = new SameCityFragment();
        fragment.context = App.getContext();
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout params are not resolved against the container.
        rootView = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // The adapter starts with an empty list, so nothing shows until data is added.
        adapter = new SameCityAdapter(new ArrayList<SameCity.YueList.Data>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SameCityItemClickListener(this));
        // Keeps horizontal swipes from starting a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new SameCityRefreshHandler(this));
    }
}
