package oracle.apps.fnd.ext.common;

import java.util.EnumSet;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Enum class for Authenticated Users 
 */

public enum State {

    // Active SSO INVALID and Active ICX INVALID
    INVALID_SSO_INVALID_ICX(CookieStatus.INVALID, CookieStatus.INVALID),

    // Active SSO VALID and Active ICX INVALID
    VALID_SSO_INVALID_ICX(CookieStatus.VALID, CookieStatus.INVALID),

    // Active SSO UNKNOWN and Active ICX INVALID
    UNKNOWN_SSO_INVALID_ICX(CookieStatus.UNKNOWN, CookieStatus.INVALID),

    // Active SSO INVALID and Active ICX EXPIRED
    INVALID_SSO_EXPIRED_ICX(CookieStatus.INVALID, CookieStatus.EXPIRED),

    // Active SSO VALID and Active ICX EXPIRED
    VALID_SSO_EXPIRED_ICX(CookieStatus.VALID, CookieStatus.EXPIRED),

    // Active SSO UNKNOWN and Active ICX EXPIRED
    UNKNOWN_SSO_EXPIRED_ICX(CookieStatus.UNKNOWN, CookieStatus.EXPIRED),

    // Active SSO INVALID and Active ICX VALID
    INVALID_SSO_VALID_ICX(CookieStatus.INVALID, CookieStatus.VALID),

    // Active SSO VALID and Active ICX VALID
    VALID_SSO_VALID_ICX(CookieStatus.VALID, CookieStatus.VALID),

    // Active SSO UNKNOWN and Active ICX VALID
    UNKNOWN_SSO_VALID_ICX(CookieStatus.UNKNOWN, CookieStatus.VALID),

    // Active SSO INVALID and Active ICX VALID_GUEST
    INVALID_SSO_VALID_GUEST(CookieStatus.INVALID, CookieStatus.VALID_GUEST),

    // Active SSO VALID and Active ICX VALID_GUEST
    VALID_SSO_VALID_GUEST(CookieStatus.VALID, CookieStatus.VALID_GUEST),

    // Active SSO UNKNOWN and Active ICX VALID_GUEST
    UNKNOWN_SSO_VALID_GUEST(CookieStatus.UNKNOWN, CookieStatus.VALID_GUEST),

    // Active SSO INVALID and Active ICX EXPIRED_GUEST
    INVALID_SSO_EXPIRED_GUEST(CookieStatus.INVALID, CookieStatus.EXPIRED_GUEST),

    // Active SSO VALID and Active ICX EXPIRED_GUEST
    VALID_SSO_EXPIRED_GUEST(CookieStatus.VALID, CookieStatus.EXPIRED_GUEST),

    // Active SSO UNKNOWN and Active ICX EXPIRED_GUEST
    UNKNOWN_SSO_EXPIRED_GUEST(CookieStatus.UNKNOWN, CookieStatus.EXPIRED_GUEST);
    
    public static final String RCS_ID = "$Header: State.java 120.4 2011/12/27 12:06:10 asmith noship $";
    /**
     * Runs once, when the enum class is first initialized.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.common");

    private CookieStatus icxCookieStatus = null;
    private CookieStatus ssoCookieStatus = null;

    /**
     * Parameter order is SSO then ICX, matching how each constant above is written.
     */
    State(CookieStatus ssoCookieStatus, CookieStatus icxCookieStatus) {
        this.ssoCookieStatus = ssoCookieStatus;
        this.icxCookieStatus = icxCookieStatus;
    }

    public CookieStatus getIcxCookieStatus() {
        return this.icxCookieStatus;
    }

    public CookieStatus getSsoCookieStatus() {
        return this.ssoCookieStatus;
    }

    /**
     * Takes the ICX status first and the SSO status second, which is the reverse of the
     * constructor and of the constant declarations. Swapping the arguments silently finds a
     * different state. Returns null if no constant matches, for example when either argument is
     * null.
     */
    public static State getInstance(CookieStatus icxCookieStatus, CookieStatus ssoCookieStatus) {
        // A linear scan over the 15 constants. There are 3 SSO statuses times 5 ICX statuses, so
        // each pair appears once and the first match is the only match.
        for (State s : EnumSet.allOf(State.class)) {
            if (s.getIcxCookieStatus() == icxCookieStatus && 
                s.getSsoCookieStatus() == ssoCookieStatus) {
                return s;
            }
        }
        return null;
    }

}
