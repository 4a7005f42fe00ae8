/*
 * Status code, message and a count string with a list of comments; each comment's pic list holds
 * Image wrappers of one pic string each, and score is a string too.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class CommentList implements Serializable {
    public int status;
    public String msg;
    public List<Data> list;
    public String count;
    public static class Data implements Serializable{
        public String contents;
        public String dianping_id;
        public String face;
        public String nickname;
        public String score;
        public List<Image> pic;
        public static class Image implements Serializable{
            public String pic;
        }
    }
}
