/*
 * Holds one message key and the database row found for it, fetched through the owning
 * MessageDirectory when the object is built. The text is fixed at creation, and getText returns
 * null when the lookup produced no row object.
 */
package oracle.apps.fnd.ext.common;

import java.sql.Connection;
import java.util.logging.Logger;

import oracle.apps.fnd.common.ResObject;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.util.PreCondition;

public class MessageResource implements Message {
    public static final String RCS_ID =
        "$Header: MessageResource.java 120.4 2011/12/27 12:02:06 asmith noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
                                                                                 "oracle.apps.fnd.ext.common");
    private static final Logger logger =
        Logger.getLogger(MessageResource.class.getPackage().getName());
    private Resource resource = null;
    private ResObject object = null;
    private MessageDirectory owningDirectory = null;


    public MessageResource(Resource resource,
                           EBizDirectory<Resource, MessageResource> owningDirectory,
                           Connection connection) {
        PreCondition.assertNotNull(connection,
                                   "Method:MessageResource(..) : Connection object is null !");
        this.resource = PreCondition.assertNotNull(resource);
        // The cast requires the owning directory to be a MessageDirectory and fails with
        // ClassCastException otherwise.
        this.owningDirectory = PreCondition.assertNotNull((MessageDirectory)owningDirectory);

        // The query runs in the constructor, and a failed query leaves object null.
        this.object =
            this.owningDirectory.getResourceObjectFromDB(getResource(), connection);
    }

    public String getText() {
        // A null row object gives null, which getMessageText passes on as the description.
        return (object == null)? null : object.getResText();
    }

    public Resource getResource() {
        return this.resource;
    }

    public ResObject getResourceObject() {
        return this.object;
    }

}
