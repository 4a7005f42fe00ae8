/*
 * Bare reply of an int status and a String msg, with no payload.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;

public class Result implements Serializable{
    public int status;
    public String msg;
}
