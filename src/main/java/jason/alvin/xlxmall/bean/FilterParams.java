/*
 * Both event types are static nested classes, so each is created without a FilterParams instance;
 * FilterParams itself holds nothing.
 */
package jason.alvin.xlxmall.bean;

/**
 * Events of the home and pin-tuan screens that carry no or one value.
 */
public class FilterParams {

    /** Event: a countdown ended; the home page reloads. */
    public static class DefaultState {
    }

    /** Event: the number of unhandled order messages of a same-city invitation. */
    public static class NumberHolder {
        /**
         * Public and final; getNumber returns the same value.
         */
        public final int number;

        public NumberHolder(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
