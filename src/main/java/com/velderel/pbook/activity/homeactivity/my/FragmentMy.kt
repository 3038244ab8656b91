package com.velderel.pbook.activity.homeactivity.my

import android.Manifest
import android.animation.Animator
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.sliders.SlideInRightAnimator
import com.daimajia.androidanimations.library.sliders.SlideOutRightAnimator
import com.google.gson.reflect.TypeToken
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.readweb.ReadWebActivity
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TeacherClassManageActivity
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.ChallengeVideoVerifyActivity
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.MyChallengeVideoActivity
import com.velderel.pbook.activity.homeactivity.mstest.ui.CompetitionVerifyActivity
import com.velderel.pbook.activity.homeactivity.mstest.ui.MyCompetitionActivity
import com.velderel.pbook.activity.homeactivity.my.viewmodel.MyViewModel
import com.velderel.pbook.activity.homeactivity.sesamebookclub.ui.SesameActivity
import com.velderel.pbook.activity.homeactivity.study.ui.ActivitiesAttendedActivity
import com.velderel.pbook.activity.homeactivity.study.ui.LearnCareerActivity
import com.velderel.pbook.activity.homeactivity.study.ui.LearningWeeklyActivity
import com.velderel.pbook.activity.myactivity.FoundActivity
import com.velderel.pbook.activity.myactivity.MyInfoActivity
import com.velderel.pbook.activity.myactivity.MyMsgActivity
import com.velderel.pbook.activity.myactivity.MyNewMySettingActivity
import com.velderel.pbook.activity.myactivity.medalwall.MedalWallActivity
import com.velderel.pbook.activity.myactivity.member.memberpage.MemberPageActivity
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.MusicLibraryActivity
import com.velderel.pbook.activity.myactivity.mycourse.MyCourselistActivity
import com.velderel.pbook.activity.myactivity.mydeliveryinquiry.DeliveryListActivity
import com.velderel.pbook.activity.myactivity.myhomework.MyhomeworkActivity
import com.velderel.pbook.activity.myactivity.myscholarship.MyScholarshipActivity
import com.velderel.pbook.activity.myactivity.myschool.MySchoolActivity
import com.velderel.pbook.activity.myactivity.myvideo.MyVideoListActivity
import com.velderel.pbook.bean.home.studyplan.GetActivitiesRequest
import com.velderel.pbook.bean.home.studyplan.GetActivitiesResultBean
import com.velderel.pbook.bean.home.studyplan.GetCustomerWeeklyRequest
import com.velderel.pbook.bean.home.studyplan.GetCustomerWeeklyResultBean
import com.velderel.pbook.bean.home.studyplan.WeeklyInfo
import com.velderel.pbook.bean.member.VipinfoRltDataBean
import com.velderel.pbook.common.base.BaseFragment
import com.velderel.pbook.databinding.FragmentMyBinding
import com.velderel.pbook.entity.LoginBackVo
import com.velderel.pbook.fragment.fragmentmy.recommendfriend.RecommendFriendActivity
import app.config.AppConfig
import app.common.ApiClient
import app.common.JsonUtil
import app.core.UserSession
import app.image.ImageLoadUtils
import app.log.Logger
import app.login.LoginHelper
import app.net.ResponseCallback
import app.permission.PermissionCallback
import app.permission.request.PermissionRequester
import app.ui.ToastUtil
import app.util.AppUtils
import app.util.DeviceInfo2
import app.util.ParseUtils
import app.util.Platform
import app.util.PreferenceUtil
import app.util.SingleClickListener
import app.util.isNotNullOrEmpty
import app.util.setGone
import app.util.setVisible
import org.json.JSONException
import org.json.JSONObject

class FragmentMy : BaseFragment(), View.OnClickListener {

    private var _binding: FragmentMyBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Outside that window the !!
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: MyViewModel
    private var loginInfo: LoginBackVo? = null
    private var weeklyInfo: WeeklyInfo? = null
    private var channelId: String? = null
    private var channelName: String? = null
    private var leaderId: String? = null
    private var chadminId: String? = null
    private var vocabUrl: String? = null
    private var appContext: Context? = null
    private var isWeeklyShown = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyBinding.inflate(inflater, container, false)
        // The context is captured once per view creation. requireAppContext depends on it being
        // non-null.
        appContext = context
        // This is reset on each view creation, so the weekly prompt may appear once per created
        // view, not once per fragment instance.
        isWeeklyShown = false
        initView()
        observeViewModel()
        return binding.root
    }


    private fun initView() {
        val fragmentMy = this@FragmentMy
        binding.learnCareerView.setOnClickListener(fragmentMy)
        binding.myCompetitionView.setOnClickListener(fragmentMy)
        binding.sesameView.setOnClickListener(fragmentMy)
        binding.vocabView.setOnClickListener(fragmentMy)
        binding.competitionVerifyView.setOnClickListener(fragmentMy)
        binding.scholarshipView.setOnClickListener(fragmentMy)
        binding.deliveryQueryView.setOnClickListener(fragmentMy)
        binding.myHomeworkView.setOnClickListener(fragmentMy)
        binding.videoCacheView.setOnClickListener(fragmentMy)
        binding.findMoreView.setOnClickListener(fragmentMy)
        binding.planManageView.setOnClickListener(fragmentMy)
        binding.videoVerifyView.setOnClickListener(fragmentMy)
        binding.mySchoolView.setOnClickListener(fragmentMy)
        binding.recommendView.setOnClickListener(fragmentMy)
        binding.systemSettingView.setOnClickListener(fragmentMy)
        binding.ivMessage.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                // Every entry below except the banner and copy buttons sends logged-out users to
                // login instead of opening the screen.
                if (loginInfo == null) {
                    goToLogin()
                } else {
                    startActivity(Intent(activity, MyMsgActivity::class.java))
                }
            }
        })
        binding.userInfoView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (loginInfo == null) {
                    goToLogin()
                } else {
                    startActivity(Intent(activity, MyInfoActivity::class.java))
                }
            }
        })
        binding.ivVipRight.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (loginInfo == null) {
                    goToLogin()
                } else {
                    MemberPageActivity.launch(activity)
                }
            }
        })
        binding.ivLoveVip.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (loginInfo == null) {
                    goToLogin()
                } else {
                    MemberPageActivity.launch(activity)
                }
            }
        })
        binding.musicLibraryView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (loginInfo == null) {
                    goToLogin()
                    return
                }
                if (Platform.isAndroid13OrAbove()) {
                    PermissionRequester.request(activity, object : PermissionCallback {
                        override fun onPermissionsGranted(permissions: List<String>) {
                            startActivity(Intent(activity, MusicLibraryActivity::class.java))
                        }
                        override fun onPermissionsDenied(permissions: List<String>) {
                            startActivity(Intent(activity, MusicLibraryActivity::class.java))
                        }
                    }, Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    startActivity(Intent(activity, MusicLibraryActivity::class.java))
                }
            }
        })
        binding.myCourseView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (loginInfo == null) {
                    goToLogin()
                } else {
                    startActivity(Intent(activity, MyCourselistActivity::class.java))
                }
            }
        })
        binding.myChallengeVideoView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (loginInfo == null) {
                    goToLogin()
                } else {
                    startActivity(Intent(activity, MyChallengeVideoActivity::class.java))
                }
            }
        })
        binding.medalWallView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (loginInfo == null) {
                    goToLogin()
                } else {
                    startActivity(Intent(activity, MedalWallActivity::class.java))
                }
            }
        })
        binding.tvCopy.setOnClickListener(fragmentMy::onCopyIdClick)
        binding.ivShowBanner.setOnClickListener(fragmentMy::onSlideInClick)
        binding.ivCloseBanner.setOnClickListener(fragmentMy::onSlideOutClick)
        binding.leaningWeekly.tvWeeklyClose.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                // Only the explicit close button counts toward the two-show limit. It also stores
                // today's formatted date, which the reset check compares against.
                val count: Int = PreferenceUtil.getInstance().getInt("leaningWeeklyCount", 0)
                PreferenceUtil.getInstance().putInt("leaningWeeklyCount", count + 1)
                PreferenceUtil.getInstance().putString("leaningWeeklyDate", ParseUtils.formatDate(System.currentTimeMillis()))
                setGone(binding.weeklyView)
            }
        })
        binding.leaningWeekly.tvWeeklyView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (weeklyInfo != null) {
                    val intent = Intent(context, LearningWeeklyActivity::class.java)
                    intent.putExtra("weeklyInfo", weeklyInfo)
                    startActivity(intent)
                    setGone(binding.weeklyView)
                    return
                }
                // The outside-tap listener is removed while the requests run, so the overlay can't
                // be dismissed mid-load. It is put back only on the failure path.
                binding.weeklyView.setOnClickListener(null)
                ImageLoadUtils.loadGif(requireAppContext(), R.drawable.loading, binding.ivLoading)
                setGone(binding.leaningWeekly.clWeeklyRoot)
                setVisible(binding.ivLoading)
                // Attended activities take priority. If activity_content is non-empty,
                // ActivitiesAttendedActivity opens. Otherwise a weekly report is requested with an
                // empty activity_content, and its rlt_data is passed on as "weeklyInfo".
                AppUtils.apiClient.request(GetActivitiesRequest()) { apiName, response, error, extra ->
                    if (_binding == null || !isAdded) return@request
                    if (response is GetActivitiesResultBean
                            && response.rlt_data != null
                            && !TextUtils.isEmpty(response.rlt_data!!.activity_content)) {
                        startActivity(Intent(context, ActivitiesAttendedActivity::class.java))
                        setGone(binding.weeklyView)
                    } else {
                        AppUtils.apiClient.request(GetCustomerWeeklyRequest().apply { activity_content = "" }) { apiName, response, error, extra ->
                            if (_binding == null || !isAdded) return@request
                            if (response is GetCustomerWeeklyResultBean) {
                                val intent = Intent(context, LearningWeeklyActivity::class.java)
                                intent.putExtra("weeklyInfo", (response as GetCustomerWeeklyResultBean).rlt_data)
                                startActivity(intent)
                                setGone(binding.weeklyView)
                            } else {
                                binding.weeklyView.setOnClickListener { setGone(binding.weeklyView) }
                                setVisible(binding.leaningWeekly.clWeeklyRoot)
                                setGone(binding.ivLoading)
                                ToastUtil.show(context, "生成周报失败")
                            }
                        }
                    }
                }
            }
        })
    }


    override fun onResume() {
        super.onResume()
        if (activity == null) {
            return
        }
        // The login is re-read from the session on every resume, so logging in or out elsewhere is
        // reflected here.
        loginInfo = UserSession.getLoginInfo()
        updateUserInfo()
        // When logged out, no user detail, menu or message requests are made.
        if (loginInfo == null) {
            return
        }
        fetchUserDetail()
        viewModel.loadUserMenuInfo()
        viewModel.loadMessageCount()
    }


    private fun updateUserInfo() {
        if (loginInfo != null) {
            binding.tvBirthday.text = loginInfo!!.customer_birthday
            if (!TextUtils.isEmpty(loginInfo!!.customer_name)) {
                binding.tvUserName.text = loginInfo!!.customer_name
            } else {
                binding.tvUserName.text = ""
            }
            AppUtils.loadImage(activity, binding.ivAvatar, loginInfo!!.customer_photo, -1)
            return
        }
        // The logged-out state clears every user field and hides all role-gated entries.
        binding.ivVipRight.visibility = View.GONE
        binding.ivVipTag.visibility = View.INVISIBLE
        binding.tvBirthday.text = ""
        binding.tvUserName.text = "未登录"
        binding.ivAvatar.setImageResource(R.drawable.empty_avatar_new)
        hideFeatureViews()
    }


    private fun updateVipView(vipInfo: VipinfoRltDataBean?) {
        try {
            if (vipInfo != null
                    && AppUtils.isNotEmpty(vipInfo.order_status)
                    && "1" == vipInfo.order_status) {
                // The session is re-read before marking VIP, so the save works from the stored
                // copy rather than the cached field. The save only happens when customer_status
                // isn't already "2".
                loginInfo = UserSession.getLoginInfo()
                if (loginInfo != null
                        && loginInfo!!.customer_status != "2") {
                    loginInfo!!.customer_status = "2"
                    UserSession.saveLoginInfo(loginInfo)
                }
                binding.ivVipTag.visibility = View.VISIBLE
                // A VIP without a right image still gets the tag. Only the right-hand badge is
                // hidden.
                if (vipInfo.vip_right_image.isNullOrEmpty()) {
                    binding.ivVipRight.visibility = View.GONE
                } else {
                    binding.ivVipRight.visibility = View.VISIBLE
                    AppUtils.loadImage(requireAppContext(), binding.ivVipRight, vipInfo.vip_right_image, -1)
                }
            } else {
                binding.ivVipTag.visibility = View.INVISIBLE
                binding.ivVipRight.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only the role-gated entries are hidden. vocabView is driven solely by vocabUrl in the menu
     * observer.
     */
    private fun hideFeatureViews() {
        setGone(binding.competitionVerifyView)
        setGone(binding.planManageView)
        setGone(binding.videoVerifyView)
        setGone(binding.mySchoolView)
        setGone(binding.recommendView)
    }

    private fun onCopyIdClick(v: View?) {
        (requireAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .text = binding.tvUserId.text.toString()
        showToast("复制成功")
    }


    private fun showLoadingViewAnimation() {
        // Visibility is switched only after the 800 ms slide ends, so the banner stays drawn while
        // it moves out.
        YoYo.with(SlideOutRightAnimator()).onEnd { animator -> onSlideOutEnd(animator) }
                .duration(800).playOn(binding.bannerView)
    }


    private fun observeViewModel() {
        // The ViewModel is assigned here during onCreateView. onResume runs later, so the lateinit
        // is set before loadUserMenuInfo is called.
        viewModel = getFragmentScopeViewModel(MyViewModel::class.java)
        viewModel.getUserMenuInfo().observe(viewLifecycleOwner) { userMenuInfoResultBean ->
            if (userMenuInfoResultBean.rlt_data != null) {
                val vipinfoRltDataBean = userMenuInfoResultBean.rlt_data!!.vipInfo
                val customerRecommendRltDataBean = userMenuInfoResultBean.rlt_data!!.recommendInfo
                val headMasterInfo = userMenuInfoResultBean.rlt_data!!.headMasterInfo
                val leaderInfo = userMenuInfoResultBean.rlt_data!!.orgLeaderInfo
                val chadminInfo = userMenuInfoResultBean.rlt_data!!.chadminInfo
                val weeklyInfo = userMenuInfoResultBean.rlt_data!!.weeklyInfo
                vocabUrl = userMenuInfoResultBean.rlt_data!!.vocabularyInfo
                updateVipView(vipinfoRltDataBean)
                if (vocabUrl == null || vocabUrl!!.isEmpty()) {
                    setGone(binding.vocabView)
                } else {
                    setVisible(binding.vocabView)
                }
                // The competition verify entry is shown only for the exact string "1".
                if (userMenuInfoResultBean.rlt_data!!.mensaInfo == "1") {
                    setVisible(binding.competitionVerifyView)
                } else {
                    setGone(binding.competitionVerifyView)
                }
                // leaderId, chadminId and the channel fields are only written when their entry is
                // shown. When an entry is hidden they keep older values, but that entry can't be
                // clicked.
                if (leaderInfo != null && !TextUtils.isEmpty(leaderInfo.leader_id)) {
                    leaderId = leaderInfo.leader_id
                    setVisible(binding.planManageView)
                } else {
                    setGone(binding.planManageView)
                }
                if (chadminInfo != null && !TextUtils.isEmpty(chadminInfo.chadmin_id)) {
                    chadminId = chadminInfo.chadmin_id
                    setVisible(binding.videoVerifyView)
                } else {
                    setGone(binding.videoVerifyView)
                }
                if (headMasterInfo != null) {
                    channelId = headMasterInfo.channel_id
                    channelName = headMasterInfo.channel_name
                    setVisible(binding.mySchoolView)
                } else {
                    setGone(binding.mySchoolView)
                }
                if (customerRecommendRltDataBean != null && AppUtils.isNotEmpty(customerRecommendRltDataBean.share_url)) {
                    setVisible(binding.recommendView)
                } else {
                    setGone(binding.recommendView)
                }
                // A weekly entry that already has a weekly_img ends the observer here. The prompt
                // is not shown, and the weeklyInfo field keeps whatever it held before.
                if (weeklyInfo != null && !weeklyInfo.weekly_img.isNullOrEmpty()) {
                    return@observe
                }
                // This may store null. In that case the view button in the prompt takes the
                // network path instead of opening the report directly.
                this@FragmentMy.weeklyInfo = weeklyInfo
                // The weekly prompt is shown at most twice; the count is reset once the last close is before the latest date whose week-day value is 1
                val lastWeeklyDate = PreferenceUtil.getInstance().getString("leaningWeeklyDate", "")
                if (!isInCurrentWeek(lastWeeklyDate)) {
                    PreferenceUtil.getInstance().putInt("leaningWeeklyCount", 0)
                }
                // The prompt shows while fewer than two closes are recorded, and at most once per
                // created view. Example: closed on two days this week gives a count of 2, so it
                // stays hidden until the reset above sets the count to 0.
                if (PreferenceUtil.getInstance().getInt("leaningWeeklyCount", 0) < 2
                        && !isWeeklyShown) {
                    isWeeklyShown = true
                    setGone(binding.ivLoading)
                    setVisible(binding.leaningWeekly.clWeeklyRoot)
                    setVisible(binding.weeklyView)
                    // Tapping outside the card only hides it. Unlike the close button, it neither
                    // counts nor records a date.
                    binding.weeklyView.setOnClickListener { v -> setGone(binding.weeklyView) }
                }
                return@observe
            }
            // With no rlt_data, every VIP mark and role-gated entry is hidden, the same as the
            // logged-out state.
            binding.ivVipTag.visibility = View.INVISIBLE
            binding.ivVipRight.visibility = View.GONE
            hideFeatureViews()
        }
        viewModel.getMessage().observe(viewLifecycleOwner) { message ->
            if (TextUtils.isEmpty(message)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(message)
            }
        }
        viewModel.getAllSongList().observe(viewLifecycleOwner) { getAllSongListResponse ->
            if (getAllSongListResponse.rlt_data != null) {
                // Example: unread "150" gives 150, so "99+" is shown. "5" shows the raw string.
                // Zero or less hides the badge.
                val unreadCount = ParseUtils.parseInt(getAllSongListResponse.rlt_data.unread)
                if (unreadCount > 0) {
                    binding.tvUnreadCount.visibility = View.VISIBLE
                } else {
                    binding.tvUnreadCount.visibility = View.GONE
                }
                binding.tvUnreadCount.text = (if (unreadCount > 99) "99+" else getAllSongListResponse.rlt_data.unread) as String?
            } else {
                binding.tvUnreadCount.visibility = View.GONE
            }
        }
    }

    private fun onSlideOutClick(v: View?) {
        showLoadingViewAnimation()
    }

    private fun onSlideOutEnd(animator: Animator?) {
        binding.bannerView.visibility = View.GONE
        binding.ivShowBanner.visibility = View.VISIBLE
    }


    private fun showLoadingView() {
        // Here the order is reversed: the banner is made visible first so the slide-in has
        // something to draw.
        binding.bannerView.visibility = View.VISIBLE
        binding.ivShowBanner.visibility = View.GONE
        YoYo.with(SlideInRightAnimator()).duration(800).playOn(binding.bannerView)
    }

    private fun onSlideInClick(v: View?) {
        showLoadingView()
    }


    private fun fetchUserDetail() {
        // This duplicates the onResume check, so the method can also be called on its own.
        if (loginInfo == null) return
        try {
            val `object` = JSONObject().apply {
                put("customer_phone", loginInfo!!.customer_phone)
                put("customer_id", loginInfo!!.customer_id)
                put("version", AppConfig.getVersionName())
                put("os_type", DeviceInfo2.getDeviceType())
                put("is_encrypt", "1")
            }
            ApiClient.post("user/userdetail.json", `object`.toString(), object : ResponseCallback<Any> {
                override fun postFileResult(content: Any, msg: String, result: String) {
                    var jsonRlt: String? = null
                    try {
                        // If rlt_data is missing, jsonRlt stays null and is still passed to
                        // fromJson.
                        jsonRlt = (content as JSONObject).getString("rlt_data")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val parsed: LoginBackVo? = JsonUtil.fromJson<LoginBackVo>(jsonRlt, object : TypeToken<LoginBackVo?>() {}.type)
                    // The cached login and the session are updated only when parsing produced a login object.
                    if (parsed != null) {
                        loginInfo = parsed
                        UserSession.saveLoginInfo(loginInfo)
                    }
                }

                // On failure the stored session and the displayed values are left unchanged.
                override fun onFailure(responseInfo: String) {}
            }, null, 10000)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy. Any later binding access
        // throws.
        _binding = null
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Each view maps to a string code handled in handleMenuClick. The codes don't follow
            // layout order, so keep both places in step.
            R.id.learnCareerView -> handleMenuClick("10")
            R.id.myCompetitionView -> handleMenuClick("11")
            R.id.sesameView -> handleMenuClick("13")
            R.id.vocabView -> handleMenuClick("14")
            R.id.competitionVerifyView -> handleMenuClick("12")
            R.id.scholarshipView -> handleMenuClick("0")
            R.id.deliveryQueryView -> handleMenuClick("1")
            R.id.myHomeworkView -> handleMenuClick("2")
            R.id.videoCacheView -> handleMenuClick("9")
            R.id.findMoreView -> handleMenuClick("3")
            R.id.planManageView -> handleMenuClick("4")
            R.id.videoVerifyView -> handleMenuClick("5")
            R.id.mySchoolView -> handleMenuClick("6")
            R.id.recommendView -> handleMenuClick("7")
            R.id.systemSettingView -> handleMenuClick("8")
        }
    }

    private fun handleMenuClick(menuType: String) {
        // This checks the session rather than the cached loginInfo, so a logout after the last
        // resume still leads to login.
        if (UserSession.getLoginInfo() == null) {
            goToLogin()
            return
        }
        when (menuType) {
            "0" -> startActivity(Intent(requireAppContext(), MyScholarshipActivity::class.java))
            "1" -> startActivity(Intent(requireAppContext(), DeliveryListActivity::class.java))
            "2" -> startActivity(Intent(requireAppContext(), MyhomeworkActivity::class.java))
            "3" -> startActivity(Intent(requireAppContext(), FoundActivity::class.java))
            "4" -> TeacherClassManageActivity.start(requireAppContext(), leaderId)
            "5" -> startActivity(Intent(requireAppContext(), ChallengeVideoVerifyActivity::class.java).putExtra("chadmin_id", chadminId))
            "6" -> MySchoolActivity.start(requireAppContext(), channelId, channelName)
            "7" -> RecommendFriendActivity.start(requireAppContext())
            "8" -> startActivity(Intent(requireAppContext(), MyNewMySettingActivity::class.java))
            "9" -> startActivity(Intent(requireAppContext(), MyVideoListActivity::class.java))
            "10" -> startActivity(Intent(requireAppContext(), LearnCareerActivity::class.java))
            "11" -> startActivity(Intent(requireAppContext(), MyCompetitionActivity::class.java))
            "12" -> startActivity(Intent(requireAppContext(), CompetitionVerifyActivity::class.java))
            "13" -> startActivity(Intent(requireAppContext(), SesameActivity::class.java))
            "14" -> {
                // vocabUrl comes from the last menu response. It can be empty if the entry was
                // clicked before that response arrived.
                if (vocabUrl.isNotNullOrEmpty()) {
                    val intent: Intent = Intent(activity, ReadWebActivity::class.java)
                    intent.putExtra("url", vocabUrl)
                    startActivity(intent)
                } else {
                    showToast("抱歉，找不到您的生词本数据")
                }
            }
        }
    }

    /**
     * This throws if onCreateView ran without an attached context.
     */
    private fun requireAppContext(): Context = appContext!!

    private fun isInCurrentWeek(date: String?): Boolean {
        var time = System.currentTimeMillis()
        for (i in 0 until 7) {
            val day = ParseUtils.formatDate(time)
            if (day == date) return true
            if (ParseUtils.getWeekDay(ParseUtils.parseDate(day)) == 1) return false
            time -= 24 * 60 * 60 * 1000L
        }
        return false
    }

    private fun goToLogin() {
        LoginHelper.toLogin(activity)
    }
}
