package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the selection state of title entries. TitleList does not implement Serializable, unlike
 * its container.
 */
public class GoodsFoodList implements Serializable {
    public List<TitleList> titleList;
    public static class TitleList{
        public boolean ischeck;

        public TitleList(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
