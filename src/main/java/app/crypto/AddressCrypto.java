package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding under a text key and IV; each is turned into 16 bytes by MD5, so keys of
 * any length work. The text forms carry the cipher bytes as Base64.
 */
public class AddressCrypto {

    public static String encrypt(String plain, String key) {
        byte[] out = encrypt(plain.getBytes(StandardCharsets.UTF_8), key, key);
        return Base64.getEncoder().encodeToString(out);
    }

    public static String decrypt(String encoded, String key) {
        byte[] out = decrypt(Base64.getDecoder().decode(encoded.trim()), key, key);
        return new String(out, StandardCharsets.UTF_8);
    }

    public static byte[] encrypt(byte[] data, String key, String iv) {
        return run(Cipher.ENCRYPT_MODE, data, key, iv);
    }

    public static byte[] decrypt(byte[] data, String key, String iv) {
        return run(Cipher.DECRYPT_MODE, data, key, iv);
    }

    static byte[] run(int mode, byte[] data, String key, String iv) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] k = md5.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] v = md5.digest(iv.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(v));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException("AES " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + " failed", e);
        }
    }
}
