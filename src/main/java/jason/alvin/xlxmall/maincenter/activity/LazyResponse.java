/*
 * Generic reply holder: a numeric code, a message text and a payload of type T.
 */
package jason.alvin.xlxmall.maincenter.activity;

/**
 * 通用的接口返回：code 为 200 表示成功，message 为提示文字，data 为内容。
 */
public class LazyResponse<T> {
    public int code;
    public String message;
    public T data;
}
