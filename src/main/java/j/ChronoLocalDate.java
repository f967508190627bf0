/*
 * Declares a date type that can be compared with other dates of its kind and that redeclares
 * equals; its single-letter members are defined by implementers.
 */
package j$.time.chrono;

import j$.time.LocalDate;
import j$.time.LocalDateTime;
import j$.time.temporal.j;
import j$.time.temporal.l_2;
import j$.time.temporal.n_2;
import j$.time.temporal.o_2;

public interface ChronoLocalDate extends j, l_2, Comparable<ChronoLocalDate> {

    @Override
    boolean a(o_2 field);

    f b();
    int compareTo(ChronoLocalDate other);
    @Override
    boolean equals(Object other);
    long h();
    LocalDateTime j(j$.time.j time);
    LocalDate m(n_2 temporalAdjuster);
}
