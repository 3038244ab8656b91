package com.velderel.pbook.activity.courseactivity;

import com.velderel.pbook.util.ParamCodec;

import java.nio.ByteBuffer;

/**
 * 评量网页的 customer_code：整数转成 4 字节（高位在前），再用与链接参数相同的 AES 加密。
 */
public class CourseWebTestActivity {

    public static byte[] intToBytes(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    public static byte[] encrypt(byte[] data, String key) {
        return ParamCodec.encrypt(data, key);
    }
}
