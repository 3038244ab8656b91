package com.velderel.pbook.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 链接参数的编码：数字转成 8 字节（高位在前），再用 AES（ECB、PKCS5 填充）加密。
 * 密钥取字符串的 UTF-8 字节，补零或截断到 16 字节。
 */
public final class ParamCodec {

    private ParamCodec() {
    }

    /** 播放器准备好时发出的应用内广播 */
    public static final String ACTION_PLAYER_PREPARED = "com.velderel.pbook.intent.action.PLAYER_PREPARED";

    public static void notifyPlayerPrepared(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(ACTION_PLAYER_PREPARED);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static byte[] toBytes(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    /** 加密失败时返回空数组。 */
    public static byte[] encrypt(byte[] data, String key) {
        try {
            byte[] k = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
