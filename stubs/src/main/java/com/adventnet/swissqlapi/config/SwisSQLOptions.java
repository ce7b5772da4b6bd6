/*
 * Stand-in for the conversion engine's options holder, which cannot be had.
 * Written from its callers in this program: the public static switches that
 * the controller and the conversion settings dialog read and set. Only
 * setObjectNamesToUpperCase is used by the stand-in (quoted names to upper
 * case when parsing); the others are kept and have no effect.
 */
package com.adventnet.swissqlapi.config;

public class SwisSQLOptions {

    public static int oracleTempTableToTDConversionFormat = 1;

    public static boolean removeExtraDotForDatabaseName = false;
    public static boolean convertHierarchicalClausetoSQL2005 = false;
    public static boolean EnableDeltekSpecificConversions = false;
    public static boolean sqlServerTriggers = false;
    public static boolean changeDatatype_For_Deltek = false;
    public static boolean sybaseNotNullConstraint = false;
    public static boolean fromSybase = false;
    public static boolean generateTriggerForIdentity = false;
    public static boolean renameTableNameAsSchemName_TableName = false;
    public static boolean setObjectNamesToLowerCase = false;
    public static boolean setObjectNamesToUpperCase = false;
    public static boolean RemoveOrderByColumnWhenColumnNotInSelectList = false;
    public static boolean convertNullStringToOracleISNULL = false;
    public static boolean removeDBSchemaQualifier = false;
    public static boolean removeFormatForOracleToCharFunction = false;
    public static boolean convertOracleTruncToCastAsDate = false;
    public static boolean convert_Oracle_TO_DATE_To_Timestamp = false;
    public static boolean castCharDatatypeAsCaseSpecific = false;
    public static boolean setDoubleQuotesToAnsiSqlTableObjects = false;
    public static boolean isDualTableNameRequired = false;
    public static boolean retainQuotedIdentifierForOracle = false;
}
