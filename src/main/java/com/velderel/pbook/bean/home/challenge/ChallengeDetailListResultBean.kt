package com.velderel.pbook.bean.home.challenge

import com.velderel.pbook.bean.Response

/**
 * 挑战作品列表（challenge/getchallengefeedbacklist.json）的应答。
 */
data class ChallengeDetailListResultBean(val rlt_data: ChallengeDetailListBean?) : Response()
