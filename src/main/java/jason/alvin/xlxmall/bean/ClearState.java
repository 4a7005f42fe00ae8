package jason.alvin.xlxmall.bean;

/**
 * Event: clear the area filters (the location changed).
 */
public class ClearState {
}
