/*
 * Converts profile answers between display strings, which are localized string arrays the user
 * picks from, and server values, which are the parallel enum arrays read in English. The two
 * directions match by index: entry i of a display array pairs with entry i of its server array, so
 * each pair must keep the same order. The show*Dialog methods return display strings to a
 * DialogResult, and callers turn these into server values with the getServerSide methods.
 * Multi-select ethnicity is carried as one ", "-joined string.
 */
package com.qualafen.prirelor.utilities.content;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Joiner;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.utilities.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ProfileUtil {

	/**
	 * Passes true so that free text typed into the Other dialog, which matches no list entry, is
	 * sent as-is instead of becoming an empty string.
	 */
	public static String getServerSideGenderStringFromDisplayString(final Context context,
	                                                                final String displayValue) {
		return getServerSideFieldFromDisplayField(context, displayValue, R.array.gender_redux,
				getGenderReduxArray(context), true);
	}

	public static String getServerSidePronounStringFromDisplayString(final Context context,
	                                                                final String displayValue) {
		// Uses the same pass-through of custom text as gender.
		return getServerSideFieldFromDisplayField(context, displayValue, R.array.pronouns,
				getPronounArray(context), true);
	}

	/**
	 * No custom pass-through here, so a country name not in the list maps to "".
	 */
	public static String getServerSideCountryStringFromDisplayString(final Context context,
	                                                                 final String displayValue) {
		return getServerSideFieldFromDisplayField(context, displayValue, R.array.locations,
				getCountries(context));
	}

	public static String getServerSideEducationStringFromDisplayString(final Context context,
	                                                                   final String displayValue) {
		return getServerSideFieldFromDisplayField(context, displayValue, R.array.education,
				getEducationArray(context));
	}

	/**
	 * Splits the ", "-joined display string and maps each part. Custom parts are kept as typed
	 * because returnCustomInput is true.
	 */
	public static List<String> getServerSideMultiSelectEthnicityStringFromDisplayString(final Context context,
	                                                                              final String displayValue) {
		return getServerSideListFromDisplayField(context, displayValue, R.array.ethnicity_redux,
				getEthnicityReduxArray(context), true);
	}

	public static String getServerSideEmploymentStringFromDisplayString(final Context context,
	                                                                    final String displayValue) {
		return getServerSideFieldFromDisplayField(context, displayValue, R.array.employment,
				getEmploymentArray(context));
	}

	public static String getServerSideHouseholdIncomeStringFromDisplayString(final Context context,
	                                                                        final String displayValue) {
		return getServerSideFieldFromDisplayField(context, displayValue, R.array.household_income,
				getHouseholdIncome(context));
	}

	@SuppressWarnings("SameParameterValue")
	public static String getServerSideHomeSizeStringFromDisplayString(final Context context,
	                                                                 final String response) {
		return getServerSideFieldFromDisplayField(context, response, R.array.household_size,
				getHomeSizeArray(context));
	}

	@SuppressWarnings("SameParameterValue")
	public static String getServerSideIndustryStringFromDisplayString(final Context context,
	                                                                 final String response) {
		// Industry has an Other entry, so typed text passes through unchanged.
		return getServerSideFieldFromDisplayField(context, response, R.array.industry,
				getIndustries(context), true);
	}

	/**
	 * Reverse mapping. A server value not in the enum list, such as typed custom text, comes back
	 * unchanged, and null gives "".
	 */
	public static String getDisplayableGenderStringForValue(final Context context,
	                                                        final String serverSideValue) {
		return getDisplayFieldFromServerSideField(context, serverSideValue, R.array.gender_redux,
				getGenderReduxArray(context));
	}

	public static String getDisplayablePronounStringForValue(final Context context,
	                                                        final String serverSideValue) {
		return getDisplayFieldFromServerSideField(context, serverSideValue, R.array.pronouns,
				getPronounArray(context));
	}

	public static String getDisplayableEducationStringForValue(final Context context,
	                                                           final String serverSideValue) {
		return getDisplayFieldFromServerSideField(context, serverSideValue, R.array.education,
				getEducationArray(context));
	}

	/**
	 * Returns the mapped names joined with ", ", or "" for an empty list.
	 */
	public static String getDisplayableMultiEthnicityStringForValue(final Context context,
	                                                        final List<String> serverSideValue) {
		return getDisplayFieldFromServerSideList(context, serverSideValue, R.array.ethnicity_redux,
				getEthnicityReduxArray(context));
	}

	public static String getDisplayableEmploymentStringForValue(final Context context,
	                                                            final String serverSideValue) {
		return getDisplayFieldFromServerSideField(context, serverSideValue, R.array.employment,
				getEmploymentArray(context));
	}

	public static String getDisplayableHomeSizeStringForValue(final Context context,
	                                                          final String serverSideValue) {
		return getDisplayFieldFromServerSideField(context, serverSideValue, R.array.household_size,
				getHomeSizeArray(context));
	}

	public static String getDisplayableHouseholdIncomeSizeStringForValue(final Context context,
	                                                                     final String serverSideValue) {
		return getDisplayFieldFromServerSideField(context, serverSideValue, R.array.household_income,
				getHouseholdIncome(context));
	}

	public static String getDisplayableIndustryStringForValue(final Context context,
	                                                          final String serverSideValue) {
		return getDisplayFieldFromServerSideField(context, serverSideValue, R.array.industry,
				getIndustries(context));
	}

	public static String getDisplayableCountryStringForValue(final Context context,
	                                                         final String serverSideValue) {
		return getDisplayFieldFromServerSideField(context, serverSideValue, R.array.locations,
				getCountries(context));
	}

	/**
	 * Defaults returnCustomInput to false, so unmatched input maps to "".
	 */
	private static String getServerSideFieldFromDisplayField(final Context context,
	                                                         final String displayValue,
	                                                         final int displayArray,
	                                                         final ArrayList<String> serverValues) {
		return getServerSideFieldFromDisplayField(context, displayValue, displayArray, serverValues, false);
	}

	/**
	 * Finds displayValue by exact, case-sensitive match in the display array of the current locale
	 * and returns the server value at the same index. If displayValue is the third display entry,
	 * index 2 gives serverValues.get(2). No match yields -1, and so does null, because
	 * ArrayList.indexOf accepts null. Then custom input is returned when allowed and not empty,
	 * and otherwise "". The size check also covers a server list shorter than the display list.
	 */
	private static String getServerSideFieldFromDisplayField(final Context context,
	                                                         final String displayValue,
	                                                         final int displayArray,
	                                                         final ArrayList<String> serverValues,
	                                                         final boolean returnCustomInput) {
		final String[] displayValues = context.getResources().getStringArray(displayArray);
		final ArrayList<String> displayValuesList = new ArrayList<>(Arrays.asList(displayValues));
		final int index = displayValuesList.indexOf(displayValue);
		if (index < serverValues.size() && index >= 0) {
			return serverValues.get(index);
		} else if (returnCustomInput && !TextUtils.isEmpty(displayValue)){
			return displayValue;
		} else {
			return "";
		}
	}

	private static List<String> getServerSideListFromDisplayField(final Context context,
	                                                              final String displayValue,
	                                                              final int displayArray,
	                                                              final ArrayList<String> serverValues,
	                                                              final boolean returnCustomInput) {
		final String[] displayValues = context.getResources().getStringArray(displayArray);
		final ArrayList<String> displayValuesList = new ArrayList<>(Arrays.asList(displayValues));
		final List<String> serverSideValues = new ArrayList<>();
		// The ", " separator must match listToDisplayString, so display entries themselves must
		// not contain ", ".
		List<String> selectedValues = Arrays.asList(displayValue.split(", "));
		for (int i = 0; i < selectedValues.size(); i++) {
			if (displayValuesList.contains(selectedValues.get(i))) {
				// The position in the display array picks the server value at the same position.
				int displayValueIndex = displayValuesList.indexOf(selectedValues.get(i));
				serverSideValues.add(serverValues.get(displayValueIndex));
			} else if (returnCustomInput) {
				serverSideValues.add(selectedValues.get(i));
			}
		}
		return serverSideValues;
	}

	/**
	 * Looks up the English server value and returns the display entry at the same index in the
	 * current locale. If it is the second enum entry, the second display entry is returned. An
	 * unknown value is returned as-is, which is how custom text shows up again in the form.
	 */
	private static String getDisplayFieldFromServerSideField(final Context context,
	                                                         final String serverSideValue,
	                                                         final int displayArray,
	                                                         final ArrayList<String> serverValues) {
		final String[] displayValues = context.getResources().getStringArray(displayArray);
		if (serverSideValue == null) {
			return "";
		} else if (serverValues.contains(serverSideValue)) {
			int index = serverValues.indexOf(serverSideValue);
			return displayValues[index];
		} else {
			return serverSideValue;
		}
	}

	/**
	 * Maps each server value to its display entry, or keeps it unchanged if it is unknown. A
	 * separator goes only between items, so ["x", "custom"] with "x" at index 0 becomes "<display
	 * 0>, custom".
	 */
	private static String getDisplayFieldFromServerSideList(final Context context,
	                                                         final List<String> serverSideValue,
	                                                         final int displayArray,
	                                                         final ArrayList<String> serverValues) {
		final String[] displayValues = context.getResources().getStringArray(displayArray);
		StringBuilder builder = new StringBuilder();
		if (serverSideValue.isEmpty()) {
			return "";
		} else {
			for (int i = 0; i < serverSideValue.size(); i++) {
				String separator = ", ";
				if (serverValues.contains(serverSideValue.get(i))) {
					int index = serverValues.indexOf(serverSideValue.get(i));
					builder.append(displayValues[index]);
				} else {
					builder.append(serverSideValue.get(i));
				}
				if (i != serverSideValue.size() - 1) {
					builder.append(separator);
				}
			}
		}
		return builder.toString();
	}

	/**
	 * Returns a new list of the locations display array sorted case-insensitively.
	 */
	@Deprecated
	public static ArrayList<String> getAlphabetizedLocationArray(final Context context) {
		ArrayList<String> countries = new ArrayList<>(Arrays.asList(
				context.getResources().getStringArray(R.array.locations)));
		Collections.sort(countries, new Comparator<String>() {
			@Override
			public int compare(final String lhs, final String rhs) {
				return lhs.compareToIgnoreCase(rhs);
			}
		});

		return countries;
	}

	/**
	 * Temporarily switches both the resources configuration and the JVM default locale to English,
	 * reads the array, and then puts back the locale captured first. This is why server values are
	 * the English text whatever the device language is. Without the restore, the app would go on
	 * resolving strings in English after the call.
	 */
	private static ArrayList<String> getArray(final Context context, final int arrayId) {
		Configuration configuration = context.getResources().getConfiguration();
		Locale defaultLocale = configuration.locale;
		Locale enLocale = new Locale("en");
		Locale.setDefault(enLocale);
		configuration.locale = enLocale;
		context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
		ArrayList<String> arrayFromStringResource = new ArrayList<>(Arrays.asList(
				context.getResources().getStringArray(arrayId)));
		configuration.locale = defaultLocale;
		Locale.setDefault(defaultLocale);
		context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());

		return arrayFromStringResource;
	}

	/**
	 * Each *_enum array holds server values in the same order as its display array.
	 */
	private static ArrayList<String> getGenderReduxArray(final Context context) {
		return getArray(context, R.array.gender_redux_enum);
	}

	private static ArrayList<String> getPronounArray(final Context context) {
		return getArray(context, R.array.pronouns_enum);
	}

	private static ArrayList<String> getEducationArray(final Context context) {
		return getArray(context, R.array.education_enum);
	}

	private static ArrayList<String> getEthnicityReduxArray(final Context context) {
		return getArray(context, R.array.ethnicity_redux_enum);
	}

	private static ArrayList<String> getEmploymentArray(final Context context) {
		return getArray(context, R.array.employment_enum);
	}

	private static ArrayList<String> getHomeSizeArray(final Context context) {
		return getArray(context, R.array.household_size_enum);
	}

	private static ArrayList<String> getHouseholdIncome(final Context context) {
		return getArray(context, R.array.household_income_enum);
	}

	private static ArrayList<String> getIndustries(final Context context) {
		return getArray(context, R.array.industry_enum);
	}

	/**
	 * Countries use the locations array itself, read in English, so a country's server value is
	 * its English name.
	 */
	private static ArrayList<String> getCountries(final Context context) {
		return getArray(context, R.array.locations);
	}

	/**
	 * The second-to-last gender item opens the free-text Other dialog, and its text goes to the
	 * listener. Every other tap returns that item's display string. With five items, index 3 opens
	 * Other and index 4 returns directly.
	 */
	public static void showGenderDialog(final Activity activity, final DialogResult listener) {
		MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
		dialog.setTitle(R.string.profile_field_gender);
		dialog.setItems(R.array.gender_redux, (dialog1, which) -> {
			String[] items = activity.getResources().getStringArray(R.array.gender_redux);
			if (which == items.length - 2) {
				showOtherDialog(activity, listener);
			} else {
				listener.onResult(items[which]);
			}
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * For pronouns the last item is Other.
	 */
	public static void showPronounsDialog(final Activity activity, final DialogResult listener) {
		MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
		dialog.setTitle(R.string.profile_field_pronouns);
		dialog.setItems(R.array.pronouns, (dialog1, which) -> {
			String[] items = activity.getResources().getStringArray(R.array.pronouns);
			if (which == items.length - 1) {
				showOtherDialog(activity, listener);
			} else {
				listener.onResult(items[which]);
			}
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * startData is the ", "-joined string that an earlier OK returned, or "". The second-to-last
	 * item is Other and the last is None. selectedItems holds the display strings and any typed
	 * text chosen so far, in the order they were picked. It is changed only in the click handler
	 * and is read only when OK is pressed.
	 */
	public static void showMultiSelectEthnicityDialog(final Activity activity, final DialogResult listener,
	                                         final String startData) {
		String[] items = activity.getResources().getStringArray(R.array.ethnicity_redux);
		List<String> selectedItems = new ArrayList<>(items.length);
		List<String> items2 = Arrays.asList(items);
		final List<String> selectedStrings;
		if (startData.isEmpty()) {
			selectedStrings = new ArrayList<>();
		} else {
			// This list is only read, so the fixed-size list from Arrays.asList is enough.
			selectedStrings = Arrays.asList(startData.split(", "));
		}
		final boolean[] checks = new boolean[items2.size()];
		final int indexOfOther = items2.size() - 2;
		final int indexOfNone = items2.size() - 1;

		if (!selectedStrings.isEmpty()) {
			for (int i = 0; i < selectedStrings.size(); i++) {
				if (items2.contains(selectedStrings.get(i))) {
					int index = items2.indexOf(selectedStrings.get(i));
					checks[index] = true;
				} else {
					// A saved string that is not a list entry is custom text, so it checks Other.
					checks[indexOfOther] = true;
				}
				// Saved entries, custom ones included, seed the working selection, so OK without
				// changes returns them again.
				selectedItems.add(selectedStrings.get(i));
			}
		}

		MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
		dialog.setTitle(R.string.profile_field_ethnicity);
		dialog.setMultiChoiceItems(items, checks, (dialog1, which, isChecked) -> {
			if (isChecked) {
				if (which == indexOfOther) {
					// The dialog is shown by an androidx AlertDialog builder, so casting dialog1
					// to AlertDialog holds. Non-empty text replaces None; empty text unchecks
					// Other again.
					showOtherDialog(activity, (result) -> {
						if (!result.isEmpty()) {
							uncheckFieldAndRefresh(checks, indexOfNone, (AlertDialog) dialog1);
							removeOldAndAddNewData(selectedItems, items2.get(indexOfNone), result);
						} else {
							uncheckFieldAndRefresh(checks, which, (AlertDialog) dialog1);
						}
					});
				} else if (which == indexOfNone) {
					// The bound stops before the last index, so every item except None is
					// unchecked.
					for (int i = 0; i < checks.length - 1; i++) {
						uncheckFieldAndRefresh(checks, i, (AlertDialog) dialog1);
					}
					selectedItems.clear();
					selectedItems.add(items2.get(indexOfNone));
				} else {
					// Picking a real item unchecks None and removes it from the selection, so None
					// never sits beside other answers.
					uncheckFieldAndRefresh(checks, indexOfNone, (AlertDialog) dialog1);
					removeOldAndAddNewData(selectedItems, items2.get(indexOfNone), items2.get(which));
				}
			} else {
				if (which == indexOfOther) {
					// Unchecking Other removes every selected string that is not a list entry,
					// meaning all typed text. The loop runs backward so a removal does not skip
					// the next entry.
					for (int i = selectedItems.size() - 1; i >= 0; i--) {
						String selectedItem = selectedItems.get(i);
						if (!items2.contains(selectedItem)) {
							selectedItems.remove(selectedItem);
						}
					}
				} else {
					selectedItems.remove(items2.get(which));
				}
			}
		});
		dialog.setCancelable(true);
		// OK joins the selection with ", ", the format that
		// getServerSideMultiSelectEthnicityStringFromDisplayString splits on. Cancel leaves the
		// listener uncalled.
		dialog.setPositiveButton(R.string.ok, (dialogInterface, which) ->
				listener.onResult(listToDisplayString(selectedItems)));
		dialog.setNegativeButton(R.string.cancel_label, (dialogInterface, i) -> dialogInterface.dismiss());
		dialog.show();
	}

	/**
	 * Clears both the checks array backing the dialog and the ListView row, so the visible
	 * checkmark and the stored state stay in step.
	 */
	private static void uncheckFieldAndRefresh(final boolean[] checks, final int index, final AlertDialog dialog) {
		checks[index] = false;
		dialog.getListView().setItemChecked(index, false);
	}

	/**
	 * remove does nothing if the value is absent. add appends, so the joined result follows the
	 * order of clicks.
	 */
	private static void removeOldAndAddNewData(final List<String> selectedItems,
	                                           final String remove, final String add) {
		selectedItems.remove(remove);
		selectedItems.add(add);
	}

	/**
	 * These single-choice dialogs return the tapped display string, and the caller converts it
	 * with the matching getServerSide method.
	 */
	public static void showHouseholdSizeDialog(final Activity activity, final DialogResult listener) {
		MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
		dialog.setTitle(R.string.profile_field_household_size);
		dialog.setItems(R.array.household_size, (dialog1, which) -> {
			String[] items = activity.getResources().getStringArray(R.array.household_size);
			String result = items[which];
			listener.onResult(result);
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	public static void showHouseholdIncomeDialog(final Activity activity, final DialogResult listener) {
		MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
		dialog.setTitle(R.string.profile_field_household_income);
		dialog.setItems(R.array.household_income, (dialog1, which) -> {
			String[] items = activity.getResources().getStringArray(R.array.household_income);
			String result = items[which];
			listener.onResult(result);
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	public static void showEducationDialog(final Activity activity, final DialogResult listener) {
		MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
		dialog.setTitle(R.string.profile_field_education);
		dialog.setItems(R.array.education, (dialog1, which) -> {
			String[] items = activity.getResources().getStringArray(R.array.education);
			String result = items[which];
			listener.onResult(result);
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	public static void showEmploymentDialog(final Activity activity, final DialogResult listener) {
		MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
		dialog.setTitle(R.string.profile_field_employment);
		dialog.setItems(R.array.employment, (dialog1, which) -> {
			String[] items = activity.getResources().getStringArray(R.array.employment);
			String result = items[which];
			listener.onResult(result);
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * The last industry item is Other and opens the free-text dialog.
	 */
	public static void showIndustryDialog(final Activity activity, final DialogResult listener) {
		final MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
		dialog.setTitle(R.string.profile_field_industry);
		dialog.setItems(R.array.industry, (dialog1, which) -> {
			String[] items = activity.getResources().getStringArray(R.array.industry);
			if (which == items.length - 1) {
				showOtherDialog(activity, listener);
			} else {
				listener.onResult(items[which]);
			}
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	public static void showCountriesDialog(final Activity activity, final DialogResult listener) {

		MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
		dialog.setTitle(R.string.profile_country_field);
		dialog.setItems(R.array.locations, (dialog1, which) -> {
			String[] countries = activity.getResources().getStringArray(R.array.locations);
			String country = countries[which];
			listener.onResult(country);
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Passes the value that Utils.stateMap() gives for the tapped state name, not the display name
	 * itself.
	 */
	public static void showStatesDialog(final Activity activity, final DialogResult listener) {
		MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
		dialog.setTitle(R.string.profile_field_state);
		dialog.setItems(R.array.states, (dialog1, which) -> {
			String[] states = activity.getResources().getStringArray(R.array.states);
			String state = states[which];
			listener.onResult(Utils.stateMap().get(state));
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * OK sends the typed text, which may be "", to the listener. Dismissing the dialog any other
	 * way sends nothing.
	 */
	public static void showOtherDialog(final Activity activity, final DialogResult listener) {
		View customView = LayoutInflater.from(activity).inflate(R.layout.dialog_other, null, false);
		final EditText editText = (EditText) customView.findViewById(R.id.other);

		MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
		dialog.setView(customView);
		dialog.setPositiveButton(R.string.ok, (dialog1, which) ->
				listener.onResult(editText.getText().toString()));
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Joins with ", " and no trailing separator; an empty list gives "".
	 */
	public static String listToDisplayString(List<String> selectedItems) {
		return Joiner.on(", ").join(selectedItems);
	}

	public interface DialogResult {
		void onResult(String result);
	}
}
