/*
 * Fetches database metadata on its own thread for a FetchMetadataDialog. It reads the database
 * type, filters and connection from the owner and builds MetaDataProperties that name a per-type
 * file under conf. MetaDataUtility then runs against the owner's connection, and SwisSQLAPI loads
 * that same file. On success it records the connection on the owner and sets connected to true. On
 * any exception connected becomes false. Both paths re-enable the filter, fetch and close buttons,
 * dispose the progress window and report through a message dialog.
 */
package com.mimevex.gui;

import com.adventnet.swissqlapi.SwisSQLAPI;
import com.adventnet.swissqlapi.config.metadata.MetaDataProperties;
import com.adventnet.swissqlapi.util.database.MetaDataUtility;

import java.io.File;

import javax.swing.JOptionPane;

class MetaDataLoader extends Thread {
  final FetchMetadataDialog owner;
  
  MetaDataLoader(FetchMetadataDialog owner) {
    super();
    this.owner = owner;
  }
  
  public void run() {
    try {
      String confName = owner.databaseType;
      // "sql server" in any case becomes "SQLServer" so the file name has no space; every other
      // type is used exactly as given.
      if (confName.toLowerCase().equalsIgnoreCase("sql server")) {
        confName = "SQLServer";
      }
      // For example, "SQL Server" gives conf/SQLServerMetaDataFile.conf, resolved against the
      // working directory.
      String fileName = "conf" + File.separator + confName + "MetaDataFile.conf";
      MetaDataProperties props = new MetaDataProperties();
      props.setCatalogName(owner.catalogFilter);
      props.setColumnNamePattern(owner.columnFilter);
      props.setTableNamePattern(owner.tableFilter);
      props.setSchemaName(owner.schemaFilter);
      props.setMetadataStorageFile(fileName);
      MetaDataUtility mdu = new MetaDataUtility(owner.connection, props);
      mdu.getMetaData(new java.util.Vector());
      SwisSQLAPI api = new SwisSQLAPI();
      // loadMetaData reads the same file name that was set as the metadata storage file above.
      api.loadMetaData(fileName);
      // These owner updates run only after loading succeeds; if any of them throws, the catch
      // below sets connected back to false.
      owner.storeConnectionName(owner.connectionUrl, owner.userName, confName);
      owner.saveMetadataInfo();
      owner.setConnectionSelection(owner.connectionUrl, confName);
      owner.connected = true;
      owner.registerConnectionEntry(confName);
      owner.filterButton.setEnabled(true);
      owner.fetchButton.setEnabled(true);
      owner.closeButton.setEnabled(true);
      // The progress window may be null, so it is disposed only when one exists.
      if (owner.progressWindow != null) {
        owner.progressWindow.setVisible(false);
        owner.progressWindow.dispose();
      }
      owner.messageLabel.setText("Metadata fetched successfully.");
      JOptionPane.showMessageDialog(owner, owner.messageLabel, "SwisSQL - Message !", JOptionPane.INFORMATION_MESSAGE);
    } catch (Exception e) {
      System.err.println("Error occured while fetching Metadata");
      e.printStackTrace();
      owner.connected = false;
      owner.filterButton.setEnabled(true);
      owner.fetchButton.setEnabled(true);
      owner.closeButton.setEnabled(true);
      if (owner.progressWindow != null) {
        owner.progressWindow.setVisible(false);
        owner.progressWindow.dispose();
      }
      // getMessage() may be null, which leaves the label empty.
      owner.messageLabel.setText(e.getMessage());
      JOptionPane.showMessageDialog(owner, owner.messageLabel, "SwisSQL - Error Message !",
                                    JOptionPane.ERROR_MESSAGE);
    }
   }
}
