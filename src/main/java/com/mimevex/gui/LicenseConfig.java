/*
 * Keeps a list of sample SQL statements plus license fields (licensee, organization, version,
 * three Calendar dates, extra entries, notes) and stores them with Java object serialization in
 * the file named by AppConstants.licenseFileName under the relative directory lib/ext. The
 * constructor fills the statement list with fifty defaults. save writes every field in a fixed
 * sequence and load reads them back in exactly that sequence, so the two methods must always be
 * changed together. load refills the statements and maxRows first and reads the license fields
 * only when the marker string follows them. It returns this, so a caller can write new
 * LicenseConfig().load().
 */
package com.mimevex.gui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

/**
 * Holds the sample statements and the license details, stored as a
 * serialized file under lib/ext.
 */

public class LicenseConfig
{

	/**
	 * Holds the statement strings in insertion order; save writes each element's toString and load
	 * refills this same Vector in place.
	 */
	private Vector statements = null;

    private RegistrationStore licenseData = null;

	/**
	 * Written by save as a decimal string, so 50 becomes "50", and parsed back by load; a
	 * non-numeric value in that position makes load stop with NumberFormatException.
	 */
	private int maxRows = 50;

	private String licensee;

	private String organization;

	/**
	 * Kept as the default when the file holds a single space in this position; load replaces it
	 * with any other stored string.
	 */
	private String version = "1.9";

	private Calendar issueDate;

    private Calendar expiryDate;

	/**
	 * Like the other two dates, stored as a serialized Calendar or as null when unset.
	 */
	private Calendar lastCheckDate;

    /**
     * Starts empty so save can write a size of "0" when nothing was added; load replaces it with a
     * fresh list.
     */
    private ArrayList extraEntries = new ArrayList();

    private String notes;


	public LicenseConfig()
	{
		super();
		statements = new Vector();

		// The array length has to equal the number of assignments below, because the loop copies
		// every slot, including any left null, into the vector.
		String arr[]=new String[50];
		arr[0]="SELECT CASE WHEN COALESCE(ID,1)=1 THEN 'ONE' WHEN ID=2 THEN 'TWO' WHEN id=3 THEN 'THREE' WHEN id=4 THEN 'FOUR' WHEN id=5 THEN 'FIVE' ELSE 'SIX' END EMPID_IN_WORDS FROM EMPLOYEE_TABLE";
		arr[1]="SELECT DECODE( NVL(DB,1), 1, 'ORACLE', 2, 'SQL SERVER', 3, 'DB2', 4, 'PGSQL', 5, 'MYSQL', 'SwisSQL') FROM DATABASE_CONVERSION_SUPPORTED";
		arr[2]="SELECT * FROM ACME.EMPLOYEE_LIST A, ACME.DIRECTORS_LIST B WHERE A.ID = B.ID(+)";
		arr[3]="SELECT MSQL_CUSTOMERS.* FROM  SwisSQL_CUSTOMERS MSQL_CUSTOMERS RIGHT OUTER JOIN PL2JSQL_CUSTOMERS SQL2JAVA_CUSTOMERS ON (MSQL_CUSTOMERS.CUSTOMER_ID = SQL2JAVA_CUSTOMERS.CUSTOMER_id) WHERE  MSQL_CUSTOMERS.CUSTOMER_NAME  = SQL2JAVA_CUSTOMERS.CUSTOMER_NAME";
	    arr[4]="SELECT C .* FROM  TECHNICAL_EMPLOYEES A RIGHT OUTER JOIN SALES_EMPLOYEES B ON (A.ID=B.ID ) LEFT OUTER JOIN HR_EMPLOYEES C ON (A.ID=C.ID) JOIN ALL_EMPLOYEES D ON B.ID=D.ID";
		arr[5]="SELECT * FROM EMPLOYEE_DETAILS A LEFT OUTER JOIN EMPLOYEES B ON A.EMPLOYEE_ID = B.EMPLOYEE_ID AND B.SALARY > 10000";
		arr[6]="SELECT A.ID, A.NAME, B.POSITION FROM EMPLOYEES_LIST A LEFT OUTER JOIN OFFICERS_LIST B USING (ID) ORDER BY POSITION USING <";
		arr[7]="SELECT POWER(SINH(.657),ATAN2(.234,3)) MATH_FUNC  FROM DUAL";
		arr[8]="SELECT COALESCE(NOTINSURED,RIGHT(STUFF('INSTR' ,1 ,3, 'YE' ),3)) IS_INSURED FROM EMPLOYEES";
		arr[9]="SELECT INSTR(NAME,'R',NVL2(ID, 2, 4)) STR_FUNC FROM EMPLOYEES";
		arr[10]="SELECT LOCATE(UCASE('JOHN'), UCASE(FIRST_NAME), 1) FROM EMPLOYEES_LIST";
		arr[11]="SELECT TRIM(LEADING 'X' FROM NAME )  FROM  EMPLOYEES_IN_SEATLE";
		arr[12]="INSERT LOW_PRIORITY IGNORE INTO EMPLOYEE_PAY VALUES(10003,'EDWARD','JOHNATHAN',30000)";
		arr[13]="INSERT ACME..EMPLOYEE_PAY VALUES(10003,'EDWARD','JOHNATHAN',30000)";
		arr[14]="INSERT INTO EMPLOYEE_PAY SAL_DEPOSITED VALUES(10003,'EDWARD','JOHNATHAN',30000)";
		arr[15]="UPDATE EMPLOYEE_DETAILS SET (ID, FIRST_NAME)=(101, 'JOHN') WHERE FIRST_NAME='JOHHN'";
		arr[16]="DELETE FROM EMPLOYEE_DETAILS EMP_DET WHERE EMP_DET.STATUS = 'DISMISSED'";
		arr[17]="DELETE FROM ONLY EMPLOYEE_DETAILS WHERE ID = 20 AND LAST_NAME IN ('GAUTIER')";
		arr[18]="SELECT PI() AS \"THE PI() VALUE\", POW(2,2) AS \"FOUR\",'SwisSQL Converts Math Functions too!' as COMMENTS";
		arr[19]="SELECT MAX(UNIQUE ID),NAME, CITY FROM ACME.EMPLOYEE_DETAILS WHERE ID < 100 GROUP BY NAME, CITY HAVING MAX(UNIQUE ID) > 20";
		arr[20]="SELECT DATEADD(DAY ,5 ,GETDATE()) DATE_FOR_PROMOTION FROM JUNIOR_EMPLOYEES WHERE FIRST_NAME = 'GARY' AND LAST_NAME = 'O''BRIEN'";
		arr[21]="SELECT MAX(ID),NAME, SOCIAL_SECURITY_NUM, SALARY FROM EMP GROUP BY ROLLUP(COUNTRY, STATE, CITY)";
		arr[22]="SELECT MAX(ID),NAME, SOCIAL_SECURITY_NUM, SALARY FROM EMP GROUP BY CUBE(COUNTRY, STATE, CITY)";
		arr[23]="SELECT DISTINCT TOP 10 ID FROM  ACME..EMPLOYEE_TABLE";
		arr[24]="SELECT UNIQUE A.ID, B.NAME FROM EMPLOYEE_LIST A, DIRECTORS_LIST B  WHERE A.ID=B.ID AND (A.ID,B.NAME) IN (SELECT ID,NAME FROM SHAREHOLDERS_LIST)";
		arr[25]="SELECT UPPER(SUBSTR(LPAD('SwisSQL' , 19, 'ACME '), 6, 14)) FROM ACME.EMPLOYEE_DETAILS";
		arr[26]="SELECT ID , NAME FROM  TECHNICAL_EMPLOYEES INTERSECT SELECT ID , NAME FROM  MARKETING_EMPLOYEES";
		arr[27]="SELECT HIGH_PRIORITY ID FROM EMPLOYEES_LIST LIMIT 4";
		arr[28]="SELECT CURRENT DATE,SALARY_PAID FROM EMPLOYEES FETCH FIRST 50 ROWS ONLY";
		arr[29]="SELECT TO_CHAR(CURRENT_DATE, 'MM/DD/YYYY') TODAY,CURRENT_USER SYS_USER";
		arr[30]="SELECT ID, NAME FROM EMPLOYEES_INFO WHERE SUBSTRING(NAME,1,1)!=CHAR(65)";
		arr[31]="SELECT ID , NAME FROM EMPLOYEES_INFO WHERE UPPER(SUBSTRING(NAME ,CHARINDEX('R','FOURTHCHAR',2)-1  ,1 ))  != CHAR(65 )";
		arr[32]="SELECT ID,NAME FROM ALL_EMPLOYEES MINUS SELECT ID ,NAME FROM TEMP_EMPLOYEES";
		arr[33]="SELECT MAX(A.ID),A.NAME FROM EMP A, EMP2 B WHERE A.ID=B.ID AND A.ID =NVL((SELECT ID FROM EMPLOYEES WHERE ID=5 AND FIRST_NAME='SRIRAM'),'NAME_NOT_KNOWN') GROUP BY ALL A.NAME";
		arr[34]="SELECT MAX(ID),NAME, SOCIAL_SECURITY_NUM, SALARY FROM EMPLOYEE_DETAILS WHERE  ID > 100 GROUP BY GROUPING SETS(NAME, SOCIAL_SECURITY_NUM, SALARY)";
		arr[35]="SELECT * FROM EMPLOYEE_ADDRESS GROUP BY GROUPING SETS((COUNTRY, STATE, CITY), (COUNTRY, STATE), (CITY), ())";
		arr[36]="SELECT SUBSTRING(NAME FROM 3 FOR 4) EMP_CODE FROM EMPLOYEE_DETAILS";
		arr[37]="DELETE FROM EMPLOYEES WHERE STATUS = 'RESIGNED' LIMIT 4";
		arr[38]="UPDATE EMPLOYEES SET POSITION ='MANAGER' FROM EMPLOYEES_LIST A,EMPLOYEES_INFO B WHERE A.ID= B.ID AND B.POSITION= EMPLOYEES.POSITION AND A.NAME='MATTHEW'";
		arr[39]="UPDATE EMPLOYEE_DETAILS SET SALARY=25000 FROM NORTHWIND..EMPLOYEE_DETAILS A WHERE A.SALARY = 20000 and A.ID=EMPLOYEE_DETAILS.ID";
		arr[40]="CREATE TABLE TI ( IB IMAGE  )";
		arr[41]="CREATE  TABLE EMP ( ID INTEGER, name varchar2(20) )";
		arr[42]="CREATE TABLE TI (IB CHAR(12) binary)";
		arr[43]="CREATE TABLE ID ( VIM VARCHAR (100) CONSTRAINT C1 PRIMARY KEY(VIM))";
		arr[44]="CREATE TABLE PEOPLE(ID CHAR(4) CONSTRAINT PK_ID PRIMARY KEY CLUSTERED CONSTRAINT CK_ID CHECK(ID > 100000), PEOPLENAME VARCHAR(40) NULL, STATE CHAR(2) CONSTRAINT DEF DEFAULT('CA') constraint chk_st references states(state_id), sales_rep varchar(100) not null default user)";
		arr[45]="CREATE TABLE JOBS(JOB_ID SMALLINT IDENTITY(1,1) PRIMARY KEY CLUSTERED, JOB_DESC VARCHAR(50) NOT NULL DEFAULT 'NEW_POSITION', MIN_LVL TINYINT NOT NULL CHECK (MIN_LVL >0), MAX_LVL TINYINT NOT NULL CHECK (MAX_LVL < 10000))";
		arr[46]="CREATE TABLE PUBLISHERS(PUB_ID CHAR(4) NOT NULL CONSTRAINT UPKCL_PUBIND PRIMARY KEY CLUSTERED, PUB_NAME VARCHAR(40) NULL, CITY VARCHAR(20) NULL,STATE CHAR(20) NULL,COUNTRY VARCHAR(30) NULL DEFAULT('USA'))";
		arr[47]="CREATE TABLE ORDERS (ORDER_NO INTEGER NOT NULL,ORDER_DATE DATE  NOT NULL,CUST_ID INTEGER NOT NULL,EMPLOYEE_ID INTEGER,PRODUCT_ID INTEGER NOT NULL,QUANTITY INTEGER NOT NULL,PRICE MONEY NOT NULL,PRIMARY KEY(ORDER_NO),CONSTRAINT ORDER_BY FOREIGN KEY(CUST_ID) REFERENCES CUSTOMERS ON DELETE CASCADE, CONSTRAINT SALES_REP FOREIGN KEY(EMPLOYEE_ID) REFERENCES EMPLOYEE ON DELETE SET NULL, CONSTRAINT PRODUCT_ORDERED FOREIGN KEY(PRODUCT_ID) REFERENCES PRODUCTS ON DELETE NO ACTION, CHECK(NOT ORDER_NO < 0))";
		arr[48]="CREATE GLOBAL TEMPORARY TABLE SHIPPING_SCHEDULE(SHIP_DATE DATE,RECEIPT_DATE DATE,RECEIVED_BY VARCHAR2(30),AMT NUMBER)ON COMMIT PRESERVE ROWS";
		arr[49]="CREATE TABLE ID(ID INTEGER PRIMARY KEY CHECK(ID >=0))";

		// Copies in index order, so getStatements yields arr[0] first and arr[49] last.
		for(int i=0;i<arr.length;i++)
		{
			statements.addElement(arr[i]);
		}

	}

	/**
	 * Returns the Vector the object holds rather than a copy, so edits by the caller are what the
	 * next save writes.
	 */
	public Vector getStatements() {
		return statements;
	}

	/**
	 * Keeps the given reference as is; save and load then work on that Vector directly.
	 */
	public void setStatements(Vector statements) {
		this.statements = statements;
	}

	public void setLicensee(String licensee) {
		this.licensee = licensee;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public void setExpiryDate(Calendar expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setIssueDate(Calendar issueDate) {
		this.issueDate = issueDate;
	}

	public void setLastCheckDate(Calendar lastCheckDate) {
		this.lastCheckDate = lastCheckDate;
	}

	/**
	 * Entries are written by save in the order added, after their count.
	 */
	public void addExtraEntry(String entry) {
		this.extraEntries.add(entry);
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public Calendar getExpiryDate() {
		return this.expiryDate;
	}

	public Calendar getIssueDate() {
		return this.issueDate;
	}

	public Calendar getLastCheckDate() {
		return this.lastCheckDate;
	}

	public String getOrganization() {
		return this.organization;
	}

	public String getLicensee() {
		return this.licensee;
	}


	public String getNotes() {
		return this.notes;
	}

	/**
	 * Writes, in order: the statement count as a string, each statement, maxRows as a string, the
	 * marker, licensee, organization, version, the issue, expiry and last-check dates, the extra
	 * entry count and entries, then notes. Any exception, for example when lib/ext does not exist,
	 * is printed to standard error and not rethrown.
	 */
	public void save()
	{
		try
		{

			FileOutputStream f= ( new FileOutputStream(new File("lib/ext/"+AppConstants.licenseFileName )) );
			ObjectOutputStream  o=new ObjectOutputStream(f);

			// The count goes first, as a String, so load can parse it before reading that many
			// objects; 50 statements write "50".
			o.writeObject(statements.size()+"");

			for(int i=0;i<statements.size();i++)
			{
				o.writeObject(statements.get(i).toString());
			}

			o.writeObject(maxRows+"");

			// marker that starts the license section
			o.writeObject("Acme License Details");

			// a single space stands for a missing string
			if(licensee!=null)
			{
				// A stored licensee of exactly one space cannot be told apart from a missing one
				// when read back.
				o.writeObject(licensee);
			}
			else
			{
				o.writeObject(" ");
			}
			if(organization!=null)
			{
				o.writeObject(organization);
			}
			else
			{
				o.writeObject(" ");
			}
			if(version!=null)
			{
				o.writeObject(version);
			}
			else
			{
				o.writeObject(" ");
			}
			// Dates go out as serialized Calendar objects and a missing one as null, which load
			// checks for and then skips.
			if(issueDate!=null)
			{
				o.writeObject(issueDate);
			}
			else
			{
				o.writeObject(null);
			}
			if(expiryDate!=null)
			{
				o.writeObject(expiryDate);
			}
			else
			{
				o.writeObject(null);
			}

			if(lastCheckDate!=null)
			{
				o.writeObject(lastCheckDate);
			}
			else
			{
				o.writeObject(null);
			}

			// The count precedes the entries for the same reason as the statement count; two
			// entries write "2" and then both objects.
			o.writeObject(extraEntries.size()+"");

			for(int i=0;i<extraEntries.size();i++)
			{
				o.writeObject(extraEntries.get(i));
			}

			if(notes!=null)
			{
				o.writeObject(notes);
			}
			else
			{
				o.writeObject(" ");
			}

			// Closing flushes the object stream's buffer; without it the tail of the data may
			// never reach the file.
			o.close();

		}
		catch(Exception e)
		{
			e.printStackTrace();

		}
    }

	/**
	 * Reads only when the file exists; otherwise the constructor defaults stay. A stored single
	 * space or null leaves that field's current value instead of clearing it.
	 */
	public LicenseConfig load()
	{
		try
		{
			File file = new File("lib/ext/"+AppConstants.licenseFileName);
			if(file.exists())
			{

				FileInputStream f=new FileInputStream(file);
				ObjectInputStream i=new ObjectInputStream(f);
				int templen;
				// Appending "" turns the stored object into a String before parsing, so "50"
				// drives 50 further readObject calls.
				templen=Integer.parseInt(i.readObject()+"");
				String tempStr;
				// Clearing in place empties the same Vector that getStatements may already have
				// handed out.
				statements.clear();
				for(int t=1;t<=templen;t++)
				{
                       statements.add(i.readObject());
				}
				setStatements(statements);
				tempStr=null;

				maxRows=Integer.parseInt(i.readObject().toString());

				tempStr=i.readObject().toString();

				// equalsIgnoreCase also accepts the marker in other letter case; any other string
				// skips all license fields and goes straight to close.
				if(tempStr.equalsIgnoreCase("Acme License Details"))
				{
						tempStr=null;

						tempStr=i.readObject().toString();

						// a single space was written for a missing string
						if(!tempStr.equals(" "))
						{
							licensee= tempStr;
						}
						tempStr=i.readObject().toString();

						if(!tempStr.equals(" "))
						{
							organization= tempStr;
						}

						tempStr=i.readObject().toString();

						if(!tempStr.equals(" "))
						{
							version= tempStr;
						}

						Calendar tempDate=null;

						// A non-Calendar object here throws ClassCastException, which the
						// dedicated catch ignores; fields assigned before that point keep their
						// new values.
						tempDate=(Calendar)i.readObject();

						if(tempDate!=null)
						{
							issueDate= tempDate;
						}

						tempDate=null;

						tempDate=(Calendar)i.readObject();

						if(tempDate!=null)
						{
							expiryDate= tempDate;
						}

						tempDate=null;

						tempDate=(Calendar)i.readObject();

						if(tempDate!=null)
						{
							lastCheckDate= tempDate;
						}


						tempStr=i.readObject().toString();
						// Counts extra entries, not statements; "2" reads the next two objects
						// into the list.
						int statementSize=Integer.parseInt(tempStr);

						// A fresh list drops any entries added through addExtraEntry before load
						// ran.
						extraEntries = new ArrayList();

						for(int j=0;j<statementSize;j++)
						{
							extraEntries.add(i.readObject());
						}

						// Notes are the last object read, matching the last one save writes.
						tempStr=i.readObject().toString();
						if(!tempStr.equals(" "))
						{
							notes= tempStr;
						}
				}

				i.close();

			}
		}
		catch(ClassCastException e)
		{
			// a file with unexpected content is ignored
		}
		catch(Exception e)
		{
			// Other failures, such as a parse error or the stream ending early, are printed to the
			// console's log stream.
			e.printStackTrace(SwisSQLConsole.outLog);
		}

		// Returns this in every case, so after a failure the caller receives whatever was read
		// before the error.
		return this;

	}
}
