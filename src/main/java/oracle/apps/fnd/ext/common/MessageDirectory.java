/*
 * Looks up message texts by application, message name and language code, and caches each result as
 * a MessageResource in the inherited directory cache. On a cache miss, newValueInstance builds a
 * MessageResource, and its constructor calls back into getResourceObjectFromDB, which runs the
 * FND_MESSAGE.GET_MESSAGE_INTERNAL PL/SQL block. The getInstance override removes from the cache
 * any entry whose text equals its message name, so that key is queried again on the next request.
 * getMessageText resolves a text through this cache and then replaces &NAME tokens from a stack of
 * MessageToken values.
 */
package oracle.apps.fnd.ext.common;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.ResObject;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.util.PreCondition;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

public class MessageDirectory extends EBizDirectory<Resource, MessageResource> {
    public static final String RCS_ID =
        "$Header: MessageDirectory.java 120.7 2012/06/12 09:25:38 jdoe noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
                                                                                 "oracle.apps.fnd.ext.common");
    private static final Logger logger =
        Logger.getLogger(MessageDirectory.class.getPackage().getName());

    /**
     * Uses a null language code, which queryResourceFromDB binds as null for the third parameter.
     */
    private Message getInstance(String appName, String mesgName, Connection connection) {
        return getInstance(appName, mesgName, null, connection);
    }


    private Message getInstance(String appName, String mesgName, String langCode,
                                Connection connection) {
        // The connection must be checked before the lookup, because newValueInstance casts args[0]
        // to Connection and the MessageResource constructor rejects a null one.
        PreCondition.assertNotNull(connection, "Connection object is null !");
        Resource key = new Resource(appName, mesgName, langCode);
        // The connection is passed as the only vararg, so it arrives at args[0] in
        // newValueInstance.
        return getInstance(key, new Object[] { connection });
    }

    @Override
    protected MessageResource getInstance(Resource key, Object... args) {
        MessageResource value = super.getInstance(key, args);
        // A text equal to the message name means the message was not found; don't keep it cached
        String text = value.getText();
        // The comparison ignores case, so message MY_MSG with text "my_msg" is dropped from the
        // cache. The value is still returned to this caller.
        if (text != null && text.equalsIgnoreCase(key.getMesgName())) {
            super.invalidateInstance(key);
        }
        return value;
    }

    @Override
    protected MessageResource newValueInstance(Resource resource, Object... args) {
        // Relies on the argument layout set by getInstance at the call above, where args[0] is the
        // Connection.
        Connection con = (Connection)args[0];
        // The constructor queries the database at once, so each cache miss costs one PL/SQL call.
        MessageResource res = new MessageResource(resource, this, con);
        return res;
    }

    public String getMessageText(String appName, String mesgName, Connection connection){
        return getMessageText(appName, mesgName, null, null, connection );
    }
    public String getMessageText(String appName, String mesgName, String langCode, Connection connection) {
        return getMessageText(appName, mesgName, langCode, null, connection );
    }
    public String getMessageText(String appName, String mesgName, String langCode, Stack<MessageToken> tokens,
                                 Connection conn) {
        PreCondition.assertNotNull(conn, "Method : getMessageText(...):Connection object is null");
        String description = null;
        Message message = getInstance(appName, mesgName, langCode, conn);

        if (message != null) {
            description = message.getText();
        }

        // With no tokens, the raw text is returned, including null when nothing was found.
        if (tokens != null && !tokens.isEmpty()) {
            Stack tempStack = null;
            // Pops work on a clone so the caller's stack is not emptied.
            tempStack = (Stack)tokens.clone();
            // This check is case-sensitive. For tokens pushed A=1 then B=2, the first pop prepends
            // " (B=2)" and the next gives " (A=1) (B=2)", so the result is "MSG (A=1) (B=2)".
            if (mesgName.equals(description)) {
                String tokenTail = "";
                while (!tempStack.isEmpty()) {
                    MessageToken msgToken = (MessageToken)tempStack.pop();
                    tokenTail =
                        " (" + msgToken.getTokenName() + "=" + msgToken.getTokenValue() + ")" + tokenTail;
                }
                return mesgName + tokenTail;
            }
            // A fresh copy is used again, and tokens are applied from the top of the stack down.
            tempStack = (Stack)tokens.clone();
            while (!tempStack.isEmpty()) {
                MessageToken msgToken = (MessageToken)tempStack.pop();
                String tokenName = msgToken.getTokenName();
                String tokenValue = msgToken.getTokenValue();
                String transtokenValue = "";

                // A translated token's value is treated as a message name in the same application
                // and language, and is fetched through the same cache. Its text, which may be
                // null, replaces the token.
                if (msgToken.isTranslated()) {
                    transtokenValue = getInstance(appName, tokenValue, langCode, conn).getText();
                    description =
                            replaceTokens(description, "&" + tokenName.toUpperCase(), transtokenValue);
                } else {
                    description =
                            replaceTokens(description, "&" + tokenName.toUpperCase(), tokenValue);
                }
            }
        }
        return description;
    }


    /**
     * MessageResource's constructor calls this method on a cache miss. It unpacks the key and
     * returns null if the query failed.
     */
    public ResObject getResourceObjectFromDB(Resource key, Connection connection) {
        ResObject object = null;

        if (logger.isLoggable(Level.FINE)) {
            logger.fine("getResourceObjectFromDB(Resource)-begin");
        }

        object =
                queryResourceFromDB(key.getAppName(), key.getMesgName(), key.getLangCode(), connection);


        if (logger.isLoggable(Level.FINE)) {
            logger.fine("getResourceObjectFromDB(Resource)-END==" + String.valueOf(object));
        }

        return object;
    }

    private ResObject queryResourceFromDB(String pAppName, String pResName, String plangCode,
                                          Connection pCon) {
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("getResourceObjectFromDB(String, String)-begin- " + "pAppName=" + pAppName +
                        ";" + "pResName " + "; plangCode = " + plangCode);
        }

        // Binds 1 to 4 are inputs: application, message name, language and the literal "N". Binds
        // 5 to 10 are outputs, read in order into ResObject, with 5 limited to 2000 characters.
        final String sql =
            "BEGIN FND_MESSAGE.GET_MESSAGE_INTERNAL(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10); END;";

        ResObject retval = null;
        OracleCallableStatement cStmt = null;

        String langCode = null;
        // For example " us " becomes "US", and a null code stays null.
        if (plangCode != null) {
            langCode = plangCode.trim().toUpperCase();
        }
        try {
            // With a null connection nothing runs and null is returned.
            if (pCon != null) {
                try {
                    cStmt = (OracleCallableStatement)pCon.prepareCall(sql);
                    cStmt.setString(1, pAppName);
                    cStmt.setString(2, pResName);
                    cStmt.setString(3, langCode);
                    cStmt.setString(4, "N");
                    cStmt.registerOutParameter(5, OracleTypes.VARCHAR, 0, 2000);
                    cStmt.registerOutParameter(6, OracleTypes.INTEGER);
                    cStmt.registerOutParameter(7, OracleTypes.VARCHAR, 0, 30);
                    cStmt.registerOutParameter(8, OracleTypes.INTEGER);
                    cStmt.registerOutParameter(9, OracleTypes.VARCHAR, 0, 10);
                    cStmt.registerOutParameter(10, OracleTypes.VARCHAR, 0, 10);

                    cStmt.execute();
                    retval =
                            new ResObject(cStmt.getString(5), "" + cStmt.getInt(6), cStmt.getString(7),
                                          cStmt.getInt(8), cStmt.getString(9), cStmt.getString(10));

                } catch (SQLException e) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.log(Level.SEVERE,
                                   "FATAL SQL error while executing FND_MESSAGE.GET_MESSAGE_INTERNAL",
                                   e);
                    }
                    // A failed call is logged and gives null. The finally block still closes the
                    // statement.
                    return null;
                }
            }
        } finally {
            // A failure while closing is ignored so that the result already obtained is still
            // returned.
            try {
                if (cStmt != null)
                    cStmt.close();
            } catch (SQLException e) {

            }
        }

        if (logger.isLoggable(Level.FINE)) {
            logger.fine("FND_MESSAGE.GET_MESSAGE_INTERNAL returns=" + retval);
        }
        return retval;
    }

    /**
     * Returns msg unchanged if msg or tokenName is null or empty, and a null value is replaced by
     * an empty string. The quoted name plus \b stops "&USER" from matching inside "&USERNAME", so
     * "Hi &USER, &USERNAME" becomes "Hi Bob, &USERNAME". quoteReplacement keeps any $ or \ in the
     * value literal.
     */
    private String replaceTokens(String msg, String tokenName, String tokenValue) {
        if ((null == msg) || (null == tokenName) || ("".equals(msg)) || ("".equals(tokenName))) {
            return msg;
        }
        if (null == tokenValue) {
            tokenValue = "";
        }
        tokenName = Pattern.quote(tokenName) + "\\b";
        return msg.replaceAll(tokenName, Matcher.quoteReplacement(tokenValue));
    }
}
