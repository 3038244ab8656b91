/*
 * Base for the DAOs shown here: each implements save for its own bean type, and a shared static
 * helper removes per-task files under the base path.
 */
package app.db;

public abstract class BaseDao<T>
{

    public abstract boolean save(T t);


    /**
     * 删除这些任务在本地的学习记录（AI 音乐播放历史文件 "taskId_<id>"，TelvaRixTimes 从中算学习时间）。
     * ids 以逗号分隔，空项跳过。
     */
    public static void deleteTaskRecords(android.content.Context context, String ids) {
        if (ids == null) return;
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            new java.io.File(app.constant.FilePathConst.basePath + "taskId_" + id.trim()).delete();
        }
    }
}
