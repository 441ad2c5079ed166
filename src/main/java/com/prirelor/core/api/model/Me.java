/*
 * Holds the signed-in scout's profile as Gson reads it: contact emails, name, location,
 * demographic answers, consent flags, avatar, role and verification state. Every field has a
 * getter and most have a setter, so callers can edit a copy made with the copy constructor without
 * touching the object that was loaded. hasAvatar, getPaymentEmailForDisplay and the country checks
 * derive answers from these fields and do not store anything.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The signed-in scout's own profile, as the backend's self query returns it.
 */
public class Me {
    /**
     * The id is a boxed Long, so a missing id reads as null, whereas the primitive fields fall
     * back to 0 or false.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("email")
    private String email;

    @SerializedName("alternateEmail")
    private String alternateEmail;

    @SerializedName("paymentEmail")
    private String paymentEmail;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("state")
    private String state;

    @SerializedName("zip")
    private String zip;

    @SerializedName("gender")
    private String gender;

    @SerializedName("pronouns")
    private String pronouns;

    @SerializedName("education")
    private String education;

    @SerializedName("employmentStatus")
    private String employmentStatus;

    @SerializedName("ethnicities")
    private List<String> ethnicities;

    @SerializedName("householdComposition")
    private String householdComposition;

    @SerializedName("householdIncome")
    private String householdIncome;

    @SerializedName("industry")
    private String industry;

    @SerializedName("jobTitle")
    private String jobTitle;

    @SerializedName("phone")
    private String phone;

    /**
     * Primitive booleans read false when the JSON leaves them out, so a field that is absent looks
     * the same as one sent as false.
     */
    @SerializedName("screenersEnabled")
    private boolean screenersEnabled;

    @SerializedName("browserDataConsent")
    private boolean browserDataConsent;

    @SerializedName("agreedToTerms")
    private boolean agreedToTerms;

    /**
     * This field may be null, so hasAvatar and the copy constructor both check for null before
     * using it.
     */
    @SerializedName("avatar")
    private Avatar avatar;

    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("missionsCount")
    private int missionsCount;

    @SerializedName("role")
    private UserRole role;

    @SerializedName("isVerified")
    private boolean isVerified;

    @SerializedName("requiresVerification")
    private boolean requiresVerification;

    public Me() {
    }

    /** A copy whose avatar and lists can change without touching the original. */
    public Me(Me other) {
        this.id = other.id;
        this.email = other.email;
        this.alternateEmail = other.alternateEmail;
        this.paymentEmail = other.paymentEmail;
        this.firstName = other.firstName;
        this.lastName = other.lastName;
        this.birthday = other.birthday;
        this.city = other.city;
        this.country = other.country;
        this.state = other.state;
        this.zip = other.zip;
        this.gender = other.gender;
        this.pronouns = other.pronouns;
        this.education = other.education;
        this.employmentStatus = other.employmentStatus;
        // Builds a fresh ArrayList, so adding to or removing from the copy's list leaves the
        // original's list unchanged. The strings are shared, but Java strings cannot change.
        this.ethnicities = other.ethnicities == null ? null : new ArrayList<>(other.ethnicities);
        this.householdComposition = other.householdComposition;
        this.householdIncome = other.householdIncome;
        this.industry = other.industry;
        this.jobTitle = other.jobTitle;
        this.phone = other.phone;
        this.screenersEnabled = other.screenersEnabled;
        this.browserDataConsent = other.browserDataConsent;
        this.agreedToTerms = other.agreedToTerms;
        // Uses Avatar's copy constructor so that a later setAvatar or edit on either object stays
        // separate. Null is kept as null because that constructor would throw on it.
        this.avatar = other.avatar == null ? null : new Avatar(other.avatar);
        // The Date object is shared with the original. Replacing it through setCreatedAt affects
        // only the copy, but calling setTime on it changes both objects.
        this.createdAt = other.createdAt;
        this.missionsCount = other.missionsCount;
        this.role = other.role;
        this.isVerified = other.isVerified;
        this.requiresVerification = other.requiresVerification;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAlternateEmail() {
        return alternateEmail;
    }

    public void setAlternateEmail(String alternateEmail) {
        this.alternateEmail = alternateEmail;
    }

    public String getPaymentEmail() {
        return paymentEmail;
    }

    public void setPaymentEmail(String paymentEmail) {
        this.paymentEmail = paymentEmail;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPronouns() {
        return pronouns;
    }

    public void setPronouns(String pronouns) {
        this.pronouns = pronouns;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public List<String> getEthnicities() {
        return ethnicities;
    }

    /**
     * Stores the caller's list as is, not a copy, so later changes to that list show up here.
     */
    public void setEthnicities(List<String> ethnicities) {
        this.ethnicities = ethnicities;
    }

    public String getHouseholdComposition() {
        return householdComposition;
    }

    public void setHouseholdComposition(String householdComposition) {
        this.householdComposition = householdComposition;
    }

    public String getHouseholdIncome() {
        return householdIncome;
    }

    public void setHouseholdIncome(String householdIncome) {
        this.householdIncome = householdIncome;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isScreenersEnabled() {
        return screenersEnabled;
    }

    public void setScreenersEnabled(boolean screenersEnabled) {
        this.screenersEnabled = screenersEnabled;
    }

    public boolean isBrowserDataConsent() {
        return browserDataConsent;
    }

    public void setBrowserDataConsent(boolean browserDataConsent) {
        this.browserDataConsent = browserDataConsent;
    }

    public boolean isAgreedToTerms() {
        return agreedToTerms;
    }

    public void setAgreedToTerms(boolean agreedToTerms) {
        this.agreedToTerms = agreedToTerms;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    /**
     * Stores the given Avatar itself, so a caller that keeps its reference shares it with this
     * object.
     */
    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public int getMissionsCount() {
        return missionsCount;
    }

    public void setMissionsCount(int missionsCount) {
        this.missionsCount = missionsCount;
    }

    public UserRole getRole() {
        return role;
    }

    public void setRole(UserRole role) {
        this.role = role;
    }

    /** Whether the scout's identity was checked (quick tasks that ask for an ID check). */
    public boolean isVerified() {
        return isVerified;
    }

    /**
     * Uses a get prefix where the other boolean getters use is. Kotlin callers see this as the
     * property requiresVerification.
     */
    public boolean getRequiresVerification() {
        return requiresVerification;
    }

    /**
     * Checks only the full-size URL. An avatar whose url is null or "" counts as no avatar, even
     * if it has a thumbnail URL.
     */
    public boolean hasAvatar() {
        return avatar != null && avatar.getAvatarUrl() != null && !avatar.getAvatarUrl().isEmpty();
    }

    /** The payment email, falling back to the login email. */
    public String getPaymentEmailForDisplay() {
        // Treats an empty payment email the same as a missing one, so "" also falls back to email.
        // The result is still null when both are null.
        return paymentEmail != null && !paymentEmail.isEmpty() ? paymentEmail : email;
    }

    public boolean countryIsUnitedStates() {
        return isCountry("US", "United States");
    }

    public boolean countryIsUnitedKingdom() {
        return isCountry("GB", "United Kingdom");
    }

    public boolean countryIsCanada() {
        return isCountry("CA", "Canada");
    }

    /**
     * Calls equalsIgnoreCase on the constant, so a null country gives false instead of throwing.
     * It accepts either the two-letter code or the full name, so "us", "US" and "United States"
     * all count as the United States.
     */
    private boolean isCountry(String code, String name) {
        return code.equalsIgnoreCase(country) || name.equalsIgnoreCase(country);
    }

    @Override
    public String toString() {
        // Prints only id, email, names, country and role, leaving out phone, birthday and the
        // demographic answers.
        return "Me{id=" + id + ", email='" + email + "', firstName='" + firstName + "', lastName='" + lastName
                + "', country='" + country + "', role=" + role + "}";
    }
}
