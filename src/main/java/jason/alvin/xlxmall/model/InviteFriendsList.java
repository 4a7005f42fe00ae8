/*
 * Wraps a status and msg reply whose totals sum_total and day_total and whose count are all
 * Strings, beside a List of Data log entries whose money and create_time are also Strings.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class InviteFriendsList implements Serializable {
    public int status;
    public String msg;
    public String sum_total;
    public String day_total;
    public String count;
    public List<Data> list;
    public static class Data implements Serializable {
        public String log_id;
        public String money;
        public String intro;
        public String create_time;
    }
}
