package jason.alvin.xlxmall.bean.address;

/**
 * Event: the city list was loaded or the city changed.
 */
public class CityEvent {
}
