/*
 * Caches LangInfo rows from FND_LANGUAGES_VL keyed by language code, and keeps a second, static
 * cache region that maps an NLS language name to its language code. getLangInfo accepts either
 * form. A code goes straight to getInstance, while a name is first turned into a code through
 * codeLookupCache or a direct query. On a cache miss, newValueInstance queries by code and records
 * the name-to-code pair, so later lookups by name avoid the database.
 */
package oracle.apps.fnd.ext.common;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.apps.fnd.common.LangInfo;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.ext.cache.Cache;
import oracle.apps.fnd.ext.cache.IntCacheRegion;
import oracle.apps.fnd.ext.cache.cacheException.DuplicateCacheRegionException;
import oracle.apps.fnd.ext.jdbc.utils.MapProcessor;
import oracle.apps.fnd.ext.jdbc.utils.QueryRunner;
import oracle.apps.fnd.util.PreCondition;

public class NLSDirectory extends EBizDirectory<String, LangInfo> {
    public static final String RCS_ID =
        "$Header: NLSDirectory.java 120.7 2012/10/17 06:37:44 jdoe noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
                                                                                 "oracle.apps.fnd.ext.common");
    private static final Logger logger =
        Logger.getLogger(NLSDirectory.class.getPackage().getName());
    /**
     * The base text ends in "WHERE ", so each variant appends exactly one condition with bind :1.
     */
    private static final String SQL_FND_LANGUAGES_VL =
        "SELECT LANGUAGE_CODE, NLS_LANGUAGE, NLS_TERRITORY," +
        "        NLS_CODESET, DESCRIPTION, INSTALLED_FLAG  " +
        " FROM FND_LANGUAGES_VL WHERE ";
    private static final String SQL_FND_LANGUAGES_VL_LangCode =
        SQL_FND_LANGUAGES_VL + "LANGUAGE_CODE=:1";
    private static final String SQL_FND_LANGUAGES_VL_NLSLang =
        SQL_FND_LANGUAGES_VL + "NLS_LANGUAGE=:1";

    /**
     * Static, so all NLSDirectory instances share it. If the region name is already defined, class
     * initialisation fails with a RuntimeException.
     */
    private static IntCacheRegion<String, String> codeLookupCache = null;
    static {
        try {
            codeLookupCache =
                    Cache.defineCacheRegion(NLSDirectory.class.getName() + "_codeLookupRegion_", 18000L,
                                            200);
        } catch (DuplicateCacheRegionException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    protected IntCacheRegion<String, LangInfo> defineCache() throws DuplicateCacheRegionException {
        // The region is named after the runtime class, so each subclass gets its own region.
        return getOrCreate(this.getClass().getName(), 18000, 200);
    }

    @Override
    protected LangInfo newValueInstance(String pLangCode, Object... args) {
        Connection connection = (Connection)args[0];
        LangInfo info = null;
        try {
            // A missing row gives null, which the next line turns into an exception.
            info = selectLangInfo(pLangCode, connection);
            if (info == null)
                throw new InstantiationException("LangInfo- can't be instatiated ");

            try {
                // The shared static region is written under monitor's write lock.
                monitor.writeLock().lock();
                codeLookupCache.addToCache(info.getNLSLanguage(), info.getLangCode());
            } finally {
                monitor.writeLock().unlock();
            }
            return info;
        } catch (Exception e) {
            // Any failure, including a missing row, reaches the caller as a RuntimeException that
            // carries only the message text.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Writes straight into the cache without calling newValueInstance, so no name-to-code pair is
     * recorded.
     */
    protected void putInstance(String key, LangInfo value) {
        _instances.addToCache(key, value);
    }

    //pLangCode takes precedence over pNLSLang; at least one of them must be given
    public LangInfo getLangInfo(String pLangCode, String pNLSLang, Connection connection) {

        // (null, "AMERICAN") passes and ("  ", null) fails. A non-null pLangCode takes the first
        // branch below even if it is blank.
        PreCondition.assertTrue((pLangCode != null && !"".equals(pLangCode.trim())) ||
                                (pNLSLang != null && !"".equals(pNLSLang.trim())),
                                "Either pLangCode or pNLSLang must be non-null and non-empty");


        if (logger.isLoggable(Level.FINE)) {
            logger.fine("Params pLangCode =" + pLangCode + " & pNLSLang=" + pNLSLang);
        }

        LangInfo retval = null;

        // Lookups are serialised on monitor, the same object whose write lock guards
        // codeLookupCache.
        synchronized (monitor) {
            if (pLangCode != null) {
                    retval = getInstance(pLangCode, connection);
            } else if (pNLSLang != null) {
                // An NLS language not yet in codeLookupCache is looked up in the database; an
                // unknown one returns null.
                String langCode = codeLookupCache.getFromCache(pNLSLang);
                if (langCode == null) {
                    // The code found here is not stored in codeLookupCache. Only newValueInstance
                    // adds that pair.
                    LangInfo info = selectLangInfo(null, pNLSLang, connection);
                    langCode = (info == null) ? null : info.getLangCode();
                }
                if (langCode != null) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("LangCode is in cache for == " + pNLSLang);
                    }
                    retval = getInstance(langCode, connection);
                }

            }

            if (logger.isLoggable(Level.FINE)) {
                logger.fine("retval from cache =" + retval);
            }
        }


        return retval;
    }


    private LangInfo selectLangInfo(String pLangCode, Connection connection) {
        return selectLangInfo(pLangCode, null, connection);
    }

    //Either have pLangCode or pNLSLang
    private LangInfo selectLangInfo(String pLangCode, String pNLSLang, Connection connection) {
        // With neither argument given, null is returned without a query.
        if ((null == pLangCode) && (null == pNLSLang)) {
            return null;
        }
        QueryRunner runner = new QueryRunner();
        MapProcessor processor = new MapProcessor();

        Map<String, Object> result = null;
        LangInfo retval = null;

        try {
            if (pLangCode != null) {
                // When both arguments are given, the language code is used.
                result = runner.query(processor, connection, SQL_FND_LANGUAGES_VL_LangCode, pLangCode);
            } else if (pNLSLang != null) {
                result = runner.query(processor, connection, SQL_FND_LANGUAGES_VL_NLSLang, pNLSLang);
            }
            // The keys must match the column names in SQL_FND_LANGUAGES_VL. No row gives null.
            retval = (result == null) ? null : new LangInfo((String)result.get("LANGUAGE_CODE"),
                                  (String)result.get("NLS_LANGUAGE"),
                                  (String)result.get("NLS_TERRITORY"),
                                  (String)result.get("NLS_CODESET"),
                                  (String)result.get("INSTALLED_FLAG"),
                                  (String)result.get("DESCRIPTION"));
        } catch (SQLException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.log(Level.SEVERE, "FATAL SQLException error while retrieving lang info", e);
            }
            // newValueInstance turns this null into its "can't be instatiated" exception.
            retval = null;
        }
        return retval;
    }
}
