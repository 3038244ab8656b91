package com.velderel.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

/**
 * 课程资源缓存条目（表 CourseResCacheBean）。type "1" is a course resource and "2" a song;
 * resize is the byte count as text, "-1" while the file is not downloaded yet.
 */
@Table(name = "CourseResCacheBean")
public class CourseResCacheBean {
    public int id;
    public String modelid;
    public String courseid;
    public String coursename;
    public String periodid;
    public String periodname;
    public String stepid;
    public String url;
    // 资源类型
    public String type;
    public String restype;
    // 文件大小，未下载为 -1
    public String resize;
    // 文件名
    public String resname;
    // 资源存放目录，以分隔符结尾
    public String resrootpath;
    public String catalogdate;
    public String createdate;
}
