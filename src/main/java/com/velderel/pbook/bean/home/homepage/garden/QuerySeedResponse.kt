package com.velderel.pbook.bean.home.homepage.garden

import com.velderel.pbook.bean.Response

/**
 * garden/getUnclaimed.json 的应答
 */
data class QuerySeedResponse(val rlt_data: SeedWaterFertilizer?) : Response()
