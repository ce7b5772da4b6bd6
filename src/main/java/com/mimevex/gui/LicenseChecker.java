/*
 * Decides whether the trial period has run out, and builds a fresh trial record. verify reads the
 * expiry date from the registration record and then from LicenseConfig. A missing record date, or
 * any date already passed, sets the shared SwisSQLConsole.expired flag. Otherwise the date that
 * was checked last goes to QueryConverter.checkExpiry. The key checks always return false and
 * saveLicense always throws.
 */
package com.mimevex.gui;

import java.io.File;
import java.util.Calendar;

/**
 * Checks the trial state of this copy: the licence file under lib/ext and
 * the registration record in the GetDir directory. No key is ever accepted.
 */
public class LicenseChecker {

    public LicenseChecker() {
    }

    boolean isInstalled() {
        return new File("lib/ext/" + AppConstants.licenseFileName).exists();
    }

    boolean isRegistered() {
        String fPath;
        // On Windows the record is the file named by AppConstants.registrationFileName in the
        // GetDir directory; on other systems it is Registration.class there.
        if (System.getProperty("os.name").toUpperCase().indexOf("WINDOWS") != -1) {
            fPath = new GetDir().toString() + AppConstants.registrationFileName;
        } else {
            fPath = new GetDir().toString() + "Registration.class";
        }
        return new File(fPath).exists();
    }

    boolean isLicensed() {
        return false;
    }

    String getLicensee() {
        return null;
    }

    RegistrationStore getRegistration() {
        RegistrationStore registration = new RegistrationStore();
        Calendar installCal = Calendar.getInstance();
        Calendar expiryCal = Calendar.getInstance();
        // With trialDays of 30, the expiry falls 30 days from now.
        expiryCal.add(Calendar.DATE, AppConstants.trialDays);
        registration.setInstallDate(installCal);
        registration.setExpiryDate(expiryCal);
        // The install and last-used dates share one Calendar instance, and the record is returned
        // without being saved.
        registration.setLastUsedDate(installCal);
        return registration;
    }

    /**
     * Sets SwisSQLConsole.expired when the registration record is missing,
     * has no expiry date, or either stored expiry date has passed; otherwise
     * shows the expiry date.
     */
    void verify() {
        Calendar now = Calendar.getInstance();
        Calendar expiry = null;
        if (isRegistered()) {
            expiry = new RegistrationStore().load().getExpiryDate();
        }
        // Without a record date, the check ends here and LicenseConfig is never loaded.
        if (expiry == null || now.after(expiry)) {
            SwisSQLConsole.expired = true;
            return;
        }
        Calendar configExpiry = new LicenseConfig().load().getExpiryDate();
        if (configExpiry != null) {
            if (now.after(configExpiry)) {
                SwisSQLConsole.expired = true;
                return;
            }
            // A config date that has not passed replaces the record date as the one shown.
            expiry = configExpiry;
        }
        QueryConverter.checkExpiry(expiry);
    }

    void showRenewal() {
        // The dialog is modal and has no owner, and the null location centres it on screen.
        RegistrationDialog dialog = new RegistrationDialog((java.awt.Frame) null, true);
        dialog.setLocationRelativeTo(null);
        dialog.show();
    }

    static boolean isValidLicense(String user, String key) {
        return false;
    }

    static boolean isLegacyLicense(String user, String key) {
        return false;
    }

    static boolean isValidKey(String user, String key) {
        return false;
    }

    static void saveLicense(String user, String key) {
        throw new UnsupportedOperationException("No licence can be stored");
    }
}
