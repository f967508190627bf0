/*
 * Static helpers: month and weekday name tables keyed by TextStyle, null-checked pairing of
 * consumers, overflow-checked long arithmetic, floor division and modulus, null-rejecting list and
 * entry builders, and a set-once field write through Unsafe. The name builders q and p rely on the
 * private formatters f and e, which make a fresh UTC SimpleDateFormat and Calendar on each call.
 * Each builder stores one map per width under both the standalone and plain TextStyle keys.
 */
package j$.com.android.tools.r8;

import j$.time.format.TextStyle;
import j$.util.Objects;
import j$.util.concurrent.t_2;
import j$.util.function.b;
import j$.util.function.e;
import j$.util.function.f_2;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BiConsumer;
import java.util.function.DoubleConsumer;
import java.util.function.IntConsumer;
import java.util.function.LongConsumer;

import sun.misc.Unsafe;

public abstract class a_2 {
    /**
     * Keys run from 1 to the length of getMonths(), and entries keep insertion order through
     * LinkedHashMap.
     */
    public static void q(HashMap map, DateFormatSymbols symbols, Locale locale) {
        int length = symbols.getMonths().length;
        LinkedHashMap fullNames = new LinkedHashMap();
        LinkedHashMap narrowNames = new LinkedHashMap();
        LinkedHashMap shortNames = new LinkedHashMap();
        for (long month = 1; month <= length; month++) {
            String fullName = f(month, "LLLL", locale);
            fullNames.put(Long.valueOf(month), fullName);
            // The narrow name is the first whole code point, so a surrogate pair is never split,
            // e.g. "January" gives "J". An empty formatted name would throw from codePointAt.
            narrowNames.put(Long.valueOf(month), fullName.substring(0, Character.charCount(fullName.codePointAt(0))));
            shortNames.put(Long.valueOf(month), f(month, "LLL", locale));
        }
        // With an empty month array the map is left untouched.
        if (length > 0) {
            map.put(TextStyle.FULL_STANDALONE, fullNames);
            map.put(TextStyle.NARROW_STANDALONE, narrowNames);
            map.put(TextStyle.SHORT_STANDALONE, shortNames);
            map.put(TextStyle.FULL, fullNames);
            map.put(TextStyle.NARROW, narrowNames);
            map.put(TextStyle.SHORT, shortNames);
        }
    }

    /**
     * Only second is null-checked; first is passed on as given. c, d and a follow the same
     * pattern.
     */
    public static b b(DoubleConsumer first, DoubleConsumer second) {
        Objects.requireNonNull(second);
        return new b(first, second);
    }

    public static e c(IntConsumer first, IntConsumer second) {
        Objects.requireNonNull(second);
        return new e(first, second);
    }

    public static f_2 d(LongConsumer first, LongConsumer second) {
        Objects.requireNonNull(second);
        return new f_2(first, second);
    }

    public static t_2 a(BiConsumer first, BiConsumer second) {
        Objects.requireNonNull(second);
        return new t_2(1, first, second);
    }

    /**
     * For index 3, month field 3 is April, so day 0 becomes March 31 and the standalone name for
     * March comes out.
     */
    private static String f(long index, String pattern, Locale locale) {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        simpleDateFormat.setTimeZone(timeZone);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);
        // Day 0 rolls back into the previous month, so index works as a 1-based month.
        calendar.set(0, (int) index, 0, 0, 0, 0);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * getWeekdays() leaves slot 0 unused (length 8 for Gregorian symbols), so the loop stops
     * before length and the keys are 1 through 7.
     */
    public static void p(HashMap map, DateFormatSymbols symbols, Locale locale) {
        int length = symbols.getWeekdays().length;
        LinkedHashMap fullNames = new LinkedHashMap();
        LinkedHashMap narrowNames = new LinkedHashMap();
        LinkedHashMap shortNames = new LinkedHashMap();
        // == matches only these exact Locale constants; an equal Locale built elsewhere takes the
        // first-code-point path.
        boolean useLastCodePoint = locale == Locale.SIMPLIFIED_CHINESE || locale == Locale.TRADITIONAL_CHINESE;
        for (long day = 1; day < length; day++) {
            String name = e(day, "cccc", locale);
            Long key = Long.valueOf(day);
            fullNames.put(key, name);
            if (useLastCodePoint) {
                int lastCodePoint = name.codePointBefore(name.length());
                StringBuilder sb = new StringBuilder();
                sb.appendCodePoint(lastCodePoint);
                name = sb.toString();
            } else {
                name = name.substring(0, Character.charCount(name.codePointAt(0)));
            }
            narrowNames.put(key, name);
            shortNames.put(Long.valueOf(day), e(day, "ccc", locale));
        }
        if (length > 0) {
            map.put(TextStyle.FULL_STANDALONE, fullNames);
            map.put(TextStyle.NARROW_STANDALONE, narrowNames);
            map.put(TextStyle.SHORT_STANDALONE, shortNames);
            map.put(TextStyle.FULL, fullNames);
            map.put(TextStyle.NARROW, narrowNames);
            map.put(TextStyle.SHORT, shortNames);
        }
    }

    /**
     * Index 1 gives 2016-02-01, a Monday, and index 7 gives 2016-02-07, a Sunday.
     */
    private static String e(long index, String pattern, Locale locale) {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        simpleDateFormat.setTimeZone(timeZone);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);
        // February 2016 starts on a Monday, so index maps to the ISO day of week.
        calendar.set(2016, 1, (int) index, 0, 0, 0);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Throws when the int cast changes the value, e.g. 2147483648L throws while -5L returns -5.
     */
    public static int g(long value) {
        int i = (int) value;
        if (value == i) {
            return i;
        }
        throw new ArithmeticException();
    }

    /**
     * Overflow needs x and y to share a sign while the result's sign differs from x.
     * Long.MAX_VALUE + 1 wraps negative, fails both tests and throws.
     */
    public static long h(long x, long y) {
        long result = x + y;
        if (((x ^ result) >= 0) | ((x ^ y) < 0)) {
            return result;
        }
        throw new ArithmeticException();
    }

    /**
     * Overflow needs x and y of opposite signs with the result's sign differing from x.
     * Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE and throws.
     */
    public static long o(long x, long y) {
        long result = x - y;
        if (((x ^ result) >= 0) | ((x ^ y) >= 0)) {
            return result;
        }
        throw new ArithmeticException();
    }

    public static AbstractMap.SimpleImmutableEntry i(String key, String value) {
        return new AbstractMap.SimpleImmutableEntry(Objects.requireNonNull(key), Objects.requireNonNull(value));
    }

    /**
     * Each element goes through Objects.requireNonNull into a list sized to the array, returned as
     * a read-only view. An empty array yields an empty list.
     */
    public static List j(Object[] elements) {
        ArrayList list = new ArrayList(elements.length);
        for (Object element : elements) {
            list.add(Objects.requireNonNull(element));
        }
        return Collections.unmodifiableList(list);
    }

    // Sets the field only while it still holds null.
    public static boolean k(Unsafe unsafe, Object target, long offset, Object value) {
        // After a failed swap the field is reread: a non-null value means another writer won and
        // false is returned; otherwise the swap is tried again.
        while (!unsafe.compareAndSwapObject(target, offset, null, value)) {
            if (unsafe.getObject(target, offset) != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Floor modulus, with a result that takes y's sign. For l(-7, 3) the remainder is -1 and the
     * signs differ, so 3 + -1 = 2, while l(7, 3) gives 1. A zero y throws from %.
     */
    public static long l(long x, long y) {
        long remainder = x % y;
        if (remainder == 0) {
            return 0L;
        }
        return ((x ^ y) >> 63) != 0 ? y + remainder : remainder;
    }

    /**
     * Rounds toward negative infinity: when the division is inexact and the signs differ,
     * truncation went up, so one is subtracted. m(-7, 2) gives -3 - 1 = -4, and m(-6, 2) stays -3.
     */
    public static long m(long x, long y) {
        long quotient = x / y;
        return (x - (y * quotient) == 0 || ((x ^ y) >> 63) == 0) ? quotient : quotient - 1;
    }

    /**
     * The leading-zero counts of x, ~x, y and ~y bound the product's size. Above 65 it surely
     * fits, and below 64 it surely overflows, as with n(1L << 32, 1L << 32) at 62. At 64 or 65, a
     * negative x times Long.MIN_VALUE is rejected and any other product is checked by dividing
     * back by x.
     */
    public static long n(long x, long y) {
        int firstZeros = Long.numberOfLeadingZeros(x) + Long.numberOfLeadingZeros(~x);
        int leadingZeros = Long.numberOfLeadingZeros(y) + firstZeros + Long.numberOfLeadingZeros(~y);
        if (leadingZeros > 65) {
            return x * y;
        }
        if ((leadingZeros < 64) || !((x >= 0) | (y != Long.MIN_VALUE))) {
            throw new ArithmeticException();
        }
        long product = x * y;
        if ((x == 0) || (product / x == y)) {
            return product;
        }
        throw new ArithmeticException();
    }
}
