/*
 * Loads deployment-wide settings from an open database connection once, in the constructor, and
 * then serves them through plain getters. The constructor checks its arguments, creates the
 * message, NLS and profile directories, and then calls init. init reads profiles, runs SQL and
 * PL/SQL through QueryRunner, and fails with a PreCondition error when a required value is
 * missing: the servlet agent, cookie name, release name or guest user id. In this class, every
 * field apart from the directory objects is written only in init, so the getters return what was
 * loaded. The language helpers search the installed-language list built from FND_LANGUAGES_VL.
 */
package oracle.apps.fnd.ext.common;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.apps.fnd.common.LangInfo;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.ext.jdbc.utils.ListMapProcessor;
import oracle.apps.fnd.ext.jdbc.utils.QueryRunner;
import oracle.apps.fnd.ext.jdbc.utils.ScalarProcessor;
import oracle.apps.fnd.util.PreCondition;

public class EBiz
{
  public static final String RCS_ID = "$Header: EBiz.java 120.9 2019/04/14 18:29:12 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.common" );
  private static final Logger logger = Logger.getLogger(EBiz.class.getPackage().getName());

  /**
   * Returns the cookie name through the first bind parameter of an anonymous PL/SQL block, which
   * executeCallable reads back as a VARCHAR.
   */
  private static final String COOKIE_NAME_SQL = "begin  :1 := FND_SESSION_MANAGEMENT.getsessioncookiename; end;";
  
  private static final String COOKIE_DOMAIN_SQL = "select SESSION_COOKIE_DOMAIN from ICX_PARAMETERS";
  
  private static final String PROTOCOL_SQL = "begin :1 := FND_WEB_CONFIG.PROTOCOL; end;";
  
  /**
   * Single-row query whose result init takes as the guest user name.
   */
  private static final String GUEST_USERNAME_SQL = "select USER_NAME from fnd_user where USER_ID=6";
  
  /**
   * Rows come back ordered by language code, so the first element of installedLangInfos has the
   * lowest code; getBaseInstalledLangCode returns that element when no base language exists.
   */
  private static final String INSTALLED_LANG_SQL = 
    "SELECT LANGUAGE_CODE, NLS_LANGUAGE, NLS_TERRITORY, NLS_CODESET," + 
    "INSTALLED_FLAG, DESCRIPTION " + 
    "FROM FND_LANGUAGES_VL " + 
    "WHERE installed_flag IN ('I', 'B') " + 
    "ORDER BY language_code";
  
  
    private static final String RELEASE_NAME_SQL = "select release_name from fnd_product_groups";
 
  /**
   * Tried first in init; if the call raises SQLException, init runs GET_HTTP_ONLY_SQL instead.
   */
  private static final String GET_HTTP_ONLY_SQL_122 = "BEGIN :1 := FND_SESSION_MANAGEMENT.getHttpOnly(); END;";
  /**
   * Works out Y or N in the database. A null preference gives Y for release 12.2 or later and N
   * for earlier releases, and any set value other than N is turned into Y.
   */
  private static final String GET_HTTP_ONLY_SQL = 
      "DECLARE\n" + 
      "   r varchar2(10);\n" + 
      "   BEGIN\n" + 
      "        r:=fnd_preference.get('#INTERNAL','FND_SECURITY','APPS_SESSION_HTTPONLY');\n" + 
      "        IF ( r IS NULL  ) THEN\n" + 
      "            IF  (fnd_release.major_version>12 OR (fnd_release.major_version=12 AND fnd_release.minor_version>=2 )) THEN\n" + 
      "                r := 'Y';\n" + 
      "            ELSE\n" + 
      "                r := 'N';\n" + 
      "            END IF ;\n" + 
      "        ELSIF (r <> 'N')  THEN\n" + 
      "            r :='Y' ;\n" + 
      "        END IF;\n" + 
      "        :1 := r ;\n" + 
      "   END;";
  
    /**
     * Protected, unlike the other fields, so subclasses can see the database id loaded by init.
     */
    protected String db_id = null;
  private String  hostAgent = null;
    private MessageDirectory messageDirectory = null;
  private NLSDirectory nlsDirectory = null;
  private ProfileDirectory profileDirectory = null;

  private String sessionCookieDomain = null;
  private String icxCookieName = null;
  private String ssoCookieName = null;
  private String guestUserName = null;
  private int guestUserId = -1;
  private String protocol = null;
  private List<LangInfo> installedLangInfos = new ArrayList<LangInfo>();
  private String applServerID = null;
  // used to check the release version
  private String releaseName = null;
  private String charSet = null;  
  // HTTP-only flag for the session cookie
  private boolean  httpOnly = false ;
  private String domainScope = null;
  
  /**
   * Preconditions are checked before anything is loaded: a null or closed connection, or a null or
   * empty server id, fails here. The directories must exist before init runs, because init reads
   * profiles through profileDirectory.
   */
  public EBiz(final Connection conn, final String applServerID)
    throws SQLException
  {
    PreCondition.assertNotNull(conn, "Connection object is Null !");
    this.applServerID = PreCondition.assertNotNullOrEmpty(applServerID, "applServerID is Empty!");
    PreCondition.assertTrue(!conn.isClosed(), "Connection object is closed!");
    this.messageDirectory = new MessageDirectory();
    this.nlsDirectory = new NLSDirectory();
    this.profileDirectory = new ProfileDirectory();
    init(conn);
  }

  //
  // Private methods
  //
  private void init(final Connection conn)
    throws SQLException
  {
        // A null result stops construction through assertState; an empty result is allowed and
        // becomes "/" below.
        String servletAgent = this.profileDirectory.getSpecificProfile("APPS_SERVLET_AGENT", null, null, null, conn);
    PreCondition.assertState(servletAgent != null, "Profile value for APPS_SERVLET_AGENT is undefined.");
    // Ensures a trailing slash: "abc" becomes "abc/", "abc/" is unchanged, and an empty value
    // becomes "/".
    if (servletAgent.length() == 0 || servletAgent.charAt(servletAgent.length() - 1) != '/') {
      servletAgent = servletAgent + '/';
    }
    this.hostAgent = servletAgent;
    

        this.charSet = this.profileDirectory.getSpecificProfile("ICX_CLIENT_IANA_ENCODING", null, null, null, conn);
        
    this.domainScope = this.profileDirectory.getSpecificProfile("ICX_SESSION_COOKIE_DOMAIN", null, null, null, conn);
    
    QueryRunner queryRunner = new QueryRunner();
    Object cookieNameObject = queryRunner.executeCallable(conn, COOKIE_NAME_SQL, Types.VARCHAR);
    // A null or blank name aborts construction; otherwise the trimmed text is kept.
    PreCondition.assertState((cookieNameObject != null) && (!"".equals(cookieNameObject.toString().trim())), "Apps Cookie Name is undefined.");
    this.icxCookieName = cookieNameObject.toString().trim();
    String tmpGuestUserName = (String)queryRunner.query(new ScalarProcessor(), conn, GUEST_USERNAME_SQL);
    // Keeps the text before the first slash, so "NAME/XYZ" gives "NAME" and "NAME" stays "NAME"; a
    // null or blank result falls back to "GUEST".
    if ((tmpGuestUserName != null) && (!"".equals(tmpGuestUserName.trim()))) {
      this.guestUserName = tmpGuestUserName.trim().split("/")[0];
    }
    else {
      this.guestUserName = "GUEST";
    }
    if (logger.isLoggable(Level.FINE)) {
      logger.fine("Ebiz init: servletAgent =" + this.hostAgent + " ; icx CookieName=" + 
                  this.icxCookieName + "; guestUserName=" + this.guestUserName);
    }
    this.sessionCookieDomain =  ( String ) queryRunner.query(new ScalarProcessor(),
                                    conn ,COOKIE_DOMAIN_SQL) ;
    if(sessionCookieDomain != null)
    {
       sessionCookieDomain = sessionCookieDomain.trim() ;
    }
    String protocolObject = (String) queryRunner.executeCallable(conn, PROTOCOL_SQL, Types.VARCHAR);
    if ( protocolObject != null) {
      protocol = protocolObject.trim() ;
    }
    
                // Uses a longer overload of getSpecificProfile than the calls above; the result is
                // not checked, so getSsoCookieName may return null.
                this.ssoCookieName = this.profileDirectory.getSpecificProfile("APPS_SSO_HINT_COOKIE_NAME", null, null, null, null, null, conn);

    if (logger.isLoggable(Level.FINE))
      logger.fine("Ebiz init(): sessionCookieDomain =" + this.sessionCookieDomain + " ; protocol=" + 
                  this.protocol + "; ssoCookieName= " + this.ssoCookieName);

    List<Map<String, String>> langList = (List)queryRunner.query(new ListMapProcessor(), conn, INSTALLED_LANG_SQL);
    // A null query result counts as an empty list and leaves installedLangInfos empty.
    for (int index = 0; index < ((langList == null) ? 0 : langList.size()); index++) {
      Map<String, String> aMap = langList.get(index);
      LangInfo langInfo = new LangInfo(aMap.get("LANGUAGE_CODE"), 
                                       aMap.get("NLS_LANGUAGE"), 
                                       aMap.get("NLS_TERRITORY"), 
                                       aMap.get("NLS_CODESET"),
                                       aMap.get("INSTALLED_FLAG"), 
                                       aMap.get("DESCRIPTION"));
      installedLangInfos.add(langInfo);
    }
    
        String sqlDbId = "select fnd_web_config.database_id from dual" ;
    ScalarProcessor scalproc = new ScalarProcessor() ;
         // The same ScalarProcessor serves this query and the release-name query; db_id is stored
         // untrimmed and may be null.
         db_id  = ( String ) queryRunner.query( scalproc, conn,sqlDbId);
    if (logger.isLoggable(Level.FINE))
       logger.fine("EBiz::init() - db_id  loaded==" + this.db_id) ;
    
    this.releaseName = (String) queryRunner.query(scalproc, conn, RELEASE_NAME_SQL);
    if (logger.isLoggable(Level.FINE))
      logger.fine("Ebiz init(): releaseName =" + this.releaseName);
    // A missing or blank release name aborts construction, which lets is11iRelease call startsWith
    // without a null check.
    PreCondition.assertState((this.releaseName != null) && (!this.releaseName.trim().equals("")), 
                             "select release_name from apps.fnd_product_groups return null.");
    this.releaseName = this.releaseName.trim();
    // Depends on guestUserName being set above; a lookup result of -1 aborts construction.
    this.guestUserId = ICXSessionUtil.getUserIdFromName(conn, this.guestUserName);
    PreCondition.assertState(this.guestUserId != -1, "Guest user id is invalid.");
    
    Object httpObject = null;
    String flg =null;
    // Only the first call is guarded; an SQLException from the fallback block propagates out of
    // init and the constructor.
    try {
       httpObject = queryRunner.executeCallable(conn, GET_HTTP_ONLY_SQL_122, Types.VARCHAR);
      }catch(SQLException e) {
         // fall back to reading the preference directly
         httpObject = queryRunner.executeCallable(conn, GET_HTTP_ONLY_SQL, Types.VARCHAR);
        } 
    flg = (String)httpObject;
    logger.info("EBiz::init() - HTTP flag value  loaded==" + String.valueOf(flg)) ;
    // Any value other than Y, including null, leaves httpOnly false; case and surrounding blanks
    // are ignored.
    if ( flg != null && "Y".equalsIgnoreCase(flg.trim()) )
       httpOnly = true ;
  }

  //
  // Public methods
  //
  
  public boolean is11iRelease()
  {
    // Prefix test on the trimmed release name: "11.5.10" gives true and "12.2.9" gives false.
    return ( this.releaseName.startsWith("11") ) ;
  }
  
  public String getApplServerID()
  {  
    return applServerID;
  }

  public String getIcxCookieName()
  {
    return this.icxCookieName;
  }
  
  public String getSsoCookieName()
  {
    return this.ssoCookieName;
  }

  public MessageDirectory getMessageDirectory()
  {
    return this.messageDirectory;
  }
  
  public NLSDirectory getNLSDirectory()
  {
    return this.nlsDirectory;
  }
  
  public ProfileDirectory getProfileDirectory()
  {
    return this.profileDirectory;
  }
  
  public String getSessionCookieDomain()
  {
    return sessionCookieDomain;
  }
  
  public String getSessionCookieDomainScope()
  {
     return domainScope ;
  }
  
  public String getProtocol()
  {
    return protocol ;
  }
  
  public String getGuestUserName()
  {
    return guestUserName;
  }
  
  public int getGuestUserId()
  {
    return guestUserId;
  }
  
  public List<LangInfo> getInstalledLangInfos()
  {
    return installedLangInfos;
  }
  
  public boolean isLangInstalled(final String langCode) {
    // The input is trimmed and upper-cased before an exact comparison with each stored code, so "
    // us " matches "US"; a null or empty argument fails the precondition.
    String tmpLangCode = PreCondition.assertNotNullOrEmpty(langCode).trim().toUpperCase();
    for (LangInfo aLangInfo : installedLangInfos) {
      if (tmpLangCode.equals(aLangInfo.getLangCode())) {
        return true;
      }
    }
    return false;
  }
  
    // when there isn't a base lang in DB, then the first lang in the list is
    // being returned
  public String getBaseInstalledLangCode() {
    // Returns the first entry whose installed flag is B. If there is none, it returns the first
    // entry in language-code order, and with no entries at all it throws a RuntimeException.
    for (LangInfo aLangInfo : installedLangInfos) {
      if ("B".equals(aLangInfo.getInstalledFlag())) {
        return aLangInfo.getLangCode();
      }
    }
    if (!installedLangInfos.isEmpty()) {
      return installedLangInfos.get(0).getLangCode();
    }

    throw new RuntimeException("No installed language found");
  }

  public String getAppsServletAgent(){
    return this.hostAgent ;
  }
  
  public String getCharacterEncode() {
    return this.charSet; 
  }
  
  public String getDbId()
  {
    //Get db_id
    return this.db_id ;
  }
  
  public boolean isHttpOnly()
  {
     return this.httpOnly ;
  }
}
