/*
 * Splits SQL text into tokens for the NetBeans editor by running a character state machine in
 * parseToken, which the framework calls over buffer between offset and stopOffset. Each call scans
 * from the current offset, keeps its place in the inherited state field so a comment or literal
 * can carry over to the next call, and returns one token ID. Word spans go through findWordToken,
 * which looks them up case-insensitively in the map built by buildKeywordMap. Comments, quoted
 * text and separators get their IDs from tokenOfType. The static inBlockComment flag links the
 * step that sees a block comment opener with the later scan that looks for its end.
 */
package com.mimevex.gui;

import java.util.HashMap;

import org.netbeans.editor.BaseImageTokenID;
import org.netbeans.editor.BaseTokenID;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.TokenID;

public class SwisSQLSyntax extends Syntax
{
   /**
    * Holds -1, the same value parseToken uses for its start state; parseToken itself reads and
    * writes the inherited state field, not this one.
    */
   protected int defaultState = -1;

   /**
    * Built once per instance by the field initializer, so every lexer holds its own map;
    * findWordToken only reads it.
    */
   private final HashMap keywords = buildKeywordMap();

   /**
    * Static, so one flag is shared by every instance. It is set when a slash-star pair is seen and
    * cleared at the next star scanned in the block-comment state, which lets that state pass over
    * the opening star when scanning resumes at the slash.
    */
   private static boolean inBlockComment = false;

   /**
    * Token IDs handed back by parseToken; the second constructor argument is the numeric ID, 1 to
    * 7 in declaration order, so each kind stays distinct.
    */
   public static final BaseTokenID keywordToken = new BaseTokenID("keyword", 1);
   public static final BaseTokenID datatypeToken = new BaseTokenID("datatype", 2);
   public static final BaseTokenID numberToken = new BaseTokenID("numbertext", 3);
   public static final BaseTokenID textToken = new BaseTokenID("text", 4);
   public static final BaseTokenID quotedTextToken = new BaseTokenID("quoted_text", 5);
   public static final BaseTokenID commentToken = new BaseTokenID("comment", 6);
   /**
    * Carries the fixed image of a newline; tokenOfType also returns it for separators, not only
    * for line ends.
    */
   public static final BaseImageTokenID eolToken = new BaseImageTokenID("EOL", 7, "\n");

   /**
    * Maps upper-case words to keywordToken or datatypeToken and returns a fresh map on every call.
    * A word put twice keeps the later token: TIMESTAMP is stored first as a keyword and then as a
    * datatype, so it is classified as datatypeToken. Keys must be upper case because findWordToken
    * upper-cases each word before the lookup.
    */
   public static HashMap buildKeywordMap()
   {
      HashMap map = new HashMap();

      // Functions
      map.put("SUBSTR", keywordToken);
      map.put("NVL", keywordToken);
      map.put("TO_NUMBER", keywordToken);
      map.put("TO_CHAR", keywordToken);
      map.put("TO_DATE", keywordToken);
      map.put("REPLACE",keywordToken);

      // Keywords
      map.put("ABSOLUTE", keywordToken);
      map.put("ACTION", keywordToken);
      map.put("ADD", keywordToken);
      map.put("AFTER", keywordToken);
      map.put("ALL", keywordToken);
      map.put("ALLOCATE", keywordToken);
      map.put("ALTER", keywordToken);
      map.put("AND", keywordToken);
      map.put("ANY", keywordToken);
      map.put("ARE", keywordToken);
      map.put("ARRAY", keywordToken);
      map.put("AS", keywordToken);
      map.put("ASC", keywordToken);
      map.put("ASENSITIVE", keywordToken);
      map.put("ASSERTION", keywordToken);
      map.put("ASYMMETRIC", keywordToken);
      map.put("AT", keywordToken);
      map.put("ATOMIC", keywordToken);
      map.put("AUTHORIZATION", keywordToken);
      map.put("AVG", keywordToken);

      map.put("BEFORE", keywordToken);
      map.put("BEGIN", keywordToken);
      map.put("BETWEEN", keywordToken);
      map.put("BIT_LENGTH", keywordToken);
      map.put("BOTH", keywordToken);
      map.put("BREADTH", keywordToken);
      map.put("BY", keywordToken);

      map.put("CALL", keywordToken);
      map.put("CALLED", keywordToken);
      map.put("CASCADE", keywordToken);
      map.put("CASCADED", keywordToken);
      map.put("CASE", keywordToken);
      map.put("CAST", keywordToken);
      map.put("CATALOG", keywordToken);
      map.put("CHARACTER_LENGTH", keywordToken);
      map.put("CHAR_LENGTH", keywordToken);
      map.put("CHECK", keywordToken);
      map.put("CLOSE", keywordToken);
      map.put("COALESCE", keywordToken);
      map.put("COLLATE", keywordToken);
      map.put("COLLATION", keywordToken);
      map.put("COLUMN", keywordToken);
      map.put("COMMIT", keywordToken);
      map.put("CONDITION", keywordToken);
      map.put("CONNECT", keywordToken);
      map.put("CONNECTION", keywordToken);
      map.put("CONSTRAINT", keywordToken);
      map.put("CONSTRAINTS", keywordToken);
      map.put("CONSTRUCTOR", keywordToken);
      map.put("CONTAINS", keywordToken);
      map.put("CONTINUE", keywordToken);
      map.put("CONVERT", keywordToken);
      map.put("CORRESPONDING", keywordToken);
      map.put("COUNT", keywordToken);
      map.put("CREATE", keywordToken);
      map.put("CROSS", keywordToken);
      map.put("CUBE", keywordToken);
      map.put("CURRENT", keywordToken);
      map.put("CURRENT_DATE", keywordToken);
      map.put("CURRENT_DEFAULT_TRANSFORM_GROUP", keywordToken);
      map.put("CURRENT_PATH", keywordToken);
      map.put("CURRENT_ROLE", keywordToken);
      map.put("CURRENT_TIME", keywordToken);
      map.put("CURRENT_TIMESTAMP", keywordToken);
      map.put("CURRENT_TRANSFORM_GROUP_FOR_TYPE", keywordToken);
      map.put("CURRENT_USER", keywordToken);
      map.put("CURSOR", keywordToken);
      map.put("CYCLE", keywordToken);

      map.put("DATA", keywordToken);
      map.put("DAY", keywordToken);
      map.put("DEALLOCATE", keywordToken);
      map.put("DEC", keywordToken);
      map.put("DECLARE", keywordToken);
      map.put("DEFAULT", keywordToken);
      map.put("DEFERRABLE", keywordToken);
      map.put("DEFERRED", keywordToken);
      map.put("DELETE", keywordToken);
      map.put("DEPTH", keywordToken);
      map.put("DEREF", keywordToken);
      map.put("DESC", keywordToken);
      map.put("DESCRIBE", keywordToken);
      map.put("DESCRIPTOR", keywordToken);
      map.put("DETERMINISTIC", keywordToken);
      map.put("DIAGNOSTICS", keywordToken);
      map.put("DISCONNECT", keywordToken);
      map.put("DISTINCT", keywordToken);
      map.put("DO", keywordToken);
      map.put("DOMAIN", keywordToken);
      map.put("DROP", keywordToken);
      map.put("DYNAMIC", keywordToken);
      map.put("EACH", keywordToken);
      map.put("ELEMENT", keywordToken);
      map.put("ELSE", keywordToken);
      map.put("ELSEIF", keywordToken);
      map.put("END", keywordToken);
      map.put("EQUALS", keywordToken);
      map.put("ESCAPE", keywordToken);
      map.put("EXCEPT", keywordToken);
      map.put("EXCEPTION", keywordToken);
      map.put("EXEC", keywordToken);
      map.put("EXECUTE", keywordToken);
      map.put("EXISTS", keywordToken);
      map.put("EXIT", keywordToken);
      map.put("EXTERNAL", keywordToken);
      map.put("EXTRACT", keywordToken);

      map.put("FALSE", keywordToken);
      map.put("FETCH", keywordToken);
      map.put("FILTER", keywordToken);
      map.put("FIRST", keywordToken);
      map.put("FOR", keywordToken);
      map.put("FOREIGN", keywordToken);
      map.put("FOUND", keywordToken);
      map.put("FREE", keywordToken);
      map.put("FROM", keywordToken);
      map.put("FULL", keywordToken);
      map.put("FUNCTION", keywordToken);
      map.put("GENERAL", keywordToken);
      map.put("GET", keywordToken);
      map.put("GLOBAL", keywordToken);
      map.put("GO", keywordToken);

      map.put("GOTO", keywordToken);
      map.put("GRANT", keywordToken);
      map.put("GROUP", keywordToken);
      map.put("GROUPING", keywordToken);

      map.put("HANDLER", keywordToken);
      map.put("HAVING", keywordToken);
      map.put("HOLD", keywordToken);
      map.put("HOUR", keywordToken);

      map.put("IDENTITY", keywordToken);
      map.put("IF", keywordToken);
      map.put("IMMEDIATE", keywordToken);
      map.put("IN", keywordToken);
      map.put("INDEX", keywordToken);
      map.put("INDICATOR", keywordToken);
      map.put("INITIALLY", keywordToken);
      map.put("INNER", keywordToken);
      map.put("INOUT", keywordToken);
      map.put("INPUT", keywordToken);
      map.put("INSENSITIVE", keywordToken);
      map.put("INSERT", keywordToken);
      map.put("INTERSECT", keywordToken);
      map.put("INTERVAL", keywordToken);
      map.put("INTO", keywordToken);
      map.put("IS", keywordToken);
      map.put("ISOLATION", keywordToken);

      map.put("ITERATE", keywordToken);
      map.put("JOIN", keywordToken);

      map.put("KEY", keywordToken); 
      map.put("LANGUAGE", keywordToken);
      map.put("LARGE", keywordToken);
      map.put("LAST", keywordToken);
      map.put("LATERAL", keywordToken);
      map.put("LEADING", keywordToken);
      map.put("LEAVE", keywordToken);
      map.put("LEFT", keywordToken);
      map.put("LEVEL", keywordToken);
      map.put("LIKE", keywordToken);
      map.put("LOCAL", keywordToken);
      map.put("LOCALTIME", keywordToken);
      map.put("LOCALTIMESTAMP", keywordToken);
      map.put("LOCATOR", keywordToken);
      map.put("LOCK", keywordToken);
      map.put("LOOP", keywordToken);
      map.put("LOWER", keywordToken);
        
      map.put("MAP", keywordToken);
      map.put("MATCH", keywordToken);
      map.put("MAX", keywordToken);
      map.put("MEMBER", keywordToken);
      map.put("MERGE", keywordToken);
      map.put("METHOD", keywordToken);
      map.put("MIN", keywordToken);
      map.put("MINUTE", keywordToken);
      map.put("MODIFIES", keywordToken);
      map.put("MODULE", keywordToken);
      map.put("MONTH", keywordToken);
      map.put("MULTISET", keywordToken);
        
      map.put("NAMES", keywordToken);
      map.put("NATIONAL", keywordToken);
      map.put("NATURAL", keywordToken);
      map.put("NCHAR", keywordToken);
      map.put("NEW", keywordToken);
      map.put("NEXT", keywordToken);
      map.put("NO", keywordToken);
      map.put("NONE", keywordToken);
      map.put("NOLOCK", keywordToken);
      map.put("NOT", keywordToken);
      map.put("NULL", keywordToken);
      map.put("NULLIF", keywordToken);
        
      map.put("OBJECT", keywordToken);
      map.put("OCTET_LENGTH", keywordToken);
      map.put("OF", keywordToken);
      map.put("OLD", keywordToken);
      map.put("ON", keywordToken);
      map.put("ONLY", keywordToken);
      map.put("OPEN", keywordToken);
      map.put("OPTION", keywordToken);
      map.put("OR", keywordToken);
      map.put("ORDER", keywordToken);
      map.put("ORDINALITY", keywordToken);
      map.put("OUT", keywordToken);
      map.put("OUTER", keywordToken);
      map.put("OUTPUT", keywordToken);
      map.put("OVER", keywordToken);
      map.put("OVERLAPS", keywordToken);
        
      map.put("PAD", keywordToken);
      map.put("PARAMETER", keywordToken);
      map.put("PARTIAL", keywordToken);
      map.put("PARTITION", keywordToken);
      map.put("PATH", keywordToken);
      map.put("POSITION", keywordToken);
      map.put("PRECISION", keywordToken);
      map.put("PREPARE", keywordToken);
      map.put("PRESERVE", keywordToken);
      map.put("PRIMARY", keywordToken);
      map.put("PRIOR", keywordToken);
      map.put("PRIVILEGES", keywordToken);
      map.put("PROCEDURE", keywordToken);
      map.put("PUBLIC", keywordToken);
      
      map.put("RANGE", keywordToken);
      map.put("READ", keywordToken);
      map.put("READS", keywordToken);
      map.put("RECURSIVE", keywordToken);
      map.put("REFERENCES", keywordToken);
      map.put("REFERENCING", keywordToken);
      map.put("RELATIVE", keywordToken);
      map.put("RELEASE", keywordToken);
      map.put("REPEAT", keywordToken);
      map.put("RESIGNAL", keywordToken);
      map.put("RESTRICT", keywordToken);
      map.put("RESULT", keywordToken);
      map.put("RETURN", keywordToken);
      map.put("RETURNS", keywordToken);
      map.put("REVOKE", keywordToken);
      map.put("RIGHT", keywordToken);
      map.put("ROLE", keywordToken);
      map.put("ROLLBACK", keywordToken);
      map.put("ROLLUP", keywordToken);
      map.put("ROUTINE", keywordToken);
      map.put("ROW", keywordToken);
      map.put("ROWS", keywordToken);
        
      map.put("SAVEPOINT", keywordToken);
      map.put("SCHEMA", keywordToken);
      map.put("SCOPE", keywordToken);
      map.put("SCROLL", keywordToken);
      map.put("SEARCH", keywordToken);
      map.put("SECOND", keywordToken);
      map.put("SECTION", keywordToken);
      map.put("SELECT", keywordToken);
      map.put("SENSITIVE", keywordToken);
      map.put("SESSION", keywordToken);
      map.put("SESSION_USER", keywordToken);
      map.put("SET", keywordToken);
      map.put("SETS", keywordToken);
      map.put("SIGNAL", keywordToken);
      map.put("SIMILAR", keywordToken);
      map.put("SIZE", keywordToken);
      map.put("SOME", keywordToken);
      map.put("SPACE", keywordToken);
        
      map.put("SPECIFIC", keywordToken);
      map.put("SPECIFICTYPE", keywordToken);
      map.put("SQL", keywordToken);
      map.put("SQLCODE", keywordToken);
      map.put("SQLERROR", keywordToken);
      map.put("SQLEXCEPTION", keywordToken);
      map.put("SQLSTATE", keywordToken);
      map.put("SQLWARNING", keywordToken);
      map.put("START", keywordToken);
      map.put("STATE", keywordToken);
      map.put("STATIC", keywordToken);
      map.put("SUBMULTISET", keywordToken);
      map.put("SUBSTRING", keywordToken);
      map.put("SUM", keywordToken);
      map.put("SYMMETRIC", keywordToken);
      map.put("SYSTEM", keywordToken);
      map.put("SYSTEM_USER", keywordToken);
        
      map.put("TABLE", keywordToken);
      map.put("TABLESAMPLE", keywordToken);
      map.put("TEMPORARY", keywordToken);
      map.put("THEN", keywordToken);
      map.put("TIMESTAMP", keywordToken);
      map.put("TIMEZONE_HOUR", keywordToken);
      map.put("TIMEZONE_MINUTE", keywordToken);
      map.put("TO", keywordToken);
      map.put("TRAILING", keywordToken);
      map.put("TRANSACTION", keywordToken);
      map.put("TRANSLATE", keywordToken);
      map.put("TRANSLATION", keywordToken);
      map.put("TREAT", keywordToken);
      map.put("TRIGGER", keywordToken);
      map.put("TRIM", keywordToken);
      map.put("TRUE", keywordToken);
        
      map.put("UNDER", keywordToken);
      map.put("UNDO", keywordToken);
      map.put("UNION", keywordToken);
      map.put("UNIQUE", keywordToken);
      map.put("UNKNOWN", keywordToken);
      map.put("UNNEST", keywordToken);

      map.put("UNTIL", keywordToken);

      map.put("UPDATE", keywordToken);
      map.put("UPPER", keywordToken);
      map.put("USAGE", keywordToken);
      map.put("USER", keywordToken);
      map.put("USING", keywordToken);
        
      map.put("VALUE", keywordToken);
      map.put("VALUES", keywordToken);
      map.put("VARYING", keywordToken);
      map.put("VIEW", keywordToken);
        
      map.put("WHEN", keywordToken);
      map.put("WHENEVER", keywordToken);
      map.put("WHERE", keywordToken);
      map.put("WHILE", keywordToken);

      map.put("WINDOW", keywordToken);
      map.put("WITH", keywordToken);
      map.put("WITHIN", keywordToken);
      map.put("WITHOUT", keywordToken);
      map.put("WORK", keywordToken);
      map.put("WRITE", keywordToken);
      map.put("YEAR", keywordToken);
      map.put("ZONE", keywordToken);

      // Datatypes
      map.put("BIGINT", datatypeToken);
      map.put("BINARY", datatypeToken);
      map.put("BIT", datatypeToken);
      map.put("BLOB", datatypeToken);
      map.put("BOOLEAN", datatypeToken);
      map.put("BOOL", datatypeToken);
      map.put("CHAR", datatypeToken);
      map.put("CHARACTER", datatypeToken);
      map.put("CLOB", datatypeToken);
      map.put("DATE", datatypeToken);

      map.put("DATETIME", datatypeToken);
      map.put("DECIMAL", datatypeToken);
      map.put("DOUBLE", datatypeToken);
      map.put("ENUM", datatypeToken);
      map.put("FLOAT", datatypeToken);
      map.put("IMAGE", datatypeToken);

      map.put("INT", datatypeToken);
      map.put("INTEGER", datatypeToken);
      map.put("LONG", datatypeToken);

      map.put("LONGBLOB", datatypeToken);
      map.put("LONGTEXT", datatypeToken);
      map.put("MEDIUMBLOB", datatypeToken);
      map.put("MEDIUMINT", datatypeToken);
      map.put("MEDIUMTEXT", datatypeToken);
      map.put("MONEY", datatypeToken);
      map.put("NCLOB", datatypeToken);
      map.put("NUMBER", datatypeToken);
      map.put("NUMERIC", datatypeToken);
      map.put("RAW", datatypeToken);
        
      map.put("REAL", datatypeToken);
      map.put("REF", datatypeToken);
      map.put("SMALLDATETIME", datatypeToken);
      map.put("SMALLINT", datatypeToken);
      map.put("SMALLMONEY", datatypeToken);
      map.put("TEXT", datatypeToken);
      map.put("TIME", datatypeToken);
      map.put("TIMESTAMP", datatypeToken);
      map.put("TINYBLOB", datatypeToken);
      map.put("TINYINT", datatypeToken);
        
      map.put("TINYTEXT", datatypeToken);
      map.put("UNSIGNED", datatypeToken);
      map.put("VARBINARY", datatypeToken);
      map.put("VARCHAR", datatypeToken);
      map.put("VARCHAR2", datatypeToken);

      return map;
   }

   /**
    * Binds this lexer to the context path of SqlTokenContext; the keyword map is already filled by
    * then, since field initializers run before the constructor body.
    */
   public SwisSQLSyntax()
   {
      tokenContextPath = SqlTokenContext.contextPath;
   }

   /**
    * Scans from offset and returns one token ID. Each pass through the loop either returns, or
    * breaks and then advances offset by one at the bottom. So shiftOffset(false) before a break
    * makes the current character be examined again under the new state, and shiftOffset(true)
    * before a return consumes the character that ended the token.
    */
   protected final TokenID parseToken()
   {
      // Local state numbers kept in the inherited state field between calls; they must stay
      // unique, because a state left at the end of one call is resumed by the next.
      final int STATE_INITIAL  = -1;
      final int STATE_KEYWORD = 0;

      final int STATE_COMMENT_EOL = 4;
      final int STATE_COMMENT_C = 5;
      final int STATE_COMMENT_C_POSSIBLY_ENDING = 7;
      final int STATE_SLASH = 11;
      final int STATE_DOUBLE_HYPHEN = 12;
      final int STATE_DOUBLE_QUOTE = 13;
      final int STATE_SINGLE_QUOTE = 6;
      final int STATE_NUMBER = 14;
      
      char ch;
      // Start of the current token; every word span passed to findWordToken is measured from here.
      int  i = offset;

      // Stops at stopOffset even in the middle of a token; the code after the loop then decides
      // what to return for the unfinished span.
      while (offset < stopOffset)
      {
         ch = buffer[offset];
         switch (state)
         {
            case STATE_INITIAL:
               switch (ch)
               {
                  // Separators and blanks are consumed one at a time and reported through
                  // tokenOfType(4), which falls to its default and gives eolToken.
                  case ':':
                  case '.':
                  case '(':
                  case ')':
                  case ',':
                  case ' ':
                  case '\t':
                  case ';':
                     shiftOffset(true);
                     return tokenOfType(4);

                  // A newline is consumed as its own eolToken.
                  case '\n':
                     shiftOffset(true);
                     return tokenOfType(1);

                  case '\'':
                     enterState(STATE_SINGLE_QUOTE);
                     break;

                  case '/':
                     enterState(STATE_SLASH);
                     break;

                  case '-':
                     enterState(STATE_DOUBLE_HYPHEN);
                     break;

                  case '"':
                     enterState(STATE_DOUBLE_QUOTE);
                     break;

                  // Anything else, including digits and a carriage return, starts a word, which
                  // keeps growing until the word state meets a terminator.
                  default:
                     enterState(STATE_KEYWORD);
                     break;
               }

               break;

            
            // Only space, CR, LF, '(', ')' and ',' end a word. Tab, ';', '.', ':' and quotes stay
            // inside it, so "x;" is scanned as one word.
            case STATE_KEYWORD:
				switch (ch)
				{
					// The whitespace is consumed with the word but left out of its length.
					// Example: for "AND x" with i at 0, the space is at offset 3, shiftOffset
					// moves offset to 4, and the length 4 - 0 - 1 = 3 gives "AND", a keywordToken.
					case '\n':
					case '\r':
					case ' ':
						enterState(STATE_INITIAL);
						shiftOffset(true);
						return findWordToken(i, offset - i - 1);
					// A slash or hyphen inside a word may open a comment. If the next character
					// doesn't, those states fall back to the start state on that character, which
					// re-enters the word state without resetting i, so "a/b" stays one word.
					case '/':
						enterState(STATE_SLASH);
						break;
					case '-':
						enterState(STATE_DOUBLE_HYPHEN);
						break;
					// Brackets and commas are not consumed: offset stays on them, and the start
					// state reports each one as its own token on the next call. Example: "COUNT("
					// returns a length of 5, giving "COUNT", and the '(' comes next.
					case '(':
						enterState(STATE_INITIAL);
						return findWordToken(i, offset - i);
					case ')':
						enterState(STATE_INITIAL);
						return findWordToken(i, offset - i);
					case ',':
						enterState(STATE_INITIAL);
						return findWordToken(i, offset - i);
					default:
						break;
				}               
               
			 break;

				
            // Everything up to the next double quote becomes quotedTextToken, both quotes
            // included, and the closing quote is consumed; there is no escape handling.
            case STATE_DOUBLE_QUOTE:
               switch (ch)
               {
                  case '"':
                     enterState(STATE_INITIAL);
                     shiftOffset(true);
                     return tokenOfType(3);
               }

               break;

            // Same for single quotes: the first single quote after the opening one ends the
            // literal.
            case STATE_SINGLE_QUOTE:
               switch (ch)
               {
                  case '\'':
                     enterState(STATE_INITIAL);
                     shiftOffset(true);
                     return tokenOfType(3);
               }

               break;

            // Reached after a '/' in the start or word state. On a second '/' or a '*', offset is
            // stepped back to the first slash, and findWordToken classifies the word scanned
            // before it. From the start state that span is empty, since offset then equals i.
            // The next call resumes at the first slash in the comment state, so both opening
            // characters fall inside the comment token.
            case STATE_SLASH:
               switch (ch)
               {
                  case '/':
                     enterState(STATE_COMMENT_EOL);
                     shiftOffset(false);
                     return findWordToken(i, offset - i);

                  case '*':
                     enterState(STATE_COMMENT_C);
                     shiftOffset(false);
                     // Marks that the rescan starting at the slash will meet the opening star
                     // again.
                     inBlockComment = true;
                     return findWordToken(i, offset - i);

                  // A lone slash: offset-- cancels the loop's increment, so the current character
                  // is rescanned in the start state while the slash stays in the span from i.
                  default:
                     enterState(STATE_INITIAL);
                     shiftOffset(false);
               }

               break;

            // Same pattern for "--". A lone hyphen joins what follows: for "-5", the '5' is
            // rescanned in the start state and enters the word state, so "-5" ends up as one word
            // and findWordToken gives textToken.
            case STATE_DOUBLE_HYPHEN:
               switch (ch)
               {
                  case '-':
                     enterState(STATE_COMMENT_EOL);
                     shiftOffset(false);
                     return findWordToken(i, offset - i);

                  default:
                     enterState(STATE_INITIAL);
                     shiftOffset(false);
               }

               break;

            // Runs to the newline and consumes it, so the comment token includes the line end; a
            // carriage return does not stop it.
            case STATE_COMMENT_EOL:
               switch (ch)
               {
                  case '\n':
                     enterState(STATE_INITIAL);
                     shiftOffset(true);
                     return tokenOfType(2);
               }

               break;

            case STATE_COMMENT_C:
               switch (ch)
               {
                  case '*':
                     // the '*' that opened the comment must not close it
                     if (!inBlockComment)
                     {
                        // Looks one character ahead; only a star directly followed by '/' moves to
                        // the ending state, and the next pass consumes that slash.
                        if (offset + 1 < stopOffset && buffer[offset + 1] == '/')
                        {
                           enterState(STATE_COMMENT_C_POSSIBLY_ENDING);
                        }
                     }

                     // Cleared at every star, so only the opener is passed over; every later star
                     // is checked normally.
                     inBlockComment = false;
                     break;
               }

               break;

            // Entered only when the next character is '/', so this pass consumes it and returns
            // commentToken for the whole comment.
            case STATE_COMMENT_C_POSSIBLY_ENDING:
               switch (ch)
               {
                  case '/':
                     enterState(STATE_INITIAL);
                     shiftOffset(true);
                     return tokenOfType(2);
               }

               break;

            case STATE_NUMBER:
               if (Character.isDigit(ch))
               {
                  shiftOffset(true);
                  return numberToken;
               }

               enterState(STATE_INITIAL);
               return tokenOfType(4);
         }

         offset++;
      }

      // At the end of the last buffer, an unfinished word or a trailing slash is classified as a
      // word, and an open line comment is reported as a comment.
      if (lastBuffer)
      {
         switch (state)
         {
            case STATE_KEYWORD :
            case STATE_SLASH :
               return findWordToken(i, offset - i);

            case STATE_COMMENT_EOL :
               return tokenOfType(2);
         }
      }

      // Otherwise an open block comment is reported as commentToken and its state is left
      // unchanged, so the next call continues inside it. Any other state, such as an unterminated
      // quote or a line comment in a buffer that is not the last, goes to findWordToken. A span
      // that starts with a quote can match no key, so it gives textToken.
      switch (state)
      {
         case STATE_COMMENT_C :
            return tokenOfType(2);

         default :
            return findWordToken(i, offset - i);
      }
   }

   /**
    * Builds the string from i for wordSize characters, trims characters at or below space, and
    * upper-cases it so the lookup ignores case: "  varchar2" becomes "VARCHAR2" and maps to
    * datatypeToken. Words not in the map, including numbers and identifiers, give textToken.
    */
   private TokenID findWordToken(int i, int wordSize)
   {
      String word = new String(buffer, i, wordSize).trim().toUpperCase();

      Object id = keywords.get(word);

      if (id != null)  
      {
         return (TokenID) id;
      }

      return textToken;
   }

   /**
    * Only sets the inherited state field; the current character is not consumed.
    */
   private void enterState(int newState)
   {
      state = newState;
   }

   /**
    * true consumes the current character. false steps back one: before a break it combines with
    * the loop's own increment so the character is seen again, and before a return it ends the
    * token one character earlier.
    */
   private void shiftOffset(boolean next)
   {
      if (next)
      {
         offset++;
      }
      else
      {
         offset--;
      }
   }

   // method to check type and return the appropriate enumerated constant
   private BaseTokenID tokenOfType(int type)
   {
		// 1 gives eolToken, 2 commentToken and 3 quotedTextToken. Every other code, including the
		// 4 used for separators, falls back to eolToken.
		switch (type)
		{		
			case 1:		
				return eolToken;
			case 2:
				return commentToken;
			case 3:
				return quotedTextToken;
			default:
			{       
				return eolToken;
			}          
		}
   }

}
