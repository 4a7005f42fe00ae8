/*
 * Drives a restaurant booking screen: the user picks a date, a time slot, hall or private-room
 * seating and a party size, then books a table and changes dish quantities for that booking.
 * initView reads the shop id and capacity values from the launching Intent and the saved authcode,
 * then sends two asynchronous POSTs, one for the dish list and one for booking settings, each
 * handing its callback this activity. Picker dialogs report choices back through the listener
 * methods below, which copy ids out of setting into time_id, type_id and room_id. onViewClicked
 * checks those ids and sends them with ding_id and the token. An EventBus subscription closes the
 * screen when an OrderRefreshEvent arrives.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.OrderRefreshEvent;
import jason.alvin.xlxmall.callback.ResultListener;
import jason.alvin.xlxmall.maingroupbuy.adaper.FoodSortAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.ShopProductAdapter;
import jason.alvin.xlxmall.maingroupbuy.adapter.FoodSectionAdapter;
import jason.alvin.xlxmall.model.SeatAndFood;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.DatePicker;
import jason.alvin.xlxmall.widge.PinnedHeaderListView;
import jason.alvin.xlxmall.widge.SearchDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the dish-tap, typed-quantity and picker listener interfaces, so every dialog result
 * lands on this one instance and updates its shared fields.
 */
public class OrderSeatAndFoodActivity extends AppCompatActivity implements ResultListener, SearchDialog.SearchListener, DatePicker.YearMonthDayListener {

	/**
	 * Booking modes, sent as the choose parameter; onViewClicked decides which fields are required
	 * from whichever mode is set.
	 */
	private static final int TYPE_ROOM = 1;
	private static final int TYPE_HALL = 2;
	/**
	 * Seating kinds, sent as canwei; every assignment to seatType in this class uses one of these
	 * two constants, which is why onMonthSelected can compare them with ==.
	 */
	private static final String TING_TYPE = "ting";
	private static final String BAO_TYPE = "bao";

	/**
	 * onResult, updateDishCount and updateWaitNum index this list by group and then child
	 * position, so those positions must match its current contents.
	 */
	List<SeatAndFood.FoodsSortList.Data> foodSorts; //商品分类侧栏数据
	List<String> categoryNames;          //商品分类名列表
	FoodSortAdapter sortAdapter;     //商品分类侧栏适配器
	private ShopProductAdapter moreListAdapter;      //商品列表适配器
	private FoodSectionAdapter sectionAdapter;
	private DatePicker pickerDialog;//日期弹出框
	private SearchDialog goodsNumDialog;
	/**
	 * Option labels for the time and party-size pickers; each stays null until it is filled, and
	 * the click handlers open no picker while the list is null or empty.
	 */
	List<String> timeList;
	List<String> tingPersonList;
	List<String> baoPersonList;
	@BindView(R.id.activity_order_seat_and_food) LinearLayout activityRootView;
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.toolbar_title) TextView toolbarTitle;
	@BindView(R.id.rb_InStore) RadioButton rbInStore;
	@BindView(R.id.rb_Order) RadioButton rbOrder;
	@BindView(R.id.group_Select) RadioGroup groupSelect;
	@BindView(R.id.tx_StoreName) TextView txStoreName;
	@BindView(R.id.tx_EatInfo) TextView txEatInfo;
	@BindView(R.id.tx_EatTime) TextView txEatTime;
	@BindView(R.id.tx_EatPersonNumber) TextView txEatPersonNumber;
	@BindView(R.id.lay_InStoreInfo) RelativeLayout layInStoreInfo;
	@BindView(R.id.classify_mainlist) ListView classifyMainlist;
	@BindView(R.id.classify_morelist) PinnedHeaderListView classifyMorelist;
	@BindView(R.id.lay_TimeYMD) RelativeLayout layTimeYMD;
	@BindView(R.id.lay_TimeHS) RelativeLayout layTimeHS;
	@BindView(R.id.lay_PersonNumber) RelativeLayout layPersonNumber;
	@BindView(R.id.lay_BaoxiangNumber) RelativeLayout lay_BaoxiangNumber;
	@BindView(R.id.tx_TimeYMD) TextView txTimeYMD;
	@BindView(R.id.tx_TimeHS) TextView txTimeHS;
	@BindView(R.id.tx_PersonNumber) TextView txPersonNumber;
	@BindView(R.id.tx_BaxiangName) TextView tx_BaxiangName;
	@BindView(R.id.btn_SubmitOrder) Button btnSubmitOrder;
	@BindView(R.id.lay_PreOrder) LinearLayout layPreOrder;
	@BindView(R.id.lay_flag) RelativeLayout layFlag;
	@BindView(R.id.lay_BackGround) FrameLayout layBackGround;
	@BindView(R.id.tx_DialogStoreName) TextView txDialogStoreName;
	@BindView(R.id.lay_DialogContent) LinearLayout layDialogContent;
	@BindView(R.id.lay_Dialog) FrameLayout layDialog;
	@BindView(R.id.lay_showDialog) RelativeLayout layShowDialog;
	@BindView(R.id.btn_DaTing) Button btnDaTing;
	@BindView(R.id.btn_BaoXiang) Button btnBaoXiang;
	@BindView(R.id.edit_SeatNumber) EditText editSeatNumber;
	@BindView(R.id.tx_PayTips) TextView txPayTips;
	@BindView(R.id.tx_OrderTips) TextView txOrderTips;
	@BindView(R.id.lay_Seat) RelativeLayout lay_Seat;
	@BindView(R.id.lay_Baoxiang) RelativeLayout lay_Baoxiang;
	@BindView(R.id.edit_SeatInfo) EditText editSeatInfo;
	@BindView(R.id.btn_DirectOrder) Button btnDirectOrder;

	Animation slideOutAnim, fadeOutAnim;

	/**
	 * Booking settings; the picker callbacks read its timelist, tinglist and baolist by position
	 * with no null check, so a choice made before it is set would throw.
	 */
	SeatAndFood.Setting.Data setting;
	private List<SeatAndFood.FoodsSortList.Data.Goods> selectedGoods = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_seat_and_food);
		StatusBarUtils.setColor(this, getResources().getColor(R.color.colorBlue),1);
		// Binding must come after setContentView and before initView, because initView uses the
		// bound views straight away.
		ButterKnife.bind(this);
		initView();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the register call in initView; without it EventBus would keep a reference to
		// the destroyed activity and could call finish on it.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	boolean enabled = true;
	/**
	 * Defaults are hall seating in hall mode; initView switches seatType to BAO_TYPE when the hall
	 * is full.
	 */
	String seatType = TING_TYPE;
	int chooseMode = TYPE_HALL;

	/**
	 * Values from the Intent that default to 0 when absent; 0 in is_ting or is_bao marks that
	 * seating as full, and 0 in ting_people or bao_people blocks choosing it outside hall mode.
	 */
	int is_ting, is_bao, ting_people, bao_people;
	private String shop_id="";
	private String tempText = "";
	private String token = "";
	private List<String> roomNameList = new ArrayList<>();
	private String remark = "";
	private String seatNumber = "";

	private View headerView;
	ImageView headerImage;
	private SharedPreferences sp;

	private void initView() {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		EventBus.getDefault().register(this);
		toolbar.setNavigationOnClickListener(new OrderSeatBackClick(this));
		toolbarTitle.setText(R.string.OrderSeatAndFood);

		slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
		fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		// getStringExtra returns null when the extra is absent, which replaces the empty default.
		shop_id = getIntent().getStringExtra("shop_id");
		is_ting  = getIntent().getIntExtra("is_ting",0);
		is_bao = getIntent().getIntExtra("is_bao", 0);
		ting_people = getIntent().getIntExtra("ting_people", 0);
		bao_people = getIntent().getIntExtra("bao_people", 0);

		// A full hall disables its button and preselects room seating, styling the buttons as if
		// Bao had been tapped.
		if (is_ting == 0) {
			btnDaTing.setText("大厅已满");
			btnDaTing.setEnabled(false);
			seatType = BAO_TYPE;
			btnDaTing.setTextColor(getResources().getColor(R.color.black));
			btnBaoXiang.setTextColor(getResources().getColor(R.color.white));
			btnBaoXiang.setBackgroundResource(R.drawable.btn_press_blue);
			btnDaTing.setBackgroundResource(R.drawable.btn_press_4dp_circle_white);
			if (chooseMode == TYPE_ROOM) {
				lay_Seat.setVisibility(View.VISIBLE);
				lay_Baoxiang.setVisibility(View.GONE);
			}
			txPersonNumber.setText("请选择就餐人数");
			tx_BaxiangName.setText("请选择包厢");
		}
		// Only disables the room button; seatType is not touched here, so if both are full it is
		// already BAO_TYPE from the block above.
		if (is_bao == 0) {
			btnBaoXiang.setText("包厢已满");
			btnBaoXiang.setEnabled(false);
		}


		sp = getSharedPreferences("user", MODE_PRIVATE);
		// An empty token means no login; the submit-order click checks for it before sending
		// anything.
		token = sp.getString("authcode", "");

		Date date=Calendar.getInstance().getTime();
		// Today's date, as year, month and day joined by hyphens, is the orderDate sent with a
		// reservation until the date picker replaces it.
		SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
		orderDate = formatter.format(date);
		txTimeYMD.setText(orderDate);

		txTimeHS.setText("请选择就餐时间");
		// One DatePicker serves the date dialog and every list dialog, and its results return
		// through this class's listener methods.
		pickerDialog = new DatePicker(this);
		pickerDialog.setListener(this);
		goodsNumDialog = new SearchDialog(this);
		goodsNumDialog.setListener(this);

		headerView = LayoutInflater.from(this).inflate(R.layout.order_seatandfood_list_header, null);
		headerImage = (ImageView) headerView.findViewById(R.id.imageHeader);
		// The header goes in during setup so it sits above the product rows; on older Android
		// releases ListView accepts headers only before an adapter is set.
		classifyMorelist.addHeaderView(headerView);

		editSeatNumber.addTextChangedListener(new SeatNumberTextWatcher(this));
		groupSelect.setOnCheckedChangeListener(new OrderSeatRadioChangeListener(this));
		// Both requests run asynchronously, so either response may arrive first.
		initData();
		loadSetting();
	}


	private void loadSetting() {
		OkGo.post("https://api.shop.example/index.php/app/ding/setting")
				.params("shop_id", shop_id)
				.execute(new OrderSeatSettingCallback(this));
	}

	@OnClick({R.id.lay_showDialog, R.id.btn_SubmitOrder, R.id.lay_BackGround, R.id.lay_TimeYMD, R.id.lay_TimeHS, R.id.lay_BaoxiangNumber, R.id.lay_PersonNumber, R.id.btn_DaTing, R.id.btn_BaoXiang, R.id.btn_DirectOrder})
	public void onViewClicked(View view) {
		// A break inside an inner if leaves the whole switch, which is how a failed check skips
		// the request further down in that case.
		switch (view.getId()) {
			case R.id.lay_showDialog:
				// Shows the overlay and its backdrop together, then slides the content in from the
				// top.
				layDialog.setVisibility(View.VISIBLE);
				layBackGround.setVisibility(View.VISIBLE);
				Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_top_enter);
				layDialogContent.setVisibility(View.VISIBLE);
				layDialogContent.startAnimation(animation);
				break;
			case R.id.btn_SubmitOrder:
				if("".equals(token)) {
					ToastUtils.showToast(this, "请先登录");
                }else {
					submitOrder();
				}
				break;
			case R.id.lay_TimeYMD:
				pickerDialog.showDateDialog();
				break;
			case R.id.lay_TimeHS:
				// Only opens once time options are loaded; onYearSelected uses the reported index
				// against setting.timelist, so the labels must share that list's order.
				if (timeList != null && timeList.size() != 0) {
					pickerDialog.showListDialog(timeList, 9);
				}
				break;
			case R.id.lay_PersonNumber:
				// Picks the hall or room party-size labels by the current seatType.
				if (seatType.equals(TING_TYPE) && tingPersonList != null && tingPersonList.size() != 0) {
					pickerDialog.showListDialog(tingPersonList, 11);
				}
				if (seatType.equals(BAO_TYPE) && tingPersonList != null && baoPersonList.size() != 0) {
					pickerDialog.showListDialog(baoPersonList, 11);
				}
				break;
			case R.id.lay_BaoxiangNumber:
				// roomNameList stays empty until a room party size is chosen in onMonthSelected,
				// and type_id must already be set, otherwise the user is told to pick a party size
				// first.
				if (roomNameList.size() != 0) {
					if (!"".equals(type_id)) {
						pickerDialog.showListDialog(roomNameList, 12);
					} else {
						ToastUtils.showToast(this, "请先选择就餐人数");
					}
				}
				break;
			case R.id.btn_DaTing:
				// Both branches clear type_id and room_id, so a party size or room chosen under
				// the other seating kind is never sent with this one.
				if (chooseMode == TYPE_HALL) {
					seatType = TING_TYPE;
					btnDaTing.setTextColor(getResources().getColor(R.color.white));
					btnBaoXiang.setTextColor(getResources().getColor(R.color.black));
					btnDaTing.setBackgroundResource(R.drawable.btn_press_blue);
					btnBaoXiang.setBackgroundResource(R.drawable.btn_press_4dp_circle_white);
					if (chooseMode == TYPE_ROOM) {
						lay_Seat.setVisibility(View.VISIBLE);
						lay_Baoxiang.setVisibility(View.GONE);
					}
					txPersonNumber.setText("请选择就餐人数");
					tx_BaxiangName.setText("请选择包厢");
					type_id = "";
					room_id = "";
				}else {
                    // Outside hall mode, a hall capacity of 0 shows a toast and leaves the switch
                    // with seatType unchanged.
                    if (ting_people == 0) {
                        ToastUtils.showToast(this, "大厅人数未设置，不能进行选择");
                        break;
                    }
                    seatType = TING_TYPE;
                    btnDaTing.setTextColor(getResources().getColor(R.color.white));
                    btnBaoXiang.setTextColor(getResources().getColor(R.color.black));
                    btnDaTing.setBackgroundResource(R.drawable.btn_press_blue);
                    btnBaoXiang.setBackgroundResource(R.drawable.btn_press_4dp_circle_white);
                    if (chooseMode == TYPE_ROOM) {
                        lay_Seat.setVisibility(View.VISIBLE);
                        lay_Baoxiang.setVisibility(View.GONE);
                    }
                    txPersonNumber.setText("请选择就餐人数");
                    tx_BaxiangName.setText("请选择包厢");
                    type_id = "";
                    room_id = "";
                }
				break;
			case R.id.btn_BaoXiang:
                if (chooseMode == TYPE_HALL) {
                    seatType = BAO_TYPE;
                    btnDaTing.setTextColor(getResources().getColor(R.color.black));
                    btnBaoXiang.setTextColor(getResources().getColor(R.color.white));
                    btnBaoXiang.setBackgroundResource(R.drawable.btn_press_blue);
                    btnDaTing.setBackgroundResource(R.drawable.btn_press_4dp_circle_white);
                    if (chooseMode == TYPE_ROOM) {
                        lay_Seat.setVisibility(View.GONE);
                        lay_Baoxiang.setVisibility(View.VISIBLE);
                    }
                    txPersonNumber.setText("请选择就餐人数");
                    tx_BaxiangName.setText("请选择包厢");
                    type_id = "";
                    room_id = "";
                }else {
                    // Same guard as the hall button, using the room capacity.
                    if (bao_people == 0) {
                        ToastUtils.showToast(this, "包厢人数未设置，不能进行选择");
                        break;
                    }
                    seatType = BAO_TYPE;
                    btnDaTing.setTextColor(getResources().getColor(R.color.black));
                    btnBaoXiang.setTextColor(getResources().getColor(R.color.white));
                    btnBaoXiang.setBackgroundResource(R.drawable.btn_press_blue);
                    btnDaTing.setBackgroundResource(R.drawable.btn_press_4dp_circle_white);
                    if (chooseMode == TYPE_ROOM) {
                        lay_Seat.setVisibility(View.GONE);
                        lay_Baoxiang.setVisibility(View.VISIBLE);
                    }
                    txPersonNumber.setText("请选择就餐人数");
                    tx_BaxiangName.setText("请选择包厢");
                    type_id = "";
                    room_id = "";
                }
				break;
			case R.id.btn_DirectOrder:
				remark = editSeatInfo.getText().toString().trim();
				// In hall mode the slot ids and seat number are cleared, so a direct order carries
				// only the remark; an empty remark stops it.
				if (chooseMode == TYPE_HALL) {
					time_id = "";
					type_id = "";
					room_id = "";
					seatNumber = "";
					txTimeHS.setText("请选择就餐时间");
					if (!"".equals(remark)) {

					} else {
						ToastUtils.showToast(this, "备注信息不能为空");
						break;
					}
				} else if (chooseMode == TYPE_ROOM) {
					// In room mode, hall seating needs time_id, type_id, room_id and a typed seat
					// number. For example, all three ids set but a blank seat box shows a toast
					// and sends nothing. Room seating drops the seat number and needs only the
					// three ids.
					if (seatType.equals(TING_TYPE)) {
						//大厅
						seatNumber = editSeatNumber.getText().toString().trim();

						if (!"".equals(time_id) && !"".equals(type_id) && !"".equals(room_id) && !"".equals(seatNumber)) {

						} else {
							ToastUtils.showToast(this, "请完善预约信息");
							break;
						}
					} else {
						seatNumber = "";
						if (!"".equals(time_id) && !"".equals(type_id) && !"".equals(room_id)) {

						} else {
							ToastUtils.showToast(this, "请完善预约信息");
							break;
						}
					}
					// Room mode always sends an empty remark and clears the remark box.
					editSeatInfo.setText("");
					remark = "";
				}
				// Reached only after the mode's checks pass.
				submitReservation();
				break;
		}
	}

	private void submitReservation() {
		// ding_id and the token go along with every slot field; fields not used by the current
		// mode are sent as empty strings.
		OkGo.post("https://api.shop.example/index.php/app/ding/yuyue")
				.params("shop_id", shop_id)
				.params("date",orderDate)
				.params("time", time_id)//choose=1时大厅包厢验证传递
				.params("people_id",type_id)
				.params("seat_number", seatNumber)
				.params("choose",chooseMode)
				.params("canwei", seatType) //ting 大厅 bao 包厢
				.params("remark", remark)
				.params("room_id",room_id)
				.params("ding_id", ding_id)
				.params("authcode", token)
				.params("version", 3)
				.execute(new OrderSeatYuYueCallback(this, this));

	}

	String orderDate;
	private String tempEatTime;
	String selectedTime = "";
	String ding_id = "";
	String room_id = "";
	String type_id = "";
	private int selectedBaoIndex = -1;
	/**
	 * Requests the dish list for this shop; the callback receives this activity.
	 */
	public void initData() {
		OkGo.post("https://api.shop.example/index.php/app/ding/dinglist")
				.params("shop_id",shop_id)
				.execute(new FoodSortLoadCallback(this));
	}

	private void submitOrder() {
		// Unlike the other requests, this one sends a JSON body. A JSONException is only printed,
		// so a partly filled object would still be posted.
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("shop_id", shop_id);
			jsonObject.put("ding_id",ding_id);
			jsonObject.put("authcode", token);
			jsonObject.put("version", 3);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		OkGo.post("https://api.shop.example/index.php/app/ding/order")
				.upJson(jsonObject)
				.execute(new MakeOrderCallback3(this));
	}

	@Override
	public void onResult(int groupPosition, int childPosition, String action) {

		// Action "1" adds one dish and "2" removes one; any other value opens the quantity dialog.
		if (action.equals("1")) {
			updateDishCount(groupPosition, childPosition, "add");
		} else if (action.equals("2")) {
			updateDishCount(groupPosition, childPosition, "reduce");
		} else {
			// The dialog is prefilled with the dish's current num and carries both positions, so
			// onNumberInput can send the typed value for the same dish.
			goodsNumDialog.showNumberDialog("请输入购买数量", "", "" + foodSorts.get(groupPosition).goods.get(childPosition).num,groupPosition,childPosition);
		}
	}

	private void updateDishCount(int groupPosition, int childPosition, String status) {
		// The dish is found by position in foodSorts, and the booking is identified to the server
		// by ding_id, sent as yuyue_id.
		String menu_id = foodSorts.get(groupPosition).goods.get(childPosition).menu_id;

		OkGo.post("https://api.shop.example/index.php/app/ding/adddishes")
				.params("authcode",token)
				.params("yuyue_id",ding_id)
				.params("menu_id",menu_id)
				.params("status",status)
				.execute(new AddReduceFoodCallback(this,groupPosition,childPosition));
	}

	/**
	 * Sends the typed quantity string unchanged as wnum for the dish at the given positions.
	 */
	private void updateWaitNum(int groupPosition, int childPosition, String wnum) {
		String menu_id = foodSorts.get(groupPosition).goods.get(childPosition).menu_id;

		OkGo.post("https://api.shop.example/index.php/app/ding/wnum")
				.params("authcode",token)
				.params("yuyue_id",ding_id)
				.params("menu_id",menu_id)
				.params("wnum",wnum)
				.execute(new ActivityAddReduceFoodCallback(this,this,groupPosition,childPosition));
	}

	String selectedPersonText = "";
	int selectedPersonCount = 0;
	private String time_id = "";
	@Override
	public void onMonthSelected(int position) { //人数回调
		// For hall seating, one party-size row fixes room_id and type_id together.
		if (seatType == TING_TYPE&&tingPersonList!=null) {
			txPersonNumber.setText(setting.tinglist.get(position).value);
			room_id = setting.tinglist.get(position).room_id;
			type_id = setting.tinglist.get(position).type_id;
			selectedPersonText = setting.tinglist.get(position).value;
			selectedPersonCount = setting.tinglist.get(position).number;
			// The seat number is cleared because it was entered for the previous party size.
			editSeatNumber.setText("");
		}
		if (seatType == BAO_TYPE&&tingPersonList!=null) {
			txPersonNumber.setText(setting.baolist.get(position).value);
			// The first room of the chosen type is preselected, so its rooms list must not be
			// empty or get(0) throws.
			tx_BaxiangName.setText(setting.baolist.get(position).rooms.get(0).name);
			room_id = setting.baolist.get(position).rooms.get(0).room_id;
			type_id = setting.baolist.get(position).type_id;
			selectedPersonText = setting.baolist.get(position).value;
			// Rebuilds the room labels for the room picker and records the type index. For
			// example, choosing baolist index 2 with rooms A and B sets room_id to A's id,
			// roomNameList to A and B, and selectedBaoIndex to 2; a later onDaySelected(1)
			// switches room_id to B's.
			roomNameList.clear();
			for(int j = 0; j<setting.baolist.get(position).rooms.size();j++) {
				roomNameList.add(setting.baolist.get(position).rooms.get(j).name);
			}
			selectedBaoIndex = position;
		}
	}

	@Override
	public void onDaySelected(int position) {
		// Ignored until a room party size has been chosen, since -1 means no type index.
		if (selectedBaoIndex!=-1) {
			room_id = setting.baolist.get(selectedBaoIndex).rooms.get(position).room_id;
			tx_BaxiangName.setText(setting.baolist.get(selectedBaoIndex).rooms.get(position).name);
		}
	}

	@Override
	public void onYearSelected(int position) {
		// Stores both the label and the time_id that the reservation checks require.
		selectedTime = setting.timelist.get(position).time;
		time_id = setting.timelist.get(position).time_id;
		txTimeHS.setText(setting.timelist.get(position).time);
	}

	@Override
	public void onYearMonthDaySelected(String year, String month, String day) {
		// Only the first argument becomes orderDate and the label; month and day are not used.
		orderDate = year;
		txTimeYMD.setText(orderDate);
	}


	/**
	 * Runs on the main thread, so it can safely call finish.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void addressMessage(OrderRefreshEvent demo) {
		finish();
	}


	@Override
	public void onNumberInput(String number,int groupPosition,int childPosition) {
		// Passes the typed quantity on together with the positions the dialog was opened with.
		updateWaitNum(groupPosition, childPosition,number);
	}
}
