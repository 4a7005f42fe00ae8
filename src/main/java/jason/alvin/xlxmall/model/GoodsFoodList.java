package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the selection state of title entries. TitleList implements Serializable, like
 * its container.
 */
public class GoodsFoodList implements Serializable {
    public List<TitleList> titleList;
    public static class TitleList implements Serializable {
        public boolean ischeck;

        public TitleList(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
