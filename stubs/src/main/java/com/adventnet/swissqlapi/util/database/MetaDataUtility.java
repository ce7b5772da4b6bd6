/*
 * Stand-in for the conversion engine's metadata fetcher, which cannot be had.
 * Reads the columns of the tables that match the patterns of MetaDataProperties
 * from the connection's DatabaseMetaData and writes them to the storage file,
 * one "TABLE.COLUMN=TYPE_NAME" line per column, for SwisSQLAPI.loadMetaData.
 */
package com.adventnet.swissqlapi.util.database;

import com.adventnet.swissqlapi.config.metadata.MetaDataProperties;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class MetaDataUtility {

    private Connection connection;
    private MetaDataProperties properties;

    public MetaDataUtility(Connection connection, MetaDataProperties properties) {
        this.connection = connection;
        this.properties = properties;
    }

    /* Fetches the columns and writes the storage file; the argument is not used */
    public void getMetaData(Vector v) throws SQLException, IOException {
        DatabaseMetaData dbMetaData = connection.getMetaData();
        String catalog = name(properties.getCatalogName());
        String tablePattern = pattern(properties.getTableNamePattern());
        String columnPattern = pattern(properties.getColumnNamePattern());
        String schemas = properties.getSchemaName();
        String[] schemaList = (schemas == null) ? new String[] { null } : schemas.split(",");
        File file = new File(properties.getMetadataStorageFile());
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (PrintWriter out = new PrintWriter(file, StandardCharsets.UTF_8)) {
            for (String schema : schemaList) {
                try (ResultSet rs = dbMetaData.getColumns(catalog, name(schema), tablePattern, columnPattern)) {
                    while (rs.next()) {
                        out.println(rs.getString("TABLE_NAME") + "." + rs.getString("COLUMN_NAME") + "="
                                + rs.getString("TYPE_NAME"));
                    }
                }
            }
        }
    }

    /* "*" or nothing means any catalog / schema */
    private static String name(String value) {
        if (value == null || value.trim().length() == 0 || value.trim().equals("*")) {
            return null;
        }
        return value.trim();
    }

    /* "*" is the user's wildcard, "%" the one of JDBC */
    private static String pattern(String value) {
        if (value == null || value.trim().length() == 0) {
            return "%";
        }
        return value.trim().replace('*', '%');
    }
}
