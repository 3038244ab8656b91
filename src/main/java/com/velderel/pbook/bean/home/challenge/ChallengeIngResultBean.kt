package com.velderel.pbook.bean.home.challenge

import com.velderel.pbook.bean.Response

/**
 * 进行中的挑战（challenge/getchallengeworklist.json）的应答。
 */
data class ChallengeIngResultBean(
    val rlt_data: ArrayList<ChallengeInfo>?
) : Response()
