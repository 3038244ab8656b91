package com.velderel.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;

/**
 * 教学流程进度（表 TeachingFlowProgressTableBean）: one progress JSON per uniqueId, so a replace
 * with the same uniqueId overwrites the stored row.
 */
@Table(name = "TeachingFlowProgressTableBean")
public class TeachingFlowProgressTableBean {
    public int id;
    @Unique
    public String uniqueId;
    public String progress;
}
