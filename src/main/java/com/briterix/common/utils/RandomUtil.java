/*
 * Decimal division with a fixed number of decimals.
 */
package com.briterix.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RandomUtil {

    /** a / b rounded half-up to scale decimals. */
    public static double div(double a, double b, int scale) {
        // Double.toString keeps the short decimal form, so 1.1 divides as 1.1 and not as its
        // binary expansion. div(2, 3, 2) gives 0.67; a b of 0 throws ArithmeticException.
        return new BigDecimal(Double.toString(a))
                .divide(new BigDecimal(Double.toString(b)), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
