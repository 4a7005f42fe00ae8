/*
 * Shows one same-city post card. It binds the profile, title, distance, time and count views,
 * fills the tag flow layout from DataRepository tag data, and opens a person screen or a detail
 * screen when the matching area is tapped. Only the tag layout is given content here; the other
 * bound views keep what the layout declares.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.data.DataRepository;
import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;
import jason.alvin.xlxmall.mainsamecity.activity.SameCityPersonActivity;

public class HomeSameCityFragment extends Fragment {


    private View rootView;
    /**
     * The application context, used only as the source for the explicit intents in onClick.
     */
    Context context;
    @BindView(R.id.flowlay_Tag)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.img_SameCityHeader)
    CircleImageView imgSameCityHeader;
    @BindView(R.id.tx_SameCity_Username)
    TextView txSameCityUsername;
    @BindView(R.id.tx_SameCity_Sex)
    TextView txSameCitySex;
    @BindView(R.id.layout_xingbie)
    RelativeLayout layoutXingbie;
    @BindView(R.id.tx_SameCity_Star)
    TextView txSameCityStar;
    @BindView(R.id.tx_SameCity_Title)
    TextView txSameCityTitle;
    @BindView(R.id.tx_SameCity_Distance)
    TextView txSameCityDistance;
    @BindView(R.id.tx_SameCity_Time)
    TextView txSameCityTime;
    @BindView(R.id.tx_SameCity_LookNumber)
    TextView txSameCityLookNumber;
    @BindView(R.id.tx_SameCity_JoinNumber)
    TextView txSameCityJoinNumber;
    @BindView(R.id.lay_PersonalInfo)
    LinearLayout layPersonalInfo;
    @BindView(R.id.lay_SameCity_Detail)
    LinearLayout laySameCity_Detail;
    @BindView(R.id.tx_SameCity_Address)
    TextView txSameCityAddress;

    /**
     * Takes no arguments and sets no state beyond the context.
     */
    public static HomeSameCityFragment newInstance() {
        HomeSameCityFragment page = new HomeSameCityFragment();
        page.context = App.getContext();
        return page;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_samecity_item, null);
        ButterKnife.bind(this,rootView);
        // Set again here because an instance the framework recreates without newInstance would
        // otherwise have a null context when onClick builds intents.
        context = App.getContext();
        initView();
        return rootView;
    }

    private void initView() {
        // The adapter receives this fragment along with the tag list.
        tagFlowLayout.setAdapter(new HomeSameCityTagAdapter(this, DataRepository.getTagData()));

    }
    /**
     * These three ids match the three views the binding class gives click listeners to.
     */
    @OnClick({R.id.lay_PersonalInfo, R.id.lay_SameCity_Detail, R.id.tx_SameCity_Address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_PersonalInfo:
                // startActivity is the fragment's own, so it launches from the host activity even
                // though the intent was built with the application context.
                Intent intent_PersonalInfo = new Intent(context,SameCityPersonActivity.class);
                startActivity(intent_PersonalInfo);
                break;
            case R.id.lay_SameCity_Detail:
                Intent intent = new Intent(context, SameCityDetailActivity.class);
                startActivity(intent);
                break;
            // The address text is clickable but takes no action.
            case R.id.tx_SameCity_Address:
                break;
        }
    }
}
