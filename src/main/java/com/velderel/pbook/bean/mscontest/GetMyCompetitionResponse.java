package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Response;

/** 我的竞赛首页（getmycompetitionindex）：调用方只看应答是否成功，不读内容。 */
public class GetMyCompetitionResponse extends Response {
}
