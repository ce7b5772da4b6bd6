package com.mimevex.gui;

import java.sql.Connection;

/**
 * One pooled database connection, kept by ConnectionManager under its
 * url, user and password, with the count of the RefCountedConnection
 * handles that are open on it.
 */
class ConnectionPool {
  /** Number of open handles on the connection; idle when zero or less. */
  int openConnections = 0;
  private Connection connection = null;

  /**
   * Constructor.
   *
   * @param url database url
   * @param user user name
   * @param password user password
   */
  ConnectionPool(String url, String user, String password) {
  }

  void setConnection(Connection connection) {
    this.connection = connection;
  }

  Connection getConnection() {
    return connection;
  }
}
