package com.velderel.pbook.activity.homeactivity.mstest.bean

/**
 * 答题中途写进缓存文件的内容（JSON）：写入时刻与至今的全部作答，退出后回来可接着答。
 */
class MsAnswerDataCache {
    var time: String? = null
    var uploadInfoList: ArrayList<UploadInfo> = ArrayList()
}
