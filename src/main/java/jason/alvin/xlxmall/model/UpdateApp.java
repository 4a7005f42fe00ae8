package jason.alvin.xlxmall.model;

import java.io.Serializable;

public class UpdateApp implements Serializable {
    public int status;
    public String msg;
    public Data list;

    public static class Data implements Serializable {
        /**
         * The key is spelled varsionNum, matching the JSON; correcting the spelling would stop it
         * from binding.
         */
        public String varsionNum;
        public String message;
        public String down_url;
        /**
         * is_update is an int, so a missing key gives 0.
         */
        public int is_update;
        public String link_url;
        public String tag;
    }
}
