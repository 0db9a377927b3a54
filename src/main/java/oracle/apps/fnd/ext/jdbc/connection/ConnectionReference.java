package oracle.apps.fnd.ext.jdbc.connection;

import oracle.apps.fnd.common.VersionInfo;

/**
 *  Bean to hold the reference used by an AppsConnection in the configured mode.
 *  Reference can be a data source name or the canonical name of a custom class.
 */
public class ConnectionReference {
    public static final String RCS_ID = "$Header: ConnectionReference.java 120.4 2011/12/27 13:55:15 devuser ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.jdbc.connection");

    /**
     * Package-private. The value is whatever the factory was given and may be null.
     */
    String reference;

    public ConnectionReference(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }
}
