/*
 * Each helper turns doubles into BigDecimal via their decimal strings, so sum(0.1, 0.2) gives 0.3;
 * only multiply2 rounds.
 */
package jason.alvin.xlxmall.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic through BigDecimal so sums of prices do not pick up binary rounding noise.
 */
public class DecimalUtils {

    public static double sum(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double multiply2(int count, double price) {
        // Rounds half up to cents: 3 times 1.005 is 3.015, which becomes 3.02.
        return new BigDecimal(count).multiply(new BigDecimal(Double.toString(price)))
                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
