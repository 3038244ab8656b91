/*
 * Shared constant holder: a class that implements the interface, as LazyFragment does, reads these
 * names without qualification. It holds server path fragments, intent extra and broadcast keys,
 * user-facing Chinese messages and several lettered series of values, plus nested enums for intent
 * keys, analytics events, selection, video cache state, progress kinds, answer results, resource
 * kinds and reading phases. Every field is implicitly public static final, and the String and
 * primitive ones are compile-time constants, so their values are copied into each class that uses
 * them; a changed value reaches a user only after that class is recompiled.
 */
package com.velderel.pbook.util;

public interface IGxtConstants {
    /**
     * Within one lettered series the types mix String and int, so the String "1" and the int 1 are
     * different values; String members must be compared with equals, not ==, and an int member
     * cannot stand in for a String one without conversion.
     */
    public final static  String constantA1 = "37";
    public final static  String constantA2 = "7";
    public final static int constantA3 = 8;

    /**
     * Each server path ends in a query parameter name and '=', so a code value is appended
     * straight after it: punchingPath + "abc" gives "/mobile/training/showpunching.do?qcode=abc".
     * No encoding is applied, so the appended value must already be URL-safe.
     */
    public final static  String punchingPath = "/mobile/training/showpunching.do?qcode=";
    public final static  String constantB1 = "38";
    public final static  String constantB2 = "oPLJlwCd";
    public final static  String constantB3 = "1";

    public final static  String periodLearningPath = "/mobile/course/periodlearning.do?qcode=";
    public final static  String constantC3 = "1";

    /**
     * Ends in "code=" rather than "qcode=", as vipRecommendPath does, so the appended value is
     * sent under a different parameter name than in the other paths.
     */
    public final static  String customerRecommendPath = "/mobile/experience/customerrecommend.do?code=";
    public final static  String constantD1 = "39";
    public final static  String constantD2 = "PguD5cRL";
    public final static  String constantD3 = "2";

    public final static  String itemRecommendPath = "/recommend/itemrecommend.do?qcode=";
    public final static  String constantE1 = "40";
    public final static  String constantE2 = "xBqrfUvX";
    /**
     * Holds two comma-separated values, unlike its single-value siblings; splitting on ',' gives
     * "3" and "4".
     */
    public final static  String constantE3 = "3,4";

    public final static  String courseGroupMergePath = "/coursegroup/coursegroupmerge.do?qcode=";
    public final static  String constantF1 = "41";
    public final static  String constantF2 = "1";
    public final static  String constantF3 = "5";

    public final static  String vipRecommendPath = "/mobile/experience/viprecommend.do?code=";
    public final static  String constantG1 = "42";
    public final static  String constantG2 = "YOUR_KEY_HERE";
    public final static  String constantG3 = "1";

    /**
     * Unlike the paths above, this one and the next two path constants begin without '/', so
     * whatever they are joined to must supply the separator.
     */
    public final static  String planRecommendPath = "planrecommend/planrecommend.do?qcode=";
    /**
     * Intent extra and bundle keys are matched as exact, case-sensitive strings, so the sender and
     * the receiver must both use the same constant.
     */
    public final static  String pageNumberKey = "pageNumber";
    public final static  String constantH1 = "43";
    public final static  int constantH2 = 1;
    /**
     * Holds two comma-separated values; splitting on ',' gives "2" and "7".
     */
    public final static  String constantH3 = "2,7";

    public final static  String planTrialRecommendPath = "planrecommend/plantrialrecommend.do?qcode=";
    public final static  String errorInfoKey = "ERRORINFO";
    public final static  String constantI3 = "10";

    public final static  String constantJ0 = "ZZ";
    public final static  String constantJ1 = "1";
    public final static  int constantJ2 = 2;
    public final static  String constantJ3 = "PRD";

    public final static  String readingClubRecommendPath = "readingclub/readingclubrecommend.do?qcode=";
    public final static  String constantK4 = "#";
    public final static  String pageFoundKey = "PAGE-Found";
    public final static  String constantL1 = "0";
    public final static  int constantL2 = 3;
    public final static  int constantL3 = 0;
    public final static  String myhqNameKey = "intent_myhq_name";
    /**
     * User-facing text, shown as written. In English: this is a trial course, the feature is not
     * open yet, please buy the full course.
     */
    public final static  String notTrialMessage = "当前为试用课程，此功能暂未开放，请您购买正式课程";

    public final static  String constantM1 = "1";
    public final static  int constantM2 = 4;
    public final static  int constantM3 = 1;
    public final static  int constantM4 = 1;

    /**
     * In English: the teacher has not finished correcting yet, come back later.
     */
    public final static  String reviewNotDoneMessage = "老师还没有批改完成哟，稍后再来!";

    public final static  String constantN1 = "-1";
    public final static  int constantN2 = 0;
    public final static  int constantN3 = 2;
    public final static  int constantN4 = 2;

    public final static  String constantO0 = "1";
    public final static  String constantO1 = "0";
    public final static  int constantO2 = 1;
    public final static  int constantO3 = 3;
    public final static  int constantO4 = 3;

    public final static  String constantP0 = "1";
    public final static  String constantP1  = "2";
    public final static  int constantP2 = 2;
    public final static  int constantP3 = 1;
    public final static  int constantP4 = 1;

    public final static  String constantQ0  = "2";
    public final static  String constantQ1 = "3";
    public final static  String lessonPicKey = "LESSION_PIC";
    public final static  int constantQ3 = 2;
    public final static  int constantQ4 = -1;


    public final static  String constantR0  = "3";
    public final static  String constantR1  = "1";
    public final static  String addrChangeWithSyncKey = "INTENT_TYPE_ADDRCHANGEWITHSYNC";
    public final static  int constantR3 = 5;

    public final static  String constantS0  = "4";
    public final static  String constantS1 = "2";
    public final static  String waitChangeWithSyncKey = "INTENT_TYPE_WAITCHANGEWITHSYNC";
    public final static  int constantS3 = 6;
    public final static  int constantS4 = 1;

    public final static  String constantT0  = "5";
    public final static  String constantT1  = "3";
    public final static  String showAddMissInfoKey = "SHOW_ADDMISSINFO";
    public final static  int constantT3 = -1;
    public final static  int constantT4 = 2;

    public final static  String constantU0  = "6";
    public final static  String constantU1 = "0";
    public final static  int constantU2 = 60;
    public final static  int constantU3 = 1;
    public final static  int constantU4  = 3;

    public final static  String constantV0  = "7";
    public final static  String constantV1  = "1";
    public final static  int constantV2 = 322;
    public final static  int constantV3 = 2;
    public final static  int constantV4  = 4;


    public final static  String constantW0  = "8";
    public final static  String constantW1  = "2";
    public final static  int constantW2 = 323;
    public final static  int constantW3 = 1;
    public final static  int constantW4 = 5;

    public final static  String constantX0  = "9";
    public final static  String constantX1  = "3";
    public final static  String constantX2  = "1";
    public final static  int constantX3 = 2;
    public final static  String constantX4  = "1";


    public final static  String constantY0  = "10";
    public final static  String isTryKey = "istry";
    public final static  long constantY2 = 100L;
    public final static  int constantY3 = 3;
    public final static  String constantY4  = "2";

    public final static  String constantZ0  = "11";
    public final static  String constantZ1  = "1";
    /**
     * In English: your phone is low on storage space.
     */
    public final static  String lowStorageMessage = "您的手机空间内存不足";
    public final static  String qaAudioTitleKey = "QA_AUDIO_TITLE";
    public final static  String constantA1b  = "12";
    public final static  String periodListShareKey = "PERIODLIST4SHARE";

    public final static  String typeGroup1Key = "TYPE_GROUP1";
    public final static  int constantA4 = 21;
    public final static  String constantB1b  = "13";
    public final static  int constantB2b = 420;

    public final static  String typeGroup2Key = "TYPE_GROUP2";
    public final static  int constantB4 = 500;
    public final static  String constantC1  = "14";
    public final static  int constantC2 = 420;
    /**
     * In English: you have not reached this point yet, please finish the earlier lessons first.
     */
    public final static  String notLearnedMessage = "您还没有学到这里，请先完成前面的课程哦";
    public final static  String secretHex = "YOUR_APP_SECRET";

    public final static  String constantD1b  = "15";
    public final static  String constantD2b  = "1";
    /**
     * In English: you have not bought the full course yet.
     */
    public final static  String notPurchasedMessage = "您还未购买正式课程哦";
    public final static  String constantD4  = "1";

    public final static  String constantE1b  = "16";
    public final static  String constantE2b  = "1";
    /**
     * In English: there is still unfinished homework, please check.
     */
    public final static  String homeworkUnfinishedMessage = "还有作业未完成，您检查下哦！";
    /**
     * Same literal that HFXIntent.openStepList uses for the step list bean, so a reader of that
     * extra can use this constant.
     */
    public final static  String gecIntentKey = "GEC_INTENT_KEY";
    public final static  String constantF1b  = "17";
    public final static  String constantF2b  = "2";
    /**
     * In English: you have not bought the full course, so you cannot submit homework.
     */
    public final static  String notPurchasedSubmitMessage = "您还未购买正式课程哦,不能提交作业";
    public final static  String pageTraceKey = "PageTrace";
    public final static  String constantG1b  = "18";
    public final static  String constantG2b  = "3";
    public final static  String constantG3b  = "100";
    public final static  String constantG4  = "5";
    public final static  String constantH1b  = "19";
    public final static  String constantH2b  = "1";
    public final static  String courseDetailsHomeworkKey = "INTENTKEY_COUSEDETAILS_HOMEWORK";
    public final static  String constantH4  = "8";

    public final static  String constantI1  = "20";
    public final static  String constantI2  = "0";
    /**
     * Carries the app package as a prefix, unlike the bare keys, so it differs from any short key
     * with the same suffix.
     */
    public final static  String bgmGuideViewKey = "com.velderel.pbook.intent.INTENT_TYPE_BGM_GUIDEVIEW";
    public final static  String shareCustomerIdKey = "Share_CustomerId";

    public final static  String constantJ1b  = "22";
    public final static  String constantJ2b  = "1";
    public final static  String compressImgKey = "com.velderel.pbook.intent.HOMEWORKPIC_TYPE_COMPRESSIMG";
    /**
     * The Chinese part reads "all", joined to a fixed suffix.
     */
    public final static  String allGxtName = "全部_GXT";

    public final static  String constantK2  = "2";
    public final static  int constantK3 = 1;
    public final static  String fmPlayModeBroadcastKey = "FM_PLAY_MODE_BROADCAST";
    public final static  String constantL1b  = "21";
    public final static  String constantL2b  = "3";
    public final static  int constantL3b  = 2;

    /**
     * Differs from fmPlayModeBroadcastKey only by the _UI suffix, so the two are separate strings
     * and must not be swapped.
     */
    public final static  String fmPlayModeBroadcastUiKey = "FM_PLAY_MODE_BROADCAST_UI";
    public final static  String constantM1b  = "23";
    public final static  String constantM2b  = "4";
    public final static  String intentValueKey = "INTENT_VALUE";
    public final static  int constantM4b  = 13;

    public final static  String constantN1b  = "24";
    public final static  String constantN2b  = "0";
    public final static  String homeGuideDownloadKey = "HOMEGUIDEVIEW_INTENT_TYPE_DOWNLOAD";
    public final static  int constantN4b = 14;

    public final static  String constantO1b  = "25";
    /**
     * In English: hurry and submit your homework.
     */
    public final static  String hurryHomeworkMessage = "赶紧去提交作业哦";
    public final static  String forceUpdateKey = "INTENTYPE_UPDATE_FORCEUPDATE";
    public final static  int constantO4b = 15;

    public final static  String constantP1b  = "26";
    /**
     * In English: your homework has been submitted to the teacher.
     */
    public final static  String homeworkSubmittedMessage = "你的作业已经提交给老师";
    public final static  String lastVersionKey = "INTENTYPE_UPDATE_LASTVERSION";
    public final static  int constantP4b = 16;


    public final static  String constantQ1b  = "27";
    /**
     * In English: the teacher is reviewing it.
     */
    public final static  String teacherReviewingMessage = "老师正在批阅哦";
    public final static  String updateLogKey = "INTENTYPE_UPDATE_UPDATELOG";
    public final static  int constantQ4b = 17;

    public final static  String constantR1b  = "28";
    /**
     * In English: the teacher is still reviewing, so wait until the review is done before editing.
     */
    public final static  String teacherReviewingWaitMessage = "老师正在批阅中哦，等老师批完再来修改吧";
    public final static  int constantR3b = 1;
    public final static  int constantR4 = 18;

    public final static  String constantS1b  = "29";
    public final static  String constantS2b  = "4";
    public final static  int constantS3b = 2;

    public final static  int constantS4b = 19;
    public final static  String constantT1b  = "30";
    /**
     * In English: this message has been deleted.
     */
    public final static  String messageDeletedMessage = "该条消息已被删除";
    public final static  String specolNameKey = "SPECOL_NAME";

    public final static  int constantT4b = 20;
    public final static  String constantU1b  = "31";
    public final static  String constantU2b  = "11";
    public final static  String specolIdKey = "SPECOL_ID";

    public final static  int constantU4b = 21;
    public final static  String constantV1b  = "32";
    public final static  String paperDetailsIntendKey = "INTENT_PAPERDETAILS_INTEND";
    public final static  String specolIsTrialKey = "SPECOL_ISTRIAL";

    public final static  int constantV4b = 23;
    public final static  String constantW1b  = "33";
    public final static  long constantW2b = 10000L;
    public final static  String specolTabKey = "INTENT_SPECOL_TAB";

    public final static  int constantW4b = 24;
    public final static  String constantX1b  = "34";
    public final static  String needRestartKey = "NEED_RESTART";
    public final static  String constantX3b  = "1";
    public final static  String constantX4b  = "0";

    public final static  String constantY1b  = "35";
    public final static  String constantY2b  = "0";
    public final static  String constantY3b  = "-1";
    public final static  int constantY4b = 22;

    public final static  String constantZ1b  = "36";
    public final static  String constantZ2  = "5";


    /**
     * A different string from specolIsTrialKey, so a value stored under one key is not found under
     * the other.
     */
    public final static  String specolIntentIsTrialKey = "SPECOL_INTENT_ISSTRIAL";


    public final static  String homeworkPath = "/mobile/training/showhomework.do?qcode=";

    //Intent Type key
    public static enum IntentTypeName {
        /**
         * Used through name() or toString(), each constant yields its identifier exactly as
         * written, for example courseid gives "courseid", so renaming a constant changes the key
         * string.
         */
        courseid,
        fee,
        shareimg,
        coursename,
        scholarship_fee,
        cmd_pic,
        push_msg,
        phone,
        needclose,
        isnew,
        openid,
        access_token,
        parent_courseid,
        group_id

    }

    //UMeng事件
    public static enum UmengEvent {
        // 我的奖学金
        myscholarship,
        // 赏学金，赚奖学金
        earnscholarship,
        // 分享奖学金
        sharescholarship,
        adevent
    }

    //选择奖学金
    public static enum ScholarSelecter {

        none,
        scholar
    }

    //视频下载状态
    public static enum VideoCacheStatus{
        /**
         * values() and ordinal() follow declaration order, so inserting a state in the middle
         * shifts the ordinal of every later one; add new states at the end if ordinals are stored.
         */
        chached,
        no_cache,
        //需要更新了
        need_update,
        downloading,
        failed,
        none;
    }

    public static enum UserCourseProcessType{
        syllable_process,
        wordmem_process,
        video_cache,
        none;
    }


    public static enum WordMemRltType{
        //说明答对了
        yes,
        //说明答错了
        no,
        //没有判断
        init;
    }

    public static enum TempResType{
        none,
        img,
        audio,
        video;
    }

    /**
     * Declared in reading order, so ordinal() and compareTo rank start before page before end.
     */
    public static enum GarbeDorFragmentPageType{
        //阅读开始
        start,
        //阅读进行中
        page,
        //阅读完成
        end;
    }
}
