/*
 * Immutable holder of the search text; the field and getKeywords return the same string.
 */
package jason.alvin.xlxmall.event.home;

/**
 * Event: search the pin-tuan pages for these keywords.
 */
public class PinTuanSearchEvent {

    public final String keywords;

    public PinTuanSearchEvent(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }
}
