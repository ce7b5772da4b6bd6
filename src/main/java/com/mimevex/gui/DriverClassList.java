package com.mimevex.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The JDBC driver classes that ConnectionManager.findDriverClass looks for
 * in the driver libraries of a connection. Within a jar the first class of
 * this list that the jar holds is taken.
 */
class DriverClassList {
	
	private static List driverClassNames = new ArrayList();
	
	static {
		driverClassNames.add("oracle.jdbc.OracleDriver");
		driverClassNames.add("oracle.jdbc.driver.OracleDriver");
		driverClassNames.add("net.sourceforge.jtds.jdbc.Driver");
		driverClassNames.add("com.mysql.cj.jdbc.Driver");
		driverClassNames.add("com.mysql.jdbc.Driver");
		driverClassNames.add("org.postgresql.Driver");
		driverClassNames.add("com.informix.jdbc.IfxDriver");
		driverClassNames.add("com.ibm.db2.jcc.DB2Driver");
		driverClassNames.add("org.netezza.Driver");
		driverClassNames.add("com.teradata.jdbc.TeraDriver");
	};

	static List getDriverClassNames() {
		return driverClassNames;
	}
}
