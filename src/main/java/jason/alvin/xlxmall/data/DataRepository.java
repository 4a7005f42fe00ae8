/*
 * Every member is static, so screens call it without an instance. The three pay-way getters build
 * the same four rows through one method, so a change to getPayWayList reaches every screen that
 * uses any of them.
 */
package jason.alvin.xlxmall.data;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.PaywayCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fixed lists the screens offer: pay ways, hotel options, tags, profile options. Every call returns
 * a new list, so a screen may check rows or relabel them without touching another screen's list.
 */
public class DataRepository {

    public static final String[] starOptions = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    public static final String[] sexOptions = {"男", "女"};
    public static final String[] emotionOptions = {"单身", "恋爱中", "已婚"};
    public static final String[] yesNoOptions = {"是", "否"};
    /**
     * Private, so callers reach the tags only as copies through getTagData and getTagList.
     */
    private static final String[] TAGS = {"吃饭", "唱歌", "电影", "运动", "旅游", "游戏", "聊天", "其他"};

    /** WeChat (checked), Alipay, bank card and balance; payway_id is the code the order sends. */
    public static List<PaywayCheck> getPayWayList() {
        List<PaywayCheck> list = new ArrayList<>();
        list.add(new PaywayCheck("微信支付", "sybweixinapp", "1", true, R.drawable.pay_wechat));
        list.add(new PaywayCheck("支付宝支付", "sybalipapwap", "2", false, R.drawable.pay_alipay));
        list.add(new PaywayCheck("银行卡支付", "allinpaywap", "3", false, R.drawable.pay_card));
        list.add(new PaywayCheck("余额支付", "money", "4", false, R.drawable.pay_balance));
        return list;
    }

    public static List<PaywayCheck> getPaywayChecks() {
        return getPayWayList();
    }

    public static List<PaywayCheck> getPaywayOptions() {
        return getPayWayList();
    }

    /** Paying with points only; the popup writes the user's points into the label. */
    public static List<PaywayCheck> getPointPaywayOptions() {
        List<PaywayCheck> list = new ArrayList<>();
        list.add(new PaywayCheck("我的积分", "integral", "1", true, R.drawable.pay_points));
        return list;
    }

    /** Latest arrival times at a hotel; the first is the default. */
    public static List<String> getLastTimeOptions() {
        // Copied into a new ArrayList because Arrays.asList alone is fixed-size and throws on add
        // or remove.
        return new ArrayList<>(Arrays.asList("18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "23:59"));
    }

    /** Row i is i + 1 rooms. */
    public static List<String> getRoomNumbers() {
        List<String> list = new ArrayList<>();
        // Runs i = 1 to 10, giving ten rows: index 0 is "1间", index 9 is "10间".
        for (int i = 1; i <= 10; i++) {
            list.add(i + "间");
        }
        return list;
    }

    public static List<String> getSnackCategories() {
        return new ArrayList<>(Arrays.asList("全部", "小吃快餐", "火锅", "烧烤", "甜点饮品", "西餐", "自助餐",
                "川湘菜", "面包蛋糕", "日韩料理"));
    }

    public static List<String> getTagData() {
        return new ArrayList<>(Arrays.asList(TAGS));
    }

    /** The first count tags. */
    public static List<String> getTagList(int count) {
        // Math.min caps the end at the tag count, so a large count returns all eight tags instead
        // of throwing; count 0 gives an empty list and a negative count throws. Example: count 3
        // gives 吃饭, 唱歌, 电影.
        return new ArrayList<>(Arrays.asList(TAGS).subList(0, Math.min(count, TAGS.length)));
    }

    /** Ten blank rows for the friends list, which binds no data. */
    public static List<String> getSampleList() {
        // nCopies returns an immutable list, so it is copied into an ArrayList the adapter can
        // change.
        return new ArrayList<>(java.util.Collections.nCopies(10, ""));
    }
}
