/*
 * Limits a Swing file chooser to directories plus files whose extension was registered with
 * addExtension, comparing extensions in lower case. Extensions are kept as keys of the filters
 * table. getDescription builds a label from the base description and that key list and caches it;
 * addExtension and setDescription clear the cache so the next call rebuilds it.
 */
package com.mimevex.gui;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.filechooser.FileFilter;

// A convenience implementation of FileFilter
// that filters out all files except for those type
// extensions that it knows about.
public class ExtensionFileFilter extends FileFilter {

    private static String TYPE_UNKNOWN = "Type Unknown";
    private static String HIDDEN_FILE = "Hidden File";

    /**
     * Keys are lower-case extensions and the value is only a presence marker, so adding the same
     * extension twice has no effect.
     */
    private Hashtable filters = null;
    private String description = null;
    /**
     * Cached label, null whenever it must be rebuilt.
     */
    private String fullDescription = null;
    private boolean useExtensionsInDescription = true;

	/**
     * Creates a file filter. Directories are always accepted.
     *
     * @see #addExtension
     */
    public ExtensionFileFilter() {
        this.filters = new Hashtable();
    }


	/**
     * Return true if this file should be shown in the directory pane,
     * false if it shouldn't.
     *
     * @param f File
     */
    @Override
    public boolean accept(File f) {
        // A null file is rejected, and directories pass whatever their name. Other files need a
        // registered extension: "Query.SQL" passes after addExtension("sql").
        if (f != null) {
            if (f.isDirectory()) {
                return true;
            }
            if (getExtension(f) != null && filters.get(getExtension(f)) != null) {
            	return true;
            };
        }
        return false;
    }

    /**
     * Takes the text after the last dot, lower-cased: "Report.SQL" gives "sql". A dot in first
     * place (".profile") or last place ("a.") gives null, as does a null file.
     */
    public String getExtension(File f) {
        if (f != null) {
            String filename = f.getName();
            int i = filename.lastIndexOf('.');
            if(i>0 && i<filename.length()-1) {
                return filename.substring(i+1).toLowerCase();
            };
        }
        return null;
    }

    public void addExtension(String extension) {
        if (filters == null) {
            filters = new Hashtable(5);
        }
        filters.put(extension.toLowerCase(), this);
        fullDescription = null;
    }


    // The description of this filter. For example: "JPG and GIF Images"
    @Override
    public String getDescription() {
        if (fullDescription == null) {
            // useExtensionsInDescription starts true, so the extension list is added even when a
            // description is set.
            if (description == null || isExtensionListInDescription()) {
                fullDescription = description==null ? "(" : description + " (";
                // build the description from the extension list
                Enumeration extensions = filters.keys();
                // Lists extensions in the table's key order, which Hashtable does not fix. With
                // description "SQL files" and extensions sql and txt it yields "SQL files ( *.sql,
                // .txt )", where only the first entry gets the star.
                if(extensions.hasMoreElements()) {
                    fullDescription += " *." + (String) extensions.nextElement();
                    while (extensions.hasMoreElements()) {
                        fullDescription += ", ." + (String) extensions.nextElement();
                    }
                }
                fullDescription += " )";
            } else {
                fullDescription = description;
            }
        }
        return fullDescription;
    }

	public void setDescription(String description) {
        this.description = description;
        fullDescription = null;
    }

	public boolean isExtensionListInDescription() {
        return useExtensionsInDescription;
    }
}
