/*
 * Response whose nullable rlt_data holds a list of CustomSong entries.
 */
package com.velderel.pbook.bean.activity.musiclibrary

import com.velderel.pbook.bean.Response

data class GetCustomSongListResponse(
        val rlt_data: List<CustomSong>?
) : Response()
