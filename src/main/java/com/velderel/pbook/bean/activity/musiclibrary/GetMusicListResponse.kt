/*
 * Response whose nullable rlt_data wraps a MusicListBean payload.
 */
package com.velderel.pbook.bean.activity.musiclibrary

import com.velderel.pbook.bean.Response

data class GetMusicListResponse(
        val rlt_data: MusicListBean?
) : Response()
