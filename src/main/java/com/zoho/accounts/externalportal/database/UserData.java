/*
 * Holds the user fields that Gson reads from the accounts server's user-info reply, accepting
 * several spellings of each key through alternate names.
 */
package com.zoho.accounts.externalportal.database;

import com.google.gson.annotations.SerializedName;

/**
 * The user info answer of the accounts server, read with Gson.
 */
public class UserData {

    /**
     * Gson accepts "ZUID" or "zuid" here; if a reply holds both, the one read last wins.
     */
    @SerializedName(value = "ZUID", alternate = {"zuid"})
    private String zuid;

    /**
     * A key missing from the reply leaves its field null.
     */
    @SerializedName(value = "Display_Name", alternate = {"displayName", "display_name"})
    private String displayName;

    @SerializedName(value = "First_Name", alternate = {"firstName", "first_name"})
    private String firstName;

    @SerializedName(value = "Last_Name", alternate = {"lastName", "last_name"})
    private String lastName;

    @SerializedName(value = "Email", alternate = {"email"})
    private String email;

    public String getZuid() {
        return zuid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }
}
