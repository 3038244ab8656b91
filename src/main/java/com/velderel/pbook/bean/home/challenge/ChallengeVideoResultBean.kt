package com.velderel.pbook.bean.home.challenge

import com.velderel.pbook.bean.Response

/**
 * 作品详情（challenge/getchallengefeedbackdetail.json）的应答。
 */
data class ChallengeVideoResultBean(val rlt_data: ChallengeFeedback?) : Response()
