/*
 * Holds only the empty class refreshmessage, whose instances carry no data.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

/**
 * 同城页的消息：refreshmessage 通知同城列表刷新（投诉页关闭时发出）
 */
public class SameCityActivity {

    public static class refreshmessage {
    }
}
