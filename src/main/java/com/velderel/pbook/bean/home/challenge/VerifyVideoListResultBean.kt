/*
 * Response wrapper whose rlt_data holds one non-null VerifyVideoListBean page.
 */
package com.velderel.pbook.bean.home.challenge

import com.velderel.pbook.bean.Response

data class VerifyVideoListResultBean(val rlt_data: VerifyVideoListBean) : Response()
