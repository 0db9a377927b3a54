/*
 * Defines a fixed set of profile option level constants, each built once in a static field from a
 * level name taken from Const and a numeric ID. The private constructor derives the ID as text and
 * the combined "name:ID" string up front, so the package-private getters and toString only return
 * stored values. Because the constructor is private, these static fields are the only instances
 * this class itself creates.
 */
package oracle.apps.fnd.profiles;

import oracle.apps.fnd.common.Const;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.metadata.DatabaseClass;

/**
 * The levels at which profile options can be set.
 * The levels are:
 *  <ol>
 *  <li>APPL</li>
 *  <li>RESP</li>
 *  <li>SITE</li>
 *  <li>ORG</li>
 *  <li>USER</li>
 *  <li>SERVER</li>
 *  <li>SERVRESP</li>
 *  </ol>
 */
public class ProfileOptionLevel implements DatabaseClass {

    public static final String RCS_ID=
    "$Header: ProfileOptionLevel.java 120.3 2010/11/23 12:21:05 rroe noship $";
    public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.profiles");
    
    /**
     * Level USER
     */
    public static final ProfileOptionLevel USER =
    new ProfileOptionLevel(Const.USER_LEVEL_NAME, 10004);
    
    /**
     * Level RESP
     */
    public static final ProfileOptionLevel RESP =
    new ProfileOptionLevel(Const.RESP_LEVEL_NAME, 10003);
    
    /**
     * Level APPL
     */
    public static final ProfileOptionLevel APPL =
    new ProfileOptionLevel(Const.APPL_LEVEL_NAME, 10002);
    
    /**
     * Level SITE
     */
    public static final ProfileOptionLevel SITE =
    new ProfileOptionLevel(Const.SITE_LEVEL_NAME, 10001);
    
    /**
     * Level SERVER
     */
    public static final ProfileOptionLevel SERVER =
    new ProfileOptionLevel(Const.SERVER_LEVEL_NAME, 10005);
    
    /**
     * Level ORG
     */
    public static final ProfileOptionLevel ORG =
    new ProfileOptionLevel(Const.ORG_LEVEL_NAME, 10006);
    
    /**
     * Level SERVRESP
     */
    public static final ProfileOptionLevel SERVRESP =
    new ProfileOptionLevel(Const.SERVERRESP_LEVEL_NAME, 10007);
    
    private final String levelName;
    private final int    levelID;
    private final String levelIDStr;
    private final String polStr;

    /**
     * Both strings are derived once here; for example SITE gets levelIDStr "10001" and polStr made
     * of whatever Const.SITE_LEVEL_NAME holds, a colon, then "10001".
     */
    private ProfileOptionLevel(String levelName, int levelID) {
        this.levelName  = levelName;
        this.levelID    = levelID;
        this.levelIDStr = String.valueOf(levelID);
        this.polStr     = this.levelName + ":" + this.levelIDStr;
    }
    
    /**
     * The getters are package-private, so only code in the profiles package can read the name and
     * ID.
     */
    String getLevelName() {
        return this.levelName;
    }
    
    int getLevelID() {
        return this.levelID;
    }
    
    String getLevelIDStr() {
        return this.levelIDStr;
    }

    /**
     * @return Profile option level in the format
     * &lt;levelName&gt;:&lt;levelID&gt;
     */
    @Override
    public String toString() {
        // Returns the string cached at construction, so no concatenation happens per call.
        return polStr;
    }
}
