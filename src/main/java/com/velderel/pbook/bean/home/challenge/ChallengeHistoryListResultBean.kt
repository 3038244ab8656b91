package com.velderel.pbook.bean.home.challenge

import com.velderel.pbook.bean.Response

/**
 * 往期挑战（challenge/getchallengedonelist.json）一页的应答。
 */
data class ChallengeHistoryListResultBean(
    val rlt_data: ArrayList<ChallengeInfo>?
) : Response()
