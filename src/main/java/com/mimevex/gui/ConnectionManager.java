/*
 * Keeps an in-memory registry of saved database connection settings and pools open JDBC
 * connections. The static state is filled once, when the class initializes, from an XML file under
 * conf relative to the working directory. addConnection and removeConnection edit a settings map
 * plus five value lists, and saveConnections writes the whole map back. A lazily created single
 * instance holds open connections keyed by url, user and password joined together. connect reuses
 * a stored pool or opens a new connection, loading the driver from the classpath or else through a
 * class loader over a proxy jar and the driver jars; closeIdle drops pools whose open count has
 * reached zero or less.
 */
package com.mimevex.gui;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Manages/pools JDBC database connections.
 */
public class ConnectionManager {
	
	/**
	 * The five lists hold distinct values drawn from the stored settings and are shared by all
	 * connections rather than kept one per connection; addIfAbsent keeps them free of duplicates,
	 * except that parseConnection adds connection names unconditionally.
	 */
	private static ArrayList  hostNames = new ArrayList();
	private static ArrayList  instanceNames = new ArrayList();
	private static ArrayList  connectionUrls = new ArrayList();
	private static ArrayList  connectionNames = new ArrayList();
	private static ArrayList  userNames = new ArrayList();
	/**
	 * Maps a connection name to its ConnectionSettings; this map, not the lists, is what
	 * saveConnections writes.
	 */
	private static HashMap connections = new HashMap();
	
	static {
		// Runs once when the class is first used, so the lists and map already hold the file's
		// connections before any public method runs.
		loadConnections();
	};

	public static ConnectionSettings getConnection(String connectionName) {
		// Returns null for an unknown name.
		return (ConnectionSettings)connections.get(connectionName);
	}
	
	public static void removeConnection(String connectionName) {

		try {
			int pos = -1;
			// If the name is unknown, settings is null and the first getter throws; the exception
			// is printed and the map removal below still runs.
			ConnectionSettings settings = (ConnectionSettings)connections.get(connectionName);
			// Each list holds a value once for all connections, so a value that another stored
			// connection still uses is removed as well.
			pos = hostNames.indexOf(settings.getHost());
			if (pos != -1)	hostNames.remove(pos);
			
			pos = instanceNames.indexOf(settings.getDatabaseName());
			if (pos != -1)	instanceNames.remove(pos);
			
			pos = connectionUrls.indexOf(settings.getConnectionUrl());
			if (pos != -1)	connectionUrls.remove(pos);

			pos = connectionNames.indexOf(settings.getConnectionName());
			if (pos != -1)	connectionNames.remove(pos);

			pos = userNames.indexOf(settings.getUser());
			if (pos != -1)	userNames.remove(pos);
			
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Placed after the try so the map entry is dropped even when the list cleanup failed.
		connections.remove(connectionName);
	}
	
	public static void addConnection(String connectionName, ConnectionSettings settings) {
		
		// The map key is the connectionName argument, while the name list receives
		// settings.getConnectionName(); the two can differ.
		addIfAbsent(hostNames, settings.getHost());
		addIfAbsent(instanceNames, settings.getDatabaseName());
		addIfAbsent(connectionUrls, settings.getConnectionUrl());
		addIfAbsent(connectionNames, settings.getConnectionName());
		addIfAbsent(userNames, settings.getUser());

		// An existing entry under the same name is replaced, and its old list values stay in the
		// lists.
		connections.put(connectionName, settings);
	}
	
	public static ArrayList getConnectionNames() {	
		// Returns the live list, so any change a caller makes alters the manager's state.
		return connectionNames;
	}

	public static ArrayList getHostNames() {	
		return hostNames;
	}

	public static ArrayList getInstanceNames() {	
		return instanceNames;
	}

	public static ArrayList getUserNames() {	
		return userNames;
	}
	
	public static void saveConnections() {
		Document document = null;
		Element rootElement = null;
		try {
			// Builds a fresh document from the map each time, so the file holds exactly the
			// current connections; if no builder can be made, nothing is written.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			document = builder.newDocument();
			rootElement = document.createElement("DB_CONN_CONFIGURATIONS");
			document.appendChild(rootElement);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		appendConnectionNodes(document, rootElement);
		DOMSource domSource = new DOMSource(document);
		// The path is relative to the working directory and the file is overwritten; if the conf
		// directory is absent, the transform fails and the error is only printed.
		File output = new File("conf/database_connections.conf");
		StreamResult streamResult = new StreamResult(output);
		try {
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer serializer = tf.newTransformer();
			Properties outFormat = new Properties();
			outFormat.setProperty(OutputKeys.INDENT, "yes");
			serializer.setOutputProperties(outFormat);
			serializer.transform(domSource, streamResult);
		} catch (Exception exception) {
			exception.printStackTrace();
		}		
	}

	private static void loadConnections() {
		Document document = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Refuses documents that contain a DOCTYPE; a parser that does not recognise this
			// feature throws here, and the catch below leaves every list and the map empty.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			File connConfFile = new File("conf/database_connections.conf");
			// A missing file is not an error: the manager simply starts with no saved connections.
			if (!connConfFile.exists()) return;

			document = builder.parse(connConfFile);
			
			NodeList connNodes = document.getElementsByTagName("DB_CONN_CONF");
			if (connNodes.getLength() < 1) return;
			
			// An exception in any entry ends the loop; entries parsed before it stay loaded and
			// later ones are skipped.
			for (int index = 0; index < connNodes.getLength(); index++) 
				parseConnection((Element)connNodes.item(index));

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static void parseConnection(Element connNode) {
		
		// Child elements missing from the entry read as empty strings through getElementText, so
		// the setters receive "" rather than null.
		ConnectionSettings conn = new ConnectionSettings();
		String connectionName = connNode.getAttribute("CONNECTION_NAME").trim();
		// Added with add, not addIfAbsent, so a name repeated in the file appears twice in the
		// list while the map keeps the last entry for it.
		connectionNames.add(connectionName);
		conn.setConnectionName(connectionName);
		String databaseType = getElementText(connNode, "DATABASE_NAME");
		conn.setDatabaseType(databaseType);
		String port = getElementText(connNode, "PORT_NO");
		conn.setPort(port);
		String driverClass = getElementText(connNode, "DRIVER_CLASS");
		conn.setDriverClass(driverClass);
		// SERVER_NAME is read only for this one database type, the same condition
		// appendConnectionNodes checks before writing it.
		if ((conn.getDatabaseType()).equalsIgnoreCase("informix")) {
			String serverName = null;
			serverName = getElementText(connNode, "SERVER_NAME");
			conn.setServerName(serverName);
		}
		
		String host = getElementText(connNode, "HOST_NAME");
		addIfAbsent(hostNames, host);
		conn.setHost(host);
		String databaseName = getElementText(connNode, "INSTANCE_NAME");
		addIfAbsent(instanceNames, databaseName);
		conn.setDatabaseName(databaseName);
		String sqlServerInstance = getElementText(connNode, "SQLSERVER_INSTANCE");
		conn.setSqlServerInstance(sqlServerInstance);
		// The tag spelling must match the one appendConnectionNodes writes; only the exact text
		// "true" sets the flag, and any other value leaves the setter uncalled.
		String customUrl = getElementText(connNode, "IS_CUTSOM_URL");
		if (customUrl.equals("true"))
			conn.setCustomUrl(true);
		String userName = getElementText(connNode, "USER_NAME");
		addIfAbsent(userNames, userName);
		conn.setUser(userName);
		String password = getElementText(connNode, "PASSWORD");
		conn.setUserPassword(password);
		String connectionUrl = getElementText(connNode, "CONNECTION_URL");
		addIfAbsent(connectionUrls, connectionUrl);
		conn.setConnectionUrl(connectionUrl);
		// DRIVER_LIBRARIES is required: without it, item(0) is null, the next line throws, and the
		// load loop ends.
		Element nodeLibraries =  (Element)connNode.getElementsByTagName("DRIVER_LIBRARIES").item(0);
		ArrayList list = new ArrayList();
		NodeList libraries = nodeLibraries.getElementsByTagName("DRIVER_LIBRARY");
		for (int index = 0; index < libraries.getLength(); index++) {
			list.add(((Element)libraries.item(index)).getTextContent());
		}
		conn.setLibraries(list);
		connections.put(connectionName, conn);
	}
		
	private static String getElementText(Element connNode, String elementName) {
		// getElementsByTagName searches all descendants, not only direct children, and only the
		// first match is used.
		NodeList elementNodes = connNode.getElementsByTagName(elementName);
		if (elementNodes.getLength() > 0)
			return ((Element)elementNodes.item(0)).getTextContent();
		else
			return "";
	}
	
	/**
	 * HashMap iteration order is unspecified, so the entries may be written in a different order
	 * on each save.
	 */
	private static void appendConnectionNodes(Document document, Element rootElement) {
		Set keys = connections.keySet();
		Iterator iterator = keys.iterator();
		while (iterator.hasNext()) {
			String key = (String)iterator.next();
			ConnectionSettings settings = (ConnectionSettings)connections.get(key);
			
			Element nodeConn = document.createElement("DB_CONN_CONF");
			nodeConn.setAttribute("CONNECTION_NAME", settings.getConnectionName());
			rootElement.appendChild(nodeConn);
			Element nodeInstanceName = document.createElement("DATABASE_NAME");
			nodeInstanceName.appendChild(document.createTextNode(settings.getDatabaseType()));
			nodeConn.appendChild(nodeInstanceName);
			Element nodeDriverClass = document.createElement("DRIVER_CLASS");
			String driverClass = settings.getDriverClass();
			// A null or empty driver class is written as a single space, and parseConnection reads
			// that space back as the driver class.
			if (null == driverClass || driverClass.length() <= 0) driverClass = " ";

			nodeDriverClass.appendChild(document.createTextNode(driverClass));
			nodeConn.appendChild(nodeDriverClass);
			
			// With a custom URL, only the flag is written and the host, port, instance and
			// named-instance elements are left out; the URL element below is written either way.
			if (settings.isCustomUrl()) {
				Element nodeCustomURL = document.createElement("IS_CUTSOM_URL");
				nodeCustomURL.appendChild(document.createTextNode("true"));
				nodeConn.appendChild(nodeCustomURL);
				} else {
				
				// Each optional value is written only when it is non-blank; an omitted element
				// reads back as "" in parseConnection.
				if ((null != settings.getHost()) && !settings.getHost().trim().equals("")) {
					Element nodeHostName = document.createElement("HOST_NAME");
					nodeHostName.appendChild(document.createTextNode(settings.getHost()));
					nodeConn.appendChild(nodeHostName);
				}

				if ((null != settings.getPort()) && !settings.getPort().trim().equals("")) {
					Element nodePortNo = document.createElement("PORT_NO");
					nodePortNo.appendChild(document.createTextNode(settings.getPort()));
					nodeConn.appendChild(nodePortNo);
				}
				
				if ((null != settings.getDatabaseName()) && !settings.getDatabaseName().trim().equals("")) {
					Element nodeInstancename = document.createElement("INSTANCE_NAME");
					nodeInstancename.appendChild(document.createTextNode(settings.getDatabaseName()));
					nodeConn.appendChild(nodeInstancename);
				}
				
				if ((null != settings.getSqlServerInstance()) && !settings.getSqlServerInstance().trim().equals("")) {
					Element nodeSQLServerInstance = document.createElement("SQLSERVER_INSTANCE");
					nodeSQLServerInstance.appendChild(document.createTextNode(settings.getSqlServerInstance()));
					nodeConn.appendChild(nodeSQLServerInstance);
				}
			}
			// A null database type throws here, and because this method runs outside
			// saveConnections' try blocks, the exception reaches saveConnections' caller.
			if (((settings.getDatabaseType()).equalsIgnoreCase("informix")) && (null != settings.getServerName()) && !settings.getServerName().trim().equals("")) {
				Element nodeAlias = document.createElement("SERVER_NAME");
				nodeAlias.appendChild(document.createTextNode(settings.getServerName()));
				nodeConn.appendChild(nodeAlias);					
			}
			
			if ((null != settings.getUser()) && !settings.getUser().trim().equals("")) {
				Element nodeUserName = document.createElement("USER_NAME");
				nodeUserName.appendChild(document.createTextNode(settings.getUser()));
				nodeConn.appendChild(nodeUserName);
			}
				
			if ((null != settings.getUserPassword()) && !settings.getUserPassword().trim().equals("")) {
				Element nodePassword = document.createElement("PASSWORD");
				nodePassword.appendChild(document.createTextNode(settings.getUserPassword()));
				nodeConn.appendChild(nodePassword);
			}
			// CONNECTION_URL is always written, as a single space when the URL is null, so
			// parseConnection always finds it.
			Element dbConnectionURL = document.createElement("CONNECTION_URL");
			if (null != settings.getConnectionUrl()) {
				dbConnectionURL.appendChild(document.createTextNode(settings.getConnectionUrl()));
			}	else
				dbConnectionURL.appendChild(document.createTextNode(" "));
			nodeConn.appendChild(dbConnectionURL);
			// DRIVER_LIBRARIES is always written, even when empty, which parseConnection needs;
			// getLibraries must not return null here.
			Element nodeLibraries = document.createElement("DRIVER_LIBRARIES");
			nodeConn.appendChild(nodeLibraries);
			ArrayList list = settings.getLibraries();
			Element nodeLibrary = null;
			for (int index = 0; index < list.size(); index++) {
				nodeLibrary = document.createElement("DRIVER_LIBRARY");
				nodeLibrary.appendChild(document.createTextNode((String)list.get(index)));
				nodeLibraries.appendChild(nodeLibrary);
			}
		}
	}

	private static void addIfAbsent(ArrayList list, String key) {
		// contains uses equals, so a null key is added once like any other value.
		if (!list.contains(key)) 
			list.add(key);
	}
	
	public static String[] getDriverJars(String driverName) {
		// Returns a one-element array naming a bundled jar under lib for three groups of database
		// type names, compared ignoring case, and null for any other name; the path uses the
		// platform separator, such as a backslash on Windows.
		String[] jars = new String[1];
		
		if (driverName.equalsIgnoreCase("oracle")) {
			jars[0] = "lib"+File.separator+"ojdbc14.jar";
		} else if (driverName.equalsIgnoreCase("sqlserver") || driverName.equalsIgnoreCase("sql server") || driverName.equalsIgnoreCase("sybase")) {
			jars[0] = "lib"+File.separator+"jtds-1.2.jar";
		} else if (driverName.equalsIgnoreCase("mysql")) {
			jars[0] = "lib"+File.separator+"mysql_connector.jar";
		} else {
			return null;
		}
		return jars;
	}

	// Scans the given jars for one of the known driver classes.
	public static String findDriverClass(String[] jars) {
		ArrayList files = new ArrayList();
		// A null array gives no files, and the method then returns the empty string.
		for (int index=0; jars != null && index < jars.length; index++) {
			files.add(new File(jars[index]));
		}
		String[] drivers = (String[])(DriverClassList.getDriverClassNames().toArray(new String[DriverClassList.getDriverClassNames().size()]));
		String foundDriver = new String();
		for (int index=0; index < files.size(); index++) {
			try {
				JarFile jarFile = new JarFile((File)files.get(index));
				for (int driverIndex=0; driverIndex < drivers.length; driverIndex++) {
					// A class name maps to its entry path by turning dots into slashes, e.g.
					// a.b.Driver becomes a/b/Driver.class.
					ZipEntry entry = jarFile.getEntry(drivers[driverIndex].replace('.', '/') + ".class");
					if (entry != null) {
						foundDriver = drivers[driverIndex];
						// Stops at the first known driver in this jar, but later jars are still
						// scanned, so a match in a later jar replaces an earlier one.
						break;
					}
				}
				jarFile.close();
			} catch (IOException ioe) {}
		}
		// The empty string, not null, means that no known driver was found.
		return foundDriver;
	}

  /** Singleton instance of this class. */
  private static ConnectionManager instance;
  /** Hashtable holding connection pools for different databases. */
  Hashtable pool = new Hashtable();
  /**
   * Holds the loader that loadDriverAndConnect built for driver jars; connect clears it when it
   * reuses a stored pool.
   */
  private URLClassLoader urlClassLoader = null;

  private static HashMap drivers = new HashMap();

  /**
   * Constructor.
   */
  private ConnectionManager()  {
  }

  /**
   * Return the single instance of this class.
   *
   * @return ConnectionManager
   * @throws SQLException
   */

  public static ConnectionManager getInstance() throws SQLException {

    // Created on the first call; later calls return the same object.
    if (instance == null) {

      instance = new ConnectionManager();
    }
    // Every call also closes idle pools, so getInstance can throw SQLException from a connection
    // close.
    instance.closeIdle();
    return instance;
  }

  /**
   * This method closes idle connections. A connection is said to be idle if
   * the reference count of its pool is zero or less.
   *
   * @throws SQLException
   */
  public void closeIdle()throws SQLException  {
  
     // Entries are removed during the walk; Hashtable's key enumeration is not fail-fast, so the
     // removal does not end the loop.
     Enumeration e = pool.keys();
     
       while (e.hasMoreElements()) {
        
         String key = (String) e.nextElement();
     
         ConnectionPool pool2 = (ConnectionPool) pool.get(key);
         
          // A pool whose openConnections is zero or less has its connection closed and is removed
          // from the map.
          if (pool2.openConnections <= 0) {
      
            pool2.getConnection().close();                      
            pool.remove(key);
         }    
       }      
  }

  /**
   * This function connects to database with given name passed as a parameter.
   *
   * @param connectionName is a connection name.
   * @param user passed on as the user. If null, the value from the connection settings is used.
   * @param password passed on as the password. If null, the value from the connection settings is used.
   * @return Connection
   * @throws ClassNotFoundException
   * @throws IllegalAccessException
   * @throws InstantiationException
   * @throws NoSuchMethodException
   * @throws InvocationTargetException
   * @throws MalformedURLException
   * @throws SQLException
   */
  public Connection connectByName(String connectionName, String user, String password)
          throws ClassNotFoundException, IllegalAccessException,
          InstantiationException, NoSuchMethodException,
          InvocationTargetException, MalformedURLException,
          SQLException {

    // An unknown name yields null settings, and the first getter call below then throws
    // NullPointerException.
    ConnectionSettings settings = ConnectionManager.getConnection(connectionName);
    if (user == null) {
      user = settings.getUser();
    }
    if (password == null) {
      password = settings.getUserPassword();
    }

    // Goes straight to loadDriverAndConnect, so the returned connection is neither taken from nor
    // stored in the pool map.
    return loadDriverAndConnect(settings.getDriverClass(),
    	(String[])settings.getLibraries().toArray(new String[0]),
      settings.getConnectionUrl(),  user, password);
  }

  /**
   * Returns database connection. If connection pool for database already exists
   * then database connection will be taken from that pool. Else new connection will be
   * created. New connection will be created differently depending on driver jar paths passed as second parameter.
   * If driver jar paths are null then the driver class is loaded from the classpath only.
   * If jar paths is not null then driver class will be loaded from the classpath or from jars loaded into URLClassLoader.
   *
   * @param driverClass class name of the JDBC driver
   * @param driverPath driver jar paths
   * @param url database url
   * @param user user name
   * @param password user password
   * @return Connection database connection
   * @throws ClassNotFoundException
   * @throws IllegalAccessException
   * @throws InstantiationException
   * @throws NoSuchMethodException
   * @throws InvocationTargetException
   * @throws MalformedURLException
   * @throws SQLException
   */
  public Connection connect(String driverClass, String[] driverPath,
                            String url,
                            String user,
                            String password)
      				throws ClassNotFoundException, IllegalAccessException,
      				InstantiationException, NoSuchMethodException,
      				InvocationTargetException, MalformedURLException, SQLException {
    RefCountedConnection connection= null;

    // look up an existing pool for this url, user and password
    ConnectionPool connectionPool = getPoolEntry(url + user + password);

    if (connectionPool != null) {
    // reset external urlClassLoader
    urlClassLoader = null;

    return new RefCountedConnection(connectionPool);
    }
    // With jar paths, the driver may come from the classpath or the jars; without them, only the
    // classpath is tried. Both branches store the new pool under the same key.
    if (driverPath != null)  {
    connection = createPooledConnection(driverClass, driverPath, url, user, password);
    }
    else  {
    connection = connectDirect(driverClass, url, user, password);
    }
    return connection;
  }

  /**
   * Tests a database connection. Creates a new pooled connection and then closes it.
   *
   * @param driverClass class name of the JDBC driver
   * @param driverPath driver jar paths
   * @param url database url
   * @param user user name
   * @param password user password
   * @return boolean true if the connection was open before it was closed.
   * @throws ClassNotFoundException
   * @throws IllegalAccessException
   * @throws InstantiationException
   * @throws NoSuchMethodException
   * @throws InvocationTargetException
   * @throws MalformedURLException
   * @throws SQLException
   */
public boolean testConnection(String driverClass, String[] driverPath,
                              String url,
                              String user,
                              String password)
      throws ClassNotFoundException, IllegalAccessException,
      InstantiationException, NoSuchMethodException,
      InvocationTargetException, MalformedURLException, SQLException {

    // The pool is registered under the joined key and stays in the map after the wrapper is
    // closed, until closeIdle removes it.
    RefCountedConnection connection = createPooledConnection(driverClass, driverPath, url, user, password);
    boolean isClosed = connection.isClosed();
    connection.close();
    // True means the connection was open right after it was made.
    return !isClosed;
  }

  private RefCountedConnection createPooledConnection(String driverClass, String[] driverPath,
                        String url,
                        String user,
                        String password) throws ClassNotFoundException,
                            IllegalAccessException,
                            InstantiationException,
                            NoSuchMethodException,
                            InvocationTargetException,
                            MalformedURLException,
                            SQLException {

  // The pool is stored only after loadDriverAndConnect returns, so a failed connect leaves the map
  // unchanged; storing replaces any pool already under the same key.
  ConnectionPool connectionPool = new ConnectionPool(url, user, password);
  connectionPool.setConnection(loadDriverAndConnect(driverClass, driverPath, url, user, password));

  RefCountedConnection connection = new RefCountedConnection(connectionPool);

  // ... and put it to the pool 
  pool.put(url + user + password, connectionPool);

  return connection;
}

private Connection loadDriverAndConnect(String driverClass,
                                        	String[] driverPath,
									String url,
									String user,
									String password) throws ClassNotFoundException,
                            IllegalAccessException,
                            InstantiationException,
                            NoSuchMethodException,
                            InvocationTargetException,
                            MalformedURLException,
                            SQLException {

  Connection connection = null;

 try
 {
	// The application classpath is tried first, and DriverManager then finds the registered
	// driver.
	Class.forName(driverClass);
	connection = DriverManager.getConnection(url, user, password);
} 
catch (ClassNotFoundException e)
 {
	 // driver not on the classpath: load it through the proxy jar and the driver jars
	 final File[] files = new File[driverPath.length + 1];
	 // Slot 0 holds the proxy jar and slots 1 to n hold the driver jars in order, so two driver
	 // paths give three URLs; driverPath must be non-null here, since its length is read.
	 final URL[] urls = new URL[driverPath.length + 1];
	 files[0] = new File("lib/ext/SwisSQLConsoleJDBCProxy.jar");
	 urls[0] = files[0].toURI().toURL();
	 for(int i = 1; i <= driverPath.length; i++)
	 {
	   files[i] = new File(driverPath[i - 1]);
	   urls[i] = files[i].toURI().toURL();
	 }
	 // The parent is the platform loader, so classes on the application classpath are not found
	 // through it; the proxy class has to come from the jar in slot 0.
	 urlClassLoader = URLClassLoader.newInstance(urls, ClassLoader.getPlatformClassLoader());
	 // The proxy is reached only by reflection: loadDriver gets the class name, then getConnection
	 // gets the url, user and password, each call on a fresh proxy instance.
	 Class proxyClazz = urlClassLoader.loadClass("com.mimevex.gui.SwisSQLConsoleJDBCProxy");

	 //  get Driver instance and use it to get Connection to database
	 Method loadDriverMethod = proxyClazz.getMethod("loadDriver", String.class);
	 Object[] args = new Object[1];
	 args[0] = driverClass;
	 // Class.newInstance needs an accessible no-argument constructor on the proxy.
	 loadDriverMethod.invoke(proxyClazz.newInstance(), args);
	 Method getConnectionMethod = proxyClazz.getMethod("getConnection", String.class, String.class, String.class);

	 Object[] timeArgs = new Object[3];
	 timeArgs[0] = url;
	 timeArgs[1] = user;
	 timeArgs[2] = password;
	 connection = (Connection) getConnectionMethod.invoke(proxyClazz.newInstance(), timeArgs);
 }
   
  // A SQLException from the classpath attempt is not caught here and propagates to the caller.
  return connection;
}

private RefCountedConnection connectDirect(String driverClass,
                               String url,
                               String user,
                               String password)
      throws ClassNotFoundException, SQLException {

  Connection connection = null;
  ConnectionPool pool2 = null;

  // Classpath only: a driver absent from the classpath raises ClassNotFoundException to the
  // caller.
  Class.forName(driverClass);
  // no pool exists yet for this url, user and password
  connection = DriverManager.getConnection(url, user, password);

  pool2 = new ConnectionPool(url, user, password);
  pool2.setConnection(connection);

  RefCountedConnection refConn = new RefCountedConnection(pool2);

  // Stored only after the connection succeeds, under the same key that connect looks up.
  pool.put(url + user + password, pool2);

  return refConn;
}

/**
* Returns the pool stored under the given key.
*
* @param connectionPoolURl, String
* @return connection pool, or null if none exists.
*/
private ConnectionPool getPoolEntry(String connectionPoolURl) {
  ConnectionPool entry = null;

  // Null when nothing is stored under the key.
  entry = (ConnectionPool) pool.get(connectionPoolURl);

  return entry;
}
}
