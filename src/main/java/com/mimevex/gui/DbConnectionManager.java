/*
 * Keeps one JDBC connection, one reusable statement and the last result set for each supported
 * database product, and runs SQL against them for the GUI. connect opens a connection for a
 * product name and creates its Statement. When the driver class is not on the classpath, connect
 * loads a proxy class from extra jars instead. executeSql picks the product by a numeric type from
 * 1 to 9, turns the rows into vectors of strings and keeps the ResultSet in a field.
 * getColumnNames reads that field afterwards, so it must follow executeSql for the same type.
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
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class DbConnectionManager
{


	/**
	 * One slot per product, null until connect succeeds for that product; a later connect for the
	 * same product replaces the reference.
	 */
	private Connection oracleConnection =null;
	private Connection sqlServerConnection =null;
	private Connection db2Connection =null;
	private Connection informixConnection =null;
	private Connection postgresqlConnection =null;
	private Connection mysqlConnection =null;
	private Connection sybaseConnection = null;
	private Connection netezzaConnection = null;
        private Connection teradataConnection = null;
	private Connection spareConnection = null;

	/**
	 * Created once per connection in connect and reused by every executeSql call for that product;
	 * under JDBC, re-executing a Statement closes the ResultSet it returned before.
	 */
	private Statement oracleStatement =null;
	private Statement sqlServerStatement =null;
	private Statement db2Statement =null;
	private Statement informixStatement =null;
	private Statement postgresqlStatement =null;
	private Statement mysqlStatement =null;
	private Statement sybaseStatement = null;
	private Statement netezzaStatement = null;
        private Statement teradataStatement = null;
	private Statement spareStatement = null;

	/**
	 * Last result set that executeSql produced for each product, kept so getColumnNames can read
	 * its metadata.
	 */
	private ResultSet oracleResultSet =null;
	private ResultSet sqlServerResultSet =null;
	private ResultSet db2ResultSet =null;
	private ResultSet informixResultSet =null;
	private ResultSet postgresqlResultSet =null;
	private ResultSet mysqlResultSet =null;
	private ResultSet sybaseResultSet = null;
	private ResultSet netezzaResultSet = null;
        private ResultSet teradataResultSet = null;
	private ResultSet spareResultSet = null;

	/**
	 * Proxy class from the most recent fallback load in connect; each fallback builds a new class
	 * loader and replaces it.
	 */
	private Class proxyClass;		

	/**
	 * Looks up a connection by case-insensitive name and accepts only these spellings, so a
	 * connection opened as "SQL Server" or "Sybase" is fetched with "sqlserver" or "sybasesql";
	 * unknown names give null.
	 */
	public Connection getConnection(String dbName)
	{
		if(dbName.equalsIgnoreCase("oracle"))
			return oracleConnection;
		else if(dbName.equalsIgnoreCase("sqlserver"))
			return sqlServerConnection;
		else if(dbName.equalsIgnoreCase("db2"))
			return db2Connection;
		else if(dbName.equalsIgnoreCase("informix"))
			return informixConnection;
		else if(dbName.equalsIgnoreCase("postgresql"))
			return postgresqlConnection;
		else if(dbName.equalsIgnoreCase("mysql"))
			return mysqlConnection;
        else if(dbName.equalsIgnoreCase("sybasesql"))
            return sybaseConnection;
		else if(dbName.equalsIgnoreCase("netezza")){
                    // The netezza connection is returned only when this application flag is true;
                    // otherwise control falls through to return null.
                    if(AppConstants.netezzaEnabled)
                        return netezzaConnection;
                }else if(dbName.equalsIgnoreCase("teradata")){
                        return teradataConnection;
                }
		return null;		
	}

	/**
	 * Registers the driver, opens a connection and creates the Statement for the slot chosen by
	 * dbName, then returns true; a dbName matching no branch still returns true but opens nothing.
	 * addFile lists extra jar paths, read only when the driver class cannot be found, and dbName
	 * must not be null.
	 */
	public boolean connect(String driverClassName,String dburl,String[] addFile,String user,String pass,String dbName)
		throws ClassNotFoundException,IllegalAccessException,InstantiationException,NoSuchMethodException,
		InvocationTargetException,MalformedURLException,SQLException
	{
		Class[] argsClass=null; 
		Object[] obj=null;
		Method method=null; 

		URL[] url=null;
		File[] f=null;	

		// Null credentials become empty strings, so DriverManager and the proxy always receive a
		// non-null user and password.
		if(user==null)
			user=new String();
		if(pass==null)
			pass=new String();
		
		try
		{
			// Loading the class runs its static initializer, which by JDBC convention registers
			// the driver with DriverManager; a ClassNotFoundException moves control to the proxy
			// path below.
			Class.forName(driverClassName);

			if(dbName.equalsIgnoreCase("Oracle"))
			{	
				oracleConnection =DriverManager.getConnection(dburl,user,pass);
				oracleStatement =oracleConnection.createStatement();
			}
			else if(dbName.equalsIgnoreCase("SQLServer")||dbName.equalsIgnoreCase("SQL Server"))
			{	
				sqlServerConnection =DriverManager.getConnection(dburl,user,pass);
				sqlServerStatement =sqlServerConnection.createStatement();
			}
			else if(dbName.equalsIgnoreCase("DB2"))
			{	
				db2Connection =DriverManager.getConnection(dburl,user,pass);
				db2Statement =db2Connection.createStatement();
			}
			else if(dbName.equalsIgnoreCase("Informix"))
			{	
				informixConnection =DriverManager.getConnection(dburl,user,pass);
				informixStatement =informixConnection.createStatement();
			}
			else if(dbName.equalsIgnoreCase("PostgreSQL"))
			{	
				postgresqlConnection =DriverManager.getConnection(dburl,user,pass);
				postgresqlStatement =postgresqlConnection.createStatement();
			}
			else if(dbName.equalsIgnoreCase("MySQL"))
			{	
				mysqlConnection =DriverManager.getConnection(dburl,user,pass);
				mysqlStatement =mysqlConnection.createStatement();
			}			
            else if(dbName.equalsIgnoreCase("SybaseSQL")||dbName.equalsIgnoreCase("Sybase"))
            {	
                sybaseConnection =DriverManager.getConnection(dburl,user,pass);
                sybaseStatement =sybaseConnection.createStatement();
            }						
			else if(dbName.equalsIgnoreCase("Netezza"))
			{	
				netezzaConnection =DriverManager.getConnection(dburl,user,pass);
				netezzaStatement =netezzaConnection.createStatement();
			}			else if(dbName.equalsIgnoreCase("Teradata"))
			{	
				teradataConnection =DriverManager.getConnection(dburl,user,pass);
				teradataStatement =teradataConnection.createStatement();
			}	

			return true;
		}
		catch(ClassNotFoundException cnfe)
		{
			// Any exception thrown inside this handler leaves the method directly, because the
			// sibling catch clauses below only cover the outer try block.
			try
			{
				// The arrays hold the proxy jar at index 0 and the extra jars after it; with two
				// extra jars both lengths are 3, and indices 1 and 2 take addFile[0] and
				// addFile[1]. A null addFile throws NullPointerException here.
				f=new File[addFile.length+1];
				url=new URL[addFile.length+1];

				// A relative path, resolved against the process working directory.
				f[0]=new File("lib/ext/SwisSQLConsoleJDBCProxy.jar");
				url[0]=f[0].toURI().toURL();	
				
				for(int i=1;i<=addFile.length;i++)
				{	
					f[i]= new File(addFile[i-1]);
					url[i]=f[i].toURI().toURL();	
				}	
				
				// The loader's parent is the platform class loader, not the application loader, so
				// the proxy and driver classes come from these jars and cannot see classes on the
				// application classpath.
				proxyClass=((URLClassLoader.newInstance(url,ClassLoader.getPlatformClassLoader())).loadClass("com.mimevex.gui.SwisSQLConsoleJDBCProxy"));
				argsClass=new Class[]{String.class};
				// loadDriver is invoked with the driver class name on one fresh proxy instance,
				// and getConnection is later invoked on another; Method.invoke wraps any exception
				// from the called method in InvocationTargetException.
				method=proxyClass.getMethod("loadDriver",argsClass);

				obj=new Object[]{driverClassName};
				method.invoke(proxyClass.newInstance(),obj);
				
				argsClass=new Class[]{
					String.class,
					String.class,
					String.class
				};
						
				method=proxyClass.getMethod("getConnection",argsClass);
				obj=new Object[]{dburl,user,pass};

				// Uses the same product dispatch as the direct path, but the Connection comes from
				// the proxy's getConnection.
				if(dbName.equalsIgnoreCase("Oracle"))
				{	
					oracleConnection=(Connection)method.invoke(proxyClass.newInstance(),obj);
					oracleStatement =oracleConnection.createStatement();
				}
				else if(dbName.equalsIgnoreCase("SQLServer")||dbName.equalsIgnoreCase("SQL Server"))
				{	
					sqlServerConnection=(Connection)method.invoke(proxyClass.newInstance(),obj);
					sqlServerStatement =sqlServerConnection.createStatement();
				}
				else if(dbName.equalsIgnoreCase("DB2"))
				{	
					db2Connection=(Connection)method.invoke(proxyClass.newInstance(),obj);
					db2Statement =db2Connection.createStatement();
				}
				else if(dbName.equalsIgnoreCase("Informix"))
				{	
					informixConnection=(Connection)method.invoke(proxyClass.newInstance(),obj);
					informixStatement =informixConnection.createStatement();
				}
				else if(dbName.equalsIgnoreCase("PostgreSQL"))
				{	
					postgresqlConnection=(Connection)method.invoke(proxyClass.newInstance(),obj);
					postgresqlStatement =postgresqlConnection.createStatement();
				}
				else if(dbName.equalsIgnoreCase("MySQL"))
				{	
					mysqlConnection=(Connection)method.invoke(proxyClass.newInstance(),obj);
					mysqlStatement =mysqlConnection.createStatement();
				}			
                else if(dbName.equalsIgnoreCase("SybaseSQL")||dbName.equalsIgnoreCase("Sybase"))
                {	
                    sybaseConnection=(Connection)method.invoke(proxyClass.newInstance(),obj);
                    sybaseStatement =sybaseConnection.createStatement();
                }						
				else if(dbName.equalsIgnoreCase("Netezza"))
				{	
					netezzaConnection=(Connection)method.invoke(proxyClass.newInstance(),obj);
					netezzaStatement =netezzaConnection.createStatement();
				}						else if(dbName.equalsIgnoreCase("Teradata"))
				{	
					teradataConnection=(Connection)method.invoke(proxyClass.newInstance(),obj);
					teradataStatement =teradataConnection.createStatement();
				}	
				
				return true;		
			}	
			catch(Exception regCnfe)
			{
				throw regCnfe;
			}
		}
		catch(SQLException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	/**
	 * Runs sql on the stored Statement of the product picked by dbType, with 1 to 9 following the
	 * order of the statement fields before the spare one. It returns one Vector per row, holding
	 * each column's getString text, with null for SQL NULL. It returns null when the first result
	 * is an update count, and an empty Vector for any other dbType. For a product never connected,
	 * the Statement is null and a NullPointerException is thrown.
	 */
	public Vector executeSql(String sql,int dbType)
	{
		Vector data=new Vector();
		Vector rowVector;

		int columnCnt=0;
		try
		{
			switch(dbType)
			{		
				case 1:
					
					// execute returns true only when the first result is a ResultSet. For example,
					// a SELECT of 2 rows and 3 columns gives a Vector of 2 Vectors with 3 strings
					// each, while an UPDATE sets data to null.
					if(oracleStatement.execute(sql))
					{
						// Stored in the field, not a local, so getColumnNames can read it later;
						// it is not closed here.
						oracleResultSet=oracleStatement.getResultSet();
						columnCnt=oracleResultSet.getMetaData().getColumnCount();

						while(oracleResultSet.next())
						{
							rowVector=new Vector();
							// JDBC columns are 1-based, so the loop runs from 1 to columnCnt
							// inclusive.
							for(int i=1;i<=columnCnt;i++)
								rowVector.addElement(oracleResultSet.getString(i));
							data.addElement(rowVector);
						}
					}	
					else
					{
						data=null;
					}
					break;

				// Cases 2 to 9 repeat the case 1 steps, each on its own product's statement and
				// result-set fields.
				case 2:

					if(sqlServerStatement.execute(sql))
					{
						sqlServerResultSet=sqlServerStatement.getResultSet();
						columnCnt=sqlServerResultSet.getMetaData().getColumnCount();

						while(sqlServerResultSet.next())
						{
							rowVector=new Vector();
							for(int i=1;i<=columnCnt;i++)
								rowVector.addElement(sqlServerResultSet.getString(i));
							data.addElement(rowVector);
						}
					}	
					else
					{
						data=null;
					}
					break;
				
				case 3:

					if(db2Statement.execute(sql))
					{
						db2ResultSet=db2Statement.getResultSet();
						columnCnt=db2ResultSet.getMetaData().getColumnCount();

						while(db2ResultSet.next())
						{
							rowVector=new Vector();
							for(int i=1;i<=columnCnt;i++)
								rowVector.addElement(db2ResultSet.getString(i));
							data.addElement(rowVector);
						}
					}	
					else
					{
						data=null;
					}
					break;
				
				case 4:

					if(informixStatement.execute(sql))
					{
						informixResultSet=informixStatement.getResultSet();
						columnCnt=informixResultSet.getMetaData().getColumnCount();

						while(informixResultSet.next())
						{
							rowVector=new Vector();
							for(int i=1;i<=columnCnt;i++)
								rowVector.addElement(informixResultSet.getString(i));
							data.addElement(rowVector);
						}
					}	
					else
					{
						data=null;
					}
					break;
				
				case 5:

					if(postgresqlStatement.execute(sql))
					{
						postgresqlResultSet=postgresqlStatement.getResultSet();
						columnCnt=postgresqlResultSet.getMetaData().getColumnCount();

						while(postgresqlResultSet.next())
						{
							rowVector=new Vector();
							for(int i=1;i<=columnCnt;i++)
								rowVector.addElement(postgresqlResultSet.getString(i));
							data.addElement(rowVector);
						}
					}	
					else
					{
						data=null;
					}
					break;
				
				case 6:	
					if(mysqlStatement.execute(sql))
					{
						mysqlResultSet =mysqlStatement.getResultSet();
						columnCnt=mysqlResultSet.getMetaData().getColumnCount();

						while(mysqlResultSet.next())
						{
							rowVector=new Vector();
							for(int i=1;i<=columnCnt;i++)
								rowVector.addElement(mysqlResultSet.getString(i));
							data.addElement(rowVector);
						}
					}
					else
					{
						data=null;
					}
					break;

               case 7:	
                   if(sybaseStatement.execute(sql))
                   {
                       sybaseResultSet =sybaseStatement.getResultSet();
                       columnCnt=sybaseResultSet.getMetaData().getColumnCount();

                       while(sybaseResultSet.next())
                       {
                           rowVector=new Vector();
                           for(int i=1;i<=columnCnt;i++)
                               rowVector.addElement(sybaseResultSet.getString(i));
                           data.addElement(rowVector);
                       }
                   }
                   else
                   {
                       data=null;
                   }
                   break;

				case 8:	
					if(netezzaStatement.execute(sql))
					{
						netezzaResultSet =netezzaStatement.getResultSet();
						columnCnt=netezzaResultSet.getMetaData().getColumnCount();

						while(netezzaResultSet.next())
						{
							rowVector=new Vector();
							for(int i=1;i<=columnCnt;i++)
								rowVector.addElement(netezzaResultSet.getString(i));
							data.addElement(rowVector);
						}
					}
					else
					{
						data=null;
					}
					break;

				case 9:	
					if(teradataStatement.execute(sql))
					{
						teradataResultSet =teradataStatement.getResultSet();
						columnCnt=teradataResultSet.getMetaData().getColumnCount();

						while(teradataResultSet.next())
						{
							rowVector=new Vector();
							for(int i=1;i<=columnCnt;i++)
								rowVector.addElement(teradataResultSet.getString(i));
							data.addElement(rowVector);
						}
					}
					else
					{
						data=null;
					}
					break;
			}

			// A null from a non-query case reaches here because data was reassigned rather than
			// emptied.
			return data;
		}
		catch(SQLException sqle)
		{
			// The SQLException leaves unchanged but undeclared, since executeSql declares no
			// checked exceptions; the throw keyword is only there for the compiler's flow
			// analysis.
			throw rethrowUnchecked(sqle);
		}
		catch(NullPointerException npe)
		{
                    throw npe;
		}
	}

	/**
	 * Returns the column names, in column order, from the metadata of the last ResultSet that
	 * executeSql stored for dbType; any other dbType gives an empty Vector. Before any executeSql
	 * that produced rows for that type, the field is null and a NullPointerException is thrown. If
	 * a later execute on the same statement returned an update count, the stored set was closed by
	 * that execute and reading its metadata can throw SQLException.
	 */
	public Vector getColumnNames(int dbType)
	{
		Vector data=new Vector();
		int columnCnt=0;
		ResultSetMetaData rsMeta=null;

		try
		{
			switch(dbType)
			{		
				case 1:
					// Metadata stays readable after executeSql consumed all rows; its column count
					// bounds the 1-based loop.
					rsMeta=oracleResultSet.getMetaData();
					columnCnt=rsMeta.getColumnCount();
					for(int i=1;i<=columnCnt;i++)
					{
						data.addElement(rsMeta.getColumnName(i));
					}
					break;
				case 2:
					rsMeta=sqlServerResultSet.getMetaData();
					columnCnt=rsMeta.getColumnCount();
					for(int i=1;i<=columnCnt;i++)
					{
						data.addElement(rsMeta.getColumnName(i));
					}
					break;
				case 3:
					rsMeta=db2ResultSet.getMetaData();
					columnCnt=rsMeta.getColumnCount();
					for(int i=1;i<=columnCnt;i++)
					{
						data.addElement(rsMeta.getColumnName(i));
					}
					break;
				case 4:
					rsMeta=informixResultSet.getMetaData();
					columnCnt=rsMeta.getColumnCount();
					for(int i=1;i<=columnCnt;i++)
					{
						data.addElement(rsMeta.getColumnName(i));
					}
					break;
				case 5:
					rsMeta=postgresqlResultSet.getMetaData();
					columnCnt=rsMeta.getColumnCount();
					for(int i=1;i<=columnCnt;i++)
					{
						data.addElement(rsMeta.getColumnName(i));
					}
					break;
				case 6:
					rsMeta=mysqlResultSet.getMetaData();
					columnCnt=rsMeta.getColumnCount();
					for(int i=1;i<=columnCnt;i++)
					{
						data.addElement(rsMeta.getColumnName(i));
					}
					break;
            case 7:
                    rsMeta=sybaseResultSet.getMetaData();
                    columnCnt=rsMeta.getColumnCount();
                    for(int i=1;i<=columnCnt;i++)
                    {
                        data.addElement(rsMeta.getColumnName(i));
                    }
                    break;

				case 8:
					rsMeta=netezzaResultSet.getMetaData();
					columnCnt=rsMeta.getColumnCount();
					for(int i=1;i<=columnCnt;i++)
					{
						data.addElement(rsMeta.getColumnName(i));
					}
					break;

				case 9:
					rsMeta=teradataResultSet.getMetaData();
					columnCnt=rsMeta.getColumnCount();
					for(int i=1;i<=columnCnt;i++)
					{
						data.addElement(rsMeta.getColumnName(i));
					}
					break;
			}

			return data;

		}
		catch(SQLException sqle)
		{
			throw rethrowUnchecked(sqle);
		}
		catch(NullPointerException npe)
		{
                    throw npe;
		}
	}

	// Rethrows a checked exception without declaring it on the caller
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException at each call site, so the compiler sees no checked
		// exception. The cast is erased at runtime and the original object is thrown unchanged.
		// The method never returns normally; its RuntimeException return type only lets callers
		// write throw rethrowUnchecked(...).
		throw (T) thrown;
	}
}
