/*
 * Shows pages of records from the dianping endpoint, filtered by a status number fixed in
 * newInstance. onCreateView binds the views, and initView wires the adapter and the listener
 * objects, which receive this fragment and use its package-private fields. setUserVisibleHint
 * starts the first loadData when the page becomes visible. CommentListCallback then updates page,
 * items, adapter and statusview, and every path ends in finishLoading.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.content.Context;
import android.content.SharedPreferences;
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

import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.maincenter.adapter.CommentAdapter;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

//评论管理 界面
public class CommentFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    private View rootView;

    private SharedPreferences sp;
    private String token;

    private boolean firstLoad = true;
    private boolean requested = false;
    Context context = App.getContext();
    /**
     * page is 1-based: the callback replaces the list on 1, appends on higher values, and steps
     * page back when a later page fails.
     */
    int status, page = 1;
    CommentAdapter adapter;
    /**
     * A first-page response points this field at the server's list, so an older reference to it
     * does not stay current.
     */
    List<User.CommentList.Data> items = new ArrayList<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // firstLoad is private and never changed here, so the requested flag alone limits this to
        // one automatic load per instance.
        if (firstLoad && getUserVisibleHint() && !requested) {
            requested = true;
            page = 1;
            loadData();//加载数据
        }
    }

    public static CommentFragment newInstance(int status) {
        CommentFragment fragment = new CommentFragment();
        fragment.context = App.getContext();
        // Status is kept in the arguments as well as the field because loadData reads the
        // arguments first, and the arguments outlive a re-created fragment.
        fragment.status = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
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

        adapter = new CommentAdapter(items, context);
        adapter.openLoadAnimation(1);

        statusview.showLoading();
        statusview.setOnRetryClickListener(new CommentRefreshClickListener(this));
        adapter.setOnLoadMoreListener(new CommentLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommentItemClickListener(this));

        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new CommentPtrHandler(this));

        recyclerView.addOnItemTouchListener(new CommentStatusItemClickListener(this));
    }

    final void loadData() {
        if (getArguments() != null) status = getArguments().getInt("status", status);
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        // Asks for 10 rows, and the callback treats fewer than 10 as the last page, so the two
        // numbers must change together.
        OkGo.post("https://api.shop.example/index.php/app/mcenter/dianping")
               .params("authcode", token)
               .params("limit", 10)
               .params("page", page)
               .params("status", status)
               .execute(new CommentListCallback(this));
    }

    /**
     * Each check skips completing a refresh or load-more that is not running.
     */
    final void finishLoading() {//完成刷新与加载
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        if (adapter.isLoading()) adapter.loadMoreComplete();
    }
}
