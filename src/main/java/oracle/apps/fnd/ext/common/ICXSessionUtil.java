/*
 * Wraps the database's session PL/SQL packages and the icx_sessions, ICX_SESSION_ATTRIBUTES and
 * FND_USER tables behind static calls that take a caller-owned JDBC Connection. Most operations
 * come in pairs: a cookie overload turns the cookie value into a numeric session id through
 * getSessionId, which yields -1 on failure, and then delegates to the int overload, which screens
 * that sentinel before running its own statement. Every statement except the one in
 * validateSession(int) runs through one shared static QueryRunner, and the code reads its returned
 * list as holding only the OUT and IN_OUT values, in bind order. SQLExceptions are logged and
 * turned into false, null, -1 or "-1" rather than thrown. The Java code never commits or closes
 * the connection; some PL/SQL blocks commit inside their own autonomous transaction.
 */
package oracle.apps.fnd.ext.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.apps.fnd.common.Const;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.ext.jdbc.utils.ListMapProcessor;
import oracle.apps.fnd.ext.jdbc.utils.MapProcessor;
import oracle.apps.fnd.ext.jdbc.utils.QueryRunner;
import oracle.apps.fnd.ext.jdbc.utils.QueryRunner.PARAM_MODE;
import oracle.apps.fnd.ext.jdbc.utils.ScalarProcessor;
import oracle.apps.fnd.util.JDBC;
import oracle.apps.fnd.util.PreCondition;
import oracle.jdbc.OracleCallableStatement;

/**
 * This class provides methods that run JDBC requests for ICX session handling: looking up,
 * creating, validating and updating sessions and their attributes.
 */
public class ICXSessionUtil {
	public static final String RCS_ID = "$Header: ICXSessionUtil.java 120.8 2012/06/01 11:30:11 devuser noship $";
	/**
	 * Evaluated during static initialization, so the version is recorded as a side effect of first
	 * loading this class; the flag holds whatever recordClassVersion returns.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
			"oracle.apps.fnd.ext.common");

	/**
	 * Named after the package rather than the class, so the package's level settings govern this
	 * class's SEVERE, FINE and INFO output.
	 */
	private static final Logger logger = Logger.getLogger(ICXSessionUtil.class.getPackage()
			.getName());

	/**
	 * Resolves the cookie value in :1 to a session id inside the block and reads the username for
	 * it; :2 is the only OUT bind, which is why callers read index 0.
	 */
	private static final String SQL_GET_USER_FROM_SESSION = "declare "+" username varchar2(100); l_session_id number; begin "+" l_session_id := fnd_session_utilities.XSID_to_SessionID(:1); username := fnd_session_management.getid(fnd_session_management.PV_USERNAME, l_session_id); :2 := username;end; ";

	/**
	 * Same lookup as above, but it starts from a numeric session id and skips the cookie
	 * conversion.
	 */
	private static final String SQL_GET_USER_FROM_SESSION_WITH_SESSIONID = "declare " +
	" username varchar2(100); l_session_id number; begin "+
	" l_session_id := :1; username := fnd_session_management.getid(fnd_session_management.PV_USERNAME, l_session_id); :2 := username;end; ";

	/**
	 * Takes the cookie value in :1 and returns the numeric session id in :2; getSessionId runs it,
	 * and every cookie overload goes through getSessionId.
	 */
	private static final String XSID_TO_SESSIONID_SQL = "DECLARE "+" l_xsid  varchar2(100); BEGIN "+" l_xsid := :1;  :2 := fnd_session_utilities.XSID_to_SessionID(l_xsid); END;";

	/**
	 * Inverse of XSID_TO_SESSIONID_SQL: takes the session id in :1 and returns the cookie value in
	 * :2.
	 */
	private static final String SESSIONID_TO_XSID_SQL = "DECLARE "+" session_id number; BEGIN "+" session_id := :1;  :2 := fnd_session_utilities.SessionID_to_XSID(session_id); END;";

	/**
	 * Returns the status text from CHECK_SESSION in :2, and checkSession(int) hands it back
	 * unchanged.
	 */
	private static final String CHECK_SESSION_SQL = "DECLARE "+" l_session_id  NUMBER; BEGIN "+" l_session_id := :1;  :2 := FND_SESSION_MANAGEMENT.CHECK_SESSION(l_session_id); END;";


	/**
	 * Compares the name exactly, so callers must pass it upper-cased. Rows whose END_DATE is at or
	 * before the current time are excluded, so an end-dated user resolves to no row.
	 */
	private static final String USERID_FROM_NAME_SQL = "select USER_ID   " +
			"from FND_USER "+ "where USER_NAME = :1    "+"and (END_DATE is NULL or END_DATE > sysdate)";

	/**
	 * The inline literals fill the fixed positional arguments and leave 21 binds: :1-:5 inputs, :6
	 * the IN_OUT session mode, :7-:20 OUT values, and :21 the result text that the caller compares
	 * with "Y". Because only OUT and IN_OUT binds come back, :21 lands at index 15 of the result
	 * list.
	 */
	private static final String SQL_CONVERT_GUEST_SESSION = "DECLARE "+
	" l_result varchar2(1); BEGIN "+
	"l_result := FND_AOLJ_UTIL.convertGuestSession(:1,:2,:3,:4,NULL,'Y',TRUE,TRUE,NULL,NULL,NULL,NULL,:5,:6,:7,:8"
											+ ",:9"
											+",:10"
											+",:11"
											+",:12"
											+",:13"
											+",:14"	
											+",:15"
											+",:16"
											+",:17"
											+",:18"
											+",:19"
											+",:20"
											+"); :21 := l_result;END;";



	/**
	 * Binds are :1 status OUT, :2 session id, :3 and :4 inputs, and :5-:18 OUT values. The package
	 * globals are read right after the call in the same block, so :19 and :20 (binary keys), :21
	 * (proxy user id) and :22 (mode code) reflect that call. Keep this in step with the
	 * registerOutParameter calls in validateSession(int).
	 */
	private static final String VALIDATE_ICX_SESSION_SQL = "BEGIN :1 := FND_AOLJ_UTIL.is_Valid_ICX(:2,NULL,'Y',TRUE,TRUE,NULL,NULL,NULL,NULL" +
			",:3" +
			",:4" +
			",:5" +
			",:6" +
			",:7" +
			",:8" +
			",:9" +
			",:10" +
			",:11" +
			",:12" +
			",:13" +
			",:14" +
			",:15" +
			",:16" +
			",:17" +
			",:18" +
			",FALSE);" +
			":19 := fnd_session_management.g_enc_key;" +
			":20 := fnd_session_management.g_mac_key;" +
			":21 := fnd_session_management.g_proxy_user_id; " +
			":22 := fnd_session_management.g_mode_code; " +
			"END;";


	/**
	 * Binds are :1 status OUT; :2-:6 inputs (user id, server id, language, home URL, proxy); :7
	 * the IN_OUT session mode; :8-:22 OUT session values; :23 and :24 keys copied from package
	 * globals. Since only OUT and IN_OUT values return, the status is index 0, the mode index 1,
	 * and :8 onward start at index 2.
	 */
	private static final String SQL_CREATE_USER_SESSION = "BEGIN :1 := FND_AOLJ_UTIL.createSession(:2,:3,:4,NULL,'Y',TRUE,TRUE,NULL,NULL,NULL,NULL" +
			",:5" +
			",:6" +
			",:7" +
			",:8" +
			",:9" +
			",:10" +
			",:11" +
			",:12" +
			",:13" +
			",:14" +
			",:15" +
			",:16" +
			",:17" +
			",:18" +
			",:19" +
			",:20" +
			",:21" +
			",:22);" +
			":23 := fnd_session_management.g_enc_key;" +
			":24 := fnd_session_management.g_mac_key;" +
			"END;";

	/**
	 * Runs as an autonomous transaction, so its commit leaves the caller's open transaction alone.
	 * Any error inside the block is rolled back and not re-raised, so the Java caller gets no
	 * SQLException for it.
	 */
	private static final String ACTIVATE_SESSION_SQL = "declare PRAGMA AUTONOMOUS_TRANSACTION;" +
			"begin " +
			"UPDATE icx_sessions SET first_connect = SYSDATE, last_connect = SYSDATE, " +
			"counter =1 WHERE session_id = :1;" +
			"commit;exception when others then " +
			"rollback;end;";

	/**
	 * Selects 25 columns for one session row; getICXSessionInfo sizes its Hashtable to this count.
	 */
	private static final String SESSION_INFO_SQL = "select SESSION_ID, USER_ID, MODE_CODE, RESPONSIBILITY_ID, ORG_ID, FUNCTION_ID, NLS_LANGUAGE, DATE_FORMAT_MASK, " +
			"COUNTER, FIRST_CONNECT, LAST_CONNECT, LIMIT_TIME, LIMIT_CONNECTS, DISABLED_FLAG, RESPONSIBILITY_APPLICATION_ID, LANGUAGE_CODE, " +
			"NLS_DATE_LANGUAGE, NLS_NUMERIC_CHARACTERS, NLS_SORT, NLS_TERRITORY, SECURITY_GROUP_ID, HOME_URL, PROXY_USER_ID, " +
			"NODE_ID, MAC_KEY " +
			"from icx_sessions where session_id = :1";

	/**
	 * Same statement text as ACTIVATE_SESSION_SQL: sets the counter to 1 and both connect times to
	 * SYSDATE, in its own autonomous transaction.
	 */
	private static final String SESSION_COUNTER_UPDATE_SQL = "declare PRAGMA AUTONOMOUS_TRANSACTION;" +
			"begin " +
			"UPDATE icx_sessions SET first_connect = SYSDATE, last_connect = SYSDATE, " +
			"counter =1 WHERE session_id = :1;" +
			"commit;exception when others then " +
			"rollback;end;";

	/**
	 * The mode code is :1 and the session id is :2, so updateSessionModeCode passes them in that
	 * order. Like the blocks above, it commits autonomously and swallows its own errors.
	 */
	private static final String SESSION_MODE_UPDATE_SQL = "declare PRAGMA AUTONOMOUS_TRANSACTION;" +
			"begin UPDATE icx_sessions " +
			"SET mode_code = :1 " +
			"WHERE session_id = :2;" +
			"commit;exception when others then " +
			"rollback;end;";

	/**
	 * Returns, as text in :1, the value GETID yields for the field code in :2 of session :3.
	 */
	private static final String GETID_SQL =
		"begin :1 := fnd_session_management.GETID(:2,:3);end;";

	/**
	 * Binds are :1 name, :2 value and :3 session id, with no OUT bind.
	 */
	private static final String SET_SESSION_ATTRIBUTE_SQL =
		"begin " +
		" fnd_session_management.PUTSESSIONATTRIBUTEVALUE(:1,:2,:3);" +
		"end;";

	/**
	 * The OUT value is :1, so the attribute value is index 0 of the result.
	 */
	private static final String GET_SESSION_ATTRIBUTE_SQL =
		"declare val varchar2(256);" +
		"begin :1 := fnd_session_management.GETSESSIONATTRIBUTEVALUE(:2,:3);" +
		"end;";

	private static final String CLEAR_SESSION_ATTRIBUTE_SQL =
		"begin " +
		" fnd_session_management.clearSessionAttributeValue(:1,:2);" +
		"end;";

	/**
	 * Reads and then clears the attribute in one round trip. The name is copied into a
	 * varchar2(35) local, so a longer name raises a PL/SQL error that reaches Java as an
	 * SQLException.
	 */
	private static final String GET_AND_CLEAR_SESSION_ATTRIBUTE_SQL =
		"declare " +
		" name varchar2(35); l_session_id number; begin name := :1;" +
		" l_session_id := :2; :3 := fnd_session_management.GETSESSIONATTRIBUTEVALUE(name, l_session_id);" +
		" fnd_session_management.clearSessionAttributeValue(name,l_session_id ) ; end;";


	/**
	 * Turns the BOOLEAN from DISABLEUSERSESSION into 'Y' or 'N', so the result can come back
	 * through the VARCHAR OUT bind :2.
	 */
	private static final String SQL_DISABLE_USER_SESSION =
		"declare " +
		"  retbol boolean; " +
		"  retstr varchar2(1);" +
		"begin " +
		"  retbol:=fnd_session_management.DISABLEUSERSESSION(:1); "+
		" if (retbol=true) " +
		" then retstr:='Y'; " +
		" else retstr:='N'; " +
		" end if; " +
		" :2:=retstr;" +
		"end;";


	/**
	 * Checks a user name in :2 and a password in :3; validateLogin treats only a 'Y' in :1 as
	 * success.
	 */
	private static final String SQL_AUTH_ONLY = "begin " +
		"    :1 := fnd_web_sec.validate_login(:2,:3); end;";


	/**
	 * Returns one row per attribute; getSessionAttributes folds the rows into a name-to-value map.
	 */
	private static final String  SESSION_ATTRIBUTES_SQL = "select NAME, VALUE from ICX_SESSION_ATTRIBUTES where session_id = :1";




	/**
	 * One instance serves every call and thread; the class holds no other mutable state.
	 */
	private static QueryRunner queryRunner = new QueryRunner();




	public static String getUserFromSession(Connection v_con, String sessionCookie) {
		PreCondition.assertNotNull(v_con);
		// The cookie is trimmed before it is bound, so surrounding whitespace does not defeat the
		// lookup.
		sessionCookie = PreCondition.assertNotNullOrEmpty(sessionCookie).trim();
		try {
			List<Object> result = queryRunner.executeCallable(
					v_con,
					ICXSessionUtil.SQL_GET_USER_FROM_SESSION,
					Arrays.asList(sessionCookie, null),
					Arrays.asList(PARAM_MODE.IN, PARAM_MODE.OUT),
					Arrays.asList(Types.VARCHAR, Types.VARCHAR)
					);
			// Gives null both for no row and for a NULL username, and the catch below also gives
			// null, so callers cannot tell these cases apart.
			return (result.isEmpty() || result.get(0) == null) ? null : (String)result.get(0);
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in getUserFromSession().", s);
			}
			return null;
		}
	}

	public static String getUserFromSession(Connection v_con, int sessionId) {
		PreCondition.assertNotNull(v_con);
		// Zero is accepted. A negative id is rejected through PreCondition instead of a sentinel
		// return.
		PreCondition.assertTrue( sessionId > -1, "Argument sessionId is invalid." );


		try {
			List<Object> result = queryRunner.executeCallable(
					v_con,
					ICXSessionUtil.SQL_GET_USER_FROM_SESSION_WITH_SESSIONID,
					Arrays.asList(sessionId, null),
					Arrays.asList(PARAM_MODE.IN, PARAM_MODE.OUT),
					Arrays.asList(Types.INTEGER, Types.VARCHAR)
					);
			return result.isEmpty() || result.get(0) == null ? null : (String)result.get(0);
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in getUserFromSession().", s);
			}
			return null;
		}
	}

	public static boolean setSessionAttribute(Connection v_con,String pName,String pValue,String sessionCookieValue){
		// Resolves the cookie first. If that fails, the -1 id makes the int overload return false
		// without running a second statement.
		return setSessionAttribute(v_con,pName, pValue, getSessionId(v_con,sessionCookieValue));
	}

	public static boolean setSessionAttribute(Connection v_con, String pName, String pValue, int pSessionId){
		PreCondition.assertNotNull(v_con);
		// Names are trimmed and upper-cased, e.g. " home_url " becomes "HOME_URL".
		// getSessionAttribute normalizes names the same way, so the two match.
		pName = PreCondition.assertNotNullOrEmpty(pName).trim().toUpperCase();
		pValue = PreCondition.assertNotNullOrEmpty(pValue);
		// Any negative id, the -1 sentinel included, returns false with no database call.
		if(pSessionId > -1) {
			try {

				// Uses executeCallable even though there are no OUT binds. The result is ignored,
				// so success means only that no SQLException was raised.
				queryRunner.executeCallable(
						v_con,
						ICXSessionUtil.SET_SESSION_ATTRIBUTE_SQL,
						Arrays.<Serializable>asList(pName,pValue,pSessionId),
						Arrays.asList(PARAM_MODE.IN, PARAM_MODE.IN,PARAM_MODE.IN),
						Arrays.asList(Types.VARCHAR, Types.VARCHAR,Types.INTEGER)
						);
				return true;
			} catch (SQLException s) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.log(Level.SEVERE, "FATAL SQLException error in setSessionAttribute().", s);
				}
				return false;
			}
		}
		return false;
	}

	public static boolean clearSessionAttribute(Connection v_con,String pName,String sessionCookieValue ){
		return clearSessionAttribute(v_con,pName, getSessionId(v_con,sessionCookieValue));
	}

	public static boolean clearSessionAttribute(Connection v_con,String pName,int pSessionId ){
		PreCondition.assertNotNull(v_con);
		// The name is not trimmed or upper-cased here, unlike in setSessionAttribute, so pass it
		// in its stored form, e.g. "HOME_URL".
		if (-1 == pSessionId)
			return false;
		try {
			// Uses executeNoOutCallable, which takes no mode list because every bind is IN.
			queryRunner.executeNoOutCallable(
					v_con,
					ICXSessionUtil.CLEAR_SESSION_ATTRIBUTE_SQL,
					Arrays.<Serializable>asList(pName,pSessionId),
					Arrays.asList(Types.VARCHAR, Types.INTEGER)
					);
			return true;
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in clearSessionAttribute().", s);
			}
			return false;
		}
	}

	public static String getSessionAttribute(Connection v_con,String pName,String sessionCookieValue) {
		return getSessionAttribute(v_con,pName, getSessionId(v_con,sessionCookieValue));
	}

	public static String getSessionAttribute(Connection v_con, String pName, int pSessionId) {
		PreCondition.assertNotNull(v_con);
		// Uses the same normalization as setSessionAttribute, so " home_url " looks up "HOME_URL".
		pName = PreCondition.assertNotNullOrEmpty(pName).trim().toUpperCase();
		if (pSessionId <= -1)
			return null;
		String value = null;
		try {
            List<Object> result = queryRunner.executeCallable(
                                    v_con,
                                    ICXSessionUtil.GET_SESSION_ATTRIBUTE_SQL,
                                    Arrays.<Serializable>asList(null, pName, pSessionId),
                                    Arrays.asList(PARAM_MODE.OUT, PARAM_MODE.IN, PARAM_MODE.IN),
                                    Arrays.asList(Types.VARCHAR, Types.VARCHAR, Types.INTEGER)
                                    );
            // A missing attribute and an SQLException both leave value null.
            if(result != null && !result.isEmpty()) value = (String)result.get(0);
        } catch (SQLException s) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.log(Level.SEVERE, "FATAL SQLException error in getSessionAttribute().", s);
            }
        }
		return value;
	}

    public static Map<String, String> getSessionAttributes(Connection v_con, int pSessionId) {
        PreCondition.assertNotNull(v_con);
        if (pSessionId <= -1)
            return null;
        Map<String, String> attributes = null;

        ListMapProcessor processor = new ListMapProcessor();
        try {
            List<Map<String, Object>> result = queryRunner.query(processor, v_con, SESSION_ATTRIBUTES_SQL,
                    pSessionId);
        
            // A null result list counts as zero rows, so a session with no attributes yields an
            // empty map. A query failure throws before the map is created and leaves attributes
            // null.
            int size = (result == null) ? 0 : result.size();
            attributes = new HashMap<String, String>();
            Map<String, Object> row = null;
            for(int i = 0; i < size; i++)
            {
                row = result.get(i);
                // A repeated NAME overwrites the earlier entry. HashMap accepts null values, so a
                // NULL VALUE column is stored as null.
                attributes.put((String)row.get("NAME"), (String)row.get("VALUE"));
            }
        } catch (SQLException s) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.log(Level.SEVERE, "FATAL SQLException error in getSessionAttributes().", s);
            }
        }
        
        return attributes;
    }

	public static String getAndClearSessionAttribute(Connection v_con,String pName,String sessionCookieValue){
		return getAndClearSessionAttribute(v_con,pName, getSessionId(v_con,sessionCookieValue));
	}

	public static String getAndClearSessionAttribute(Connection v_con,String pName,int pSessionId){
		PreCondition.assertNotNull(v_con);
		// Only null is rejected; the name is passed on without trimming or upper-casing.
		PreCondition.assertNotNull(pName);
		if (pSessionId <= -1 )
			return null;
		String value = null;
		try {
            List<Object> result = queryRunner.executeCallable(
                                    v_con,
                                    ICXSessionUtil.GET_AND_CLEAR_SESSION_ATTRIBUTE_SQL,
                                    Arrays.<Serializable>asList(pName,pSessionId, null),
                                    Arrays.asList(PARAM_MODE.IN, PARAM_MODE.IN, PARAM_MODE.OUT),
                                    Arrays.asList(Types.VARCHAR, Types.INTEGER, Types.VARCHAR)
                                    );
			// Returns the value read before the clear; an unset attribute or an SQLException gives
			// null.
			if(result != null && !result.isEmpty()) value = (String)result.get(0);			
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in getAndClearSessionAttribute().", s);
			}
		}
		return value;
	}

	public static boolean disableUserSession(Connection v_con,String pCookieValue)
	{
		int sessionId = getSessionId(v_con,pCookieValue);
		// Resolving the cookie first lets an unknown cookie return false without running the
		// disable block.
		if(sessionId == -1) return false;
		return disableUserSession(v_con, sessionId);
	}

	public static boolean disableUserSession(Connection v_con,int pSessionId)
	{
		PreCondition.assertNotNull(v_con);
		if (-1 == pSessionId)
			return false;
		boolean retval=false;

		try {
			List<Object>  result = queryRunner.executeCallable(
				v_con,
				ICXSessionUtil.SQL_DISABLE_USER_SESSION,
				Arrays.asList(pSessionId, null),
				Arrays.asList(PARAM_MODE.IN, PARAM_MODE.OUT),
				Arrays.asList(Types.INTEGER, Types.VARCHAR)
			);
			// Only an exact 'Y' after trimming counts as disabled; 'N' or any other text gives
			// false.
			String Status=  result.get(0).toString();
			Status=Status.trim();
			if (Status.equals("Y")){
				retval=true;
			}
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in disableUserSession().", s);
			}
		}
		return retval;
	}


	public static String checkSession(Connection v_con, String sessionCookieValue) {
		PreCondition.assertNotNull(v_con);
		// "-1" is the text getXSID returns when it cannot map an id. That value and null or empty
		// cookies are answered as INVALID without touching the database.
		if (sessionCookieValue == null || sessionCookieValue.equals("-1") || sessionCookieValue.equals(""))
			return "INVALID";
		return checkSession(v_con,getSessionId(v_con,sessionCookieValue));
	}

	public static String checkSession(Connection v_con, int sessionId) {
		PreCondition.assertNotNull(v_con);
		if (sessionId <= -1 )
			return "INVALID";
		try {
			List<Object> result = queryRunner.executeCallable(
					v_con,
					ICXSessionUtil.CHECK_SESSION_SQL,
					Arrays.asList(sessionId, null),
					Arrays.asList(PARAM_MODE.IN, PARAM_MODE.OUT),
					Arrays.asList(Types.INTEGER, Types.VARCHAR)
					);
			// Passes through whatever text CHECK_SESSION returns. "INVALID" comes only from the
			// guards, and null comes from an SQLException.
			return result.get(0).toString();
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in checkSession().", s);
			}
			return null;
		}
	}

	public static int getSessionId(Connection v_con,String sessionCookieValue) {
		PreCondition.assertNotNull(v_con);
		// A null or empty cookie is handled by PreCondition, not by the -1 return.
		sessionCookieValue = PreCondition.assertNotNullOrEmpty(sessionCookieValue).trim();
		try {
			List<Object> result = queryRunner.executeCallable(
					v_con,
					ICXSessionUtil.XSID_TO_SESSIONID_SQL,
					Arrays.asList(sessionCookieValue, null),
					Arrays.asList(PARAM_MODE.IN, PARAM_MODE.OUT),
					Arrays.asList(Types.VARCHAR, Types.INTEGER)
					);
			// -1 is the sentinel that the int overloads screen for. It covers an empty result, a
			// NULL id and, below, any SQLException. The cast relies on the INTEGER OUT
			// registration producing an Integer.
			return result == null || result.isEmpty() || result.get(0) == null ? -1 : (Integer)result.get(0);
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in getSessionId().", s);
			}
			return -1;
		}
	}

	public static String getXSID(Connection v_con, int pSessionID) {
		PreCondition.assertNotNull(v_con);
		// A negative id is rejected through PreCondition here instead of through a sentinel
		// return.
		PreCondition.assertTrue( pSessionID > -1, "Argument sessionId is invalid." );
		try {
			List<Object> result = queryRunner.executeCallable(
					v_con,
					ICXSessionUtil.SESSIONID_TO_XSID_SQL,
					Arrays.asList(pSessionID, null),
					Arrays.asList(PARAM_MODE.IN, PARAM_MODE.OUT),
					Arrays.asList(Types.INTEGER, Types.VARCHAR)
					);
			// "-1" is the string sentinel that checkSession(String) and activateSession(String)
			// treat as no cookie.
			return result == null || result.isEmpty() || result.get(0) == null ? "-1" : (String)result.get(0);
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in getXSID().", s);
			}
			return "-1";
		}
	}

	public static int getUserIdFromName(Connection v_con,String pUser) {
		PreCondition.assertNotNull(v_con);
		int pUserId = -1;
		// A null name returns -1 without a query.
		if (pUser == null) return pUserId;

		try {
			ScalarProcessor processor = new ScalarProcessor();
			// Upper-cased to match the exact comparison in USERID_FROM_NAME_SQL, e.g. "guest"
			// becomes "GUEST". The NUMBER column arrives as a BigDecimal, and intValue keeps only
			// the low 32 bits of its integer part.
			BigDecimal result = (BigDecimal)queryRunner.query(processor, v_con, USERID_FROM_NAME_SQL,
					pUser.toUpperCase());
			// With no active user, pUserId keeps the -1 that the session-creating methods check
			// for.
			if (result != null) pUserId = result.intValue();

		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in getUserIdFromName().", s);
			}
		}
		return pUserId;
	}

	public static boolean convertGuestSession(Connection v_con,String applServerID,String pUser,String sessionCookie,String langCode,Hashtable<String,String> attributes)
	{
		PreCondition.assertNotNull(v_con);
		pUser = PreCondition.assertNotNullOrEmpty(pUser).trim();
		sessionCookie = PreCondition.assertNotNullOrEmpty(sessionCookie).trim();
		// A null table is replaced so the lookups below need no null checks.
		if(attributes == null) attributes = new Hashtable<String,String>();
		int pUserId = getUserIdFromName( v_con,pUser );
		// An unknown or end-dated user fails here, before the conversion procedure runs.
		if(pUserId == -1) return false;
		//Get session mode from the attributes hash table
		String sessionMode=attributes.get(Const.ICX_PV_SESSION_MODE);

		// "115J" is the mode sent when the attributes carry none; it becomes the IN_OUT value for
		// :6.
		if(sessionMode ==null )
			sessionMode="115J";

		// The language is trimmed and upper-cased, e.g. " us " becomes "US"; a null language is
		// bound as NULL.
		if(langCode!=null)
			langCode=langCode.trim().toUpperCase();

		//get homeURL from the attributes hash table
		String homeURL=null;
		if(attributes!=null)
			homeURL = attributes.get("HOME_URL");

		try {
			// The value, mode and type lists must each match the 21 binds one to one: five IN
			// values, the IN_OUT mode, then fifteen null placeholders for the OUT binds. Changing
			// the bind count in the SQL means changing all three lists together.
			List<Object> result = queryRunner.executeCallable
			(v_con,
			 ICXSessionUtil.SQL_CONVERT_GUEST_SESSION,
			 Arrays.<Serializable>asList(pUserId,applServerID,sessionCookie,langCode,homeURL,
					 sessionMode,
					 null,null,null,null,null,
					 null,null,null,null,
					 null,null,null,null,
					 null,null),
			 Arrays.asList(PARAM_MODE.IN,
					 PARAM_MODE.IN,
					 PARAM_MODE.IN,
					 PARAM_MODE.IN,
					 PARAM_MODE.IN,
					 PARAM_MODE.IN_OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT,
					 PARAM_MODE.OUT),
			 Arrays.asList(Types.INTEGER,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,
					 Types.VARCHAR,Types.INTEGER,Types.INTEGER,Types.INTEGER,Types.INTEGER,Types.INTEGER,
					 Types.INTEGER,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,
					 Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.INTEGER,Types.VARCHAR
					)
			);
			// Index 15 is :21, the result. Index 0 is the IN_OUT :6 and indexes 1-15 are :7-:21,
			// because IN binds are not returned.
			String status =result.get(15).toString().trim();
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("convertGuestSession() SQL query result="+status);
			}
			// Only an exact "Y" after trimming is success, and the other OUT values are discarded.
			if(status.equals("Y") )
				return true;
			else return false;

		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in convertGuestSession().", s);
			}
			return false;
		}
	}

	/**
	 *<code>createSession</code> function is used to create a session for the user making the login call.
	 * @param  v_con        Database connection for the current request.
	 * @param  pUserId      ID of the current user.
	 * @param  langCode     Language Code of the current user.
	 * @param  applServerID Application Server ID of the current user.
	 */
	public static boolean createSession(Connection v_con,int pUserId, String langCode, String applServerID)
	{
		// Passes null attributes and null resultInfo, so the session gets no home URL, proxy or
		// mode, and the created ids never reach the caller.
		return createSession(v_con, pUserId, langCode,applServerID,null,null);
	}
	
	public static boolean createSession(Connection v_con,int pUserId, String langCode, String applServerID, Hashtable<String, String> attributes)
	{
		// Same as above, but the attributes are passed on; no result table is returned.
		return createSession(v_con, pUserId, langCode,applServerID,attributes,null);
	}
	
	public static boolean createSession(Connection v_con,String pUser, String langCode, String applServerID)
	{
		// Resolves the user name to an id through the full overload, with no attributes or
		// results.
		return createSession(v_con, pUser, langCode, applServerID, null,null);
	}
	
	public static boolean createSession(Connection v_con,String pUser, String langCode, String applServerID, Hashtable<String, String> attributes)
	{
		// Passes on the attributes; the created ids are not returned.
		return createSession(v_con, pUser, langCode, applServerID, attributes,null);
	}
	
	public static boolean createSession(Connection v_con, String pUser,
			String langCode, String applServerID, Hashtable<String, String> attributes, Hashtable<String,String> resultInfo)
	{
		PreCondition.assertNotNull(v_con);
		pUser = PreCondition.assertNotNullOrEmpty(pUser).trim();
		int pUserId = getUserIdFromName(v_con,pUser);
		// An unknown or end-dated user returns false before any session work.
		if(pUserId == -1) return false;
		return createSession(v_con,pUserId, langCode, applServerID, attributes, resultInfo);
	}
	
	public static boolean createSession(Connection v_con,int pUserId, String langCode, String applServerID,
			Hashtable<String, String> attributes, Hashtable<String,String> resultInfo)
	{
		PreCondition.assertNotNull(v_con);
		String homeURL = null;
		String proxy = null;
		String sessionMode = null;
		// Without attributes, homeURL, proxy and sessionMode all stay null. The "115J" default
		// applies only when a table is given but lacks a mode.
		if(attributes != null) { //pickup from attribute table
			homeURL = attributes.get("HOME_URL");
			proxy = attributes.get("PROXY_USER_ID");
			if(proxy!=null)
				PreCondition.assertValidNumber(proxy, Integer.class, "proxy should be an int ");
			sessionMode=attributes.get(ConstX.ICX_PV_SESSION_MODE);
			if(sessionMode ==null )
				sessionMode="115J";
		}
		// This check runs after the attributes are parsed, so a non-numeric proxy fails its
		// precondition even when the id is -1.
		if ( pUserId== -1) return false;
		// When the caller passes no table, a local one receives the results and is then discarded,
		// so only the boolean reaches the caller.
		if(resultInfo==null) resultInfo = new Hashtable<String,String>();
		if(langCode!=null)
			langCode=langCode.trim().toUpperCase();
		try {
			// The value list must match the 24 binds: the status placeholder, five IN values, the
			// IN_OUT mode and seventeen null OUT placeholders. The mode and type lists follow the
			// same positions.
			List<Object> result = queryRunner.executeCallable
			(
					v_con,
					ICXSessionUtil.SQL_CREATE_USER_SESSION,
					Arrays.<Serializable>asList(
							null,
							pUserId,
							applServerID,
							langCode,
							homeURL,
							proxy,
							sessionMode,
							null,null,null,null,null,
							null,null,null,null,null,
							null,null,null,null
							,null,null,null
					),
					Arrays.asList(
							PARAM_MODE.OUT,
							PARAM_MODE.IN,
							PARAM_MODE.IN,
							PARAM_MODE.IN,
							PARAM_MODE.IN,
							PARAM_MODE.IN,
							PARAM_MODE.IN_OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT,
							PARAM_MODE.OUT

					),
					Arrays.asList(
							Types.VARCHAR,
							Types.INTEGER,
							Types.VARCHAR,
							Types.VARCHAR,
							Types.VARCHAR,
							Types.INTEGER,
							Types.VARCHAR,
							Types.INTEGER,
							Types.INTEGER,
							Types.INTEGER,
							Types.INTEGER,
							Types.INTEGER,
							Types.INTEGER,
							Types.VARCHAR,
							Types.VARCHAR,
							Types.VARCHAR,
							Types.VARCHAR,
							Types.VARCHAR,
							Types.VARCHAR,
							Types.VARCHAR,
							Types.INTEGER,
							Types.VARCHAR,
							Types.BINARY,
							Types.BINARY
					)
			);
			// Index 0 is the :1 status, and only "Y" after trimming counts as success.
			String status =result.get(0).toString().trim();
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("createSession() SQL query result="+status);
			}
			if(status.equals("Y") ) {
				// Index 1 is the mode the procedure wrote back into :7, which can differ from the
				// one sent.
				String sessionModeNew = (String)result.get(1);
				// Indexes 2-4 are :8-:10: the session, transaction and user ids.
				int sessionid = ((Integer)result.get(2)).intValue();
				int tranxid = ((Integer)result.get(3)).intValue();
				int userid = ((Integer)result.get(4)).intValue();

				Integer respidInt = (Integer)result.get(5) ;
				// A NULL responsibility or application id becomes -1, and a NULL security group
				// becomes 0; e.g. a null respidInt is stored as "-1" in resultInfo.
				int respid = respidInt != null ? respidInt.intValue() : -1;
				Integer appidInt = (Integer)result.get(6) ;
				int appid = appidInt != null ? appidInt.intValue() : -1;
				Integer secgpidInt = (Integer)result.get(7) ;
				int secgpid = secgpidInt != null ? secgpidInt.intValue() : 0;

				// Indexes 8-14 are :14-:20, the language and NLS settings, and only language_code
				// is copied into resultInfo.
				String language_code = (String)result.get(8);
				String nls_language = (String)result.get(9);
				String nls_date_format = (String)result.get(10);
				String nls_date_lang = (String)result.get(11);
				String nls_numeric = (String)result.get(12);
				String nls_sort = (String)result.get(13);
				String nls_territory = (String)result.get(14);
				// Index 15 is :21 and index 16 is :22, the cookie value for the new session. The
				// keys at indexes 17 and 18 are not read.
				int loginid = ((Integer)result.get(15)).intValue();
				String cookieValue =(String)result.get(16);

				if(resultInfo != null) {
					// String.valueOf turns a null language code into the text "null".
					resultInfo.put(Const.DISPLAY_LANGUAGE, String.valueOf(language_code));
					resultInfo.put(Const.ICX_PV_SESSION_MODE, sessionModeNew);
					resultInfo.put(Const.USER_ID, String.valueOf(userid));
					resultInfo.put(Const.RESP_APPL_ID, String.valueOf(appid));
					resultInfo.put(Const.RESP_ID, String.valueOf(respid));
					resultInfo.put(Const.LOGIN_ID, String.valueOf(loginid));
					resultInfo.put(Const.SECURITY_GROUP_ID, String.valueOf(secgpid));
					resultInfo.put(Const.ICX_SESSION_ID, String.valueOf(sessionid));
					resultInfo.put(Const.ICX_TRANSACTION_ID, String.valueOf(tranxid));
					resultInfo.put(Const.ICX_SESSION_COOKIE_VALUE,cookieValue);
				}

				if(proxy != null) {
					// The proxy id is echoed under FND_PROXY_USER only when the attributes
					// supplied one.
					resultInfo.put("FND_PROXY_USER", proxy);
				}
			} else {
				return false;
			}
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in createSession().", s);
			}
			return false;
		}
		return true;
	}

	public static boolean activateSession(Connection v_con,int sessionid) {
		PreCondition.assertNotNull(v_con);
		// Only the -1 sentinel is screened before the autonomous update runs.
		if(sessionid == -1) return false;
		try {
			queryRunner.executeCallable (
					v_con,
					ICXSessionUtil.ACTIVATE_SESSION_SQL,
					Arrays.asList(sessionid),
					Arrays.asList(PARAM_MODE.IN),
					Arrays.asList(Types.INTEGER)
					);
			// Because the block swallows its own errors and an update of zero rows is not an
			// error, true means only that the block ran, not that a row changed.
			return true;
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in activateSession().", s);
			}
			return false;
		}
	}

	public static boolean activateSession(Connection v_con,String sessionCookie) {
		// Null, empty and "-1" cookies return false without being resolved. Other cookies are
		// resolved, and an unknown one becomes -1, which the int overload rejects.
		if((sessionCookie != null) && (!sessionCookie.equals("-1")) && (!sessionCookie.equals("")))
		{
			int sessionId = getSessionId(v_con,sessionCookie);
			boolean status = activateSession(v_con,sessionId);
			return status;
		}
		else {return false;}
	}

	public static Hashtable<String,String> getICXSessionInfo(Connection v_con,String sessionCookieValue) {
		PreCondition.assertNotNull(v_con);
		// The cookie is trimmed before it is resolved, and a negative resolved id makes the int
		// overload return null.
		sessionCookieValue = PreCondition.assertNotNullOrEmpty(sessionCookieValue).trim();
		return getICXSessionInfo(v_con,getSessionId(v_con,sessionCookieValue));
	}

	public static Hashtable<String,String> getICXSessionInfo(Connection v_con,int sessionid) {
		PreCondition.assertNotNull(v_con);
		if(sessionid <= -1) return null;
		Hashtable<String, String> session = null;

		try {
			MapProcessor processor = new MapProcessor();
			// A null map from the processor leaves session null, and so does an SQLException.
			Map valueMap = (Map)queryRunner.query(processor, v_con,
					SESSION_INFO_SQL, sessionid);
			if (valueMap != null) {
				session = new Hashtable<String, String>(25);
				Set mapEntrySet = valueMap.entrySet();
				Iterator iter = mapEntrySet.iterator();

				while (iter.hasNext()) {
					Map.Entry mapEntry = (Map.Entry)iter.next();
					// Hashtable rejects null values, so NULL columns are stored as the text
					// "NULL". Every other value goes through toString, so dates and numbers come
					// back as their string forms.
					session.put(mapEntry.getKey().toString(),
							mapEntry.getValue() == null ? "NULL" : mapEntry
									.getValue().toString());
				}
			}
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in getICXSessionInfo().", s);
			}
		}
		return session;
	}

	/**
	 * get session info encapsulated in a Map object (with key being the column name of the value.
	 * @param v_con Connection used to retrieve session info
	 * @param sessionid this is the session id.
	 * @return Map object that contains the session info.
	 *
	 */
	public static Map<String,Object> getICXSessionRawInfo(Connection v_con,int sessionid) {
		PreCondition.assertNotNull(v_con);
		if(sessionid <= -1) return null;
		Map<String, Object> valueMap = null;

		try {
			MapProcessor processor = new MapProcessor();
			// Returns the processor's map as it is, with column values kept as JDBC objects and
			// nulls kept. The result is null for a negative id, a null processor result or an
			// SQLException.
			valueMap = (Map)queryRunner.query(processor, v_con,
					SESSION_INFO_SQL, sessionid);
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in getICXSessionRawInfo().", s);
			}
		}
		return valueMap;
	}

	@Deprecated
	public static boolean updateSessionCounters(Connection v_con,String sessionCookieValue)
	{
		PreCondition.assertNotNull(v_con);
		// Resolves the cookie first, so an unknown cookie reaches the int overload as -1 and gives
		// false.
		return updateSessionCounters(v_con, getSessionId(v_con,sessionCookieValue));
	}

	@Deprecated
	public static boolean updateSessionCounters(Connection v_con,int icxsessionid)
	{
		PreCondition.assertNotNull(v_con);

		if(icxsessionid <= -1) return false;
		try {
			// Runs the PL/SQL block through update and ignores the returned count. The effect
			// matches activateSession(int): the counter is reset to 1 and both connect times are
			// set to SYSDATE.
			queryRunner.update (
					v_con,
					ICXSessionUtil.SESSION_COUNTER_UPDATE_SQL,
					icxsessionid
					);
			return true;
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in updateSessionCounters().", s);
			}
		}
		return false;
	}

	public static boolean updateSessionModeCode(Connection v_con,String sessionCookieValue, String sesMode){
		PreCondition.assertNotNull(v_con);
		sessionCookieValue = PreCondition.assertNotNullOrEmpty(sessionCookieValue).trim();
		sesMode = PreCondition.assertNotNullOrEmpty(sesMode).trim();
		// Both the cookie and the mode are trimmed before the cookie is resolved to an id.
		return updateSessionModeCode(v_con, getSessionId(v_con,sessionCookieValue),sesMode);
	}

	public static boolean updateSessionModeCode(Connection v_con,int icxsessionid,String sesMode)
	{
		PreCondition.assertNotNull(v_con);
		sesMode = PreCondition.assertNotNullOrEmpty(sesMode).trim();
		if(icxsessionid <= -1) return false;
		try {
			// Follows the bind order of SESSION_MODE_UPDATE_SQL: the mode goes to :1 and the
			// session id to :2.
			queryRunner.update (
					v_con,
					SESSION_MODE_UPDATE_SQL,
					sesMode,
					new Integer(icxsessionid)
					);
			return true;
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in updateSessionModeCode().", s);
			}
		}
		return false;
	}

	public static String getID(Connection v_con,int pParam,String sessionCookieValue) {
		PreCondition.assertNotNull(v_con);
		sessionCookieValue = PreCondition.assertNotNullOrEmpty(sessionCookieValue).trim();
		// The cookie is trimmed and resolved, so an unknown cookie reaches the int overload as -1.
		return getID(v_con,pParam ,getSessionId(v_con,sessionCookieValue));
	}

	public static String getID(Connection v_con,int pParam,int pSessionId)
	{
		PreCondition.assertNotNull(v_con);
		// With no usable session, the parameter code itself comes back as text, e.g. pParam 5 with
		// id -1 gives "5"; this path never returns null.
		if(-1 >= pSessionId) return String.valueOf(pParam);
		try {
			List<Object> result = queryRunner.executeCallable(
					v_con,
					ICXSessionUtil.GETID_SQL,
					Arrays.asList(null,pParam,pSessionId),
					Arrays.asList(PARAM_MODE.OUT,PARAM_MODE.IN,PARAM_MODE.IN),
					Arrays.asList(Types.VARCHAR, Types.INTEGER,Types.INTEGER)
					);
			// An empty result or a NULL value gives null; otherwise the OUT value is returned as
			// text.
			return result.isEmpty() || result.get(0) == null ? null : result.get(0).toString();
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in getID().", s);
			}
			return null;
		}
	}

	public static boolean validateLogin(String pUser,String pPwd,Connection v_con)
	{
		PreCondition.assertNotNull(pUser);
		PreCondition.assertNotNull(pPwd);
		PreCondition.assertNotNull(v_con);

		try {
			List<Object> result = queryRunner.executeCallable(
					v_con,
					ICXSessionUtil.SQL_AUTH_ONLY,
					Arrays.asList(null, pUser, pPwd),
					Arrays.asList(PARAM_MODE.OUT, PARAM_MODE.IN, PARAM_MODE.IN),
					Arrays.asList(Types.VARCHAR, Types.VARCHAR, Types.VARCHAR)
					);
			// Succeeds only when :1 holds "y" or "Y" after trimming; an empty result or any other
			// text gives false.
			return result.isEmpty() ? false : "Y".equalsIgnoreCase(result.get(0).toString().trim());
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in validateLogin().", s);
			}
			return false;
		}
	}


	/**
	 * The arguments are the session id and then the connection, the reverse of the other methods'
	 * order.
	 */
	public static int createTransactionId(int pSessionId, Connection v_con) {
		PreCondition.assertNotNull(v_con);
		if (pSessionId <= -1)
			return -1;

		// Built on each call; :1 receives the new transaction id as an INTEGER.
		String sql = "begin :1 := fnd_session_management.CREATETRANSACTION(:2);end;";
		try
		{
            List<Object> result = queryRunner.executeCallable(v_con,
						sql,
						Arrays.asList(null, pSessionId),
						Arrays.asList(PARAM_MODE.OUT, PARAM_MODE.IN),
						Arrays.asList(Types.INTEGER, Types.INTEGER)
				);

			// An empty result, a negative id or an SQLException all give -1.
			return result.isEmpty() ? -1 : ((Integer)result.get(0)).intValue();
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in createTransaction().", s);
			}
			return -1;
		}
	}
	
	/**
	 * Validate Session
	 * @param v_con Connection used to validate session
	 * @param cookieValue
	 * @return boolean
	 */
	public static boolean validateSession(Connection v_con,String cookieValue) {
		PreCondition.assertNotNull(v_con);
		// A null or empty cookie stops at the precondition. Any other cookie is resolved, and an
		// unknown one reaches the int overload as -1.
		PreCondition.assertNotNullOrEmpty(cookieValue);
		return validateSession(v_con,getSessionId(v_con,cookieValue));
	}
	/**
	 * Protected, so outside callers go through the cookie overload. It prepares its own
	 * OracleCallableStatement instead of using the shared QueryRunner, and registers VARCHAR and
	 * BINARY OUT parameters with explicit maximum lengths.
	 */
	protected static boolean validateSession(Connection v_con,int sessionId) {
		PreCondition.assertNotNull(v_con);
		if (sessionId <= -1) {
            // Logged at INFO, not SEVERE, and returns false without preparing a statement.
            logger.info("ICXSessionUtil.validateSession()---invalid sessionId=" + sessionId);
			return false;
		}
		boolean retval = false;
		String res = "";
		OracleCallableStatement cStmt = null;
		try {			
			// The cast requires a connection from the Oracle JDBC driver. The statement is closed
			// in the finally block on every path.
			cStmt = (OracleCallableStatement) v_con.prepareCall(VALIDATE_ICX_SESSION_SQL);
            // The arguments of registerOutParameter are index, type, scale and maxLength; here the
            // :1 status is capped at 30 characters.
            cStmt.registerOutParameter(1, Types.VARCHAR, 0, 30);
            // The session id is bound as text, e.g. 1234 becomes "1234".
            cStmt.setString(2, String.valueOf(sessionId));
            // :3 gets "Y" and :4 gets NULL, the two inputs between the id and the OUT values.
            cStmt.setString(3,"Y");
            cStmt.setNull(4, Types.VARCHAR);
            
            //begin initialize OUT parameters
            cStmt.registerOutParameter(5, Types.INTEGER);
            cStmt.registerOutParameter(6, Types.INTEGER);
            cStmt.registerOutParameter(7, Types.INTEGER);
            cStmt.registerOutParameter(8, Types.INTEGER);
            cStmt.registerOutParameter(9, Types.INTEGER);
            cStmt.registerOutParameter(10, Types.INTEGER);
            // The text OUT values are capped at 30 characters, except :13, which allows 100.
            cStmt.registerOutParameter(11, Types.VARCHAR, 0, 30);
            cStmt.registerOutParameter(12, Types.VARCHAR, 0, 30);
            cStmt.registerOutParameter(13, Types.VARCHAR, 0, 100);
            cStmt.registerOutParameter(14, Types.VARCHAR, 0, 30);
            cStmt.registerOutParameter(15, Types.VARCHAR, 0, 30);
            cStmt.registerOutParameter(16, Types.VARCHAR, 0, 30);
            cStmt.registerOutParameter(17, Types.VARCHAR, 0, 30);
            cStmt.registerOutParameter(18, Types.INTEGER);
            // :19 and :20 receive the binary keys copied from the package globals, up to 32 bytes
            // each.
            cStmt.registerOutParameter(19, Types.BINARY, 0, 32);
            cStmt.registerOutParameter(20, Types.BINARY, 0, 32);
            cStmt.registerOutParameter(21, Types.INTEGER);
            cStmt.registerOutParameter(22, Types.VARCHAR, 0, 30);
            //end initialize OUT parameters
            
            cStmt.execute();
            // Only :1 is read; the other OUT values are registered so the block can bind them, and
            // are then dropped.
            res = cStmt.getString(1);
            //Session returns 'T' if valid
            logger.info("ICXSessionUtil.validateSession()---res value from VALIDATE_ICX_SESSION_SQL =" + res);
            // Both "T" and "VALID" count as a valid session; any other value, null included, gives
            // false.
            retval = "T".equals(res) || "VALID".equals(res); 
		} catch (SQLException s) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "FATAL SQLException error in checkSession().", s);
			}
		} finally {
			// Runs after success and failure alike, so the statement never outlives the call,
			// while the connection stays open for the caller.
			JDBC.close(cStmt);
		}
		return retval;
	}

}
