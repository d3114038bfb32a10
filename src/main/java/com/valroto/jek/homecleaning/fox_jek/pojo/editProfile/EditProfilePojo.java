/*
 * Maps an edit-profile response to a plain object through Gson. It carries the returned profile
 * fields (names, email, contact numbers, country code and profile image) together with status,
 * message_code and message. The setters and getters only store and return values without checking
 * them. When a key is absent from the JSON, the String fields are null and the two ints are 0.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.editProfile;

import com.google.gson.annotations.SerializedName;

public class EditProfilePojo {

    /**
     * Held as a String exactly as the server sends it; no URL or path handling happens here.
     */
    @SerializedName("profile_image")
    private String profileImage;

    /**
     * Both phone-related values are Strings, so leading zeros and a leading plus sign survive the
     * mapping.
     */
    @SerializedName("emergency_contact")
    private String emergencyContact;

    /**
     * Kept as text, separate from contact_number, so the country code and the number are never
     * combined by this class.
     */
    @SerializedName("select_country_code")
    private String selectCountryCode;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("message")
    private String message;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("email")
    private String email;

    @SerializedName("contact_number")
    private String contactNumber;

    /**
     * status and message_code are ints that read back as 0 when their keys are missing.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message_code")
    private int messageCode;

    /**
     * Builds its text through the getters using the Java field names, for example
     * EditProfilePojo(profileImage=null, ..., status=0, messageCode=0) for an empty JSON object.
     */
    @Override
    public String toString() {
        return "EditProfilePojo(profileImage=" + this.getProfileImage() + ", emergencyContact=" + this.getEmergencyContact() + ", selectCountryCode=" + this.getSelectCountryCode() + ", lastName=" + this.getLastName() + ", message=" + this.getMessage() + ", firstName=" + this.getFirstName() + ", email=" + this.getEmail() + ", contactNumber=" + this.getContactNumber() + ", status=" + this.getStatus() + ", messageCode=" + this.getMessageCode() + ")";
    }

    /**
     * Each setter assigns its argument as given, including null or an empty string.
     */
    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setSelectCountryCode(String selectCountryCode) {
        this.selectCountryCode = selectCountryCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Each getter returns the stored value, or null or 0 if Gson found no matching key and no
     * setter was called.
     */
    public String getProfileImage() {
        return this.profileImage;
    }

    public String getEmergencyContact() {
        return this.emergencyContact;
    }

    public String getSelectCountryCode() {
        return this.selectCountryCode;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getMessage() {
        return this.message;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getContactNumber() {
        return this.contactNumber;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Returns 0 when message_code was absent, the same as an explicit 0 from the server.
     */
    public int getMessageCode() {
        return this.messageCode;
    }

}
