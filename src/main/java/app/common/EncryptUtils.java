package app.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 单向摘要：MD5，小写十六进制。注册发 encrypt(密码)，登录发 encrypt(encrypt(密码)+timestamp)，
 * secret 块发 encrypt(encrypt(seed)+timestamp)；服务器用同一算法验证。
 */
public class EncryptUtils {

    public static String encrypt(Object value) {
        String text = String.valueOf(value);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
