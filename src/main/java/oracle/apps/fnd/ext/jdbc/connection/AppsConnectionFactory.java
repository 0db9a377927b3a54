package oracle.apps.fnd.ext.jdbc.connection;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

/**
 *  This is a factory class to create an AppsConnection object in configured mode.
 *  The supported connection modes are Datasource, Custom and AOL. The corresponding 
 *  classes DatasourceAppsConnection, the class named by the reference and 
 *  AOLAppsConnection implement the given AppsConnection interface. For custom mode, 
 *  the reference must be the canonical name of a class which implements the given 
 *  AppsConnection interface.
 *  
 */
public class AppsConnectionFactory {
    public static final String RCS_ID = "$Header: AppsConnectionFactory.java 120.7 2011/12/27 12:49:50 devuser ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.jdbc.connection");

    private int mode;
    private String reference;
    private AppsConnection appsConnection;

    public static final int DATASOURCE = 1;
    public static final int CUSTOM = 2;
    public static final int AOL = 3;

    /**
     * This must stay above the class-name constants. Static fields are initialized in textual
     * order, and those constants are not compile-time constants, so moving it below them would
     * build them from null.
     */
    private static String PREFIX = prefix() + ".";
    private static final String DATASOURCE_APPS_CONNECTION_CLASS =
        PREFIX + "DatasourceAppsConnection";

    private static final String AOL_APPS_CONNECTION_CLASS =
        PREFIX + "AOLAppsConnection";

    public AppsConnectionFactory(int mode, String reference) {
        this.mode = mode;
        this.reference = reference;
        setAppsConnection();
    }

    /**
     * The mode picks the implementation class. CUSTOM uses the reference itself as the class name.
     * Any other mode fails at once with a RuntimeException.
     */
    private void setAppsConnection() {
        String acClass = null;
        switch (mode) {
        case DATASOURCE:
            acClass = DATASOURCE_APPS_CONNECTION_CLASS;
            break;
        case CUSTOM:
            acClass = reference;
            break;
        case AOL:
            acClass = AOL_APPS_CONNECTION_CLASS;
            break;
        default:
            throw new RuntimeException("Unsupported Mode: " + mode);
        }
        // The class needs a public no-arg constructor. A load, instantiation, cast or init failure
        // is rethrown unchecked, so the factory constructor itself fails.
        try {
            appsConnection =
                    (AppsConnection)Class.forName(acClass).newInstance();
            // The same reference string is passed whatever the mode. For DATASOURCE it is the JNDI
            // name.
            appsConnection.init(mode, new ConnectionReference(reference));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public AppsConnection getAppsConnection() throws SQLException {
        return appsConnection;
    }

    private static String prefix() {
        return AppsConnectionFactory.class.getPackage().getName();
    }
}
