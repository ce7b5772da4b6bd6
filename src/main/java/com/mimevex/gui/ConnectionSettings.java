/*
 * Holds one database connection's settings: a connection name, the driver class and its libraries,
 * host, port, database, server and instance names, user credentials, a database type, and a
 * connection URL with a flag marking it as custom. Each setter stores its argument unchanged and
 * each getter returns it, with no checks, so any field is null (or false) until set.
 */
package com.mimevex.gui;

import java.util.ArrayList;

public class ConnectionSettings {
public void setConnectionName(String connectionName) {
    this.connectionName = connectionName;
}

public void setUser(String user) {
    this.user = user;
}

public void setDriverClass(String driverClass) {
    this.driverClass = driverClass;
}

public void setHost(String host) {
    this.host = host;
}

public void setDatabaseName(String str) {
    databaseName = str;
}

/**
 * The caller's list is kept itself, not copied, so later changes to it show through getLibraries.
 */
public void setLibraries(ArrayList libraries) {
    this.libraries = libraries;
}

public void setConnectionUrl(String connectionUrl) {
    this.connectionUrl = connectionUrl;
}

public void setUserPassword(String userPassword) {
   this.userPassword  = userPassword;
}

/**
 * The port is kept as text, so no numeric check happens here.
 */
public void setPort(String port) {
     this.port=port;
}

/**
 * The flag is stored on its own. Nothing in this class ties it to the value of connectionUrl.
 */
public void setCustomUrl(boolean value) {
    customUrl = value;
}

public void setDatabaseType(String databaseType) {
    this.databaseType=databaseType;
}

public void setServerName(String serverName) {
    this.serverName=serverName;
}

public void setSqlServerInstance(String sqlServerInstance) {
    this.sqlServerInstance=sqlServerInstance;
}

public boolean isCustomUrl () {
    return customUrl;
}

public String getDriverClass() {
    return driverClass;
}

public String getDatabaseName() {
    return databaseName;
}

public String getHost() {
    return host;
}

public ArrayList getLibraries() {
    return libraries;
}

public String getConnectionUrl() {
    return connectionUrl;
}

public String getConnectionName() {
    return connectionName;
}

public String getUser() {
    return user;
}

public String getUserPassword() {
    return userPassword;
}

public String getDatabaseType() {
    return databaseType;
}

public String getPort() {
    return port;
}

public String getServerName () {
    return serverName;
}

public String getSqlServerInstance() {
    return sqlServerInstance;
}

private String driverClass;
private String host;
private String databaseName;
private String port;
private ArrayList libraries;
private String connectionUrl;
private String connectionName;
private boolean customUrl;
private String user;
private String userPassword;
private String databaseType;
private String serverName;
private String sqlServerInstance;

}
