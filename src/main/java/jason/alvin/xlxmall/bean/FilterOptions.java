/*
 * Immutable holder of six filter ids, set once by the constructor and read only through the
 * getters. The constructor takes them in the order age, star, type, cost, sign, time; all are
 * Strings, so two swapped arguments still compile and go unnoticed.
 */
package jason.alvin.xlxmall.bean;

/**
 * Event: the same-city filter screen was confirmed with these ids.
 */
public class FilterOptions {

    private final String ageId, starId, typeId, costId, signId, timeId;

    public FilterOptions(String ageId, String starId, String typeId, String costId, String signId, String timeId) {
        this.ageId = ageId;
        this.starId = starId;
        this.typeId = typeId;
        this.costId = costId;
        this.signId = signId;
        this.timeId = timeId;
    }

    public String getAgeId() {
        return ageId;
    }

    public String getStarId() {
        return starId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getCostId() {
        return costId;
    }

    public String getSignId() {
        return signId;
    }

    public String getTimeId() {
        return timeId;
    }
}
