/*
 * Holds one payway entry with public data fields and a private flag ischeck, which is read and
 * changed through its accessor pair; unlike the other models, it is not Serializable.
 */
package jason.alvin.xlxmall.model;

public class PaywayCheck {

    public int imageUrl;
    public String img;
    public String id;
    public String payway;
    public String payway_id;
    private boolean ischeck;

    /**
     * Leaves payway_id and img null; the five-argument constructor below differs only by also
     * setting payway_id.
     */
    public PaywayCheck( String payway,String id,boolean bool,int imageUrl){
        this.payway = payway;
        this.id = id;
        ischeck = bool;
        this.imageUrl = imageUrl;
    }

    public PaywayCheck( String payway,String payway_id,String id,boolean bool,int imageUrl){
        this.payway = payway;
        this.payway_id = payway_id;
        this.id = id;
        ischeck = bool;
        this.imageUrl = imageUrl;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Sets only the flag, leaving payway, id, payway_id and img null and imageUrl 0.
     */
    public PaywayCheck(boolean bool){
        ischeck = bool ;
    }
}
