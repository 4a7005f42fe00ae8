package jason.alvin.xlxmall.bean;

/**
 * Event: the red packet purchase screen was left.
 */
public class NoneState {
}
