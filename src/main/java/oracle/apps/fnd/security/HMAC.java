package oracle.apps.fnd.security;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes message authentication codes (HMAC-SHA1) with a secret key.
 */
public class HMAC
{
  private static final String ALGORITHM = "HmacSHA1";
  private final SecretKeySpec key;

  public HMAC(byte[] key)
  {
    // SecretKeySpec rejects a null or empty key with IllegalArgumentException.
    this.key = new SecretKeySpec(key, ALGORITHM);
  }

  /**
   * @param data     text to authenticate, as UTF-8
   * @param encoding Utils.HEX, BASE64, BASE64_URL or ORA_URL
   * @return the code, encoded
   */
  public String getHMAC(String data, int encoding)
  {
    try
    {
      // A new Mac for each call, so concurrent calls share no Mac state.
      Mac mac = Mac.getInstance(ALGORITHM);
      mac.init(key);
      return Utils.encode(encoding, mac.doFinal(data.getBytes("UTF-8")));
    }
    catch (GeneralSecurityException e)
    {
      // Every Java platform must support HmacSHA1 and UTF-8, so these wrappers are not expected to
      // fire. Null data throws NullPointerException.
      throw new IllegalStateException(e);
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
