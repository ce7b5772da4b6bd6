package com.mimevex.gui;

import java.util.ArrayList;

public class ConnectionSettings {
public void setPortNumber(String str) {
    portNumber = str;
}

public void setUrl(String str) {
    url = str;
}

public void setUserName(String str) {
    userName = str;
}

public void setPassword(String str) {
    password = str;
}

public void setDatabaseName(String str) {
    databaseName = str;
}

public void setLibraries(ArrayList libraries) {
    this.libraries = libraries;
}

public void setDriverClassName(String str) {
    driverClassName = str;
}

public void setJdbcDriverPath(String str) {
   jdbcDriverPath  = str;
}

public void setHostName(String str) {
     hostName=str;
}

public void setDatabaseStarted(boolean value) {
    databaseStarted = value;
}

public void setInstanceName(String instanceName) {
    this.instanceName=instanceName;
}

public void setSchemaName(String schemaName) {
    this.schemaName=schemaName;
}

public void setDescription(String description) {
    this.description=description;
}

public boolean isDatabaseStarted () {
    return databaseStarted;
}

public String getUserName() {
    return userName;
}

public String getDatabaseName() {
    return databaseName;
}

public String getPassword() {
    return password;
}

public ArrayList getLibraries() {
    return libraries;
}

public String getDriverClassName() {
    return driverClassName;
}

public String getPortNumber() {
    return portNumber;
}

public String getUrl() {
    return url;
}

public String getJdbcDriverPath() {
    return jdbcDriverPath;
}

public String getInstanceName() {
    return instanceName;
}

public String getHostName() {
    return hostName;
}

public String getSchemaName () {
    return schemaName;
}

public String getDescription() {
    return description;
}

private String userName;
private String password;
private String databaseName;
private String hostName;
private ArrayList libraries;
private String driverClassName;
private String portNumber;
private boolean databaseStarted;
private String url;
private String jdbcDriverPath;
private String instanceName;
private String schemaName;
private String description;

}
