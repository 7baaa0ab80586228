/*
 * Decryption takes two calls: ivGenerate derives the 16-character IV from the seed and timestamp,
 * then decrypt uses that IV with the shared AES key on the Base64 ciphertext.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * @description 市场数据的加密传输（与服务器约定）：服务器以 AES/CBC/PKCS5Padding 加密 JSON 并 Base64 编码，
 * 在密文第 20 个字符后插入 16 个字符的 IV 种子；IV 为 MD5(种子 + 响应时间戳) 的前 16 个十六进制字符。
 * 密钥为 16 个字符，可由系统属性 zenratra.market.key 设置，服务器使用同一设置
 */
public class EncryptUtils {
    /**
     * Read once when the class loads; its UTF-8 bytes must be 16, 24 or 32 long for AES, or
     * Cipher.init throws.
     */
    private static final String KEY = System.getProperty("zenratra.market.key", "zenratra-market!");

    /**
     * 由 IV 种子与响应时间戳生成 IV
     */
    public static String ivGenerate(Context context, String ivSeed, long timestamp) throws GeneralSecurityException {
        // The timestamp is appended as decimal text, e.g. seed "abc" and timestamp 42 hash the
        // string "abc42".
        byte[] digest = MessageDigest.getInstance("MD5").digest((ivSeed + timestamp).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Each byte becomes two lowercase hex digits, so the 16-byte digest gives 32
            // characters, and the first 16 serve as the 16 ASCII IV bytes.
            hex.append(String.format("%02x", b));
        }
        return hex.substring(0, 16);
    }

    /**
     * 解密 Base64 密文
     */
    public static String decrypt(String data, String iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
