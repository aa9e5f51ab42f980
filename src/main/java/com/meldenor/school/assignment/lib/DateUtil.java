/*
 * Formats and parses dates for display: Monday-to-Sunday week ranges, times and dates in the
 * device locale or a resource pattern, and dates from strings. Week bounds come from two shared
 * adjusters. Whether a time or a date is shown depends on comparing with the current time from a
 * supplier.
 */
package com.meldenor.school.assignment.lib;

import android.content.Context;
import android.text.format.DateFormat;

import com.meldenor.school.assignment.common.R;
import com.meldenor.school.assignment.function.Supplier;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjuster;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtil {
    private static Supplier supplier = new DefaultSupplier();
    /**
     * previousOrSame and nextOrSame keep a Monday or a Sunday as it is. For a Wednesday they give
     * the Monday two days earlier and the Sunday four days later.
     */
    private final static TemporalAdjuster weekStartAdjuster = TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY);
    private final static TemporalAdjuster weekEndAdjuster = TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY);

    public static String formatWeekRange(Context context) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(context.getString(R.string.week_range_date_format));

        LocalDate date = LocalDate.now();
        // Locale.US applies only to the joining template. Each end of the range is formatted with
        // the resource pattern in the formatter's default locale.
        return String.format(
                Locale.US,
                "%1$s ~ %2$s",
                formatter.format(weekStartAdjuster.adjustInto(date)),
                formatter.format(weekEndAdjuster.adjustInto(date))
        );
    }

    public static String formatTime(Date date) {
        // Builds the locale's preferred pattern from a 24-hour hour-and-minute skeleton, so field
        // order and separators follow the default locale.
        String format = DateFormat.getBestDateTimePattern(Locale.getDefault(), "H:mm");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public static String formatJapaneseDateTime(Date date) {
        // Month, day, the weekday name in brackets, then 24-hour time, always with Japanese names.
        SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日(E)H:mm", Locale.JAPAN);
        return dateFormat.format(date);
    }

    public static String formatDateFromResource(Context context, Date date) {
        String pattern = context.getString(R.string.date_format);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static boolean isSameDay(Date from, Date target) {
        if (target == null)
            return false;

        // Compares the calendar dates in the device time zone. from must not be null.
        return from.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                .equals(target.toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
    }

    public static Date parseDateTime(final String date) {
        // A new formatter is made on each call, so no instance is shared between threads. The
        // pattern needs three fractional-second digits and an offset such as +09:00 or Z. Null
        // input, or a string that does not parse, gives null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        Date retVal = null;
        if (date != null) {
            try {
                retVal = simpleDateFormat.parse(date);
            } catch (ParseException | NumberFormatException e) {
                // no op
            }
        }
        return retVal;
    }

    /**
     * The Monday of the week that holds date.
     */
    public static LocalDate startOf(ZonedDateTime date) {
        return date.toLocalDate().with(weekStartAdjuster);
    }

    /**
     * The Sunday of the week that holds date.
     */
    public static LocalDate endOf(ZonedDateTime date) {
        return date.toLocalDate().with(weekEndAdjuster);
    }

    /**
     * The time alone for a date on the same day as now, otherwise the date.
     */
    public static String getSuitableDateOrTime(Context context, Date date) {
        // The raw supplier's value is cast to Date. isSameDay returns false for a null date, so
        // such a date goes to the resource date format.
        return isSameDay((Date) supplier.get(), date) ? formatTime(date) : formatDateFromResource(context, date);
    }

    /**
     * Supplies the current time.
     */
    private static class DefaultSupplier implements Supplier<Date> {
        @Override
        public Date get() {
            return new Date();
        }
    }

    public static Date parseDate(String date) {
        // Parses a year-month-day string as the start of that day in the default time zone. Null
        // or unparseable input gives null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date retVal = null;
        if (date != null) {
            try {
                retVal = simpleDateFormat.parse(date);
            } catch (ParseException | NumberFormatException e) {
                // no op
            }
        }
        return retVal;
    }
}
