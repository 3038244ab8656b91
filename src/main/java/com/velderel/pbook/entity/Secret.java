package com.velderel.pbook.entity;

import java.io.Serializable;

/**
 * security/getSeed.json 的 rlt_data：一次性的 seed，secret 块里的 secretkey = encrypt(encrypt(seed)+timestamp)。
 */
public class Secret implements Serializable {

    private String seed;

    public String getSeed() {
        return seed;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }
}
