/*
 * Shows a grammar training screen: a grid of training items under a header card for the day's news
 * reading, plus a banner image. onCreateView builds the views, wires the clicks, starts observing
 * the view model and registers for EventBus events. Loaded news data fills the header and is
 * copied into fields (URLs, level chapter ids, purchase flag) that the click handlers read later.
 * Every news link goes through openNewsUrl, which checks login and purchase and then appends an
 * encrypted token from buildAccessToken. onDestroyView drops both bindings and unregisters,
 * undoing onCreateView.
 */
package com.velderel.pbook.activity.homeactivity.grammar

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.grammar.adapter.TrainingGroundAdapter
import com.velderel.pbook.activity.homeactivity.grammar.vm.TrainingGroundVM
import com.velderel.pbook.common.base.BaseFragment
import com.velderel.pbook.databinding.FragmentTrainingGroundBinding
import com.velderel.pbook.databinding.LayoutTrainingGroundHeaderBinding
import com.velderel.pbook.util.ParamCodec
import app.util.DensityUtil
import app.util.ParseUtils
import app.util.SingleClickListener
import app.util.loadImageWithOptions
import app.util.setBold
import app.util.setGone
import app.util.setInvisible
import app.util.setRoundRectBackground
import app.util.setVisible
import app.login.LoginHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.core.UserSession
import java.net.URLEncoder

class TrainingGroundFragment : BaseFragment() {

    private var binding: FragmentTrainingGroundBinding? = null
    private var headerBinding: LayoutTrainingGroundHeaderBinding? = null
    /**
     * Assigned in initView, so observeData, whose list observer calls setNewData on it, must run
     * after initView.
     */
    lateinit var adapter: TrainingGroundAdapter
    /**
     * Set only by the news observer; stays false until news arrives, so an early tap on a news
     * link shows the not-purchased dialog.
     */
    private var purchased = false
    private var bannerPic: String? = null
    private var level1ChapterId: String? = null
    private var level2ChapterId: String? = null
    private var level3ChapterId: String? = null
    private var chapterUrl: String? = null
    private var message: String? = null
    private var libraryUrl: String? = null
    private var wordsNewUrl: String? = null

    /**
     * Non-empty level chapter ids from the last news load, in level order 1, 2, 3. Their count
     * decides whether a tap on the news card opens one level directly, shows a picker, or shows a
     * toast.
     */
    private val levelNames = ArrayList<String>(3)

    private val viewModelLazy: Lazy<TrainingGroundVM> =
        lazy { getFragmentScopeViewModel(TrainingGroundVM::class.java) as TrainingGroundVM }
    /**
     * Fixed when the fragment is created, so every news load in this instance's lifetime asks for
     * this same day.
     */
    private val today = ParseUtils.formatDate(System.currentTimeMillis())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTrainingGroundBinding.inflate(inflater, container, false)
        // initView must come before initListener and observeData, because it creates
        // headerBinding, which both dereference.
        initView()
        initListener()
        observeData()
        // Paired with the unregister in onDestroyView, so each created view has exactly one
        // registration.
        EventBus.getDefault().register(this)
        return binding!!.root
    }

    private fun initListener() {
        binding!!.iv.setOnClickListener { view ->
            val intent = Intent(context, VirtualPhoneActivity::class.java)
            // bannerPic stays null until the index data has loaded.
            intent.putExtra("pic", bannerPic)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.secondalpha, R.anim.firstalpha)
        }
        headerBinding!!.iv1.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                openNewsUrl(wordsNewUrl)
            }
        })
        headerBinding!!.iv2.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                openNewsUrl(libraryUrl)
            }
        })
        headerBinding!!.tvOrder.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                val dialog = GrammarDialog()
                // Falls back to a fixed contact text when the news data carried no message; the
                // dialog lets the user copy it.
                dialog.setContent(message ?: "请添加 Demo老师微信:demo_teacher01")
                dialog.setSingleButton(true)
                dialog.setButtonText("复制微信号")
                dialog.setCopyEnabled(true)
                dialog.show(childFragmentManager, dialog.name)
            }
        })
        headerBinding!!.newsLayout.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (!LoginHelper.checkLogin(context)) return
                if (chapterUrl.isNullOrEmpty()) return
                if (!purchased) {
                    val dialog = GrammarDialog()
                    dialog.setContent("你当前暂未购买开通时闻阅读")
                    dialog.setSingleButton(true)
                    dialog.setButtonText("我知道了")
                    dialog.show(childFragmentManager, dialog.name)
                    return
                }
                // Example: if only level 2 has id "88", levelNames is ["88"] and the URL becomes
                // chapterUrl + "88?customer_code="; openNewsUrl then appends the token, which
                // becomes the customer_code value.
                if (levelNames.size == 1) {
                    openNewsUrl(chapterUrl + levelNames[0] + "?customer_code=")
                } else if (levelNames.size > 1) {
                    val selectLevelDialog = SelectLevelDialog()
                    selectLevelDialog.setLevel1Label(level1ChapterId)
                    selectLevelDialog.setLevel2Label(level2ChapterId)
                    selectLevelDialog.setLevel3Label(level3ChapterId)
                    selectLevelDialog.show(childFragmentManager, selectLevelDialog.name)
                    // The listener is attached after show(); the picker reports 2 or 3 for those
                    // levels, and any other index falls back to level 1.
                    selectLevelDialog.setListener(object : Function1<Int, Unit> {
                        override fun invoke(index: Int) {
                            when (index) {
                                2 -> {
                                    openNewsUrl(chapterUrl + level2ChapterId + "?customer_code=")
                                }

                                3 -> {
                                    openNewsUrl(chapterUrl + level3ChapterId + "?customer_code=")
                                }

                                else -> {
                                    openNewsUrl(chapterUrl + level1ChapterId + "?customer_code=")
                                }
                            }
                        }
                    })
                } else {
                    // Reached when news loaded but no level id was non-empty, or when the chapter
                    // was missing, since levelNames is then left empty.
                    showToast("未查询到时闻级别")
                }
            }
        })

        headerBinding!!.ivLv1.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (!LoginHelper.checkLogin(context)) return
                if (chapterUrl.isNullOrEmpty()) return
                // Unlike the news card, these level icons skip the purchase check here, so it
                // happens only inside openNewsUrl.
                openNewsUrl(chapterUrl + level1ChapterId + "?customer_code=")
            }

        })
        headerBinding!!.ivLv2.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (!LoginHelper.checkLogin(context)) return
                if (chapterUrl.isNullOrEmpty()) return
                openNewsUrl(chapterUrl + level2ChapterId + "?customer_code=")
            }
        })
        headerBinding!!.ivLv3.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (!LoginHelper.checkLogin(context)) return
                if (chapterUrl.isNullOrEmpty()) return
                openNewsUrl(chapterUrl + level3ChapterId + "?customer_code=")
            }
        })
        // Runs once, before the first draw after layout, so newsLayout's top (relative to its
        // parent) and height are known. It copies them into the banner image's margin and height,
        // then removes itself. Returning false cancels this drawing pass.
        headerBinding!!.newsLayout.getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val lp = binding!!.iv.getLayoutParams() as ConstraintLayout.LayoutParams
                lp.topMargin = headerBinding!!.newsLayout.getTop()
                lp.height = headerBinding!!.newsLayout.getHeight()
                headerBinding!!.newsLayout.getViewTreeObserver().removeOnPreDrawListener(this)
                return false
            }
        })
    }

    private fun openNewsUrl(url: String?) {
        if (LoginHelper.checkLogin(context)) {
            if (purchased) {
                // Returns silently on a null or empty URL.
                if ((url ?: return).isEmpty()) return
                val intent = Intent(context, NewsWebActivity::class.java)
                // The token is appended directly, so callers end their URL with "customer_code="
                // to make the token that parameter's value.
                intent.putExtra("url", url + buildAccessToken())
                startActivity(intent)
            } else {
                val dialog = GrammarDialog()
                dialog.setContent("你当前暂未购买开通时闻阅读")
                dialog.setSingleButton(true)
                dialog.setButtonText("我知道了")
                dialog.show(childFragmentManager, dialog.name)
            }
        }
    }

    private fun initView() {
        val bindIndex: TextView = binding!!.tvActivityDetail
        // An ARGB colour with alpha CC, i.e. a translucent dark grey, with a 15 dp corner radius.
        setRoundRectBackground(bindIndex, Color.parseColor("#CC333333"), DensityUtil.dpToPx(context, 15f))

        val newsNumTypeface = Typeface.createFromAsset(requireContext().assets, "fonts/AlimamaEN.ttf")
        val typeface = Typeface.createFromAsset(requireContext().assets, "fonts/ysbth.ttf")
        // Inflated without a parent; it is placed into the list as the adapter's header view.
        headerBinding = LayoutTrainingGroundHeaderBinding.inflate(LayoutInflater.from(context))
        // Starts transparent (0); the news observer later sets white (-1) or a dark blue depending
        // on purchase state.
        headerBinding!!.newsLayout.setBgColor(0)

        headerBinding!!.tv1.setText(ParseUtils.formatDisplayDate(today))
        headerBinding!!.tvTitle.typeface = (newsNumTypeface)
        setBold(headerBinding!!.tv1)

        // Two columns for the training items.
        binding!!.recyclerView.layoutManager = GridLayoutManager(context, 2)
        adapter = TrainingGroundAdapter(requireActivity(), typeface)
        adapter.addHeaderView(headerBinding!!.root)
        binding!!.recyclerView.adapter = adapter
    }

    private fun observeData() {
        // Observers are tied to the view lifecycle, so they stop once onDestroyView has run.
        viewModel.getGroundList().observe(getViewLifecycleOwner()) { list ->
            adapter.setNewData(list)
        }
        viewModel.getIndexData().observe(getViewLifecycleOwner()) { bean ->
            bannerPic = bean?.getBanner_detail_pic()
            loadImageWithOptions(binding!!.iv, context, bean?.getBanner_pic(), -1)
        }
        viewModel.getNewsData().observe(getViewLifecycleOwner()) { data ->
            levelNames.clear()
            setVisible(headerBinding!!.iv1)
            setVisible(headerBinding!!.iv2)
            // A null result leaves purchased and all URL and id fields at their previous values.
            if (data == null) {
                resetToNoNews()
                setGone(headerBinding!!.coming)
                setGone(headerBinding!!.tvOrder)
                setVisible(headerBinding!!.tvTextCount)

                headerBinding!!.tvTitle.setTextColor(resources.getColor(R.color.c33, null))
                headerBinding!!.tvContent.setTextColor(resources.getColor(R.color.c33, null))
                headerBinding!!.newsLayout.setBgColor(-1)
            } else {
                message = data.getMessage()
                chapterUrl = data.getUrl_chapter()
                libraryUrl = data.getUrl_libraryHD()
                wordsNewUrl = data.getUrl_wordsNewHD()
                level1ChapterId = data.getLevel1_chapterid()
                level2ChapterId = data.getLevel2_chapterid()
                level3ChapterId = data.getLevel3_chapterid()

                // Example: a user id of "1532" gives purchased = true, while "0" gives false and
                // switches the header to the dark not-purchased layout.
                purchased = (ParseUtils.parseInt(data.getUserid()) != 0)
                if (!purchased) {
                    setGone(headerBinding!!.iv1)
                    setGone(headerBinding!!.iv2)
                    setGone(headerBinding!!.ivLv1)
                    setGone(headerBinding!!.ivLv2)
                    setGone(headerBinding!!.ivLv3)

                    setVisible(headerBinding!!.coming)
                    setVisible(headerBinding!!.tvOrder)
                    setInvisible(headerBinding!!.imageView)
                    setInvisible(headerBinding!!.tvTextCount)
                    headerBinding!!.tvTitle.setTextColor(Color.WHITE)
                    headerBinding!!.tvContent.setTextColor(Color.WHITE)
                    headerBinding!!.tvTitle.setText("Daily NEWS")
                    headerBinding!!.tvContent.setText("每日一篇，增加孩子阅读量")
                    headerBinding!!.newsLayout.setBgColor(Color.parseColor("#25285D"))
                    // Only a publish status of exactly "1" enables the order button and gives it
                    // the open label; any other value, including null, disables it.
                    headerBinding!!.tvOrder.setEnabled("1" == data.getPublish_status())
                    headerBinding!!.tvOrder.setText(if ("1" == data.getPublish_status()) "体验&开通" else "敬请期待")
                } else {
                    if (data.getChapter() == null) {
                        resetToNoNews()
                    } else {
                        setVisible(headerBinding!!.ivLv1)
                        setVisible(headerBinding!!.ivLv2)
                        setVisible(headerBinding!!.ivLv3)
                        setVisible(headerBinding!!.imageView)
                        headerBinding!!.tvTitle.setText(data.getChapter().getChapterName())
                        headerBinding!!.tvContent.setText(data.getChapter().getChapterDesc())
                        headerBinding!!.tvTextCount.setText("字数 " + data.getChapter().getChapterWordnum())
                        loadImageWithOptions(headerBinding!!.imageView, context, data.getChapter().getChapterPicUrl(), -1)
                        headerBinding!!.tvTextCount.setTextColor(this.getResources().getColor(R.color.pub_color_2a2a2a))
                        // A study status equal to the string "9" selects the _1 icon; any other
                        // value, including null, selects _0.
                        headerBinding!!.ivLv1.setImageResource(if ("9" == data.getLevel1_studystatus()) R.drawable.icon_training_ground_header_lv1_1 else R.drawable.icon_training_ground_header_lv1_0)
                        headerBinding!!.ivLv2.setImageResource(if ("9" == data.getLevel2_studystatus()) R.drawable.icon_training_ground_header_lv2_1 else R.drawable.icon_training_ground_header_lv2_0)
                        headerBinding!!.ivLv3.setImageResource(if ("9" == data.getLevel3_studystatus()) R.drawable.icon_training_ground_header_lv3_1 else R.drawable.icon_training_ground_header_lv3_0)
                        // A level with no chapter id is hidden and left out of levelNames, so the
                        // card's tap logic only offers levels that exist.
                        if (level1ChapterId.isNullOrEmpty()) {
                            setGone(headerBinding!!.ivLv1)
                        } else {
                            levelNames.add(level1ChapterId!!)
                        }
                        if (level2ChapterId.isNullOrEmpty()) {
                            setGone(headerBinding!!.ivLv2)
                        } else {
                            levelNames.add(level2ChapterId!!)
                        }
                        if (level3ChapterId.isNullOrEmpty()) {
                            setGone(headerBinding!!.ivLv3)
                        } else {
                            levelNames.add(level3ChapterId!!)
                        }
                    }

                    setGone(headerBinding!!.coming)
                    setGone(headerBinding!!.tvOrder)
                    setVisible(headerBinding!!.tvTextCount)
                    headerBinding!!.tvTitle.setTextColor(resources.getColor(R.color.c33, null))
                    headerBinding!!.tvContent.setTextColor(resources.getColor(R.color.c33, null))
                    headerBinding!!.newsLayout.setBgColor(-1)
                }
            }
        }

        // An empty or null message falls back to the generic network error string.
        viewModel.getErrorMessage().observe(getViewLifecycleOwner()) { s ->
            if (TextUtils.isEmpty(s)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(s)
            }
        }
        // Mirrors the null-data branch of the news observer, showing the no-news card in its white
        // style.
        viewModel.getNewsError().observe(getViewLifecycleOwner()) {
            resetToNoNews()
            setVisible(headerBinding!!.iv1)
            setVisible(headerBinding!!.iv2)
            setGone(headerBinding!!.coming)
            setGone(headerBinding!!.tvOrder)
            setVisible(headerBinding!!.tvTextCount)
            headerBinding!!.tvTitle.setTextColor(resources.getColor(R.color.c33, null))
            headerBinding!!.tvContent.setTextColor(resources.getColor(R.color.c33, null))
            headerBinding!!.newsLayout.setBgColor(-1)
        }

        // Loads are started only after every observer is attached.
        viewModel.loadNews(today)
        viewModel.loadGround()
        viewModel.loadIndex()
    }

    /**
     * Hides the level icons and the chapter image and fills in placeholder texts. Callers set the
     * card's colours and the remaining visibilities afterwards.
     */
    private fun resetToNoNews() {
        setGone(headerBinding!!.ivLv1)
        setGone(headerBinding!!.ivLv2)
        setGone(headerBinding!!.ivLv3)
        setBold(headerBinding!!.tvContent)
        setInvisible(headerBinding!!.imageView)
        headerBinding!!.tvTitle.setText("今日暂无新闻")
        headerBinding!!.tvContent.setText("Daily NEWS")
        headerBinding!!.tvTextCount.setText("明日再来吧！")
        // This overload takes no theme, unlike the getColor calls in the observers.
        headerBinding!!.tvTextCount.setTextColor(requireContext().resources.getColor(R.color.c33))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        headerBinding = null
        // Needed because a second register on the same subscriber fails, and onCreateView
        // registers again each time the view is rebuilt.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(`object`: Any) {
        if (`object` is String) {
            if (`object` == "RefreshTrainingGround") {
                viewModel.loadNews(today)
                viewModel.loadGround()
            } else if (`object` == "LoginStatusChange") {
                viewModel.loadNews(today)
                viewModel.loadGround()
            } else if (`object` == "RefreshNew") {
                viewModel.loadNews(today)
            }
        }
    }

    /**
     * The view model is created on first access through the lazy delegate.
     */
    private val viewModel: TrainingGroundVM
        get() = viewModelLazy.value

    // Encrypts the user's phone number together with the current time in seconds, then Base64- and URL-encodes it
    private fun buildAccessToken(): String {
        // With no login info the phone value parses from an empty string.
        val phoneBytes: ByteArray =
            ParamCodec.toBytes(ParseUtils.parseLong(if (UserSession.getLoginInfo() == null) "" else UserSession.getLoginInfo().getCustomer_phone()))
        // Seconds, not milliseconds.
        val timeBytes: ByteArray = ParamCodec.toBytes(System.currentTimeMillis() / 1000)
        // The plaintext is the phone bytes followed directly by the time bytes; its length is the
        // sum of both.
        val bodyBytes = ByteArray(phoneBytes.size + timeBytes.size)
        System.arraycopy(phoneBytes, 0, bodyBytes, 0, phoneBytes.size)
        System.arraycopy(timeBytes, 0, bodyBytes, phoneBytes.size, timeBytes.size)
        val aesBytes: ByteArray = ParamCodec.encrypt(bodyBytes, "CHANGEME")
        // NO_WRAP keeps line breaks out of the token.
        var token = String(Base64.encode(aesBytes, Base64.NO_WRAP), Charsets.UTF_8)
        try {
            // URL encoding makes Base64's '+', '/' and '=' usable in a query string; if it throws,
            // the raw Base64 text is returned instead.
            token = URLEncoder.encode(token, "utf-8")
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        return token
    }
}
