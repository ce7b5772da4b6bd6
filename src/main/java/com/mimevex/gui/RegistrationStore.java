/*
 * Holds a user name, organization, version, row limit, three Calendar dates, a registered flag and
 * a list of entries, and persists them by Java object serialization to a file under GetDir's path.
 * save and load share one fixed stream order: user, organization, row limit, version and
 * registered flag as strings; install, expiry and last-used dates or null; an entry count as a
 * string; then that many entries. Changing the order in one method without the other breaks
 * reading. A null string is written as a single space, and on reading a space leaves the field
 * untouched. load returns this, so a new instance can be loaded in one expression.
 */
package com.mimevex.gui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.JOptionPane;

public class RegistrationStore {
  private String userName;
  private String organization;
  /**
   * This default stays when no file exists or the stored version is a single space.
   */
  private String version = "1.9";
  private int rowLimit = 1000;
  private Calendar installDate;
  private Calendar expiryDate;
  private Calendar lastUsedDate;
  private boolean registered = false;
  /**
   * getEntries returns this same list, so callers that change it also change what save writes.
   */
  private ArrayList entries = new ArrayList();
  
  public void setRowLimit(int rowLimit) {
    this.rowLimit = rowLimit;
  }
  
  public void setExpiryDate(Calendar expiryDate) {
    this.expiryDate = expiryDate;
  }
  
  public void setInstallDate(Calendar installDate) {
    this.installDate = installDate;
  }
  
  public void setLastUsedDate(Calendar lastUsedDate) {
    this.lastUsedDate = lastUsedDate;
  }
  
  public void addEntry(String entry) {
    this.entries.add(entry);
  }
  
  public Calendar getExpiryDate() {
    return expiryDate;
  }
  
  public Calendar getInstallDate() {
    return installDate;
  }
  
  public String getOrganization() {
    return organization;
  }
  
  public int getRowLimit() {
    return rowLimit;
  }
  
  public String getUserName() {
    return userName;
  }
  
  public ArrayList getEntries() {
    return entries;
  }
  
  /**
   * On Windows the file name is AppConstants.registrationFileName, elsewhere "Registration.class".
   * Either name is appended to GetDir's string with no separator inserted.
   */
  public void save() {
    try {
      String fPath = "";
      GetDir dir = new GetDir();
      boolean isWindow = true;

      String osName = System.getProperty("os.name");
      // The check ignores case: "Windows 10" counts as Windows, while "Linux" or "Mac OS X" do
      // not.
      if (osName.toUpperCase().indexOf("WINDOWS") == -1) {
        isWindow = false;
      }
      
      if (isWindow) {
        fPath = dir.toString() + AppConstants.registrationFileName;
      } else {
        fPath = dir.toString() + "Registration.class";
      }
      FileOutputStream fos = new FileOutputStream(new File(fPath));
      ObjectOutputStream oos = new ObjectOutputStream(fos);
      if (this.userName != null) {
        oos.writeObject(this.userName);
      } else {
        // A placeholder space keeps the stream position fixed, and load treats it as "no value".
        oos.writeObject(" ");
      }
      if (this.organization != null) {
        oos.writeObject(this.organization);
      } else {
        oos.writeObject(" ");
      }
      // The int is stored as text, for example 1000 becomes "1000", and load parses it back with
      // parseInt.
      oos.writeObject(this.rowLimit + "");
      if (this.version != null) {
        oos.writeObject(this.version);
      } else {
        oos.writeObject(" ");
      }
      // The boolean is stored as the string "true" or "false".
      oos.writeObject(this.registered + "");
      if (this.installDate != null) {
        oos.writeObject(this.installDate);
      } else {
        // writeObject(null) writes a null marker, and load reads it back as null, so the three
        // date slots are always present.
        oos.writeObject(null);
      }
      if (this.expiryDate != null) {
        oos.writeObject(this.expiryDate);
      } else {
        oos.writeObject(null);
      }
      if (this.lastUsedDate != null) {
        oos.writeObject(this.lastUsedDate);
      } else {
        oos.writeObject(null);
      }
      // The count comes first so load knows how many entry objects follow.
      oos.writeObject(this.entries.size() + "");
      for (int i = 0; i < this.entries.size(); i++) {
        oos.writeObject(this.entries.get(i));
      }
      oos.close();
    } catch (FileNotFoundException fe) {
      String fPath = new GetDir().toString();
      JOptionPane.showMessageDialog(null, "SwisSQL Console requires Read and Write permission for " + fPath + " directory to work properly", "Access Denied", 2);
      System.err.println(fe.getMessage());
      Thread.dumpStack();
      System.exit(0);
    } catch (Exception ex) {
      System.err.println(ex.getMessage());
      Thread.dumpStack();
    }
  }
  
  /**
   * If the file does not exist, nothing is read and every field keeps its current value. If
   * reading fails part-way, fields read before the failure take the new values, later ones keep
   * their old values, and this is still returned.
   */
  public RegistrationStore load() {
    try {
      String fPath = "";
      GetDir dir = new GetDir();
      boolean isWindow = true;

      String osName = System.getProperty("os.name");
      if (osName.toUpperCase().indexOf("WINDOWS") == -1) {
        isWindow = false;
      }
      
      if (isWindow) {
        fPath = dir.toString() + AppConstants.registrationFileName;
      } else {
        fPath = dir.toString() + "Registration.class";
      }
      java.io.File f = new File(fPath);
      if (f.exists()) {
        FileInputStream fis = new FileInputStream(f);
        ObjectInputStream ois = new ObjectInputStream(fis);
        Object obj;
        obj = ois.readObject();
        String user = (String) obj.toString();
        // A single space marks a null saved value, so the current user name is kept.
        if (!user.equals(" ")) {
          this.userName = user;
        }
        String org = (String) ois.readObject().toString();
        if (!org.equals(" ")) {
          this.organization = org;
        }
        String rowlimit = (String) ois.readObject().toString();
        this.rowLimit = Integer.parseInt(rowlimit);
        String ver = (String) ois.readObject().toString();
        if (!ver.equals(" ")) {
          this.version = ver;
        }
        String regStatus = (String) ois.readObject().toString();
        // Only the exact string "true" sets the flag; any other value leaves registered as it was,
        // so a true flag is never reset here.
        if ((!regStatus.equals(" ")) && (regStatus.equals("true"))) {
          this.registered = true;
        }
        // Null date markers keep the existing dates instead of clearing them.
        Calendar installDate = (Calendar) ois.readObject();
        if (installDate != null) {
          this.installDate = installDate;
        }
        Calendar expDate = (Calendar) ois.readObject();
        if (expDate != null) {
          this.expiryDate = expDate;
        }
        Calendar lastDate = (Calendar) ois.readObject();
        if (lastDate != null) {
          this.lastUsedDate = lastDate;
        }
        int size = Integer.parseInt(ois.readObject().toString());
        // The entries read from the file replace any entries added before load.
        this.entries = new ArrayList();
        for (int i = 0; i < size; i++) {
          this.entries.add(ois.readObject());
        }
      }  
    } catch (Exception e) {
      e.printStackTrace();
    }
    return this;
  }
}
