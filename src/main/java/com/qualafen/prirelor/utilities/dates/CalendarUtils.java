/*
 * Static helpers that turn Date values into display strings for chat, birthdays, scheduling and
 * cards, and parse a few string formats back into Date. Most methods use the device default locale
 * through getLocation, while the interview and live-event formatters fix Locale.US. Relative
 * checks (isToday, isYesterday) compare calendar year and day-of-year in the device time zone.
 * Each call creates its own formatter, so no formatter state is shared between calls or threads.
 */
package com.qualafen.prirelor.utilities.dates;

import android.content.Context;
import android.text.format.DateUtils;

import com.prirelor.core.ContextProvider;
import com.qualafen.prirelor.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;

import timber.log.Timber;

public class CalendarUtils {

  /**
   * Create the right string from a {@link Date} object.
   *
   * @param date {@link Date} object with the date to be converted
   * @return String formated accordingly
   */
  public static String createStringFromDate(Date date) {
    Locale locale = Locale.US;
    // Three tiers: the time alone for today, a localized word for yesterday, otherwise a numeric
    // date. isToday dereferences the date, so null is not accepted here.
    if (isToday(date)) {
      SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", locale);
      return sdf.format(date);
    }
    if (isYesterday(date)) {
      return ContextProvider.get().getString(R.string.yesterday);
    }
    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", locale);
    return sdf.format(date);
  }

  private static Locale getLocation() {
    return Locale.getDefault();
  }

  /**
   * Given a timestamp in millis from epoch, return the formatted date.
   */
  public static String formatBirthdayForDisplay(Long date) {
    if (date == null) {
      return "";
    }
    return formatBirthdayForDisplay(new Date(date));
  }

  /**
   * Given a java date object, returns the formatted date.
   */
  public static String formatBirthdayForDisplay(final Date date) {
    if (date == null) {
      return "";
    }
    DateFormat formatter =
        new SimpleDateFormat("MMMM d, yyyy", getLocation());
    // Formats in UTC because the picker's values are UTC midnights; in a zone behind UTC the same
    // value would fall on the previous day.
    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    return formatter.format(date);
  }

  /**
   * Given the date as YYYY-MM-DD, return the means of formatting it like "April 15"
   */
  public static String getDateFormatForAvailableBy(String date) {
    if (date == null) {
      return "";
    }
    try {
      final Locale locale = getLocation();
      DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", locale);
      // If parsing fails, the catch falls through and the caller gets the input string unchanged.
      Date myDate = formatter.parse(date);
      formatter = new SimpleDateFormat("MMMM d", locale);
      return formatter.format(myDate);
    } catch (ParseException ignore) {
    }
    return date;
  }

  /**
   * Given the date as YYYY-MM-DD, return the means of formatting it like "April, 15 2017"
   */
  public static String getDateFormatWithYear(String date) {
    if (date == null) {
      return "";
    }
    try {
      final Locale locale = getLocation();
      DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", locale);
      Date myDate = formatter.parse(date);
      // The quoted comma is literal text, so a month, day and year come out as "Month, d yyyy".
      formatter = new SimpleDateFormat("MMMM',' d yyyy", locale);
      return formatter.format(myDate);
    } catch (ParseException ignore) {
    }
    return date;
  }

  public static String getYearFromDate(Date date) {
    if (date == null) {
      return "";
    }
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy", getLocation());
    return sdf.format(date);
  }

  /**
   * @return boolean indicating if date is today
   */
  public static boolean isToday(Date date) {
    Calendar today = Calendar.getInstance();
    Calendar dateCalendar = Calendar.getInstance();
    dateCalendar.setTime(date);
    return ((today.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR))
        && (today.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR)));
  }

  /**
   * @return boolean indicating if date is yesterday
   */
  public static boolean isYesterday(Date date) {
    Calendar yesterday = Calendar.getInstance();
    // Subtracting a day of the year rolls into the previous year when needed, so on January 1 the
    // year comparison below matches December 31 of last year.
    yesterday.add(Calendar.DAY_OF_YEAR, -1);
    Calendar dateCalendar = Calendar.getInstance();
    dateCalendar.setTime(date);
    return ((yesterday.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR))
        && (yesterday.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR)));
  }


  /**
   * @return a this date in this format: " MMM d, yyyy hh:mm a"
   */
  public static String getMessageDateWithCorrectFormat(Date date) {

    SimpleDateFormat sdf = new SimpleDateFormat("MMM d, yyyy hh:mm a", getLocation());
    return sdf.format(date);
  }

  /**
   * @return a Date from a date with this format: " MMM d, yyyy hh:mm a"
   */
  public static Date getDateFromMessageTimestampFormat(String date) {
    Date dateToReturn;
    try {
      dateToReturn = new SimpleDateFormat("MMM d, yyyy hh:mm a", getLocation()).
          parse(date);
    } catch (ParseException e) {
      Timber.e(e, "Parse Error on Message Timestamp!");
      // On a parse failure the error is logged and the current time is returned, so callers never
      // get null.
      dateToReturn = new Date();
    }
    return dateToReturn;
  }

  /**
   * @return a this date in this format: " MM/dd/yyyy hh:mm a"
   */
  public static String getTriggerTimeFormatFromEpochTime(Long epochTime) {

    // A null epochTime throws when the Long is unboxed.
    Date date = new Date(epochTime);

    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm a", getLocation());
    return sdf.format(date);
  }

  /**
   * @return the full date, i.e. January 1, 2017
   */
  public static String getStringWithFullDateName(Date date) {

    if (date == null) {
      return "";
    }
    SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy", getLocation());
    return sdf.format(date);
  }

  public static String getSnippetTimeFromDate(Date date) {

    if (date == null) {
      return "";
    }
    SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", getLocation());
    return sdf.format(date);
  }

  public static String getSnippetDetailTimeFromDate(Date date) {

    // Unlike the helpers it calls, this dereferences the date first, so null is not accepted here.
    if (DateUtils.isToday(date.getTime())) {
      return getSnippetTimeFromDate(date);
    }
    // return full date
    return getStringWithFullDateName(date);
  }

  /**
   * Used to display dates on part detail, Info Rows
   *
   * @return 'February 1'
   */
  public static String getDateForInfoRow(Date date) {
    if (date == null) {
      return "";
    }
    SimpleDateFormat sdf = new SimpleDateFormat("MMMM d", getLocation());
    return sdf.format(date);
  }

  public static Date getDateForTimeTrigger(String eventDate, Locale locale) {
    try {
      // No time zone is set, so the text is read as local time in the device's default zone.
      SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
      ParsePosition position = new ParsePosition(0);
      Date parsed = iso8601Format.parse(eventDate, position);
      // Requires the whole string to be used up. A trailing offset or fraction, such as "Z" after
      // the seconds, stops the parse early and sends the string to the Joda parser, which reads
      // full ISO 8601. Any failure there propagates to the caller.
      if (parsed == null || position.getIndex() != eventDate.length()) {
        throw new ParseException(eventDate, position.getErrorIndex());
      }
      return parsed;
    } catch (ParseException ex) {
      return new DateTime(eventDate).toDate();
    }
  }

  public static String getDateForLiveNextInterview(Date eventDate) {
    SimpleDateFormat sdf = new SimpleDateFormat("MMM d, h:mm a", Locale.US);
    return sdf.format(eventDate);
  }

  public static String getDateTimeForPartCard(Date eventDate, Context context) {
    final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.US);
    // The time part follows the device's 12- or 24-hour setting, while the date part is fixed to
    // US month names.
    final java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
    // The resource receives the date text as its first argument and the time text as its second.
    return context.getString(R.string.date_at_time, dateFormat.format(eventDate), timeFormat.format(eventDate));
  }

  public static String getDateForInterviewCard(Date eventDate) {
    SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.US);
    return sdf.format(eventDate);
  }

  public static String getTimeForInterviewCard(Date eventDate) {
    SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.US);
    return sdf.format(eventDate);
  }

  public static String getDateForLiveSearchResult(Date eventDate) {
    SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy, h:mm a", Locale.US);
    return sdf.format(eventDate);
  }

  public static String getDateForLiveSchedulingConfirmation(Date eventDate) {
    // The trailing "z" appends the short name of the device's default time zone.
    SimpleDateFormat sdf = new SimpleDateFormat("MMM d 'at' h:mm a z", Locale.US);
    return sdf.format(eventDate);
  }
}
