/*
 * Converts strings to and from DES ciphertext carried as Base64 text, using the one static key for
 * both directions. The public String methods handle the byte conversion and Base64, then hand the
 * cipher work to the private byte-array overloads, which build a fresh key and Cipher on every
 * call.
 */
package com.galvalio.common.spreference;

import android.util.Base64;

import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class EncryptionData {
    private static final String DES = "DES";
    /**
     * Its bytes become the DES key. DESKeySpec reads the first 8 bytes and rejects a shorter
     * array, so encrypt and decrypt would then throw. Text encrypted under one key only decrypts
     * with the same key.
     */
    public static String key = "YOUR_DES_KEY_HERE";

    /**
     * 加密字符串，结果为Base64编码
     */
    public static String encrypt(String content) throws Exception {
        byte[] dates = encrypt(content.getBytes(), key.getBytes());
        // Base64.DEFAULT breaks long output into lines, and the Base64.decode in decrypt accepts
        // those breaks.
        return new String(Base64.encode(dates, Base64.DEFAULT));
    }

    /**
     * 解密Base64编码的字符串
     */
    public static String decrypt(String content) throws IOException,
            Exception {
        // A null input returns null, while encrypt throws on null.
        if (content == null) {
            return null;
        } else {
            byte[] dates = decrypt(Base64.decode(content.getBytes(), Base64.DEFAULT), key.getBytes());
            return new String(dates);
        }
    }

    /**
     * 加密字节数组
     */
    private static byte[] encrypt(byte[] src, byte[] key) throws Exception {

        SecureRandom sr = new SecureRandom();

        DESKeySpec dks = new DESKeySpec(key);

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);

        SecretKey securekey = keyFactory.generateSecret(dks);

        // The bare name "DES" leaves mode and padding to the provider default, so both directions
        // must run on the same provider to agree.
        Cipher cipher = Cipher.getInstance(DES);

        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);

        return cipher.doFinal(src);
    }

    /**
     * 解密字节数组
     */
    private static byte[] decrypt(byte[] src, byte[] key) throws Exception {

        SecureRandom sr = new SecureRandom();

        DESKeySpec dks = new DESKeySpec(key);

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);

        SecretKey securekey = keyFactory.generateSecret(dks);

        Cipher cipher = Cipher.getInstance(DES);

        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);

        return cipher.doFinal(src);
    }
}
