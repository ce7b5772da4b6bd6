/*
 * A dialog whose tabs each hold one database vendor's connection values. The selected tab's index
 * decides which vendor's four stored strings go to a single shared MetadataFilterDialog.
 * fetchMetadata fills blank shared fields with "*" and disables the four buttons. It then makes
 * sure a per-tab file exists under conf, starts a MetadataFetchThread that is given this dialog,
 * and shows a small splash window over it. addSelectableItem puts an item into connectionSettings'
 * target combo without duplicates and selects it. Both centering helpers place things relative to
 * this dialog's bounds, not the screen.
 */
package com.mimevex.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JWindow;
import javax.swing.event.ChangeEvent;

public class ConnectionDialog extends JDialog implements Action
{
	/**
	 * One filter dialog is reused for every tab, and setCriteria refills it before each showing.
	 */
	private MetadataFilterDialog connectDialog=new MetadataFilterDialog(this,true);
	
	Hashtable connectionCache=new Hashtable();
	/**
	 * Set by fetchMetadata; its error path hides and disposes it only if it was created.
	 */
	JWindow splashWindow=null;
    /**
     * fetchMetadata replaces these four with "*" when they are null or empty.
     */
    String catalogFilter=null;
    String password=null;
    String databaseName=null;
    String connectionUrl=null;
    
    private void onStateChanged(javax.swing.event.ChangeEvent evt)
	{
		
		      
	}
     /**
      * Each vendor group's four fields are passed in declaration order as the last four arguments
      * of showConnectionDialog.
      */
     private String oracleHost=null;
     private String oraclePassword=null;
     private String oracleDatabase=null;
     private String oraclePassword2=null;
     
     private String sqlServerHost=null;
     private String sqlServerPassword=null;
     private String sqlServerDatabase=null;
     private String sqlServerPassword2=null;
	
	 private String db2Host=null;
     private String db2Password=null;
     private String db2Database=null;
     private String db2Password2=null;
     
      private String informixHost=null;
     private String informixPassword=null;
     private String informixDatabase=null;
     private String informixPassword2=null;
     
     private String postgresHost=null;
     private String postgresPort=null;
     private String postgresUser=null;
     private String postgresPassword=null;
    
   private String mySqlHost=null;
     private String mySqlPort=null;
     private String mySqlUser=null;
     private String mySqlPassword=null;  
   
     
     private String sybaseHost=null;
     private String sybasePassword=null;
     private String sybaseDatabase=null;
     private String sybasePassword2=null;
     
     /**
      * Must be non-null before addSelectableItem runs, since that method reads its target combo.
      */
     private QueryConverter connectionSettings=null;
	
     Vector entries=new Vector();
     Vector types=new Vector();
     Vector oracleClasspaths=new Vector();
     Vector informixDrivers=new Vector();

     public JButton cancelButton;
     public JButton applyButton;
     public JButton clearButton;
     public JLabel headerLabel;
     public JLabel statusLabel;
     public JLabel messageLabel;
     public JTabbedPane databaseTabs;
     public JButton okButton;
    
	// Centers the given dialog over this one
	private void centerDialog(JDialog dialog) {
		// Example: this dialog is 600 wide at x=100 and the child is 200 wide, so x = 300-100 =
		// 200 and the child lands at 300, centred on 400 like this dialog.
		int x = getSize().width / 2 - dialog.getSize().width / 2;
		int y = getSize().height / 2 - dialog.getSize().height / 2;
		dialog.setLocation(x + getX(), y + getY());
	}


	private void showConnectionDialog(String type,String host,String password,String db,String database)
	{
		// The dialog is positioned before setVisible so it first appears over this dialog.
		centerDialog(connectDialog);
    			connectDialog.setCriteria(type, host, password, db, database);
    			connectDialog.setVisible(true);
	}
	private void connectToSelectedDatabase(ActionEvent evt) 
	{
		String host=null;
		String pwd=null;
		
		// Indexes must follow the tab order of databaseTabs, with 0 for Oracle through 6 for
		// Sybase. Any other index, including -1 when nothing is selected, does nothing.
		switch(databaseTabs.getSelectedIndex())
		{
			
			case 0:
			
				showConnectionDialog("oracle",oracleHost,oraclePassword,oracleDatabase,oraclePassword2);
				break;
				
			case 1:
				
				showConnectionDialog("sqlserver",sqlServerHost,sqlServerPassword,sqlServerDatabase,sqlServerPassword2);
				break;
				
			case 2:
			    showConnectionDialog("db2",db2Host,db2Password,db2Database,db2Password2);
			    break;
			    
			case 3:
			   showConnectionDialog("informix",informixHost,informixPassword,informixDatabase,informixPassword2);
			   break;
			
			case 4:
				showConnectionDialog("postgresql",postgresHost,postgresPort,postgresUser,postgresPassword);
				break;
			case 5:
				showConnectionDialog("mysql",mySqlHost,mySqlPort,mySqlUser,mySqlPassword);
				break;
			
			case 6:
				showConnectionDialog("sybasesql",sybaseHost,sybasePassword,sybaseDatabase,sybasePassword2);
				break;
				
			default:
				break;
		}
		
			
		
	}
	
	private void fetchMetadata() {
		
		Thread importThread = new MetadataFetchThread(this);
		try {
			if(catalogFilter==null||catalogFilter.equals(""))catalogFilter="*";
		
			if(password==null||password.equals(""))password="*";
			if(databaseName==null||databaseName.equals(""))databaseName="*";
			if(connectionUrl==null||connectionUrl.equals(""))connectionUrl="*";
   
			// The buttons are disabled before the thread starts so the request can't be changed or
			// repeated while it runs.
			okButton.setEnabled(false);
			applyButton.setEnabled(false);
			clearButton.setEnabled(false);
			cancelButton.setEnabled(false);
			// The tab title names the file, e.g. title "Oracle" gives
			// conf/OracleMetaDataFile.conf.
			String title=this.databaseTabs.getTitleAt(this.databaseTabs.getSelectedIndex());
			
			
			String fileName="conf"+File.separator+title+"MetaDataFile.conf";
			
			File con = new File(fileName);
			  // If creating the file fails, the error is only printed and the fetch still starts.
			  if (con.exists() == false){
			   try{
			    con.createNewFile();
			   }catch(IOException e){
			    e.printStackTrace();
			   }
			  }
			importThread.start();
			// The splash is built after the thread has started, at a fixed 250 by 74 size.
			splashWindow=new JWindow(this);
			splashWindow.getContentPane().setLayout(new BorderLayout());
			HelpPanel helpPanel=new HelpPanel(splashWindow,"Fetching Metadata.<br>This may take a few minutes..");
			helpPanel.applyColors(new Color(16,109,246),new Color(255,253,255),Color.white);
		    splashWindow.getContentPane().add(helpPanel,BorderLayout.CENTER);
		    splashWindow.setSize(250,74);
		    centerComponent(splashWindow);
		    
		    splashWindow.show();
			
		} catch(Exception e1) {
			e1.printStackTrace();
			// Only a splash that was actually created is hidden and freed; the disabled buttons
			// are left as they are.
			if(splashWindow!=null){
				splashWindow.setVisible(false);
				splashWindow.dispose();
			}
		}
	
		
	}
	
	public void centerComponent(Component com){
	    Toolkit toolkit = Toolkit.getDefaultToolkit();
	    toolkit.getScreenSize();
	    // This is the same arithmetic as centerDialog, so the component is centred on this dialog
	    // rather than on the screen.
	    int x = getSize().width / 2 - com.getSize().width / 2;
		int y = getSize().height / 2 - com.getSize().height / 2;
		com.setLocation(x + getX(), y + getY());
	  }

	public void addSelectableItem(String item){
		
		// Items are copied to a list so membership can be tested with equals. With "A","B"
		// present, adding "B" only selects it, while "C" is appended and then selected.
		ArrayList combo=new ArrayList();
		for(int i=0;i<connectionSettings.getTargetCombo().getItemCount();i++){
			
			combo.add(connectionSettings.getTargetCombo().getItemAt(i));
		}
		if(!combo.contains(item)){
			connectionSettings.getTargetCombo().addItem(item);
		}
		connectionSettings.getTargetCombo().setSelectedItem(item);
	}
}
