/*
 * Works out the host operating system once from the os.name system property and caches the answer
 * in static flags; isWindowsOs triggers that detection on first use and then reads the Windows
 * flag.
 */
package com.mimevex.gui;

public final class OperatingSystem {

    private static boolean isWindows = false;
    private static boolean isLinux = false;
    private static boolean isSolaris = false;
    private static boolean isUnix = false;
    private static boolean isMac = false;
    private static boolean isHpUx = false;
    private static boolean isAix = false;

    private static String windowsName = "WINDOWS";
    private static String linuxName = "LINUX";
    private static String solarisName = "SOLARIS";
    private static String macName = "MAC";
    private static String hpUxName = "HP-UX";
    private static String unixName = "UNIX";
    private static String aixName = "AIX";



    private static String currentOsName = null;
    private static boolean detected = false;

    public static boolean isWindowsOs() {
        detectOs();
        return isWindows;
    }

    private static void detectOs(){

        // The flag is set before detection, so the body runs once and every later call returns
        // here.
        if(detected){
            return;
        }
        detected  =true;

        String osName = System.getProperty("os.name");
        // Upper-casing and trimming make the prefix tests case-insensitive; for example "Mac OS X"
        // becomes "MAC OS X" and matches the MAC test.
        osName = osName.toUpperCase().trim();

        // Matches names such as "Windows 10", which becomes "WINDOWS 10".
        if(osName.startsWith("W") && osName.indexOf("NDOWS") != -1) {
            currentOsName = windowsName;
            isWindows = true;
        }else if(osName.startsWith("LINUX")) {
            currentOsName = linuxName;
            isLinux = true;
        }else if(osName.startsWith("SOLARIS")){
            currentOsName = solarisName;
            isSolaris = true;
        }else if(osName.startsWith("MAC")){
            currentOsName = macName;
            isMac = true;
        }else if(osName.startsWith("HP")){
            currentOsName = hpUxName;
            isHpUx = true;
        }else if(osName.startsWith("AIX")){
            currentOsName = aixName;
            isAix = true;
        }
        //Fallback policy
        else{
            //Assume unix based OS as default
            currentOsName = unixName;
            // Reached for any name no earlier test matched; for example "FreeBSD" is classed as
            // Unix.
            isUnix = true;
        }
    }

}
