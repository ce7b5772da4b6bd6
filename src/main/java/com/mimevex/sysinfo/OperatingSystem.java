package com.mimevex.sysinfo;

/**
 * The <code> OperatingSystem </code> class finds out the details of the Operating System that the machine is running.
 *  
 */

public final class OperatingSystem 
{
    private static boolean isWindows = false;
    private static boolean isLinux = false;
    private static boolean isSolaris = false;
    private static boolean isUnixOther = false;
    private static boolean isMac = false;
    private static boolean isHpUx = false;
    private static boolean isAix = false;
     
    private static String windowsLabel = "WINDOWS";
    private static String linuxLabel = "LINUX";
    private static String solarisLabel = "SOLARIS";
    private static String macLabel = "MAC";
    private static String hpUxLabel = "HP-UX";
    private static String unixLabel = "UNIX";
    private static String aixLabel = "AIX";
    
    private static String osName = null;
    private static boolean detected = false;
    
    /**
     * Detects the OS the client is running, by parsing the property value set by JVM.
     */
    private static void detectOs()
    {
        if (detected) {
            return;
        }
        
        detected = true;
        
        String os = System.getProperty("os.name").toUpperCase().trim();
        
        if (os.startsWith("W") && (os.indexOf("NDOWS") != -1)) {
            osName = windowsLabel;
            isWindows = true;
        }
        else if (os.startsWith("LINUX")) {
            osName = linuxLabel;
            isLinux = true;
        }
        else if (os.startsWith("SOLARIS")) {
            osName = solarisLabel;
            isSolaris = true;
        }
        else if (os.startsWith("MAC")) {
            osName = macLabel;
            isMac = true;
        }
        else if (os.startsWith("HP")) {
            osName = hpUxLabel;
            isHpUx = true;
        }
        else if (os.startsWith("AIX")) {
            osName = aixLabel;
            isAix = true;
        }
        else {
            osName = unixLabel;
            isUnixOther = true;
        }
    }
    
    /**
     * 
     * @return The String value of the <code> osName </code> field.
     */
    public static String getOsName()
    {
        detectOs();
        return osName;
    }
}
