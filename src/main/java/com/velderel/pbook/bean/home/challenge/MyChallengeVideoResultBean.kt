/*
 * Response wrapper whose rlt_data always holds a non-null MyChallengeVideoBean.
 */
package com.velderel.pbook.bean.home.challenge

import com.velderel.pbook.bean.Response

data class MyChallengeVideoResultBean(
    val rlt_data: MyChallengeVideoBean
) : Response()
