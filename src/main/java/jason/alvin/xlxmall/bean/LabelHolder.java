/*
 * Immutable holder of one string; getLabel and getTab return the same field, so either name may be
 * used.
 */
package jason.alvin.xlxmall.bean;

/**
 * Event: a main tab was shown; the label says which ("2": the pin-tuan tab).
 */
public class LabelHolder {

    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getTab() {
        return label;
    }
}
