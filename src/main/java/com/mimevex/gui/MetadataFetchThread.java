/*
 * Fetches database metadata on its own thread using the owning ConnectionDialog's open connection
 * and filter fields, then reloads it and updates the dialog. The selected tab title names a
 * per-database conf file; the catalog, schema, table and column filters and that file are set on
 * MetaDataProperties, MetaDataUtility fetches with them, and SwisSQLAPI loads the same file. On
 * success it stores the URL, saves, selects the tab and sets metadataFetched true; on any
 * exception it sets it false. Both paths re-enable the four buttons, drop the splash window and
 * show statusLabel in a message box.
 */
package com.mimevex.gui;

import com.adventnet.swissqlapi.SwisSQLAPI;
import com.adventnet.swissqlapi.config.metadata.MetaDataProperties;
import com.adventnet.swissqlapi.util.database.MetaDataUtility;

import java.io.File;
import java.util.Vector;

import javax.swing.JOptionPane;

class MetadataFetchThread extends Thread
{
 final ConnectionDialog owner;
 MetadataFetchThread(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void run()
 {
  try
  {
   String selectedTitle = owner.databaseTabs.getTitleAt(owner.databaseTabs.getSelectedIndex());
   // Only this title is renamed, so that for "SQL Server" the path built below has no space and
   // reads SQLServerMetaDataFile.conf.
   if(selectedTitle.toLowerCase().equalsIgnoreCase("sql server"))
    selectedTitle = "SQLServer";
           // For a tab titled "Oracle" this gives conf/OracleMetaDataFile.conf on a system whose
           // separator is "/"; the path is relative to the working directory.
           String selectedConfFile = "conf"+File.separator+selectedTitle+"MetaDataFile.conf";

           MetaDataProperties mp = new MetaDataProperties();
           mp.setCatalogName(owner.catalogFilter);
           mp.setColumnNamePattern(owner.columnFilter);
           mp.setTableNamePattern(owner.tableFilter);
           mp.setSchemaName(owner.schemaFilter);
           mp.setMetadataStorageFile(selectedConfFile);
           MetaDataUtility mdu = new MetaDataUtility(owner.activeConnection,mp);
           mdu.getMetaData(new Vector());

           SwisSQLAPI sa = new SwisSQLAPI();
           // This loads the same path that was set as the storage file above, so the fetch must
           // come first.
           sa.loadMetaData(selectedConfFile);

           owner.storeUrl(owner.selectedUrl,owner.selectedUser,selectedTitle);
           owner.saveMetadata();
           owner.setSelectedTab(owner.selectedUrl,selectedTitle);
           owner.metadataFetched = true;
            owner.addSelectableItem(selectedTitle);
            owner.settingsButton.setEnabled(true);
            owner.applyButton.setEnabled(true);
            owner.helpButton.setEnabled(true);
            owner.cancelButton.setEnabled(true);
            // The splash window may be absent, so it is hidden and disposed only when set.
            if(owner.splashWindow != null) {
                    owner.splashWindow.setVisible(false);
                    owner.splashWindow.dispose();
            }
            owner.statusLabel.setText("Metadata fetched successfully.");
            JOptionPane.showMessageDialog(owner,owner.statusLabel,"SwisSQL - Message !",JOptionPane.INFORMATION_MESSAGE);
        }
        catch(Exception ex)
        {
         // The failure path re-enables the same buttons as success, so the dialog can still be
         // used, and shows the exception message in an error box.
         System.err.println("Error occured while fetching Metadata");
            ex.printStackTrace();
            owner.metadataFetched = false;
            owner.settingsButton.setEnabled(true);
            owner.applyButton.setEnabled(true);
            owner.helpButton.setEnabled(true);
            owner.cancelButton.setEnabled(true);
            if(owner.splashWindow != null) {
                    owner.splashWindow.setVisible(false);
                    owner.splashWindow.dispose();
            }
            owner.statusLabel.setText(ex.getMessage());
            JOptionPane.showMessageDialog(owner,owner.statusLabel,"SwisSQL - Error Message !",JOptionPane.ERROR_MESSAGE);
    }
 }
}
