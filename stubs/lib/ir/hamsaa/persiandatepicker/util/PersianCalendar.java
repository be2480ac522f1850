// Stand-in for ir.hamsaa:persiandatepicker (not served here): a GregorianCalendar that also reads and sets the Persian (Jalali) date.
package ir.hamsaa.persiandatepicker.util;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PersianCalendar extends GregorianCalendar {
    private static final long DAY = 86400000L;
    // 1 Farvardin 1403 fell on 2024-03-20; leap years follow the 33-year rule.
    private static final long EPOCH = epochDay(2024, 3, 20) - daysBeforeYear(1403);

    public PersianCalendar() {
        super();
    }

    public static boolean isPersianLeapYear(int year) {
        return (25 * year + 11) % 33 < 8;
    }

    public static int monthLength(int year, int month) {
        return month <= 6 ? 31 : month <= 11 ? 30 : isPersianLeapYear(year) ? 30 : 29;
    }

    private static long daysBeforeYear(int year) {
        long days = 0;
        for (int y = 1 + (year - 1) / 33 * 33; y < year; y++) days += isPersianLeapYear(y) ? 366 : 365;
        return days + (long) ((year - 1) / 33) * 12053;
    }

    private static long epochDay(int year, int month, int day) {
        GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis() / DAY;
    }

    private int[] persian() {
        long days = epochDay(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH)) - EPOCH;
        int year = (int) (days / 12053 * 33) + 1;
        while (daysBeforeYear(year + 1) <= days) year++;
        int dayOfYear = (int) (days - daysBeforeYear(year));
        int month = 1;
        while (dayOfYear >= monthLength(year, month)) dayOfYear -= monthLength(year, month++);
        return new int[]{year, month, dayOfYear + 1};
    }

    public int getPersianYear() {
        return persian()[0];
    }

    public int getPersianMonth() {
        return persian()[1];
    }

    public int getPersianDay() {
        return persian()[2];
    }

    public void setPersianDate(int year, int month, int day) {
        long days = EPOCH + daysBeforeYear(year) + day - 1;
        for (int m = 1; m < month; m++) days += monthLength(year, m);
        GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(days * DAY);
        set(c.get(YEAR), c.get(MONTH), c.get(DAY_OF_MONTH));
    }
}
