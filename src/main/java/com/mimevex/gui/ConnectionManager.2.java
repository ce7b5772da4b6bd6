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
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Manages/pools JDBC database connections.
 */
public class ConnectionManager {
  /** Singleton instance of this class. */
  private static ConnectionManager instance;
  /** Hashtable holding connection pools for different databases. */
  Hashtable pool = new Hashtable();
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

    if (instance == null) {

      instance = new ConnectionManager();
    }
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
  
     Enumeration e = pool.keys();
     
       while (e.hasMoreElements()) {
        
         String key = (String) e.nextElement();
     
         ConnectionPool pool2 = (ConnectionPool) pool.get(key);
         
          if (pool2.refCount <= 0) {
      
            pool2.getConnection().close();                      
            pool.remove(key);
         }    
       }      
  }

  /**
   * This function connects to database with given name passed as a parameter.
   *
   * @param connectionName is a connection name.
   * @param url passed on as the user. If null, the value from the connection settings is used.
   * @param driverPath passed on as the password. If null, the value from the connection settings is used.
   * @return Connection
   * @throws ClassNotFoundException
   * @throws IllegalAccessException
   * @throws InstantiationException
   * @throws NoSuchMethodException
   * @throws InvocationTargetException
   * @throws MalformedURLException
   * @throws SQLException
   */
  public Connection connectByName(String connectionName, String url, String driverPath)
          throws ClassNotFoundException, IllegalAccessException,
          InstantiationException, NoSuchMethodException,
          InvocationTargetException, MalformedURLException,
          SQLException {

    ConnectionSettings settings = ConnectionManager.getConnection(connectionName);
    if (url == null) {
      url = settings.getUrl();
    }
    if (driverPath == null) {
      driverPath = settings.getJdbcDriverPath();
    }

    return loadDriverAndConnect(settings.getUserName(),
    	(String[])settings.getLibraries().toArray(new String[0]),
      settings.getDriverClassName(),  url, driverPath);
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

    RefCountedConnection connection = createPooledConnection(driverClass, driverPath, url, user, password);
    boolean isClosed = connection.isClosed();
    connection.close();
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
	Class.forName(driverClass);
	connection = DriverManager.getConnection(url, user, password);
} 
catch (ClassNotFoundException e)
 {
	 // driver not on the classpath: load it through the proxy jar and the driver jars
	 final File[] files = new File[driverPath.length + 1];
	 final URL[] urls = new URL[driverPath.length + 1];
	 files[0] = new File("lib/ext/SwisSQLConsoleJDBCProxy.jar");
	 urls[0] = files[0].toURI().toURL();
	 for(int i = 1; i <= driverPath.length; i++)
	 {
	   files[i] = new File(driverPath[i - 1]);
	   urls[i] = files[i].toURI().toURL();
	 }
	 urlClassLoader = URLClassLoader.newInstance(urls, null);
	 Class proxyClazz = urlClassLoader.loadClass("com.mimevex.gui.SwisSQLConsoleJDBCProxy");

	 //  get Driver instance and use it to get Connection to database
	 Method loadDriverMethod = proxyClazz.getMethod("loadDriver", String.class);
	 Object[] args = new Object[1];
	 args[0] = driverClass;
	 loadDriverMethod.invoke(proxyClazz.newInstance(), args);
	 Method getConnectionMethod = proxyClazz.getMethod("getConnection", String.class, String.class, String.class);

	 Object[] timeArgs = new Object[3];
	 timeArgs[0] = url;
	 timeArgs[1] = user;
	 timeArgs[2] = password;
	 connection = (Connection) getConnectionMethod.invoke(proxyClazz.newInstance(), timeArgs);
 }
   
  return connection;
}

private RefCountedConnection connectDirect(String driverClass,
                               String url,
                               String user,
                               String password)
      throws ClassNotFoundException, SQLException {

  Connection connection = null;
  ConnectionPool pool2 = null;

  Class.forName(driverClass);
  // no pool exists yet for this url, user and password
  connection = DriverManager.getConnection(url, user, password);

  pool2 = new ConnectionPool(url, user, password);
  pool2.setConnection(connection);

  RefCountedConnection refConn = new RefCountedConnection(pool2);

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

  entry = (ConnectionPool) pool.get(connectionPoolURl);

  return entry;
}
}
