/*
 * Shows a Material date picker for choosing a birthday and limits which days can be picked.
 * showPicker builds the picker with constraints from createCalendarConstraints, which caps the
 * calendar at the present and attaches a validator. The validator recomputes its bounds on every
 * check from getMinCalendarDate and getMaxCalendarDate. So the upper bound moves with the clock,
 * and the selectable range always ends thirteen years before the current year.
 */
package com.qualafen.prirelor.utilities.dates;

import android.os.Parcel;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.qualafen.prirelor.R;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Helper class for the birthday date picker setup
 */
public class BirthdayHelper {
  /**
   * Tag under which the picker fragment is added, so it can be looked up again through the same
   * FragmentManager.
   */
  public static final String FRAGMENT_TAG = "frag_birthday";

  /**
   * Subtracted from the current year to get the latest allowed birth year.
   */
  public static final int MIN_YEARS_OLD_TO_PARTICIPATE = 13;
  public static final int MIN_BIRTH_YEAR = 1900;

  public static void showPicker(FragmentManager fm, MaterialPickerOnPositiveButtonClickListener<Long> listener) {
    MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker()
        .setTitleText(R.string.profile_field_birthday)
        .setCalendarConstraints(createCalendarConstraints())
        .setTheme(R.style.BanditKit3_Calendar)
        .build();
    // The listener receives the chosen day as a Long in milliseconds.
    picker.addOnPositiveButtonClickListener(listener);
    picker.show(fm, FRAGMENT_TAG);
  }

  private static CalendarConstraints.DateValidator createDateValidator() {
    // Has no fields, so writeToParcel writes nothing and the CREATOR below can rebuild an
    // equivalent validator.
    return new CalendarConstraints.DateValidator() {
      @Override
      public boolean isValid(long date) {
        // Bounds are rebuilt on every call rather than cached, so a picker left open keeps using
        // the current time.
        Calendar min = getMinCalendarDate();
        Calendar max = getMaxCalendarDate();
        return min.getTimeInMillis() <= date && max.getTimeInMillis() >= date;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
      }

      // A restored picker gets a fresh validator, since the validator carries no state.
      public static final Creator<CalendarConstraints.DateValidator> CREATOR = new Creator<CalendarConstraints.DateValidator>() {
        @Override
        public CalendarConstraints.DateValidator createFromParcel(Parcel source) {
          return createDateValidator();
        }

        @Override
        public CalendarConstraints.DateValidator[] newArray(int size) {
          return new CalendarConstraints.DateValidator[size];
        }
      };
    };
  }

  private static CalendarConstraints createCalendarConstraints() {
    CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
    CalendarConstraints.DateValidator validator = createDateValidator();
    builder.setValidator(validator);
    // Stops the calendar at now; the validator then disables the later days that are still shown.
    builder.setEnd(System.currentTimeMillis());
    return builder.build();
  }

  private static int getThisYear() {
    final Calendar c = Calendar.getInstance();
    return c.get(Calendar.YEAR);
  }

  private static Calendar getMinCalendarDate() {
    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    cal.set(MIN_BIRTH_YEAR, 0, 0, 0, 0, 0);
    return cal;
  }

  private static Calendar getMaxCalendarDate() {
    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    // Only the year is replaced, so month, day and time stay at the current UTC moment; the bound
    // is today's date and time in the cutoff year.
    cal.set(Calendar.YEAR, getMinimumAgeCutoffYear());
    return cal;
  }

  private static int getMinimumAgeCutoffYear() {
    // For example, a current year of 2030 gives 2017.
    return getThisYear() - MIN_YEARS_OLD_TO_PARTICIPATE;
  }
}
