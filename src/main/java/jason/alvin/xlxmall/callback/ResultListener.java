/*
 * Declares one callback that carries a request code, a result code and a text.
 */
package jason.alvin.xlxmall.callback;

public interface ResultListener {
    void onResult(int requestCode, int resultCode, String text);
}
