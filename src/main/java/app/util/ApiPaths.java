/*
 * Holds the server endpoint paths as string constants grouped by feature, plus one mutable URL
 * field and one int constant. Callers combine a path with the runtime base through withBaseUrl, or
 * with a base of their own. The class keeps no other state, and no call order applies. Some paths
 * start with a slash and some do not, so the joined result depends on how the base string ends.
 */
package app.util;

import app.config.AppConfig;

/**
 * Centralized API endpoint paths.
 * Base URL is resolved at runtime via {@link AppConfig#getIntfBaseUrl()}.
 */
public final class ApiPaths {

    /**
     * An int rather than a path; withBaseUrl never reads it, so its meaning comes from the code
     * that reads it.
     */
    public static final int REQUEST_LIMIT = 10000;


    // ==================== 用户/账号 ====================
    public static final String USER_LOGIN = "user/login.json";
    public static final String USER_REGISTER = "user/register.json";
    /**
     * Starts with a slash, unlike USER_LOGIN above; base "B/" gives "B//user/phonelogin.json" and
     * base "B" gives "B/user/phonelogin.json". Mixing both forms means only one base shape joins
     * cleanly for each constant.
     */
    public static final String USER_PHONE_LOGIN = "/user/phonelogin.json";
    public static final String USER_WX_REGISTER = "/user/wxregister.json";
    public static final String USER_THIRD_PARTY_LOGIN = "/user/thirdpartylogin.json";
    public static final String USER_WX_UNBUNDLING = "/user/wxunbundling.json";
    public static final String USER_CHECK_WX_STATUS = "/user/checkwxstatus.json";
    public static final String USER_SEND_CODE = "user/sendcode.json";
    public static final String USER_CHECK_CODE = "user/checkcode.json";
    public static final String USER_ACTIVATION = "user/activation.json";
    public static final String USER_CHANGE_PWD = "user/changepwd.json";
    public static final String USER_RESET_ACCOUNT = "/user/resetaccount.json";
    public static final String USER_TUTORIAL = "/user/tutorial.json";
    public static final String USER_INITIATIVE_CHANGE_PWD = "/user/initiativechangepwd.json";
    public static final String USER_UNREGISTER = "user/unregister.json";
    public static final String USER_CHANGE_PHOTO = "user/changephoto.json";
    public static final String USER_CHANGE_CHILD_PHOTO = "user/changechildphoto.json";
    public static final String USER_CHANGE_DATA = "user/changedata.json";
    public static final String USER_CUSTOMER_RECOMMEND = "/user/customerrecommend.json";
    public static final String USER_VIP_ACTIVATION = "/user/vipactivation.json";
    public static final String USER_VIP_INFO2 = "/user/vipinfo2.json";
    public static final String USER_REFEREE_CODE = "user/getrefereecode.json";
    public static final String USER_DELAY_COUPON = "/user/delaycoupon.json";

    /**
     * The path keeps capital letters ("getSeed"); URL paths are case-sensitive, so the text must
     * stay exactly as written.
     */
    public static final String SECURITY_SEED = "security/getSeed.json";
    public static final String USER_ACTIVATION_PRICE = "/user/getActivationPrice.json";

    // ==================== 系统/配置 ====================
    public static final String VERSION_UPDATE = "/system/versionupdate.json";
    public static final String SYSTEM_FEEDBACK = "/system/feedback.json";
    public static final String SYSTEM_MY_MENU = "/system/mymenu.json";
    public static final String SYSTEM_DATA = "/system/sysdata.json";
    public static final String SYSTEM_BROADCAST_LIVE_ID = "/system/getbroadcastliveid.json";
    public static final String SYSTEM_DATE = "system/sysdate.json";
    public static final String SYSTEM_PING = "/system/ping.json";
    public static final String SYSTEM_USER_ONLINE = "system/newsystemuseronline.json";
    public static final String SYSTEM_USER_OFFLINE = "system/newsystemuseroffline.json";

    /**
     * Sits under the "systemutil" folder with no leading slash, while the common like/comment
     * paths in that folder further down do start with one.
     */
    public static final String KDAPI_QRY_TRACE = "systemutil/kdapi/qrytrace.json";

    // ==================== 区域 ====================
    public static final String AREA = "/area/getarea.json";
    /**
     * Differs from AREA only by the extra "m" in the file name, so a one-letter slip silently
     * selects the other endpoint.
     */
    public static final String AREA_M = "/area/getmarea.json";
    /**
     * Mixed-case file name; the capital "A" is part of the route and must be kept.
     */
    public static final String AREA_PROVINCE = "area/getAjaxareaProvince.json";

    // ==================== 课程 ====================
    public static final String COURSE_LIST = "/course/courselist.json";
    public static final String COURSE_DETAIL = "/course/coursedetail.json";
    public static final String COURSE_LESSON_LIST = "/course/lessonlist.json";
    public static final String COURSE_PERIOD_LIST = "/course/periodlist.json";
    public static final String COURSE_STEP_LIST = "/course/steplist.json";
    public static final String COURSE_STEP_MODEL = "/course/stepmodel.json";
    public static final String COURSE_SINGLE_STEP = "/course/getsinglestep.json";
    public static final String COURSE_SINGLE_PERIOD = "/course/getsingleperiod.json";
    public static final String COURSE_STEP_COMPLETE = "/course/stepcomplete.json";

    public static final String COURSE_DELIVERY = "/course/getcoursedelivery.json";
    public static final String COURSE_UPDATE_DELIVERY = "/course/updatedelivery.json";
    public static final String COURSE_STICK_ORDER = "/course/stickorder.json";
    public static final String COURSE_UPDATE_ORDER_STUDY_STATUS = "/course/updateOrderStudyStatus.json";
    /**
     * The path text is spelled differently from the constant name; the string value, not the name,
     * is what reaches the server, and the same leaf name also appears under the specol folder.
     */
    public static final String COURSE_CANCEL_ORDER = "/course/cancleorder.json";
    public static final String COURSE_QUERY_ORDER = "/course/qrycourseorder.json";

    public static final String COURSE_UPLOAD_STUDY_INFO = "/course/uploadstudyinfo.json";
    public static final String COURSE_STUDY_TIME = "/course/studytime.json";

    public static final String COURSE_TRIAL_LESSON_LIST = "/course/triallessonlist.json";
    public static final String COURSE_TRIAL_PERIOD_LIST = "/course/trialperiodlist.json";
    public static final String COURSE_TRIAL_STEP_LIST = "/course/trialsteplist.json";

    public static final String COURSE_MY_HOMEWORK = "/course/getmycoursehomework.json";
    public static final String COURSE_HOMEWORK_COURSE_LIST = "/course/homeworkcourselist.json";
    public static final String COURSE_HOMEWORK_PERIOD_LIST = "/course/gethomeworkperiodlist.json";
    public static final String COURSE_HISTORY_HOMEWORK = "/course/gethistoryhomework.json";
    public static final String COURSE_OTHER_HOMEWORK = "/course/getotherhomework.json";
    public static final String COURSE_DO_HOMEWORK = "/course/dohomework.json";
    public static final String COURSE_GET_HOMEWORK = "/course/gethomework.json";
    public static final String COURSE_SUBMIT_HOMEWORK = "/course/submithomework.json";
    public static final String COURSE_REFRESH_HOMEWORK = "/course/refreshhomework.json";

    public static final String COURSE_MY_LESSON_COMMEND = "/course/myLessonCommend.json";
    /**
     * The version is a folder segment placed before "course", so the joined URL reads base +
     * "/V3/course/...". The unversioned twin above is a separate, distinct string.
     */
    public static final String COURSE_V3_MY_LESSON_RECOMMEND = "/V3/course/myLessonRecommend.json";
    public static final String COURSE_MY_RECOMMEND_LIST = "/course/myrecommendcourselist.json";
    public static final String COURSE_HOT_LIST = "/course/hotcourselist.json";
    public static final String COURSE_V3_HOT_LIST = "/V3/course/hotcourselist.json";
    public static final String COURSE_MY_LIST = "/course/mycourselist.json";
    /**
     * The only "course/" path in this group without a leading slash, so it joins differently from
     * its neighbours under the same base.
     */
    public static final String COURSE_LIST_SEARCH = "course/courselistsearch.json";
    public static final String COURSE_LOCK_LIST = "/course/courselocklist.json";
    public static final String COURSE_PERIOD_UNLOCK = "/course/periodunlock.json";

    public static final String COURSE_UPDATE_CUSTOM_STUDY_DATE = "/course/updatecustomstudydate.json";
    public static final String COURSE_UPDATE_3APPLE = "/course/updatecourse3apple.json";
    public static final String COURSE_3APPLE_LIST = "/course/course3applelist.json";
    public static final String COURSE_UPDATE_VIDEO_AUTOPLAY = "/course/updatevideoautoplay.json";
    public static final String COURSE_SEND_FLOWER = "/course/sendflower.json";

    public static final String COURSE_CLASS_INFO = "/course/courseclassinfo.json";
    public static final String COURSE_BOOK_FOR_SCAN = "/course/getcoursebookforscan.json";
    public static final String COURSE_ORDER_FOR_SCAN = "/course/courseorderforscan.json";
    public static final String COURSE_ORDER = "/course/courseorder.json";

    /**
     * The music entries use the "coursemusic/" folder with no slash, while COURSE_MUSIC_LIST below
     * uses "/course/"; the shared name prefix does not mean a shared folder.
     */
    public static final String COURSE_MUSIC = "coursemusic/getmusic.json";
    public static final String COURSE_MUSIC_ALL_PLAYLIST = "coursemusic/getallplaylist.json";
    public static final String COURSE_MUSIC_CUSTOM_PLAYLIST = "coursemusic/getcustomplaylist.json";
    public static final String COURSE_MUSIC_EDIT_ADD_PLAYLIST = "coursemusic/edittoaddplaylist.json";
    public static final String COURSE_MUSIC_DELETE_PLAYLIST = "coursemusic/deleteplaylist.json";
    public static final String COURSE_MUSIC_ADD_TO_PLAYLIST = "coursemusic/addmusictoplaylist.json";
    public static final String COURSE_MUSIC_DELETE_FROM_PLAYLIST = "coursemusic/deletemusictoplaylist.json";
    public static final String COURSE_MUSIC_UPDATE_POS = "coursemusic/updatemusicpos.json";
    public static final String COURSE_MUSIC_UPDATE_PLAYLIST_POS = "coursemusic/updateplaylistpos.json";
    public static final String COURSE_MUSIC_LIST = "/course/coursemusiclist.json";

    /**
     * Here the version is a suffix in the file name, not a folder as in the V3 paths, so the two
     * versioning styles cannot be derived from one another.
     */
    public static final String COURSE_MUSIC_LIST_V2 = "/course/coursemusiclistv2.json";

    // ==================== 课程组 ====================
    public static final String COURSE_GROUP_MY_RECOMMEND_LIST = "/coursegroup/myrecommendcoursegrouplist.json";

    // ==================== wecourse ====================
    public static final String WECOURSE_RECOMMEND = "/wecourse/wecourserecommend.json";
    public static final String WECOURSE_LIST = "/wecourse/wecourselist.json";
    public static final String WECOURSE_DETAIL = "/wecourse/wecoursedetail.json";

    // ==================== 课程作业分享 ====================
    public static final String COURSE_HOMEWORK_SHARE_RECOMMEND = "/course/getcoursehomeworksharerecommend.json";
    public static final String COURSE_HOMEWORK_SHARE_LIST = "/course/getcoursehomeworksharerelist.json";
    public static final String COURSE_HOMEWORK_SHARE_DETAIL = "/course/getcoursehomeworksharedetail.json";

    // ==================== 通用（赞/评论） ====================
    public static final String COMMON_ADMIRE = "/systemutil/common/admire.json";
    public static final String COMMON_ADMIRE_DELETE = "/systemutil/common/admiredel.json";
    public static final String COMMON_COMMENT_ADD = "/systemutil/common/commentadd.json";
    public static final String COMMON_COMMENT_DELETE = "/systemutil/common/commentdel.json";
    public static final String COMMON_COMMENT_LIST = "/systemutil/common/commentlist.json";

    // ==================== 优惠券 ====================
    public static final String COUPON_PACKAGE = "/couponcode/getcouponcodepackage.json";
    public static final String COUPON_MY_CARDS_PAGE = "/couponcode/getmycouponcodecardspage.json";
    public static final String COUPON_MY_CARDS = "/couponcode/getmycouponcodecards.json";
    public static final String COUPON_OBTAIN_CARD = "/couponcode/obtaincouponcodecard.json";
    /**
     * This and the next entry differ only in their final word, one ending in "course" and the
     * other in "specol".
     */
    public static final String COUPON_VALID_FOR_COURSE = "/couponcode/isvalidforcourse.json";
    public static final String COUPON_VALID_FOR_SPECOL = "/couponcode/isvalidforspecol.json";

    public static final String POINTS = "/points/getpoints.json";

    // ==================== 支付 ====================
    public static final String PAY_PREPAY = "pay/prepay.json";

    // ==================== 服务支付 ====================
    public static final String SERVICE_PAY = "/servicepay/servicepay.json";

    // ==================== flip ====================
    public static final String FLIP_CATALOG = "/flip/flipcatalog.json";
    public static final String FLIP_WORD = "/flip/flipword.json";
    public static final String FLIP_WORD_DETAIL = "/flip/flipworddetail.json";
    public static final String FLIP_OTHER_CUSTOMIZED = "/flip/othercustomized.json";
    public static final String FLIP_UPLOAD_CUSTOMIZED = "/flip/uploadcustomized.json";
    public static final String FLIP_DELETE_CUSTOMIZED = "/flip/deletecustomized.json";

    // ==================== 广告 ====================
    public static final String ADVERTISEMENT_LIST = "/advertisement/advertisementlist.json";
    public static final String BANNER_LIST = "/banner/bannerlist.json";

    // ==================== 消息/通知 ====================
    public static final String USER_MESSAGE = "message/usermessage.json";
    public static final String MESSAGE_UPDATE = "message/updatemessage.json";
    public static final String MESSAGE_DELETE = "/message/deletemessage.json";
    public static final String MESSAGE_QUERY_UNREAD = "/message/queryunreadmessage.json";

    // ==================== 学校/组织/班级 ====================
    public static final String ORG_COMMON_TASK_PAGE = "/org/common/gettaskpage.json";
    public static final String ORG_USER_TASK_DETAIL = "/org/user/gettaskdetail.json";
    public static final String ORG_USER_TASK_PAGE = "/org/user/gettaskpage.json";
    public static final String ORG_USER_UNDO_TASK_LIST = "org/user/getundotasklist.json";
    public static final String ORG_USER_TASK_COMPLETE = "/org/user/taskcomplete.json";
    public static final String ORG_USER_MESSAGE_PAGE = "/org/user/getmessagepage.json";
    public static final String ORG_USER_MESSAGE_DETAIL = "/org/user/getmessagedetail.json";
    public static final String ORG_LEADER_MESSAGE_PAGE = "/org/leader/getmessagepage.json";
    public static final String ORG_LEADER_PUBLISH_MESSAGE = "/org/leader/publishmessage.json";
    public static final String ORG_LEADER_UPDATE_MESSAGE = "/org/leader/updatemessage.json";
    public static final String ORG_LEADER_DELETE_MESSAGE = "/org/leader/deletemessage.json";
    public static final String ORG_LEADER_CLASS_RESOURCE = "/org/leader/getclassresource.json";
    public static final String ORG_LEADER_UNGROUPED_TASK_LIST = "/org/leader/getungroupedorgtasklist.json";
    public static final String ORG_LEADER_TASK_GROUP_LIST = "/org/leader/getorgtaskgrouplist.json";
    public static final String ORG_LEADER_ADD_TASK_GROUP = "/org/leader/addtaskgroup.json";
    public static final String ORG_LEADER_UPDATE_TASK_GROUP = "/org/leader/updatetaskgroup.json";
    public static final String ORG_LEADER_UPDATE_TASK_GROUP_POS = "/org/leader/updatetaskgrouppos.json";
    public static final String ORG_LEADER_DELETE_TASK_GROUP = "/org/leader/deletetaskgroup.json";
    public static final String ORG_LEADER_UPDATE_TASK_POS = "/org/leader/updatetaskpos.json";
    public static final String ORG_LEADER_TASK_DETAIL = "/org/leader/gettaskdetail.json";
    public static final String ORG_LEADER_TASK_PAGE = "/org/leader/gettaskpage.json";
    public static final String ORG_LEADER_PUBLISH_TASK = "/org/leader/publishtask.json";
    public static final String ORG_LEADER_UPDATE_TASK = "/org/leader/updatetask.json";
    public static final String ORG_LEADER_DELETE_TASK = "/org/leader/deletetask.json";
    public static final String ORG_LEADER_CLASS_DETAIL = "/org/leader/classdetail.json";
    public static final String ORG_LEADER_MY_CLASS_PAGE = "/org/leader/getmyclasspage.json";
    public static final String ORG_USER_PAUSE_PLAN = "/org/user/pauseplan.json";
    public static final String ORG_USER_OPEN_PLAN = "/org/user/openplan.json";
    public static final String ORG_USER_CLASS_PAGE = "/org/user/getclasspage.json";
    /**
     * Identical to ORG_USER_CLASS_PAGE except for the leading slash. Under any single base one of
     * the two joins with a clean separator and the other does not, so callers choose the constant
     * that fits the base they use.
     */
    public static final String ORG_USER_CLASS_PAGE_ALT = "org/user/getclasspage.json";
    public static final String ORG_USER_MY_CLASS_PAGE = "/org/user/getmyclasspage.json";
    /**
     * The version marker is a capital "V2" glued to the file name; case is significant in the
     * path.
     */
    public static final String ORG_USER_MY_CLASS_PAGE_V2 = "org/user/getmyclasspageV2.json";
    public static final String ORG_USER_CLASS_SEARCH = "/org/user/classsearch.json";
    public static final String ORG_USER_HOT_CLASS_PAGE = "org/user/gethotclasspage.json";
    public static final String ORG_USER_CLASS_ORDER = "/org/user/classorder.json";
    public static final String ORG_USER_SECOND_CLASS_ORDER = "/org/user/secondclassorder.json";
    public static final String ORG_USER_TRIAL_CLASS_ORDER = "/org/user/trialclassorder.json";
    public static final String ORG_USER_UPDATE_CLASS_ORDER = "/org/user/updateclassorder.json";
    public static final String ORG_USER_CLASS_PAGE_SEARCH = "org/user/classpagesearch.json";
    public static final String ORG_USER_NAME_CALLBACK = "org/user/namecallback.json";
    public static final String ORG_USER_CANCEL_TASK_FEEDBACK = "/org/user/canceltaskfeedback.json";
    public static final String ORG_USER_TASK_FEEDBACK_PAGE = "/org/user/gettaskfeedbackpage.json";
    public static final String ORG_USER_UPLOAD_FILE = "/org/user/uploadfile.json";
    public static final String ORG_LEADER_UPLOAD_FILE = "/org/leader/uploadfile.json";
    public static final String ORG_USER_STUDY_TIME = "org/user/studytime.json";
    /**
     * The lowercase "_v3" and "_v2" suffixes make these two distinct strings; both stay defined,
     * and each caller chooses one.
     */
    public static final String ORG_USER_TASK_PAGE_WITH_TIME_V3 = "org/user/gettaskpagewithtime_v3.json";
    public static final String ORG_USER_TASK_PAGE_WITH_TIME_V2 = "org/user/gettaskpagewithtime_v2.json";
    public static final String ORG_USER_TASK_STUDY_DATE_V2 = "org/user/gettaskstudydate_v2.json";
    public static final String ORG_USER_CANCEL_CLASS_ORDER = "/org/user/cancelclassorder.json";
    /**
     * Shares its stem with the entry above and adds "_logic", so the two are separate endpoints
     * despite the similar names.
     */
    public static final String ORG_USER_CANCEL_CLASS_ORDER_LOGIC = "/org/user/cancelclassorder_logic.json";
    public static final String ORG_USER_NEW_PLAN = "org/user/getnewplan.json";
    public static final String ORG_GROUP_JOIN = "org/group/joingroup.json";
    public static final String ORG_GROUP_LEAVE = "org/group/leavegroup.json";
    public static final String ORG_GROUP_ORDER = "org/group/getgrouporder.json";
    public static final String ORG_USER_MUSIC_TASK_DETAIL = "org/user/getmusictaskdetail.json";
    public static final String ORG_CLASSFORM_CLASS_CUSTOMER = "org/classform/getclasscustomer.json";
    public static final String ORG_CLASSFORM_UPDATE_CLASS_CUSTOMER = "org/classform/updateclasscustomer.json";

    // ==================== 挑战 ====================
    public static final String CHALLENGE_DONE_LIST = "challenge/getchallengedonelist.json";
    public static final String CHALLENGE_WORK_LIST = "challenge/getchallengeworklist.json";
    public static final String CHALLENGE_FEEDBACK_LIST = "challenge/getchallengefeedbacklist.json";
    public static final String CHALLENGE_FEEDBACK_DETAIL = "challenge/getchallengefeedbackdetail.json";
    /**
     * Lives under "systemutil/challengefeedback" without a leading slash, whereas the other
     * systemutil admire paths start with a slash.
     */
    public static final String CHALLENGE_FEEDBACK_ADMIRE = "systemutil/challengefeedback/admire.json";
    public static final String CHALLENGE_FEEDBACK_ADMIRE_DELETE = "systemutil/challengefeedback/admiredel.json";
    public static final String CHALLENGE_MY_FEEDBACK_LIST = "challenge/getmychallengefeedbacklist.json";
    public static final String CHALLENGE_DELETE_MY_FEEDBACK = "challenge/deletemychallengefeedback.json";
    public static final String CHALLENGE_CH_FEEDBACK_LIST = "challenge/getchchallengefeedbacklist.json";
    public static final String CHALLENGE_CH_UPDATE_FEEDBACK = "challenge/updatechchallengefeedbackinfo.json";
    public static final String CHALLENGE_CH_DELETE_FEEDBACK = "challenge/deletechchallengefeedbackinfo.json";
    public static final String CHALLENGE_UPDATE_VIEW_COUNT = "challenge/updateviewcount.json";
    public static final String CHALLENGE_UPLOAD_FEEDBACK = "challenge/uploadfeedback.json";

    // ==================== 阅读/读书会 ====================
    public static final String READING_PAPER_LIST = "/readingpaper/paperlist.json";
    public static final String READING_PAPER_RECOMMEND = "/readingpaper/paperrecommend.json";
    public static final String READING_PAPER_CLASS_INFO = "/readingpaper/paperclassinfo.json";
    public static final String READING_PAPER_DETAIL = "/readingpaper/paperdetail.json";
    public static final String READING_PAPER_COMMENT_LIST = "/systemutil/readingpaper/commentlist.json";
    public static final String READING_PAPER_COMMENT_ADD = "/systemutil/readingpaper/commentadd.json";
    public static final String READING_PAPER_STORE_ADD = "/systemutil/readingpaper/storeadd.json";
    public static final String READING_PAPER_STORE_DELETE = "/systemutil/readingpaper/storedel.json";
    public static final String READING_PAPER_ADMIRE = "/systemutil/readingpaper/admire.json";
    public static final String READING_PAPER_ADMIRE_DELETE = "/systemutil/readingpaper/admiredel.json";
    public static final String READING_PAPER_COMMENT_ADMIRE = "/systemutil/readingpaper/commentadmire.json";
    public static final String READING_PAPER_COMMENT_ADMIRE_DELETE = "/systemutil/readingpaper/commentadmiredel.json";
    public static final String READING_PAPER_COMMENT_DELETE = "/systemutil/readingpaper/commentdel.json";
    public static final String READING_PAPER_SUB_COMMENT_LIST = "/systemutil/readingpaper/subcommentlist.json";
    public static final String READING_PAPER_SUB_COMMENT_ADD = "/systemutil/readingpaper/subcommentadd.json";
    /**
     * A "v2" suffix on the file name, next to the unversioned SUB_COMMENT_ADD above; both remain
     * separate strings.
     */
    public static final String READING_PAPER_SUB_COMMENT_ADD_V2 = "/systemutil/readingpaper/subcommentaddv2.json";
    public static final String READING_PAPER_SUB_COMMENT_DELETE = "/systemutil/readingpaper/subcommentdel.json";
    public static final String READING_PAPER_STORE_QUERY = "/readingpaper/storequery.json";
    public static final String READING_PAPER_STAR = "/readingpaper/starpaper.json";
    public static final String READING_PAPER_FM = "/readingpaper/fm.json";
    public static final String READING_PAPER_FM_LIST = "/readingpaper/fmlist.json";

    public static final String READING_CLUB_INDEX = "readingclub/getindexreadingclub.json";
    public static final String READING_CLUB_DETAIL_INDEX = "readingclub/getreadingclubindex.json";
    public static final String READING_CLUB_BROADCAST = "readingclub/getreadingclubbroadcast.json";
    public static final String READING_CLUB_BROADCAST_LIVE_URL = "readingclub/getreadingclubbroadcastliveurl.json";
    public static final String READING_CLUB_MODEL_COUNT = "readingclub/getreadingclubmodelcount.json";
    public static final String READING_CLUB_UPDATE_MODEL_COUNT = "readingclub/updatereadingclubmodelcount.json";
    public static final String READING_CLUB_DETAIL = "readingclub/getreadingclubdetail.json";
    public static final String READING_CLUB_STOP_BROADCAST = "readingclub/stopreadingclubbroadcastlive.json";
    /**
     * Grouped with reading, but the folder is "org/readinglevel", so these paths share their
     * prefix with the org endpoints rather than with readingclub.
     */
    public static final String READING_LEVEL_BOOK_TYPE = "org/readinglevel/getbooktype.json";
    public static final String READING_LEVEL_BOOK = "org/readinglevel/getbook.json";
    public static final String READING_LEVEL_SCAN_BOOK = "org/readinglevel/scanbook.json";
    public static final String READING_LEVEL_ADD_BOOK = "org/readinglevel/addnewbook.json";
    public static final String READING_LEVEL_ADD_BOOK_AND_TASK = "org/readinglevel/addnewbookandtask.json";
    /**
     * Ends in ".do" rather than ".json" and sits under a "mobile" folder; the suffix is part of
     * the path and is not added by withBaseUrl.
     */
    public static final String DAILY_READING = "/mobile/dailyreading.do";
    public static final String BOOK_TYPE_LIST = "/booktype/typelist.json";

    // ==================== 比赛 ====================
    public static final String COMPETITION_LIST = "competition/getcompetitionlist.json";
    public static final String COMPETITION_ORDER = "competition/ordercompetition.json";
    public static final String COMPETITION_DETAIL = "competition/getcompetitiondetail.json";
    public static final String COMPETITION_MY_INDEX = "competition/getmycompetitionindex.json";
    public static final String COMPETITION_MY = "competition/getmycompetition.json";
    public static final String COMPETITION_MY_EXAMINATION_LIST = "competition/getmyexaminationlist.json";
    public static final String COMPETITION_EXAMINATION = "competition/getexamination.json";
    public static final String COMPETITION_BEGIN_EXAMINATION = "competition/beginexamination.json";
    public static final String COMPETITION_UPDATE_EXAMINATION = "competition/updateexamination.json";
    public static final String COMPETITION_UPDATE_ORDER = "competition/updatecompetitionorder.json";
    public static final String COMPETITION_ALL_EXAMINATION_LIST = "competition/getallexaminationlist.json";
    public static final String COMPETITION_EXAMINATION_DETAIL = "competition/getexaminationdetail.json";
    public static final String COMPETITION_MY_NEW = "competition/getmynewcompetition.json";

    // ==================== 勋章/证书 ====================
    public static final String MEDAL_MY_V3 = "medal/getmymedalv3.json";
    public static final String CERTIFICATE_AWARD = "/certificate/getCertificateAward.json";

    // ==================== 花园 ====================
    public static final String GARDEN_BLOOM = "garden/bloom.json";
    public static final String GARDEN_MY_FLOWER_LIST = "garden/myFlowerList.json";
    public static final String GARDEN_ACCOUNT = "garden/getGardenAccount.json";
    public static final String GARDEN_REWARD_PAGE = "garden/getRewardPage.json";
    public static final String GARDEN_NOURISHMENT_TODAY = "garden/obtainNourishmentToday.json";
    public static final String GARDEN_UNCLAIMED_PLANT = "garden/getUnclaimedPlant.json";
    public static final String GARDEN_GROW_PLANT = "garden/growPlant.json";
    public static final String GARDEN_UNCLAIMED = "garden/getUnclaimed.json";
    public static final String GARDEN_WATER_AND_FERTILIZE = "garden/waterAndFertilize.json";

    // ==================== 词库 ====================
    public static final String LEXICON_CUSTOMER_SERVICE = "/lexicon/getcustomerservice.json";
    public static final String LEXICON_TODAY_TASK_WORD = "/lexicon/gettodaytaskword.json";
    public static final String LEXICON_ALL_WORD_LIST = "/lexicon/getallwordlist.json";
    public static final String LEXICON_COMPLETE_TODAY_TASK_WORD = "/lexicon/completetodaytaskword.json";
    public static final String LEXICON_SET_PLAN = "/lexicon/setmyplan.json";
    public static final String LEXICON_TASK_INDEX = "/lexicon/gettaskindex.json";
    public static final String LEXICON_PAGE = "/lexicon/getlexiconpage.json";
    /**
     * The only lexicon path without a leading slash, unlike the seven above it.
     */
    public static final String LEXICON_EXIT_PLAN = "lexicon/exitplan.json";

    // ==================== 书包 ====================
    public static final String BAG_LEND_SIGN = "bag/lendsign.json";
    /**
     * Holds the same text as BAG_STORE_QUERY_ALT on the next line, so the two constants are equal
     * and interchangeable wherever the value is compared or joined.
     */
    public static final String BAG_STORE_QUERY = "bagstore/storequery.json";
    public static final String BAG_STORE_QUERY_ALT = "bagstore/storequery.json";
    public static final String BAG_STORE_ADD = "bagstore/storeadd.json";
    public static final String BAG_STORE_BATCH_DELETE = "bagstore/storebatchdel.json";
    public static final String BAG_LEND_DETAILS = "bag/lenddetails.json";
    /**
     * Placed in the bag section but uses the "site" folder; section headers are only comments and
     * do not change any value.
     */
    public static final String SITE_DETAILS = "site/sitedetails.json";
    public static final String BAG_INFO = "bag/baginfo.json";
    public static final String BAG_LEND = "bag/baglend.json";
    public static final String BAG_CANCEL_LEND = "bag/cancellend.json";
    public static final String BAG_BATCH_DELAY_LEND = "bag/batchdelaylend.json";
    public static final String BAG_LEND_ARRIVE = "bag/lendarrive.json";
    public static final String BAG_CHECK_LEND = "bag/checklend.json";
    /**
     * Training paths also appear under the later training header; where a constant sits in the
     * file has no effect on its value or use.
     */
    public static final String TRAINING_LIST = "/training/trainginglist.json";
    public static final String TRAINING_DETAIL = "/training/traingingdetail.json";
    public static final String TRAINING_UPDATE_SHARE_TIMES = "/training/updatesharetimes.json";
    public static final String TRAINING_PANEL = "/training/traingingpanel.json";
    /**
     * BAG_COMMENT_LIST here and BAG_COMMENT_ADD under its own later header share the "bagcomment/"
     * folder.
     */
    public static final String BAG_COMMENT_LIST = "bagcomment/commentlist.json";

    // ==================== 奖学金 ====================
    public static final String SCHOLARSHIP_MY = "/scholarship/myscholarship.json";
    public static final String SCHOLARSHIP_LIST = "/scholarship/scholarshiplist.json";
    public static final String SCHOLARSHIP_HEADMASTER_BONUS = "/scholarship/headmasterbonus.json";

    // ==================== BAG 评论 ====================
    public static final String BAG_COMMENT_ADD = "bagcomment/commentadd.json";

    // ==================== VIP ====================
    public static final String VIP_BENEFITS_GOODS2 = "/vip/getbenifitsgoods2.json";
    public static final String VIP_BENEFITS_GOODS_ORDER2 = "/vip/benifitsgoodsorder2.json";
    /**
     * The name ending in ORDER maps to "getrabbitgoodsorder" and the one ending in ORDER_LIST maps
     * to plain "rabbitgoodsorder", so the names do not mirror the file names.
     */
    public static final String VIP_RABBIT_GOODS_ORDER = "vip/getrabbitgoodsorder.json";
    public static final String VIP_RABBIT_GOODS_ORDER_LIST = "vip/rabbitgoodsorder.json";

    // ==================== 培训 ====================
    public static final String TRAINING_ORDER = "/training/traingingorder.json";
    public static final String TRAINING_COURSE = "/training/gettraingingcourse.json";
    public static final String TRAINING_SET = "/training/settrainging.json";
    public static final String TRAINING_PERIOD = "/training/traingingperiod.json";
    public static final String TRAINING_STEP_COMPLETE = "/training/stepcomplete.json";
    public static final String TRAINING_RECORD = "/training/gettrainingrecord.json";
    public static final String TRAINING_MY_RECORD = "/training/getmytrainingrecord.json";
    /**
     * An underscore suffix marks this variant of the training list; it is a separate string from
     * TRAINING_LIST.
     */
    public static final String TRAINING_LIST_NEW_USER = "/training/trainginglist_newuser.json";
    /**
     * "Weix" in these three paths is literal route text and has mixed case, which is kept as
     * written.
     */
    public static final String TRAINING_WEIXIN_NOTICE = "/training/getTrainingWeixNotice.json";
    public static final String TRAINING_SAVE_WEIXIN_NOTICE = "/training/saveTrainingWeixNotice.json";
    public static final String TRAINING_RECORD_ADMIRE = "/systemutil/trainingrecord/admire.json";
    public static final String TRAINING_RECORD_ADMIRE_DELETE = "/systemutil/trainingrecord/admiredel.json";
    public static final String TRAINING_RECORD_COMMENT_ADD = "/systemutil/trainingrecord/commentadd.json";
    /**
     * Uses the "systemutil/training" folder, not "systemutil/trainingrecord" like the three
     * entries above, so comment listing and comment adding go to different folders.
     */
    public static final String TRAINING_COMMENT_LIST = "/systemutil/training/commentlist.json";
    public static final String TRAINING_DELETE_WEIXIN_NOTICE = "/training/deleteTrainingWeixNotice.json";

    // ==================== 问答 ====================
    public static final String FAQ_QUESTION_LIST = "/faq/questionlist.json";
    /**
     * The FAQ paths mix lowercase file names with camelCase ones such as "releaseQuestion"; each
     * must be kept exactly as written.
     */
    public static final String FAQ_RELEASE_QUESTION = "/faq/releaseQuestion.json";
    public static final String FAQ_UPDATE_QUESTION = "/faq/updateQuestion.json";
    public static final String FAQ_FOLLOW_QUESTION = "/faq/followQuestion.json";
    public static final String FAQ_ANSWER_LIST = "/faq/answerlist.json";
    public static final String FAQ_RELEASE_ANSWER = "/faq/releaseAnswer.json";
    public static final String FAQ_ANSWER_UP = "/faq/answerup.json";
    public static final String FAQ_ANSWER_DETAIL = "/faq/answerdetail.json";
    public static final String FAQ_DELETE_ANSWER = "/faq/deleteanswer.json";
    public static final String FAQ_MY_FOLLOW_LIST = "/faq/myfollowlist.json";
    public static final String FAQ_MY_QUESTION_LIST = "/faq/myquestionlist.json";
    public static final String FAQ_MY_ANSWER_LIST = "/faq/myanswerlist.json";
    public static final String FAQ_UPLOAD_FILE = "/faq/uploadfile.json";

    // ==================== ground ====================
    public static final String GROUND_INFO = "ground/getground.json";
    public static final String GROUND_INDEX = "ground/getindex.json";
    public static final String GROUND_QUESTION = "ground/getquestion.json";
    public static final String GROUND_SUBMIT_TRAINING = "ground/submittraining.json";
    public static final String GROUND_PROFICIENCY = "ground/getproficiency.json";
    public static final String GROUND_TRAINING = "ground/gettraining.json";
    public static final String GROUND_STUDY_NEWS = "ground/getstudynews.json";

    // ==================== 活动 ====================
    public static final String ACTIVITY_SIGNUP_CHECK = "/activity/signupcheck.json";
    public static final String ACTIVITY_SIGNUP_ADD = "/activity/signupadd.json";
    public static final String ACTIVITY_SIGNUP_DETAIL = "/activity/signupdetail.json";
    /**
     * The path text is spelled differently from the constant name; the literal is what reaches the
     * server.
     */
    public static final String ACTIVITY_CANCEL_SIGNUP = "/activity/canclesignup.json";
    public static final String ACTIVITY_SIGNUP_BATCH_DELETE = "/activity/signupbatchdel.json";
    public static final String ACTIVITY_COMMENT_ADD = "/activity/commentadd.json";

    // ==================== 头像图片 ====================
    public static String picUserUrl = "http://app.example/pic/user/";

    // ==================== specol ====================
    public static final String SPECOL_LIST = "/specol/specollist.json";
    public static final String SPECOL_QUERY_ORDER = "/specol/qryspecolorder.json";
    public static final String SPECOL_CANCEL_ORDER = "/specol/cancleorder.json";
    public static final String SPECOL_DETAIL = "/specol/specoldetail.json";
    public static final String SPECOL_ORDER = "/specol/specolorder.json";
    public static final String SPECOL_TYPE_LIST = "/specol/getspetypelist.json";
    public static final String SPECOL_MY_LIST = "/specol/myspecollist.json";

    // ==================== 周报 ====================
    public static final String CUSTOMER_WEEKLY_ACTIVITY = "customerweekly/getactivity.json";
    public static final String CUSTOMER_WEEKLY = "customerweekly/getcustomerweekly.json";
    public static final String CUSTOMER_WEEKLY_UPLOAD = "customerweekly/uploadcustomerweekly.json";
    public static final String CUSTOMER_WEEKLY_MY_CAREER = "customerweekly/getmycareer.json";
    // ==================== 渠道 ====================
    public static final String CHANNEL_FEE = "/channel/getchannelfee.json";
    public static final String CHANNEL_CUSTOMER = "/channel/getchannelcustomer.json";
    public static final String CHANNEL_CUSTOMER_PROCESS = "/channel/getchannelcustomerprocess.json";
    // ==================== Helper ====================

    /**
     * 获取 API 完整 URL
     * @param path API 路径
     * @return 完整的 API URL
     */
    public static String withBaseUrl(String path) {
        // Joins by plain string concatenation, with no slash handling or encoding, and reads the
        // base on every call. Base "B/" with "user/login.json" gives "B/user/login.json"; with
        // "/user/phonelogin.json" it gives "B//user/phonelogin.json". A null path or base turns
        // into the text "null" inside the result rather than throwing.
        return AppConfig.getIntfBaseUrl() + path;
    }
}
