/*
 * Loads the profile from EditProfileViewModel.data and shows it in the form. On save it rebuilds a
 * Me from the form, validates it and hands it to viewModel.save. The view model's state then locks
 * fields, shows progress and reports the result. Choice fields hold display strings, converted to
 * and from server values through ProfileUtil, and the birthday is kept aside in its server form. A
 * picked avatar is copied to a cache file and sent with the save. Subclasses decide how strict
 * validation is and what follows a successful save.
 */
package com.qualafen.prirelor.fragments

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.prirelor.core.api.model.Me
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.EditProfileFragmentBinding
import com.qualafen.prirelor.utilities.DMX
import com.qualafen.prirelor.utilities.Utils
import com.qualafen.prirelor.utilities.content.ProfileUtil
import com.qualafen.prirelor.utilities.dates.CalendarUtils
import com.qualafen.prirelor.utilities.validation.Validate
import com.qualafen.prirelor.viewmodel.EditProfileViewModel
import com.qualafen.prirelor.viewmodel.EditProfileViewState
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The profile form shared by the edit-profile screen and the access guard's required profile: it
 * shows the stored user, lets each field be changed (choices through the profile dialogs, the
 * avatar from the gallery) and saves through EditProfileViewModel.
 */
abstract class ProfileConfigFragment : Fragment() {

    private var _binding: EditProfileFragmentBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val viewModel: EditProfileViewModel by viewModels()

    /**
     * The profile last received from the view model; save does nothing until it arrives.
     */
    private var me: Me? = null
    /**
     * As the server keeps it, "yyyy-MM-dd".
     */
    private var birthday: String? = null
    /**
     * Set only after a picked image was copied; it decides which save overload runs.
     */
    private var newAvatar: File? = null

    /**
     * Registered as the fragment is constructed, since result launchers must be registered before
     * the fragment starts. A null uri, such as a dismissed picker, is ignored.
     */
    private val pickAvatar = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onAvatarPicked(it) }
    }

    /**
     * The required profile insists on the fields the access guard checks.
     */
    abstract fun isItRequiredProfile(): Boolean

    /**
     * Runs each time the state reaches Saved.
     */
    abstract fun afterSuccessfulSave()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EditProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpChoiceFields()
        // Limits the picker to images.
        binding.avatarWheel.setAddPhotoButtonBehaviour { pickAvatar.launch("image/*") }
        binding.saveButton.setOnClickListener { save() }

        // Null data is skipped, so the form keeps what it last showed.
        viewModel.data.observe(viewLifecycleOwner) { it?.let(::showMe) }
        viewModel.state.observe(viewLifecycleOwner) { processState(it) }

        // Opened to change the payment (PayPal) address: start on that field.
        if (arguments?.getBoolean("EDIT_PAYPAL", false) == true) {
            binding.alternateEmail.requestFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold views that were destroyed.
        _binding = null
    }

    private fun showMe(me: Me) {
        this.me = me
        val context = requireContext()
        with(binding) {
            // A missing or empty URL leaves the current photo in place.
            me.avatar?.avatarUrl?.takeIf { it.isNotEmpty() }?.let { avatarWheel.setProfilePhoto(it) }
            firstName.setText(me.firstName)
            lastName.setText(me.lastName)
            email.setText(me.email)
            // The address is shown but cannot be edited, and save never reads it back.
            email.isEnabled = false
            alternateEmail.setText(me.alternateEmail)
            // The raw server string is kept for saving, while the field shows the formatted one.
            this@ProfileConfigFragment.birthday = me.birthday
            this@ProfileConfigFragment.binding.birthday.setText(displayBirthday(me.birthday))
            country.setText(ProfileUtil.getDisplayableCountryStringForValue(context, me.country))
            state.setText(me.state)
            city.setText(me.city)
            zip.setText(me.zip)
            gender.setText(ProfileUtil.getDisplayableGenderStringForValue(context, me.gender))
            pronoun.setText(ProfileUtil.getDisplayablePronounStringForValue(context, me.pronouns))
            education.setText(ProfileUtil.getDisplayableEducationStringForValue(context, me.education))
            employment.setText(ProfileUtil.getDisplayableEmploymentStringForValue(context, me.employmentStatus))
            ethnicity.setText(ProfileUtil.getDisplayableMultiEthnicityStringForValue(context, me.ethnicities.orEmpty()))
            householdSize.setText(ProfileUtil.getDisplayableHomeSizeStringForValue(context, me.householdComposition))
            householdIncome.setText(ProfileUtil.getDisplayableHouseholdIncomeSizeStringForValue(context, me.householdIncome))
            industry.setText(ProfileUtil.getDisplayableIndustryStringForValue(context, me.industry))
            jobRole.setText(me.jobTitle)
        }
        // Runs after country is filled, so the state field's visibility matches the loaded
        // country.
        updateStateField()
    }

    private fun setUpChoiceFields() = with(binding) {
        val activity = requireActivity()
        choice(gender) { ProfileUtil.showGenderDialog(activity, it) }
        choice(pronoun) { ProfileUtil.showPronounsDialog(activity, it) }
        choice(education) { ProfileUtil.showEducationDialog(activity, it) }
        choice(employment) { ProfileUtil.showEmploymentDialog(activity, it) }
        choice(householdSize) { ProfileUtil.showHouseholdSizeDialog(activity, it) }
        choice(householdIncome) { ProfileUtil.showHouseholdIncomeDialog(activity, it) }
        choice(industry) { ProfileUtil.showIndustryDialog(activity, it) }
        choice(state) { ProfileUtil.showStatesDialog(activity, it) }
        choice(ethnicity) { ProfileUtil.showMultiSelectEthnicityDialog(activity, it, ethnicity.text.toString()) }
        // Wraps the listener so that a new country also refreshes the state field's visibility.
        choice(country) { listener ->
            ProfileUtil.showCountriesDialog(activity) { listener.onResult(it); updateStateField() }
        }
        // A tap opens the date picker instead of a keyboard.
        birthday.isFocusable = false
        birthday.setOnClickListener { pickBirthday() }
    }

    /**
     * A field filled from a dialog instead of the keyboard.
     */
    private fun choice(field: TextInputEditText, show: (ProfileUtil.DialogResult) -> Unit) {
        field.isFocusable = false
        // A null result leaves the field's text unchanged.
        field.setOnClickListener { show { result -> result?.let { field.setText(it) } } }
    }

    /**
     * States only exist for the United States.
     */
    private fun updateStateField() {
        // The field holds a display string, so it is turned back into the server value before the
        // country check.
        val countryValue = ProfileUtil.getServerSideCountryStringFromDisplayString(requireContext(), binding.country.text.toString())
        binding.stateLayout.isVisible = Utils.countryIsUnitedStates(countryValue)
    }

    private fun pickBirthday() {
        // Opens on the stored birthday, or today if none is stored. For example, "1990-04-07"
        // opens on 7 April 1990, month index 3.
        val calendar = Calendar.getInstance().apply { birthday?.let { BIRTHDAY_FORMAT.parse(it) }?.let { time = it } }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            birthday = BIRTHDAY_FORMAT.format(Calendar.getInstance().apply { set(year, month, day, 0, 0, 0) }.time)
            binding.birthday.setText(displayBirthday(birthday))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun onAvatarPicked(uri: Uri) {
        // Every pick writes the same cache file, so a new pick overwrites the previous one.
        val file = File(requireContext().cacheDir, "avatar.jpg")
        requireContext().contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return
        newAvatar = file
        binding.avatarWheel.setProfilePhoto(uri)
    }

    private fun save() {
        val current = me ?: return
        val context = requireContext()
        // Starts from Me(current) and overwrites every field the form edits.
        val edited = Me(current).apply {
            firstName = binding.firstName.text.toString().trim()
            lastName = binding.lastName.text.toString().trim()
            // A blank address becomes null, which also skips the email check in validate.
            alternateEmail = binding.alternateEmail.text.toString().trim().ifEmpty { null }
            birthday = this@ProfileConfigFragment.birthday
            country = ProfileUtil.getServerSideCountryStringFromDisplayString(context, binding.country.text.toString())
            // State is kept only for the United States. With any other country it is saved as null
            // even if the state field still has text.
            state = if (Utils.countryIsUnitedStates(country)) binding.state.text.toString().ifEmpty { null } else null
            city = binding.city.text.toString().trim().ifEmpty { null }
            zip = binding.zip.text.toString().trim().ifEmpty { null }
            gender = ProfileUtil.getServerSideGenderStringFromDisplayString(context, binding.gender.text.toString())
            pronouns = ProfileUtil.getServerSidePronounStringFromDisplayString(context, binding.pronoun.text.toString())
            education = ProfileUtil.getServerSideEducationStringFromDisplayString(context, binding.education.text.toString())
            employmentStatus = ProfileUtil.getServerSideEmploymentStringFromDisplayString(context, binding.employment.text.toString())
            ethnicities = ProfileUtil.getServerSideMultiSelectEthnicityStringFromDisplayString(context, binding.ethnicity.text.toString())
            householdComposition = ProfileUtil.getServerSideHomeSizeStringFromDisplayString(context, binding.householdSize.text.toString())
            householdIncome = ProfileUtil.getServerSideHouseholdIncomeStringFromDisplayString(context, binding.householdIncome.text.toString())
            industry = ProfileUtil.getServerSideIndustryStringFromDisplayString(context, binding.industry.text.toString())
            jobTitle = binding.jobRole.text.toString().trim().ifEmpty { null }
        }
        // An invalid profile stops here; validate has already set the field errors.
        if (!validate(edited)) return

        val avatar = newAvatar
        if (avatar != null) viewModel.save(edited, avatar) else viewModel.save(edited)
    }

    /**
     * Every error is reassigned on each call, so fields that are now correct lose their old error.
     */
    private fun validate(edited: Me): Boolean {
        val alternate = edited.alternateEmail
        // Flags the field only when an alternate address was entered and fails validation.
        binding.alternateEmailLayout.error =
            if (alternate != null && !Validate.validateEmail(alternate)) getString(R.string.profile_error_email) else null
        // The whole-profile check runs only for the required profile. The edit-profile screen
        // never blocks on missing fields.
        val missingRequired = isItRequiredProfile() && !Validate.userHasRequiredProfileFields(edited)
        binding.firstNameLayout.error = if (missingRequired && edited.firstName.isNullOrBlank()) getString(R.string.profile_error_required) else null
        binding.lastNameLayout.error = if (missingRequired && edited.lastName.isNullOrBlank()) getString(R.string.profile_error_required) else null
        binding.birthdayLayout.error = if (missingRequired && edited.birthday == null) getString(R.string.profile_error_required) else null
        binding.countryLayout.error = if (missingRequired && edited.country.isNullOrBlank()) getString(R.string.profile_error_required) else null
        return binding.alternateEmailLayout.error == null && !missingRequired
    }

    private fun processState(viewState: EditProfileViewState?) {
        viewState ?: return
        binding.birthday.isEnabled = !viewState.lockBirthdayField
        binding.country.isEnabled = !viewState.lockCountryField
        // While saving, the progress container shows and the button is disabled, so a second save
        // cannot start.
        binding.savingContainer.isVisible = viewState.state == EditProfileViewState.State.Saving
        binding.saveButton.isEnabled = viewState.state != EditProfileViewState.State.Saving
        when (viewState.state) {
            EditProfileViewState.State.Saved -> afterSuccessfulSave()
            // A taken alternate address gets its own dialog; any other error gets a generic toast.
            EditProfileViewState.State.Error -> if (viewState.alternateEmailAlreadyExists) {
                DMX.showAlternateEmailAlreadyExists(requireContext())
            } else {
                Toast.makeText(requireContext(), R.string.error_snackbar, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    private fun displayBirthday(value: String?): String =
        value?.let { runCatching { BIRTHDAY_FORMAT.parse(it) }.getOrNull() }?.let { CalendarUtils.formatBirthdayForDisplay(it) }.orEmpty()

    companion object {
        // Locale.US keeps the pattern and digits fixed whatever the device locale.
        private val BIRTHDAY_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
