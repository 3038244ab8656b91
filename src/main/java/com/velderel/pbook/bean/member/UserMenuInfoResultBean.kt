package com.velderel.pbook.bean.member

import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.recommendfriend.CustomerRecommendRltDataBean
import com.velderel.pbook.bean.home.studyplan.WeeklyInfo

/**
 * /system/mymenu.json 的应答；每一项没有时为 null（对应的入口隐藏）
 */
data class UserMenuInfoResultBean(val rlt_data: UserMenuInfo?) : Response()

data class UserMenuInfo(
    val vipInfo: VipinfoRltDataBean? = null,
    val recommendInfo: CustomerRecommendRltDataBean? = null,
    val headMasterInfo: HeadMasterInfo? = null,
    val orgLeaderInfo: OrgLeaderInfo? = null,
    val chadminInfo: ChadminInfo? = null,
    val weeklyInfo: WeeklyInfo? = null,
    // 生词本页面地址，空时不显示入口
    val vocabularyInfo: String? = null,
    // "1" 时显示比赛审核入口
    val mensaInfo: String? = null
)

/** 校长：所管的学校 */
data class HeadMasterInfo(val channel_id: String? = null, val channel_name: String? = null)

/** 机构负责人 */
data class OrgLeaderInfo(val leader_id: String? = null)

/** 挑战视频审核员 */
data class ChadminInfo(val chadmin_id: String? = null)
