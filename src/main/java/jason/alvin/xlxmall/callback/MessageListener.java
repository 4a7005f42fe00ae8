/*
 * Declares one callback, onMessage, that passes a text string to the implementer.
 */
package jason.alvin.xlxmall.callback;

public interface MessageListener {
    void onMessage(String text);
}
