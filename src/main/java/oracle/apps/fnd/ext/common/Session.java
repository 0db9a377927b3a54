package oracle.apps.fnd.ext.common;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.apps.fnd.common.VersionInfo;

/**
*   Interface Session is the Oracle Applications-neutral interface to plug-in a framework-specific Session
*
*   <br>NOTE: This interface defines the contract for implementing Session management features 
*   for applications. It is not intended for general public use. 
*/

public interface Session {

    /**
     * String instance initialized with Revision string.
     */    
    static final String RCS_ID = "$Header: Session.java 120.8 2012/06/12 09:24:28 jdoe noship $";
    /**
     * boolean field to notify version info.
     */    
	static final boolean RCS_ID_RECORDED = 
	                  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.common");

    /**
     * The method <code>getCurrentState()</code> returns the current state of the session
     */
    abstract public State getCurrentState();

    /**
     * The method <code>setCurrentState()</code> sets the new state of the session
     * @param currState takes State as arguments
     */
    abstract public void setCurrentState(State currState);

        
    /**
     * The method <code>getAttributes()</code> returns all the attributes of the session
     * @return <code>Map</code> object containing all the session attributes
     */
    abstract public Map<String, String> getAttributes();

    /**
     * The method <code>getInfo()</code> returns basic information of the Session
     * @return <code>Map</code> object containing relevant information of the session
     */
    abstract public Map<String, String> getInfo();

    /**
     * The method <code>getRawInfo()</code> returns complete information of the Session AND ICX
     * @return <code>Map</code> object containing complete information of the session
     */
    abstract public Map<String, Object> getRawInfo();

    /**
     * The method <code>setAttribute()</code> sets the specified name/value pair in the session
     * @param name name of the attribute to be set
     * @param value value of the attribute
     */
    abstract public void setAttribute(String name, String value);

    /**
     * The method <code>getAttribute()</code> returns the value for the specified attribute name
     * @param name name of the Attribute to be returned
     */
    abstract public String getAttribute(String name);

    /**
     * This method is used to get the value of an attribute and clear it from the session
     * @param name name of the attribute to be cleared
     */
    abstract public String getAndClearAttribute(String name);

    /**
     * The method <code>clearAttribute()</code> removes the specified attribute from the session
     * @param name name of the attribute to be cleared
     */
    abstract public void clearAttribute(String name);

    /**
     * The method <code>check()</code> checks the validity/active status of the session
     * @return <code>String</code> attribute describing the session status
     */
    abstract public String check();

    /**
     * The method <code>convertGuest()</code> converts a GUEST session to a USER session
     * @param userid userid of the user
     * @param passwd password of the user
     * @param appsAtAGlanceHt request parameters
     * @return boolean suggesting conversion from GUEST to USER was successful
     */
    @Deprecated
    abstract public boolean convertGuest(String userid, String passwd, Hashtable<String, String> appsAtAGlanceHt);

    /**
     * Overload of convertGuest that also receives the EBiz object and the current servlet request
     * and response. It is the form to use, because the three-argument form above is deprecated.
     */
    abstract public boolean convertGuest(String userid, String passwd, Hashtable<String, String> reqHt, EBiz ebiz, HttpServletRequest request, HttpServletResponse response);
    /**
     * The method <code>makeActive()</code> reactivates an disconnected session
     * @return boolean suggesting make Active Session was successful
     */
    abstract public boolean makeActive();

    /**
     * The method <code>isProxy()</code> checks whether the session is a proxy session
     * @return <code>boolean</code> suggesting proxy was true/false
     */
    abstract public boolean isProxy();

    /**
     * The method <code>getCookieValue()</code> returns the cookie value for the session
     * @return the cookie value of the session
     */
    abstract public String getCookieValue();

    /**
     * The method <code>invalidate()</code> invalidates the session
     * @return <code>boolean</code> value suggesting whether Invalidate was successful
     */
    abstract public boolean invalidate();

    /**
     * The method <code>getUserId()</code> returns the userid
     * @return <code>String</code> attribute suggesting the user id
     */
    abstract public String getUserId();

    /**
     * The method <code>getUserName()</code> returns the username
     * @return <code>String</code> attribute suggesting the username
     */
    abstract public String getUserName();

    /**
     * The method <code>validate()</code> validate the session
     * @return <code>boolean</code> value indicating whether the session is a Valid one
    */
    abstract public boolean validate();

    /**
     * The method <code>createTransactionId()</code> creates a Transaction Id
     * @return <code>int</code> the created transaction Id
     */
    abstract public int createTransactionId();

    /**
     * The method <code>getSessionId()</code> returns the session ID
     * @return <code>int</code> session Id of the session
     */
    abstract public int getSessionId();

    /**
     * Returns the locale held for this session.
     */
    abstract public Locale getLocale();

    /**
     * SimpleDateFormat is not thread-safe. If an implementation returns one shared instance,
     * callers must not use it from several threads at once without their own synchronization.
     */
    abstract public SimpleDateFormat getDateFormat();

    /**
     * Returns a message authentication code for the given data as a String. Callers that compare
     * two codes need both to be computed from exactly the same data string.
     */
    abstract public String computeMAC(String data);
}
