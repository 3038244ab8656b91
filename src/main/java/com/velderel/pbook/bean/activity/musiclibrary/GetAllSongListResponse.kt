/*
 * Response carrying an AllSongListBean payload in rlt_data, which may be null.
 */
package com.velderel.pbook.bean.activity.musiclibrary

import com.velderel.pbook.bean.Response

data class GetAllSongListResponse(
        val rlt_data: AllSongListBean?
) : Response()
