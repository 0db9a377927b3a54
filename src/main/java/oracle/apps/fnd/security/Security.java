package oracle.apps.fnd.security;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts stored passwords: AES with a key drawn from the SHA-256 digest of the given key text,
 * over hexadecimal cipher text.
 */
public class Security
{
  /**
   * @return the plain text, or null when the data does not decrypt under this key
   */
  public String decrypt(String key, String data)
  {
    // Each byte takes two hex digits, so an odd length cannot decode.
    if (key == null || data == null || data.length() % 2 != 0)
      return null;
    try
    {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      // The first 16 of the 32 digest bytes make an AES-128 key.
      cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
      byte[] bytes = new byte[data.length() / 2];
      for (int i = 0; i < bytes.length; i++)
        bytes[i] = (byte)Integer.parseInt(data.substring(2 * i, 2 * i + 2), 16);
      return new String(cipher.doFinal(bytes), "UTF-8");
    }
    catch (GeneralSecurityException e)
    {
      // A wrong key or damaged text that fails padding ends here, giving null.
      return null;
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      return null;
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
