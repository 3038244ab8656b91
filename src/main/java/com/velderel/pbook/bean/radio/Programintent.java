package com.velderel.pbook.bean.radio;

import java.io.Serializable;

/**
 * 节目的来处：intentype 为节目类型（2 报刊音频，12、14 作业录音，16 FM，17，29 不复用播放器...），
 * id 为随之带的标识（FM 节目里为播放模式名），paperid 为报刊 id；ifForcedInterrupt 表示被点击其它节目打断。
 */
public class Programintent implements Serializable {
    public int intentype;
    public String id;
    public String paperid;
    public boolean ifForcedInterrupt;
}
