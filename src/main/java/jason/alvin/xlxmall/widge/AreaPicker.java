package jason.alvin.xlxmall.widge;

/**
 * Area picker of the profile screen; that screen only declares a field of this type.
 */
public class AreaPicker {
}
