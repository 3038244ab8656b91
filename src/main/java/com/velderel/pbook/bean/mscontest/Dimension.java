package com.velderel.pbook.bean.mscontest;

import java.io.Serializable;
import java.util.List;

/** 一个赛季各能力维度的积点；competition_group_name 为赛季（组别）名。 */
public class Dimension implements Serializable {
    private String competition_group_name;
    private List<DimensionInfo> list;

    public String getCompetition_group_name() {
        return competition_group_name;
    }

    public List<DimensionInfo> getList() {
        return list;
    }
}
