/*
 * Merges the connection settings held in this dialog's String vectors into the XML configuration
 * file under conf, adding only values that are not already there. saveConfig parses the file and
 * takes the first element for each of seven database tags. Under each one it walks the Drivers,
 * ConnectionURLs, CLASSPATHs and Users children, then writes the whole tree back to the same path.
 * The vectors are read as they stand and never cleared, so callers must fill them before calling
 * saveConfig. The JList fields only decide whether the CLASSPATH values are merged for a database.
 * Any exception abandons the save and is printed to the console's log stream; one thrown before
 * the output stream is opened leaves the file as it was.
 */
package com.mimevex.gui;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * Connection settings fields and the method that merges the stored driver,
 * URL, classpath and user lists into the console's XML configuration file.
 */
public class ConnectionDialog extends JDialog implements Action {
    Hashtable connectionCache = new Hashtable();
    Vector entries = new Vector();

    /**
     * Oracle values that saveConfig merges under the Oracle element: drivers into Drivers, URLs
     * into ConnectionURLs, classpaths into CLASSPATHs and users into Users. Every element is cast
     * to String, so a non-String entry throws ClassCastException, which the method's catch
     * absorbs, and nothing is written.
     */
    Vector oracleDrivers = new Vector();
    Vector oracleUrls = new Vector();
    Vector oracleClasspaths = new Vector();
    Vector oracleUsers = new Vector();

    /**
     * MSSQL values merged under the MSSQLServer element, with the same String-only rule as the
     * Oracle vectors. The classpaths are merged only when mssqlClasspathList has a non-empty
     * model.
     */
    Vector mssqlDrivers = new Vector();
    Vector mssqlUrls = new Vector();
    Vector mssqlClasspaths = new Vector();
    Vector mssqlUsers = new Vector();

    /**
     * DB2 values merged under the DB2 element. The classpaths are merged only when
     * db2ClasspathList exists and its model holds at least one entry.
     */
    Vector db2Drivers = new Vector();
    Vector db2Urls = new Vector();
    Vector db2Classpaths = new Vector();
    Vector db2Users = new Vector();

    /**
     * Informix values merged under the Informix element. The classpaths are gated only on
     * informixClasspathList and its model being non-null, so an empty list model still lets them
     * through.
     */
    Vector informixDrivers = new Vector();
    Vector informixUrls = new Vector();
    Vector informixClasspaths = new Vector();
    Vector informixUsers = new Vector();

    /**
     * PostgreSQL values. postgresDatabases has no Users vector beside it; saveConfig writes its
     * entries as User elements under the PostgreSQL Users child. The classpaths are gated on
     * driverPathList, not on a list named for PostgreSQL.
     */
    Vector postgresDrivers = new Vector();
    Vector postgresUrls = new Vector();
    Vector postgresClasspaths = new Vector();
    Vector postgresDatabases = new Vector();

    /**
     * MySQL values merged under the MySQL element. The classpaths are gated on libPathList having
     * a non-empty model.
     */
    Vector mySqlDrivers = new Vector();
    Vector mySqlUrls = new Vector();
    Vector mySqlClasspaths = new Vector();
    Vector mySqlUsers = new Vector();

    /**
     * Sybase values merged under the SybaseSQL element. The classpaths are gated on
     * sybaseClasspathList and its model being non-null, with no size check.
     */
    Vector sybaseDrivers = new Vector();
    Vector sybaseUrls = new Vector();
    Vector sybaseClasspaths = new Vector();
    Vector sybaseUsers = new Vector();
    public JLabel infoLabel;
    /**
     * saveConfig never reads entries from these lists. It only checks whether a list, its model
     * and, for some databases, the model's size are present before merging the matching classpath
     * vector. A null list therefore suppresses classpath merging for that database without any
     * error.
     */
    public JList db2ClasspathList;
    public JList informixClasspathList;
    public JList libPathList;
    public JList oracleClasspathList;
    public JList driverPathList;
    public JList mssqlClasspathList;
    public JList sybaseClasspathList;

/**
 * Reads the configuration file, adds every vector value missing from its matching container
 * element, and overwrites the file with the result. Everything happens in memory until the final
 * write, so a failure anywhere in the seven database passes leaves the earlier passes unsaved too.
 * Each container is assumed to hold only elements whose first child is a text node with the value,
 * separated by whitespace text.
 */
public void saveConfig() {
            // A relative path resolves against the process working directory. The same string is
            // used for both parse and write, so the file is read and replaced in place.
            String filename = "conf/SwisSQLConsole.xml";
            boolean validating = false;
            // Whitespace text between elements stays in the tree. The sibling walks below step
            // over one text node at a time to reach the next element.
            boolean ignoringWhitespace = false;
            // Dropping comments from the tree matters because the walks below treat any non-text
            // node as an element and read its first child; a comment node there would have no
            // child element to read.
            boolean ignoringComments = true;
            // With coalescing off, CDATA sections stay as separate nodes instead of merging into
            // adjacent text. The comparisons below read only a child's first node value.
            boolean coalescing = false;
            // 0 selects expansion: expandFlag == 0 is true, so entity references are replaced by
            // their content in the tree rather than kept as reference nodes.
            int expandFlag = 0;

            DocumentBuilderFactory dbf =
            DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setValidating(validating);
            dbf.setIgnoringComments(ignoringComments);
            dbf.setIgnoringElementContentWhitespace(ignoringWhitespace);
            dbf.setCoalescing(coalescing);
            // The opposite of creating entity ref nodes is expanding them inline.

            dbf.setExpandEntityReferences(expandFlag == 0);

            Element databaseElement = null;

            try {
                // Do not resolve external entities while reading the configuration
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                // Both entity features are set before newDocumentBuilder, so the builder created
                // on the next line carries them; an unsupported feature throws
                // ParserConfigurationException into the catch, and nothing is saved.
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                Element addElement = null;
                // A missing or malformed file throws here into the catch, and no file is created.
                Document doc = db.parse(new File(filename));
                // item(0) takes the first matching element in document order, anywhere in the
                // tree. If a tag is absent it returns null, and the loop's getFirstChild call then
                // throws NullPointerException. That abandons the whole save, including the
                // databases merged before it.
                Node oracleNode = doc.getElementsByTagName("Oracle").item(0);
                Node mssqlNode = doc.getElementsByTagName("MSSQLServer").item(0);
                Node db2Node = doc.getElementsByTagName("DB2").item(0);
                Node informixNode = doc.getElementsByTagName("Informix").item(0);
                Node postgresNode = doc.getElementsByTagName("PostgreSQL").item(0);
                Node mysqlNode = doc.getElementsByTagName("MySQL").item(0);
                Node sybaseNode = doc.getElementsByTagName("SybaseSQL").item(0);

                // Walks the Oracle element's children. When nd is a text node, the condition moves
                // nd to the next sibling and processes that one instead. Trace for children [ws,
                // Drivers, ws, ConnectionURLs, ws]: ws skips to Drivers, then the step gives ws,
                // which skips to ConnectionURLs, then the step gives the trailing ws, whose next
                // sibling is null, so the loop breaks. Adjacent elements with no text between are
                // each visited directly.
                for (Node nd = oracleNode.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                    if(nd.getNodeType() == Node.TEXT_NODE && (nd=nd.getNextSibling())==null) {
                        break;
                    }

                    // For each Oracle driver, scans the Drivers children for one whose text equals
                    // it. Example: the file holds DriverName a, and the vector is [a, b]; a is
                    // found and skipped, b is added. The size is read once before the loop, and
                    // the vector is not changed inside it.
                    if(nd.getNodeName().equals("Drivers")) {
                        int s = oracleDrivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)oracleDrivers.get(i);
                            // Uses the same text-skipping step as the outer walk. Elements
                            // inserted for earlier vector values are children too, so a value
                            // repeated in the vector is added only once: for [b, b], the second b
                            // finds the element created for the first.
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                // Each child element must have a first child. An empty element
                                // such as <DriverName/> makes getFirstChild return null, and the
                                // exception ends the save.
                                String val = nd1.getFirstChild().getNodeValue();

                                // There is no break, so the scan continues after a match. The
                                // result is the same: present stays true once set.
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                // New drivers go in front of existing children, so several new
                                // values end up in reverse order. For the vector [x, y], y is
                                // inserted before x, giving y, x, then the old entries.
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // Merges oracleUrls into ConnectionURLs the same way, creating URL elements at
                    // the front of the container.
                    if(nd.getNodeName()=="ConnectionURLs") {
                            int s = oracleUrls.size();
                            for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)oracleUrls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                                }
                            }
                    }

                    // Oracle classpaths are merged only when oracleClasspathList and its model are
                    // non-null; an empty model still allows the merge. The values themselves come
                    // from oracleClasspaths, not from the list.
                    if(nd.getNodeName()=="CLASSPATHs" && oracleClasspathList!=null && oracleClasspathList.getModel() != null) {
                        // Each vector value is copied into this array slot just before it is
                        // compared. The array holds no more than the current value for each index.
                        String nval[] = new String[oracleClasspaths.size()];
                        for(int i=0;i<nval.length;i++){
                            nval[i] = (String)oracleClasspaths.get(i);
                            boolean present = false;

                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval[i].equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("CLASSPATH");
                                ele.appendChild(doc.createTextNode(nval[i]));
                                // Classpaths are appended, so new entries keep vector order after
                                // the existing ones. For [p, q] with neither present, the
                                // container ends ..., p, q.
                                nd.appendChild(ele);
                            }
                        }
                    }

                    // Merges oracleUsers into Users as User elements, inserted at the front like
                    // drivers and URLs.
                    if(nd.getNodeName()=="Users") {
                        int s = oracleUsers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)oracleUsers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();

                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }

                // Same child walk for the MSSQLServer element. A missing MSSQLServer tag makes
                // mssqlNode null and ends the save here.
                for(Node nd = mssqlNode.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                     if(nd.getNodeType() == Node.TEXT_NODE && (nd=nd.getNextSibling())==null) {
                         break;
                    }

                    // Each missing MSSQL driver becomes a DriverName element, checked against the
                    // existing children and the ones added earlier in this loop.
                    if(nd.getNodeName()=="Drivers") {
                        int s = mssqlDrivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)mssqlDrivers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.appendChild(ele);
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // mssqlUrls merged as URL elements at the front of ConnectionURLs, one per
                    // value not already present.
                    if(nd.getNodeName()=="ConnectionURLs") {
                        int s = mssqlUrls.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)mssqlUrls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    if(nd.getNodeName()=="CLASSPATHs" && mssqlClasspathList!=null) {

                        // The empty branch skips the merge when the list has no model or the model
                        // has zero rows. Otherwise every mssqlClasspaths value is checked and
                        // appended.
                        if( mssqlClasspathList.getModel()==null ||
                            mssqlClasspathList.getModel().getSize() ==0 ) {
                        } else {
                            String nval[] = new String[mssqlClasspaths.size()];
                            for(int i=0;i<nval.length;i++){
                                nval[i] = (String)mssqlClasspaths.get(i);
                                boolean present = false;

                                for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                    if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                        break;
                                    }
                                    String val = nd1.getFirstChild().getNodeValue();
                                    if(nval[i].equals(val)) {
                                        present=true;
                                    }
                                }
                                if(!present) {
                                    Element ele = doc.createElement("CLASSPATH");
                                    ele.appendChild(doc.createTextNode(nval[i]));
                                    nd.appendChild(ele);
                                }
                            }
                        }
                    }

                    // Merges mssqlUsers into Users. For [u1, u2], with u1 already present, only u2
                    // is inserted at the front.
                    if(nd.getNodeName()=="Users") {
                        int s = mssqlUsers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)mssqlUsers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();

                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }


                // Same child walk for the DB2 element. A missing DB2 tag throws on the null node
                // and abandons all merging done so far.
                for(Node nd = db2Node.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                    if(nd.getNodeType() == Node.TEXT_NODE && (nd=nd.getNextSibling())==null) {
                        break;
                    }

                    // db2Drivers merged as DriverName elements at the front of Drivers.
                    if(nd.getNodeName()=="Drivers") {
                        int s = db2Drivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)db2Drivers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // db2Urls merged as URL elements at the front of ConnectionURLs.
                    if(nd.getNodeName()=="ConnectionURLs") {
                        int s = db2Urls.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)db2Urls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    if(nd.getNodeName()=="CLASSPATHs" && db2ClasspathList!=null) {

                        // DB2 classpaths need db2ClasspathList with a model of size at least one.
                        // For a model of size 0, nothing from db2Classpaths is written, even if
                        // the vector has entries.
                        if(db2ClasspathList.getModel() != null && db2ClasspathList.getModel().getSize()!=0) {

                            String nval[] = new String[db2Classpaths.size()];
                            for(int i=0;i<nval.length;i++){

                                nval[i] = (String)db2Classpaths.get(i);

                                boolean present = false;
                                for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                    if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                        break;
                                    }

                                    String val = nd1.getFirstChild().getNodeValue();

                                    if(nval[i].equals(val)) {
                                        present=true;
                                    }
                                }
                                if(!present) {
                                    Element ele = doc.createElement("CLASSPATH");
                                    ele.appendChild(doc.createTextNode(nval[i]));
                                    // Appended at the end, so DB2 classpaths keep their vector
                                    // order.
                                    nd.appendChild(ele);
                                }
                            }
                        }
                    }

                    // db2Users merged into Users as User elements at the front.
                    if(nd.getNodeName()=="Users") {
                        int s = db2Users.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)db2Users.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();

                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }

                // Same text-skipping step as the other walks, written as a move followed by a
                // separate null check: a trailing text node with no sibling ends the loop.
                for(Node nd = informixNode.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                    if(nd.getNodeType() == Node.TEXT_NODE) {
                        nd=nd.getNextSibling();
                        if(nd==null) {
                            break;
                        }
                    }
                    // informixDrivers merged as DriverName elements at the front of Drivers.
                    if(nd.getNodeName().equals("Drivers")) {
                        int s = informixDrivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)informixDrivers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();

                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // informixUrls merged as URL elements at the front of ConnectionURLs.
                    if(nd.getNodeName()=="ConnectionURLs") {
                        int s = informixUrls.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)informixUrls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    if(nd.getNodeName()=="CLASSPATHs" && informixClasspathList!=null) {
                        // Only a null model skips the merge here. An empty model still lets every
                        // informixClasspaths value through.
                        if( informixClasspathList.getModel() ==null) {
                        }else {
                            String nval[] = new String[informixClasspaths.size()];
                            for(int i=0;i<nval.length;i++){
                                nval[i] = (String)informixClasspaths.get(i);
                                boolean present = false;
                                for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                    if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                        break;
                                    }

                                    String val = nd1.getFirstChild().getNodeValue();

                                    if(nval[i].equals(val)) {
                                        present=true;
                                    }
                                }
                                if(!present) {
                                    Element ele = doc.createElement("CLASSPATH");
                                    ele.appendChild(doc.createTextNode(nval[i]));
                                    nd.appendChild(ele);
                                }
                            }
                        }
                    }

                    // informixUsers merged into Users as User elements at the front.
                    if(nd.getNodeName()=="Users") {
                        int s = informixUsers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)informixUsers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }

                // Same child walk for the PostgreSQL element.
                for(Node nd = postgresNode.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                    if(nd.getNodeType() == Node.TEXT_NODE && (nd=nd.getNextSibling())==null) {
                        break;
                    }

                    // postgresDrivers merged as DriverName elements at the front of Drivers.
                    if(nd.getNodeName()=="Drivers") {
                        int s = postgresDrivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)postgresDrivers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // postgresUrls merged as URL elements at the front of ConnectionURLs.
                    if(nd.getNodeName()=="ConnectionURLs") {
                        int s = postgresUrls.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)postgresUrls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    if(nd.getNodeName()=="CLASSPATHs" && driverPathList!=null) {
                        // The PostgreSQL classpath merge is gated on driverPathList. A null model
                        // or zero rows skips it; otherwise postgresClasspaths is appended value by
                        // value.
                        if( driverPathList.getModel()==null ||
                            driverPathList.getModel().getSize()==0) {
                        }else {

                        String nval[] = new String[postgresClasspaths.size()];
                            for(int i=0;i<nval.length;i++){
                                nval[i] = (String)postgresClasspaths.get(i);
                                boolean present = false;
                                for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                    if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                        break;
                                    }
                                    String val = nd1.getFirstChild().getNodeValue();
                                    if(nval[i].equals(val)) {
                                        present=true;
                                    }
                                }
                                if(!present) {
                                    Element ele = doc.createElement("CLASSPATH");
                                    ele.appendChild(doc.createTextNode(nval[i]));
                                    nd.appendChild(ele);
                                }
                            }
                        }
                    }

                    // The Users container here is filled from postgresDatabases. Each missing
                    // entry becomes a User element at the front, so the vector [d1, d2], both new,
                    // yields d2, d1.
                    if(nd.getNodeName()=="Users") {
                        int s = postgresDatabases.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)postgresDatabases.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }

                // Same child walk for the MySQL element.
                for(Node nd = mysqlNode.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                    if(nd.getNodeType() == Node.TEXT_NODE && (nd=nd.getNextSibling())==null) {
                        break;
                    }

                    // mySqlDrivers merged as DriverName elements at the front of Drivers.
                    if(nd.getNodeName()=="Drivers") {
                        int s = mySqlDrivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)mySqlDrivers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // mySqlUrls merged as URL elements at the front of ConnectionURLs.
                    if(nd.getNodeName()=="ConnectionURLs") {
                        int s = mySqlUrls.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)mySqlUrls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // All conditions sit in one test: the MySQL classpaths are merged only when
                    // libPathList exists and its model has at least one row.
                    if(nd.getNodeName()=="CLASSPATHs" && libPathList != null && libPathList.getModel() != null
                            && libPathList.getModel().getSize() != 0) {
                        String nval[] = new String[mySqlClasspaths.size()];
                        for(int i=0;i<nval.length;i++){
                            nval[i] = (String)mySqlClasspaths.get(i);
                            boolean present = false;
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();

                                if(nval[i].equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("CLASSPATH");
                                ele.appendChild(doc.createTextNode(nval[i]));
                                nd.appendChild(ele);
                            }
                        }
                    }

                    // mySqlUsers merged into Users as User elements at the front.
                    if(nd.getNodeName()=="Users") {
                        int s = mySqlUsers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)mySqlUsers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }

                // Same child walk for the SybaseSQL element, the last database processed before
                // the write.
                for(Node nd = sybaseNode.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                    if(nd.getNodeType() == Node.TEXT_NODE && (nd=nd.getNextSibling())==null) {
                        break;
                    }

                    // sybaseDrivers merged as DriverName elements at the front of Drivers.
                    if(nd.getNodeName().equals("Drivers")) {
                        int s = sybaseDrivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)sybaseDrivers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // sybaseUrls merged as URL elements at the front of ConnectionURLs.
                    if(nd.getNodeName()=="ConnectionURLs") {
                        int s = sybaseUrls.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)sybaseUrls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    if(nd.getNodeName()=="CLASSPATHs" && sybaseClasspathList != null) {
                        // A non-null model is enough for Sybase; its size is not checked before
                        // sybaseClasspaths is appended.
                        if( sybaseClasspathList.getModel()!=null) {

                            String nval[] = new String[sybaseClasspaths.size()];
                            for(int i=0;i<nval.length;i++){
                                nval[i] = (String)sybaseClasspaths.get(i);
                                boolean present = false;
                                for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                    if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                        break;
                                    }

                                    String val = nd1.getFirstChild().getNodeValue();
                                    if(nval[i].equals(val)) {
                                        present=true;
                                    }
                                }
                                if(!present) {
                                    Element ele = doc.createElement("CLASSPATH");
                                    ele.appendChild(doc.createTextNode(nval[i]));
                                    nd.appendChild(ele);
                                }
                            }
                        }
                    }

                    // sybaseUsers merged into Users as User elements at the front.
                    if(nd.getNodeName()=="Users") {
                        int s = sybaseUsers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)sybaseUsers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }

                TransformerFactory tfactory = TransformerFactory.newInstance();
                // A Transformer made with no stylesheet copies the tree to the output unchanged,
                // which serializes the merged DOM.
                Transformer serializer = tfactory.newTransformer();
                // The source is the document element, so its subtree is what gets written.
                DOMSource src = new DOMSource(doc.getDocumentElement());
                // The existing file is truncated when this stream opens. This is reached only
                // after all seven merges succeed; a failure in transform after this point leaves
                // the file partly written.
                FileOutputStream fos = new FileOutputStream(filename);
                StreamResult sr = new StreamResult(fos);

                serializer.transform(src,sr);
                // Returns after a successful write; the catch below runs only when some step above
                // threw.
                return;
            }catch(Exception e) {
                // Every failure (missing file, parse error, missing tag, empty child element, bad
                // cast, write error) ends up here. It is printed to the shared console log, and
                // the caller gets no signal that the save failed.
                e.printStackTrace(SwisSQLConsole.outLog);
            }
        }
}
