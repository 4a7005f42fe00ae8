/*
 * Same shape as KeywordEntry; SearchKeyWordsActivity posts this type only when its source extra is
 * 4, so KeywordEntry subscribers never get these words.
 */
package jason.alvin.xlxmall.bean;

/**
 * Event: a keyword was picked in the search screen opened from the pin-tuan lists (source 4).
 */
public class KeywordItem {

    public final String keywords;

    public KeywordItem(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }
}
