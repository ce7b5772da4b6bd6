/*
 * Stand-in for the conversion engine's conversion failure, which cannot be had.
 * Thrown by SwisSQLAPI.convert when a parsed statement cannot be written in the
 * target dialect. The controller shows toString() in the target's editor, so it
 * answers the message alone.
 */
package com.adventnet.swissqlapi.sql.exception;

public class ConvertException extends Exception {

    public ConvertException(String message, Throwable cause) {
        super(message, cause);
    }

    public String toString() {
        return getMessage();
    }
}
