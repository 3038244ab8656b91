/*
 * Gathers the shared storage key strings as interface constants, each implicitly public static
 * final, plus the nested enum EDAA that names keys as enum constants. Most values carry a "Daa_"
 * prefix.
 */
package com.velderel.pbook.activity.courseactivity.coursestep2;

/**
 * 它的作用是将存储键定义集中在一个地方，便于管理和访问。
 * 以下是该接口的一些常见用途和好处：
 * <p>
 * 常量集中管理：将存储键定义为常量字符串，使其易于管理和修改。如果需要更改某个存储键，只需在接口中修改一次，而不需要在整个项目中查找和更新所有使用该键的地方。
 * <p>
 * 类型安全：确保所有使用存储键的地方都使用相同的字符串，避免拼写错误和不一致。
 * <p>
 * 可读性和维护性：提高代码的可读性和可维护性，因为所有的存储键都集中在一个地方，其他开发者可以更容易地理解和修改代码。
 * <p>
 * 集中在一个地方，并且可能有很多地方使用了该接口中存储键，当接口中修改存储键值时，所有使用的地方都会自动更新。这种做法可以保持代码的一致性，并确保所有使用这些存储键的部分都能正确运作，即使接口中的键值发生了变化。
 */
public interface IDAA {

    /**
     * 注意！注意！注意！注意！
     * 只能定义公共的。其他请放到各自页面定义
     * 注意！注意！注意！注意！
     */

    String STEPMODEL_KEY = "Daa_Stepmodel";
    /**
     * The stored value is "Daa_SModel_Pic", while the enum constant is Daa_Single_Model_Pic, so
     * the enum's name() cannot stand in for this key.
     */
    String SMODEL_PIC_KEY = "Daa_SModel_Pic";

    String SINGLE_MODEL_AUDIO_KEY = "Daa_Single_Model_Audio";

    String SINGLE_STEP_MODEL_KEY="Daa_Single_Step_Model";

    String SINGLE_MODEL_NAME_KEY="Daa_Single_Model_Name";

    String STEPINFO_KEY = "Daa_Stepinfo";


    /**
     * These two keys have no "Daa_" prefix, unlike the rest.
     */
    String STEP_ID_KEY = "stepid";
    String COURSE_ID_KEY = "courseid";

    String ISTRY_KEY = "Daa_Istry";
    String SUBMIT_HOMEWORK_KEY = "Daa_SubmitHomework";
    String HOMEWORK_KEY = "Daa_Homework";
    String HOMEWORK_STATUS_KEY = "Daa_HomeworkStatus";

    String FM_PAPER_KEY = "Daa_Fm_Paper";
    //美文朗读
    String STARPAPER_PAPER_KEY = "Daa_Starpaper_Paper";
    //经典诵读
    String NEWSPAPER_LIST_KEY = "Daa_NewsPaper_list";

    String PAPERCLASS_LIST_KEY = "Daa_PaperClass_list";

    String PAPER_FM_LIST_KEY = "Daa_Paper_FM_list";

    /**
     * 听音乐
     */
    String LM_PROGRAM_KEY = "Daa_LM_Program";
    String LM_ISLOOP_KEY = "Daa_LM_ISLOOP";

    /**
     * 首页bannerlist
     */
    String FR_BANNER_LIST_KEY = "Daa_FR_BannerList";

    /**
     * 听音乐里面的轮播图
     */
    String BANNER_LIST_KEY = "Daa_BannerList";

    //定义存储键列表
    enum EDAA {
        /**
         * As a member of an interface the enum is implicitly public and static; each constant's
         * name() is its identifier, so Daa_Stepmodel.name() equals the value of STEPMODEL_KEY.
         */
        Daa_BannerList,

        Daa_Stepmodel,

        Daa_Single_Model_Pic,

        Daa_Single_Model_Audio,

        Daa_Single_Step_Model,

        Daa_Single_Model_Name,

        Daa_Stepinfo,

        Daa_Stepid,

        Daa_Istry,

        Daa_SubmitHomework,

        Daa_Homework,

        Daa_HomeworkStatus,

        Daa_Fm_Paper,
        Daa_Starpaper_Paper,
        Daa_NewsPaper_list,
        Daa_PaperClass_list,
        Daa_Paper_FM_list,

        /**
         * These remaining constants have no matching string constant in this interface.
         */
        LML_List,

        LML_PLAYMODE,
        LML_PLAYMODE_RES,
        LML_Cur_SONG,
        LML_Cur_SONG_PROGRAM,

        V5_HotCourse_English,
        V5_HotCourse_Child
    }


}
