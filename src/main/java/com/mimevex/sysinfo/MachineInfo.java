package com.mimevex.sysinfo;

import com.mimevex.gui.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * The <code> MachineInfo </code> represents a class which is responsible for maintaining the following list of details:
 *      <ol>
 *          <li> MAC ID </li>
 *          <li> Host Name </li>
 *          <li> IP Address </li>
 *          <li> OS Name </li>
 *      </ol>
 *
 */
public class MachineInfo
{
    /**
     * Represents the host name of the client machine.
     */
    private String hostName = null;
    /**
     * Represents the default MAC ID of the client machine.
     */
    private String defaultMacId = null;
    /**
     * Represents the IP Address of the client machine.
     */
    private String ipAddress = null;
    /**
     * Spare string; currently unused.
     */
    private String spareText = new String();
    /**
     * Spare string; currently unused.
     */
    private String spareBuffer = new String();
    /**
     * String Array representation of all the MAC Ids
     */
    private String[] macAddresses = null;
    /**
     * List of all the MAC Ids found on the network interfaces
     */
    private ArrayList allMacAddresses = new ArrayList();
    
    /**
     * Constructor : finds the host name, the IP address and the MAC IDs of this machine
     */
    public MachineInfo ()
    {
    	try 
    	{
    		ArrayList list = new ArrayList();
			InetAddress addr;
			addr = InetAddress.getLocalHost();
			String host = addr.toString();
			ipAddress = host.substring(host.indexOf("/")+1,host.length());
			hostName = host.substring(0,host.indexOf("/"));
			
			Enumeration en = NetworkInterface.getNetworkInterfaces();
			for(Iterator it=Collections.list(en).iterator();it.hasNext();)
			{
			    NetworkInterface ni = (NetworkInterface) it.next();
			    inspectInterface (ni, list);
			}
			
			if (allMacAddresses != null && !allMacAddresses.isEmpty ()) {
			    macAddresses = (String [])allMacAddresses.toArray (new String [0]);
			}
			
			if ((defaultMacId == null) && (list != null && !list.isEmpty ())) {
			    defaultMacId = (String)list.get (0);
			}
			else if (list != null && list.isEmpty ()) {
			    defaultMacId = "INVALID_MAC_ADDRESS";
			}
			else if (list == null) {
			    defaultMacId = "INVALID_MAC_ADDRESS";
			}
			System.out.println("\nThe detault MAC ID is "+defaultMacId);
			if (macAddresses != null && macAddresses.length != 0) 
			{
			    int totalAdrCount = macAddresses.length;
			    System.out.println("The list of mac ids are : ");
			    for (int i=0; i<totalAdrCount; i++)
			        System.out.println ("MAC : "+macAddresses[i]);
			    System.out.println("\n \n");
			}
			else 
			{	
			    System.out.println ("There is no MAC currently enabled in the machine");
			}
		}
		catch (Exception e)
		{
		    System.out.println (" Exception while fetching MAC address");
		    e.printStackTrace ();
		    defaultMacId = "INVALID_MAC_ADDRESS";
		}
		
    }
    
    /**
     * Prints The network interface display names and addresses bound to it,
     * and collects its MAC ID.
     * 
     * @param ni, {@link NetworkInterface} object representing the network device
     * @param list {@link ArrayList} of the physical NICs 
     */
    private void inspectInterface(NetworkInterface ni, ArrayList list) {
        
        boolean found = false;
        try
        {
            System.out.println("\nName : "+ni.getName());
            for(Iterator it1=Collections.list(ni.getInetAddresses()).iterator();it1.hasNext();)
            {
                InetAddress ad = (InetAddress) it1.next();
                String str = ad.getHostAddress ();
                if (str != null && this.ipAddress != null) {
                    if (str.equals (this.ipAddress.trim ())) { 
                        found = true;
                    }
                }
                System.out.println("InetAddress: "+str);
            }
            System.out.println("Is Up :  "+ni.isUp());
            System.out.println ("Loopback : " + ni.isLoopback ());
            boolean isVirtual = ni.isVirtual ();
            System.out.println ("Virtual : " + isVirtual);
            byte[] b = ni.getHardwareAddress ();
            if(b != null)
            {
                byte[] bytes = b;
                StringBuffer buf = new StringBuffer(48);
                if (bytes != null) {
                    int len = bytes.length;
                    for (int i = 0; i < len; i++) {
                        int intVal = 0;
                        if(bytes[i] < 0) {
                            intVal = 256 + bytes[i];
                        }
                        else {
                            intVal = bytes[i];
                        }
                        String str = Integer.toHexString(intVal);
                        if (i != 0)
                            buf.append('-');
                        if (str.length() == 1)
                            buf.append('0');
                        buf.append(str);
                    }
                
                    if (len > 0) {
                        String macId = buf.toString().toUpperCase();
                        allMacAddresses.add (macId);
                        if (found && !isVirtual) {
                            defaultMacId = macId;
                            System.out.println("The MimevexID is :"+macId);
                        }
                        else {
                            System.out.println("MAC ID : "+macId);
                        }
                        if (!isVirtual)
                            list.add (macId);
                    }
                }
            }
        }
        catch(Exception e)
        {
            System.out.println ("Exception while fetching details of each interface "+e.getMessage());
            e.printStackTrace();
        }
    
        
    }
    
    /**
     * Writes the machine details and system properties to the machine info file.
     */
    public void save() 
    {
        try
        {
            FileOutputStream fs	= new FileOutputStream(new File(AppConstants.machineInfoFile));
            ObjectOutputStream os = new ObjectOutputStream(fs);
            os.writeObject(this.defaultMacId);
            os.writeObject(this.hostName);
        	os.writeObject(this.ipAddress);
            os.writeObject(OperatingSystem.getOsName());
            os.writeObject(System.getProperty("os.arch"));
            os.writeObject(System.getProperty("os.version"));
            os.writeObject(System.getProperty("user.name"));
            os.writeObject(System.getProperty("user.home"));
            os.writeObject(System.getProperty("user.dir"));
            os.writeObject(System.getProperty("java.version"));
            os.writeObject(System.getProperty("java.home"));
            os.writeObject(System.getProperty("file.separator"));
            os.writeObject(System.getProperty("path.separator"));
            os.writeObject(System.getProperty("line.separator"));
            os.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
    }
    
    /**
     * 
     * @return The String Array representation of all the MAC IDs bound to this machine.
     */
    public String [] getMacAddresses()
    {
        return macAddresses;
    }
}
