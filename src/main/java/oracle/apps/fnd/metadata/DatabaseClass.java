package oracle.apps.fnd.metadata;

import oracle.apps.fnd.common.VersionInfo;

//-----------------------------------------------------------------------------
// <pre>
// ==============================================================================
// DatabaseClass.java     -- package: oracle.apps.fnd.metadata.
//
// Top level interface of a database object, carrying the version
// information shared by all implementing classes.
// </pre>
//*****************************************************************************
public interface DatabaseClass {
    public static final String RCS_ID =
            "$Header: DatabaseClass.java 120.5 2011/01/24 09:11:19 jdoe ship $";
    /**
     * Registers RCS_ID under this package through VersionInfo. Because it is a method call, it
     * runs when the interface is initialized.
     */
    public static final boolean RCS_ID_RECORDED =
            VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.metadata");
}
