/*
 * Extends SectionEntity<String> so one list can mix header rows and item rows, with each item
 * adding headerId, child_id and a check flag. The header constructor leaves headerId and child_id
 * null and ischeck false. The three-argument item constructor leaves only child_id null, and the
 * four-argument one fills all three.
 */
package jason.alvin.xlxmall.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class SectionSelect extends SectionEntity<String> implements Serializable {
    private String headerId;
    private String child_id;
    private boolean ischeck;

    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public SectionSelect(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionSelect(String headerId, String s, boolean isCheck) {
        super(s);
        this.headerId = headerId;
        this.ischeck = isCheck;
    }

    public SectionSelect(String headerId, String s, String child_id, boolean isCheck) {
        super(s);
        this.headerId = headerId;
        this.ischeck = isCheck;
        this.child_id = child_id;
    }

    public String getHeaderId() {
        return headerId;
    }

    public void setHeaderId(String headerId) {
        this.headerId = headerId;
    }
}
