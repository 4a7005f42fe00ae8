/*
 * Shows a vertical list with dividers, filled by StringAdapter with eight empty-string rows, and
 * hands load-more on that list to a listener given this fragment. onCreateView inflates the layout
 * and binds the list before initView configures it.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.adapter.StringAdapter;

import java.util.ArrayList;
import java.util.List;

public class SecondItemFragment extends Fragment {

    @BindView(R.id.id_stickynavlayout_innerscrollview)
    RecyclerView recyclerView;

    private View rootView;
    Context context;
    StringAdapter adapter;

    public static SecondItemFragment newInstance() {
        SecondItemFragment fragment = new SecondItemFragment();
        // The application context comes from App, so it is available before the fragment is
        // attached.
        fragment.context = App.getContext();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_seconditem_list, null);
        ButterKnife.bind(this, rootView);
        initView();
        return this.rootView;
    }

    private void initView() {
        // A fragment the system recreates through its no-argument constructor never passes through
        // newInstance, so context can be null here and is filled in.
        if (context == null) {
            context = App.getContext();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        adapter = new StringAdapter(getData());
        adapter.setEnableLoadMore(true);
        // Load-more is tied to this recyclerView, and the listener receives this fragment.
        adapter.setOnLoadMoreListener(new SecondItemLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds a new list on every call holding exactly eight empty strings, so a caller may change
     * the result without affecting any other list.
     */
    final List<String> getData() {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            data.add("");
        }
        return data;
    }
}
