package com.mimevex.gui;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class SwisSQLConsoleJDBCProxy {
	/**
	 * Load JDBC driver to connect to database.
	 * @param jdbcDriver
	 * Name of driver class
	 * @throws SQLException
	 * @throws Exception
	 */
	public void loadDriver(String jdbcDriver) throws SQLException, Exception {
		ClassLoader currentClassLoader = this.getClass().getClassLoader();
		Class.forName(jdbcDriver,true,currentClassLoader);
	}
	/**
	 * gets a connection using the connectionURL, userName and password.
	 * @param connectionURL
	 * Connection url
	 * @param userName
	 * user name of DB
	 * @param password
	 * password
	 * @return
	 * SQL connection
	 * @throws SQLException
	 * SQL Exception
	 * @throws Exception
	 * Generic Exception
	 */
	public java.sql.Connection getConnection(String connectionURL, String userName,String password) throws SQLException,Exception {
		Connection connection = null;
		connection = DriverManager.getConnection(connectionURL,userName,password);
		return connection;
	}
}
