/*
 * Stand-in for the conversion engine's entry class, which cannot be had.
 * Written from its callers in this program. The SQL is parsed with the Babel
 * parser of Apache Calcite (trying double-quoted, bracketed and back-quoted
 * identifiers in turn) and written again with the Calcite SqlDialect of the
 * target code; code 0 only reformats. A parse failure throws ParseException, a
 * failure to write the target throws ConvertException. It also loads the
 * datatype and identity mapping files and the metadata files that
 * MetaDataUtility writes ("TABLE.COLUMN=TYPE_NAME" lines). The conversion
 * flags are plain fields and have no effect.
 */
package com.adventnet.swissqlapi;

import com.adventnet.swissqlapi.config.SwisSQLOptions;
import com.adventnet.swissqlapi.sql.exception.ConvertException;
import com.adventnet.swissqlapi.sql.parser.ParseException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.calcite.avatica.util.Casing;
import org.apache.calcite.config.Lex;
import org.apache.calcite.sql.SqlCall;
import org.apache.calcite.sql.SqlDialect;
import org.apache.calcite.sql.SqlNode;
import org.apache.calcite.sql.SqlNodeList;
import org.apache.calcite.sql.SqlOrderBy;
import org.apache.calcite.sql.SqlSelect;
import org.apache.calcite.sql.SqlWriterConfig;
import org.apache.calcite.sql.dialect.AnsiSqlDialect;
import org.apache.calcite.sql.dialect.Db2SqlDialect;
import org.apache.calcite.sql.dialect.InformixSqlDialect;
import org.apache.calcite.sql.dialect.MssqlSqlDialect;
import org.apache.calcite.sql.dialect.MysqlSqlDialect;
import org.apache.calcite.sql.dialect.NetezzaSqlDialect;
import org.apache.calcite.sql.dialect.OracleSqlDialect;
import org.apache.calcite.sql.dialect.PostgresqlSqlDialect;
import org.apache.calcite.sql.dialect.SybaseSqlDialect;
import org.apache.calcite.sql.dialect.TeradataSqlDialect;
import org.apache.calcite.sql.parser.SqlParser;
import org.apache.calcite.sql.parser.babel.SqlBabelParserImpl;
import org.apache.calcite.sql.validate.SqlConformanceEnum;

public class SwisSQLAPI {

    public static boolean convertCaseToDecode = false;
    public static boolean ANSIJOIN_ForOracle = false;
    public static boolean MSSQLSERVER_THETA = false;

    /* table name -> ArrayList of column names, from the last loadMetaData */
    public static Hashtable tableColumnListMetadata = new Hashtable();
    /* "TABLE.COLUMN" -> value, from the identity mapping file */
    public static Hashtable identityMapping = new Hashtable();

    private static String functionMappingFile;

    /* target code -> (source type or TABLE.COLUMN -> target type) */
    private Hashtable datatypeMapping = new Hashtable();

    private String sqlString;
    private String parsedString;
    private List<SqlNode> statements;
    private ParseException parseFailure;

    public SwisSQLAPI() {
    }

    public void setSQLString(String sql) {
        this.sqlString = sql;
    }

    /* Converts the SQL string to the dialect of the target code (0 = reformat only) */
    public String convert(int target, boolean indent) throws ParseException, ConvertException {
        String sql = (sqlString == null) ? "" : sqlString;
        String body = sql.replaceAll("[\\s;]+$", "");
        String withoutComments = body.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("--[^\\r\\n]*", "");
        if (withoutComments.trim().length() == 0) {
            return sql;
        }
        String key = SwisSQLOptions.setObjectNamesToUpperCase + ":" + sql;
        if (!key.equals(parsedString)) {
            parse(body);
            parsedString = key;
        }
        if (parseFailure != null) {
            throw parseFailure;
        }
        SqlDialect dialect = dialect(target);
        StringBuilder out = new StringBuilder();
        try {
            for (SqlNode statement : statements) {
                if (out.length() > 0) {
                    out.append(";\n");
                }
                out.append(write(statement, dialect, indent));
            }
        } catch (Throwable t) {
            throw new ConvertException("/* Conversion to " + targetName(target) + " failed: " + t + " */", t);
        }
        return out.toString();
    }

    private void parse(String sql) {
        statements = null;
        parseFailure = null;
        Throwable first = null;
        for (Lex lex : new Lex[] { Lex.ORACLE, Lex.SQL_SERVER, Lex.MYSQL }) {
            try {
                SqlNodeList list = SqlParser.create(sql, parserConfig(lex)).parseStmtList();
                statements = new ArrayList<SqlNode>();
                for (SqlNode node : list) {
                    statements.add(fold(node));
                }
                return;
            } catch (Exception e) {
                if (first == null) {
                    first = e;
                }
            }
        }
        String message = String.valueOf(first.getMessage()).split("\\r?\\n")[0];
        parseFailure = new ParseException(message, first);
    }

    private static SqlParser.Config parserConfig(Lex lex) {
        return SqlParser.config().withLex(lex)
                .withParserFactory(SqlBabelParserImpl.FACTORY)
                .withConformance(SqlConformanceEnum.BABEL)
                .withUnquotedCasing(Casing.UNCHANGED)
                .withQuotedCasing(SwisSQLOptions.setObjectNamesToUpperCase ? Casing.TO_UPPER : Casing.UNCHANGED);
    }

    /*
     * Moves ORDER BY / OFFSET / FETCH of a query into its SELECT, so that the
     * dialects that write TOP (SQL Server, Sybase) see them.
     */
    private static SqlNode fold(SqlNode node) {
        if (node instanceof SqlNodeList) {
            SqlNodeList list = (SqlNodeList) node;
            for (int i = 0; i < list.size(); i++) {
                list.set(i, fold(list.get(i)));
            }
            return list;
        }
        if (node instanceof SqlCall) {
            SqlCall call = (SqlCall) node;
            List<SqlNode> operands = call.getOperandList();
            for (int i = 0; i < operands.size(); i++) {
                SqlNode operand = operands.get(i);
                SqlNode folded = (operand == null) ? null : fold(operand);
                if (folded != operand) {
                    try {
                        call.setOperand(i, folded);
                    } catch (UnsupportedOperationException e) {
                        // this call keeps its operand as parsed
                    }
                }
            }
            if (call instanceof SqlOrderBy && ((SqlOrderBy) call).query instanceof SqlSelect) {
                SqlOrderBy orderBy = (SqlOrderBy) call;
                SqlSelect select = (SqlSelect) orderBy.query;
                if (select.getOrderList() == null && select.getOffset() == null && select.getFetch() == null) {
                    select.setOrderBy(orderBy.orderList.size() > 0 ? orderBy.orderList : null);
                    select.setOffset(orderBy.offset);
                    select.setFetch(orderBy.fetch);
                    return select;
                }
            }
        }
        return node;
    }

    private static String write(SqlNode node, SqlDialect dialect, boolean indent) {
        if (indent) {
            return node.toSqlString(c -> c.withDialect(dialect).withQuoteAllIdentifiers(false)
                    .withIndentation(4).withClauseStartsLine(true)
                    .withSelectListItemsOnSeparateLines(false)).getSql();
        }
        return node.toSqlString(c -> c.withDialect(dialect).withQuoteAllIdentifiers(false)
                .withIndentation(0).withClauseStartsLine(false)
                .withSelectListItemsOnSeparateLines(false)
                .withLineFolding(SqlWriterConfig.LineFolding.WIDE)
                .withFromFolding(SqlWriterConfig.LineFolding.WIDE)
                .withLineLength(100000)).getSql();
    }

    private static SqlDialect dialect(int target) throws ConvertException {
        switch (target) {
        case 0:
        case 8:
            return new AnsiSqlDialect(AnsiSqlDialect.DEFAULT_CONTEXT.withIdentifierQuoteString("\""));
        case 1:
            return OracleSqlDialect.DEFAULT;
        case 2:
            return MssqlSqlDialect.DEFAULT;
        case 3:
            return new Db2SqlDialect(Db2SqlDialect.DEFAULT_CONTEXT.withIdentifierQuoteString("\""));
        case 4:
            return PostgresqlSqlDialect.DEFAULT;
        case 5:
            return MysqlSqlDialect.DEFAULT;
        case 6:
            return new InformixSqlDialect(InformixSqlDialect.DEFAULT_CONTEXT.withIdentifierQuoteString("\""));
        case 7:
            return new SybaseSqlDialect(SybaseSqlDialect.DEFAULT_CONTEXT.withIdentifierQuoteString("["));
        case 11:
            return NetezzaSqlDialect.DEFAULT;
        case 12:
            return TeradataSqlDialect.DEFAULT;
        default:
            throw new ConvertException("/* Conversion to target " + target + " is not supported */", null);
        }
    }

    private static String targetName(int target) {
        switch (target) {
        case 0:
            return "formatted SQL";
        case 1:
            return "Oracle";
        case 2:
            return "SQL Server";
        case 3:
            return "DB2";
        case 4:
            return "PostgreSQL";
        case 5:
            return "MySQL";
        case 6:
            return "Informix";
        case 7:
            return "Sybase";
        case 8:
            return "ANSI SQL";
        case 11:
            return "Netezza";
        case 12:
            return "Teradata";
        default:
            return "target " + target;
        }
    }

    /* Reads "SOURCE_TYPE = TARGET_TYPE" and "TABLE.COLUMN = TARGET_TYPE" lines for the target code (kept, not applied) */
    public void setDatatypeMapping(int target, String file) {
        Hashtable mapping = new Hashtable();
        for (String[] pair : readPairs(file)) {
            mapping.put(pair[0], pair[1]);
        }
        datatypeMapping.put(Integer.valueOf(target), mapping);
    }

    /* Reads "TABLE.COLUMN = VALUE" lines into identityMapping */
    public static void setIdentityMapping(String file) {
        identityMapping.clear();
        for (String[] pair : readPairs(file)) {
            if (pair[0].indexOf('.') != -1) {
                identityMapping.put(pair[0], pair[1]);
            }
        }
    }

    /* Keeps the function name mapping file (not applied) */
    public static void setTargetDBFunctionMappingFile(String file) {
        functionMappingFile = file;
    }

    public static void setMSSQLServerThetaConversion(boolean flag) {
        MSSQLSERVER_THETA = flag;
    }

    /* Reads the "TABLE.COLUMN=TYPE_NAME" lines of a metadata file into a new tableColumnListMetadata */
    public void loadMetaData(String file) {
        Hashtable tables = new Hashtable();
        for (String[] pair : readPairs(file)) {
            int dot = pair[0].lastIndexOf('.');
            if (dot <= 0) {
                continue;
            }
            String table = pair[0].substring(0, dot);
            String column = pair[0].substring(dot + 1);
            ArrayList columns = (ArrayList) tables.get(table);
            if (columns == null) {
                columns = new ArrayList();
                tables.put(table, columns);
            }
            if (!columns.contains(column)) {
                columns.add(column);
            }
        }
        tableColumnListMetadata = tables;
    }

    /* "key = value" lines; lines starting with #, /* or -- and lines without = are skipped; a missing file gives none */
    private static List<String[]> readPairs(String file) {
        List<String[]> pairs = new ArrayList<String[]>();
        if (file == null || !new File(file).isFile()) {
            return pairs;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (eq <= 0 || line.startsWith("#") || line.startsWith("/*") || line.startsWith("--")) {
                    continue;
                }
                pairs.add(new String[] { line.substring(0, eq).trim(), line.substring(eq + 1).trim() });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pairs;
    }
}
