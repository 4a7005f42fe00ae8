/*
 * Shows one page of a four-column category grid, holding up to eight items sliced from the full
 * list given to newInstance. page is 1-based. Each page before the last takes indices (page-1)*8
 * up to page*8, and the last page takes whatever remains. Taps on grid items go to
 * SameCityTopItemClickListener.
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
import jason.alvin.xlxmall.main.adapter.GridAdapter;
import jason.alvin.xlxmall.model.SameCity;

import java.util.ArrayList;
import java.util.List;

public class SameCityTopFragment extends Fragment {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private View rootView;
  private List<SameCity.YueCate.Data> items=new ArrayList<>();
  private List<SameCity.YueCate.Data>  pageItems=new ArrayList<>();
  GridAdapter adapter;
  private Context context;
  int page,number;
  private int lastPage;


  public SameCityTopFragment() {

  }

  public static SameCityTopFragment newInstance(int page,int lastPage, List<SameCity.YueCate.Data> items) {
    SameCityTopFragment fragment = new SameCityTopFragment();
    // The application context, not the host activity, feeds the layout manager and adapter.
    fragment.context = App.getContext();
    fragment.page=page;
    fragment.lastPage=lastPage;
    fragment.items = items;
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_home_top, null);
    ButterKnife.bind(this, rootView);
    initView();
    return rootView;
  }

  private void initView() {
    // 把所有的分类取出来，做分页
    try {
      // Example with 19 items and lastPage 3: page 2 takes indices 8 to 15, and page 3 takes 16 to
      // 18.
      if(page==lastPage){
        number=items.size();
      }else {
        number=page*8;
      }

      // Any exception in this slicing, such as an index past the end of the list, is caught and
      // ignored. Only the items added before it stay in pageItems.
      for(int i=(page-1)*8;i<number;i++   ){
            pageItems.add(items.get(i));
      }

    }catch (Exception e){
    }

    recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
    recyclerView.setHasFixedSize(true);
    adapter = new GridAdapter(pageItems,context);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnItemTouchListener(new SameCityTopItemClickListener(this));
  }

}
