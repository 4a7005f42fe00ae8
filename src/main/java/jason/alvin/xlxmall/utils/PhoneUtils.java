/*
 * The pattern must match the whole string, so any extra character fails; null returns false.
 */
package jason.alvin.xlxmall.utils;

/**
 * Checks mainland mobile numbers: 11 digits starting with 1 and a second digit of 3-9.
 */
public class PhoneUtils {

    public static boolean isPhoneNumber(String number) {
        return number != null && number.matches("1[3-9]\\d{9}");
    }
}
