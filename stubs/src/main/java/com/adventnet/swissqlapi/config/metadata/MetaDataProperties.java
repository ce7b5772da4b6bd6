/*
 * Stand-in for the conversion engine's metadata fetch settings, which cannot be had.
 * Holds the catalog, schema, table and column patterns ("*" means all) and the
 * storage file that MetaDataUtility writes and SwisSQLAPI.loadMetaData reads.
 */
package com.adventnet.swissqlapi.config.metadata;

public class MetaDataProperties {

    private String catalogName;
    private String schemaName;
    private String tableNamePattern;
    private String columnNamePattern;
    private String metadataStorageFile;

    public MetaDataProperties() {
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setTableNamePattern(String tableNamePattern) {
        this.tableNamePattern = tableNamePattern;
    }

    public String getTableNamePattern() {
        return tableNamePattern;
    }

    public void setColumnNamePattern(String columnNamePattern) {
        this.columnNamePattern = columnNamePattern;
    }

    public String getColumnNamePattern() {
        return columnNamePattern;
    }

    public void setMetadataStorageFile(String metadataStorageFile) {
        this.metadataStorageFile = metadataStorageFile;
    }

    public String getMetadataStorageFile() {
        return metadataStorageFile;
    }
}
