package com.velderel.pbook.bean.home.homepage.garden

import com.velderel.pbook.bean.Response

/**
 * garden/getRewardPage.json 的应答
 */
data class GetRewardPageResponse(val rlt_data: RewardPageInfo?) : Response()
