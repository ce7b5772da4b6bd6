/*
 * Holds product name, edition, version and build strings, file names and other settings as static
 * fields; nothing can create an instance, because the only constructor is private.
 */
package com.mimevex.gui;

/**
 * Product constants shared by every window and dialog of the console.
 */
public final class AppConstants {

    public static final String brandName = "Example";
    public static final String productName = "SQL Console";
    public static final String productVersion = "1.9";
    public static final String productEdition = "Standard Edition";
    public static final String build = "1.9.0";
    public static final String supportEmail = "support@vendor.example";

    public static final String licenseFileName = "console.lic";
    public static final String registrationFileName = "registration.dat";
    public static final String machineInfoFile = "machineinfo.dat";

    public static final int trialDays = 90;
    public static final boolean netezzaEnabled = true;
    /**
     * This is the only non-final field, so any code in the program can change it while the program
     * runs.
     */
    public static boolean useIpConfig = false;

    private AppConstants() {
    }
}
