/*
 * Same shape as KeywordItem; only the type differs, so a subscriber receives keywords from one
 * kind of search by the type it listens for.
 */
package jason.alvin.xlxmall.bean;

/**
 * Event: a keyword was picked in the search screen (every source but the pin-tuan list).
 */
public class KeywordEntry {

    public final String keywords;

    public KeywordEntry(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }
}
