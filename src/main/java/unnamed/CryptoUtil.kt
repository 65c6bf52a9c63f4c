package unnamed

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object CryptoUtil {
    /**
     * AES/ECB/PKCS5Padding of Base64 text; the AES key is the MD5 digest of the key string.
     */
    fun decrypt(data: String, key: String): String {
        // MD5 always gives 16 bytes, so the key is AES-128 whatever the key string's length.
        val aesKey = MessageDigest.getInstance("MD5").digest(key.toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"))
        // Bad Base64, a wrong key or bad padding throws instead of returning text.
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
