/*
 * Stand-in for the conversion engine's parse failure, which cannot be had.
 * Thrown by SwisSQLAPI.convert when the SQL text cannot be parsed.
 */
package com.adventnet.swissqlapi.sql.parser;

public class ParseException extends Exception {

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
