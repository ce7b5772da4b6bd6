package com.mimevex.gui;

import java.io.File;

/**
 * The directory that holds the registration record: the user's home
 * directory, with a trailing separator.
 */
public class GetDir {

    public GetDir() {
    }

    public String toString() {
        return System.getProperty("user.home") + File.separator;
    }
}
