/*
 * Runs the garden screen: it loads garden data through GardenVM, passes each result to binding.rl,
 * and reacts to that view's callbacks for upgrades, gift boxes and water and fertilizer changes.
 * Data moves from the view model's LiveData observers into binding.rl and into an opening-gifts
 * overlay, and user actions go back as view-model calls. The overlay sits in a ViewStub whose
 * binding exists only after inflation, so the hide and reset helpers check that the stub is
 * visible before touching it. Pending water and fertilizer entries are submitted and cleared on
 * exit, on a flower upgrade, or when the view asks for a refresh. Background music starts in
 * onCreate and is released in onDestroy.
 */
package com.velderel.pbook.activity.homeactivity.garden.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import audio.AudioPlayer
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.garden.view.GardenModelView
import com.velderel.pbook.activity.homeactivity.garden.vm.GardenVM
import com.velderel.pbook.bean.home.homepage.garden.WaterAndFertilizerInfo
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityGardenBinding
import com.velderel.pbook.databinding.LayoutOpeningGiftsBinding
import com.wajahatkarim3.easyflipview.EasyFlipView
import app.util.DensityUtil
import app.util.ParseUtils
import app.util.loadImageWithOptions
import app.util.setGone
import app.util.setGradientColor
import app.util.setInvisible
import app.util.setVisible

class GardenActivity : BaseActivity(), GardenModelView.Listener {

    private lateinit var binding: ActivityGardenBinding
    private lateinit var openingGiftsBinding: LayoutOpeningGiftsBinding
    /**
     * Scoped to the activity through BaseActivity's getActivityScopeViewModel, and created lazily
     * on first use in observeViewModel.
     */
    private val vm: GardenVM by lazy { getActivityScopeViewModel(GardenVM::class.java) }

    private lateinit var audioManager: AudioPlayer
    /**
     * Set when a gift box result arrives, so the close icon triggers one refresh and then clears
     * it.
     */
    private var needRefresh = false
    private var screenWidth = 0
    private var waterPoints = 0f
    private var fertilizerPoints = 0f

    /**
     * Stays true until the first garden info emission, which is when the view ratio is set and a
     * refresh is requested.
     */
    private var isFirstLoad = true
    /**
     * Order ids of full-level entries that have no flower yet, queued for opening. onOpenGift
     * fills it without duplicates, and each gift box result removes the opened id.
     */
    private val giftList = ArrayList<String>()
    /**
     * Id sent with openGiftBox when the card is tapped. onOpenGift sets it first, then
     * showNextGift sets it to the head of giftList.
     */
    private var currentFlowerId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGardenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Plays an app asset at volume 0.2. The player is released in onDestroy.
        audioManager = AudioPlayer().apply {
            play(assets.openFd("garden_music.mp3"))
            setVolume(0.2f)
        }
        // These run after setContentView because each one reads binding. observeViewModel goes
        // last because it ends by starting the load.
        initView()
        initListeners()
        observeViewModel()
    }

    private fun initView() {
        val dm = resources.displayMetrics
        screenWidth = dm.widthPixels
        // Height follows a fixed width-to-height ratio of 0.928. For example, a 1080px wide screen
        // gives 1080 / 0.928 ≈ 1163px.
        val imgHeight = (screenWidth / 0.928).toInt()
        binding.imgGarden.layoutParams.height = imgHeight
        // Posted so the scroll runs after layout applies the new height. 12% of 1163px is 139px.
        binding.scrollView.post { binding.scrollView.scrollTo(0, (imgHeight * 0.12).toInt()) }
        // Tells the garden view where the visible bottom edge currently is
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val bottomY = dm.heightPixels + scrollY
            // For example, a 2340px tall display scrolled to 139 reports 2479.
            binding.rl.setBottomViewY(bottomY)
        }
    }

    private fun initListeners() {
        // The back icon, binding.rl and the overlay views all send clicks to this activity's
        // onClick, which dispatches by view id.
        binding.ivBack.setOnClickListener(this)
        binding.rl.setListener(this)
        binding.openingGifts.setOnInflateListener(openingGiftsInflateListener)
    }

    /**
     * Runs once, when the opening-gifts stub inflates, and openingGiftsBinding is initialized only
     * from then on. It sets a font loaded from assets on two text views and routes clicks from the
     * card, the container and the buttons to onClick.
     */
    private val openingGiftsInflateListener = ViewStub.OnInflateListener { _, inflated ->
        openingGiftsBinding = LayoutOpeningGiftsBinding.bind(inflated)
        val typeface = Typeface.createFromAsset(assets, "jiangchengyuanti.ttf")
        openingGiftsBinding.tvHint.typeface = typeface
        openingGiftsBinding.tvOpen.typeface = typeface
        openingGiftsBinding.efv.setOnClickListener(this)
        openingGiftsBinding.cardContainer.setOnClickListener(this)
        openingGiftsBinding.ivClose.setOnClickListener(this)
        openingGiftsBinding.tvClose.setOnClickListener(this)
        openingGiftsBinding.tvGoChart.setOnClickListener(this)
    }

    private fun observeViewModel() {
        vm.gardenInfo().observe(this) {
            // On the first emission only, the width ratio is set before any garden info is
            // applied, and a refresh is requested.
            if (isFirstLoad) {
                binding.rl.setRatio(toRatio(screenWidth))
                vm.refresh()
            }
            isFirstLoad = false
            if (it != null) {
                // Both info observers parse the point strings to floats through ParseUtils before
                // handing the info to binding.rl.
                waterPoints = ParseUtils.parseFloat(it.water_points)
                fertilizerPoints = ParseUtils.parseFloat(it.fertilizer_points)
                binding.rl.setGardenInfo(it)
            }
        }
        // Handled like gardenInfo, but without the first-load step.
        vm.updatedGardenInfo().observe(this) {
            if (it != null) {
                waterPoints = ParseUtils.parseFloat(it.water_points)
                fertilizerPoints = ParseUtils.parseFloat(it.fertilizer_points)
                binding.rl.setGardenInfo(it)
            }
        }
        // A gift box result removes the opened id from giftList, swaps the flower in binding.rl,
        // flips the card to reveal it, and shows the hint and buttons. The card's click is removed
        // so the same card cannot be sent again until showGiftCardButtons or hideOpeningGifts
        // restores it.
        vm.giftBoxInfo().observe(this) {
            if (it != null) {
                needRefresh = true
                giftList.remove(currentFlowerId)
                binding.rl.updateFlower(currentFlowerId, it.flower_id, it.flower_pic, it.flower_name)
                // plant_type "3" picks the golden card background and "2" the colorful one. Any
                // other value, null included, picks the plain one.
                openingGiftsBinding.ivFlowerBg.setBackgroundResource(
                    when (it.plant_type) {
                        "3" -> R.drawable.bg_golden_flower_card
                        "2" -> R.drawable.bg_colorful_flower_card
                        else -> R.drawable.bg_flower_card
                    }
                )
                openingGiftsBinding.ivFlower.loadImageWithOptions(
                    this,
                    it.flower_pic, -1
                )
                openingGiftsBinding.tvFlowerName.text = it.flower_name
                openingGiftsBinding.efv.flipTheView()
                openingGiftsBinding.efv.setOnClickListener(null)
                openingGiftsBinding.tvOpen.setGone()
                openingGiftsBinding.bg.setVisible()
                openingGiftsBinding.tvHint.setVisible()
                openingGiftsBinding.tvClose.setVisible()
                openingGiftsBinding.tvGoChart.setVisible()
                openingGiftsBinding.tvHint.setGradientColor(arrayOf("#FFFFFF", "#FFF7B6", "#F7AC47"))
                openingGiftsBinding.bg.apply {
                    // Plays the 26 opening frames with a second argument of 0. When they end, it
                    // switches to the 12 special-effect frames with -1 and starts again.
                    setImages(
                        listOf(
                            R.drawable._3_0000000025,
                            R.drawable._3_0000000026,
                            R.drawable._3_0000000027,
                            R.drawable._3_0000000028,
                            R.drawable._3_0000000029,
                            R.drawable._3_0000000030,
                            R.drawable._3_0000000031,
                            R.drawable._3_0000000032,
                            R.drawable._3_0000000033,
                            R.drawable._3_0000000034,
                            R.drawable._3_0000000035,
                            R.drawable._3_0000000036,
                            R.drawable._3_0000000037,
                            R.drawable._3_0000000038,
                            R.drawable._3_0000000039,
                            R.drawable._3_0000000040,
                            R.drawable._3_0000000041,
                            R.drawable._3_0000000042,
                            R.drawable._3_0000000043,
                            R.drawable._3_0000000044,
                            R.drawable._3_0000000045,
                            R.drawable._3_0000000046,
                            R.drawable._3_0000000047,
                            R.drawable._3_0000000048,
                            R.drawable._3_0000000049,
                            R.drawable._3_0000000050
                        ), 0
                    )
                    startAnim()
                    // After the opening animation, loop the special effects
                    setOnAnimEndListener {
                        stopAnim()
                        setImages(listOf(R.drawable.img_special_effects0,
                            R.drawable.img_special_effects1,
                            R.drawable.img_special_effects2,
                            R.drawable.img_special_effects3,
                            R.drawable.img_special_effects4,
                            R.drawable.img_special_effects5,
                            R.drawable.img_special_effects6,
                            R.drawable.img_special_effects7,
                            R.drawable.img_special_effects8,
                            R.drawable.img_special_effects9,
                            R.drawable.img_special_effects10,
                            R.drawable.img_special_effects11), -1)
                        startAnim()
                    }
                }
            }
        }
        vm.seedWaterFertilizer().observe(this) {
            // The dialog appears only when there is at least one order or reward. A null result,
            // or two empty lists, shows nothing. Closing the dialog calls confirmReward.
            if (it != null && (!it.order_list.isNullOrEmpty() || !it.reward_list.isNullOrEmpty())) {
                val getSeed1Dialog = GetSeed1Dialog().apply {
                    setData(it)
                    setOnCloseListener { vm.confirmReward() }
                }
                getSeed1Dialog.show(supportFragmentManager, getSeed1Dialog.name)
            }
        }
        vm.errorMsg().observe(this) {
            // TextUtils.isEmpty is true for both null and an empty string, so either one falls
            // back to the generic network-error string.
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        }
        // The load starts only after every observer is attached.
        vm.loadGardenInfo()
    }

    /**
     * Advances the queue. When it is empty, the overlay closes and the garden refreshes. Otherwise
     * giftList[0] becomes the next id, tvOpen shows the remaining count, and the card resets to
     * its unopened front. For example, after one of three queued ids is opened, giftList holds 2
     * and the text counts 2.
     */
    private fun showNextGift() {
        if (giftList.isEmpty()) {
            hideOpeningGifts()
            vm.refresh()
        } else {
            currentFlowerId = giftList[0]
            openingGiftsBinding.tvOpen.text =
                "还有${giftList.size}朵花待解锁 点击卡片继续解锁"
            binding.openingGifts.setVisible()
            openingGiftsBinding.tvOpen.setGradientColor(
                arrayOf(
                    "#FFFFFF", "#FFF7B6", "#F7AC47"
                )
            )
            showGiftCardButtons()
        }
    }

    private fun showGiftCardButtons() {
        // The visibility check keeps this from touching openingGiftsBinding while the stub is
        // hidden. The card is flipped only when it shows its back side, so a card already on its
        // front is left as it is.
        if (binding.openingGifts.visibility == View.VISIBLE) {
            openingGiftsBinding.tvOpen.setVisible()
            openingGiftsBinding.tvHint.setGone()
            openingGiftsBinding.tvClose.setGone()
            openingGiftsBinding.tvGoChart.setGone()
            if (openingGiftsBinding.efv.currentFlipState == EasyFlipView.FlipState.BACK_SIDE) {
                openingGiftsBinding.efv.flipTheView()
            }
            openingGiftsBinding.efv.setOnClickListener(this)
        }
    }

    /**
     * Uses the same guard and card reset as showGiftCardButtons. It also stops the animation and
     * hides the stub, leaving every overlay view in the state that a fresh open expects.
     */
    private fun hideOpeningGifts() {
        if (binding.openingGifts.visibility == View.VISIBLE) {
            openingGiftsBinding.bg.stopAnim()
            binding.openingGifts.setGone()
            openingGiftsBinding.tvOpen.setVisible()
            openingGiftsBinding.bg.setInvisible()
            openingGiftsBinding.tvHint.setGone()
            openingGiftsBinding.tvClose.setGone()
            openingGiftsBinding.tvGoChart.setGone()
            if (openingGiftsBinding.efv.currentFlipState == EasyFlipView.FlipState.BACK_SIDE) {
                openingGiftsBinding.efv.flipTheView()
            }
            openingGiftsBinding.efv.setOnClickListener(this)
        }
    }

    private fun submitWaterFertilizer() {
        binding.rl.setResponseClickEvent(false)
        // The map values are copied into a new list before clearWaterAndFertilizer runs, so the
        // submission keeps its entries after the view's map is emptied.
        val waterAndFertilizerSubmitInfo =
            ArrayList<WaterAndFertilizerInfo>(binding.rl.waterAndFertilizerHashMap.values);
        vm.submitWaterAndFertilizer(waterAndFertilizerSubmitInfo)
        binding.rl.clearWaterAndFertilizer()
    }

    private fun submitAndExit() {
        // Submits before finish, so pending entries are sent on both exit paths: the back key and
        // the back icon.
        submitWaterFertilizer()
        finish()
    }

    // Ratio of the given width to the 812dp design height
    private fun toRatio(px: Int): Float {
        // For example, if 812dp converts to 2436px, a 1080px screen gives a ratio of about 0.443.
        return px.toFloat() / DensityUtil.dpToPx(this, 812f)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed so that leaving always goes through submitAndExit. Any other
        // key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            submitAndExit()
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 666 matches the request code used when tv_go_chart opens FlowersChartActivity, so
        // returning from it with RESULT_OK reloads the garden.
        if (resultCode == Activity.RESULT_OK && requestCode == 666) {
            vm.refresh()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> submitAndExit()
            R.id.iv_close -> {
                // Refreshes at most once per opened gift, because needRefresh is reset here.
                if (needRefresh) {
                    vm.refresh()
                    needRefresh = false
                }
                hideOpeningGifts()
            }
            R.id.tv_go_chart -> {
                hideOpeningGifts()
                startActivityForResult(Intent(this, FlowersChartActivity::class.java), 666)
            }
            // Moves on to the next queued gift. The overlay closes here only once giftList is
            // empty.
            R.id.tv_close -> showNextGift()
            // The result of this call arrives in the giftBoxInfo observer.
            R.id.efv -> vm.openGiftBox(currentFlowerId)
        }
    }

    override fun onToggleBackButton() {
        // GONE becomes visible, and any other state, INVISIBLE included, becomes gone.
        if (binding.ivBack.visibility == View.GONE) {
            binding.ivBack.setVisible()
        } else {
            binding.ivBack.setGone()
        }
    }

    override fun showFlowerDetail(plantType: String?, flowerPic: String?, flowerName: String?) {
        // Sets the picture, plant type and name on the dialog before showing it.
        FlowerDetailDialog().apply {
            setFlowerPic(flowerPic)
            setPlantType(plantType)
            setFlowerName(flowerName)
        }.also {
            it.show(supportFragmentManager, it.name)
        }
    }

    override fun showRuleOrDetail(showRule: Boolean) {
        if (showRule) {
            RuleDialog().also {
                it.show(supportFragmentManager, it.name)
                it.setListener {
                    // A listener value of "1" opens WFDetailDialog. Any other value closes the
                    // activity.
                    if (it == "1") {
                        WFDetailDialog().also {
                            it.show(supportFragmentManager, it.name)
                        }
                    } else {
                        finish()
                    }
                }
            }
        } else {
            WFDetailDialog().also {
                it.show(supportFragmentManager, it.name)
            }
        }
    }

    /**
     * Queues each full-level entry in binding.rl.data that has no flower_id, skipping order ids
     * already queued, and then shows the stub. Showing it for the first time inflates it and runs
     * openingGiftsInflateListener before tvOpen is used. currentFlowerId takes the passed id, not
     * the head of the queue.
     */
    override fun onOpenGift(flowerId: String) {
        currentFlowerId = flowerId
        binding.rl.data.forEach {
            if (it.isFullLevel) {
                if (it.flower_id.isNullOrEmpty() && !giftList.contains(it.order_id)) {
                    giftList.add(it.order_id)
                }
            }
        }
        binding.openingGifts.setVisible()
        openingGiftsBinding.tvOpen.setGradientColor(
            arrayOf(
                "#FFFFFF", "#FFF7B6", "#F7AC47"
            )
        )
    }

    override fun onWaterAndFertilizerChanged(refresh: Boolean) {
        // Submits only when the view passes refresh as true.
        if (refresh) {
            submitWaterFertilizer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player that onCreate started.
        audioManager.release()
    }

    override fun onFlowerUpgrade(type: String, level: String) {
        FlowerUpgradeDialog().apply {
            // Type "3" picks the golden animations and "2" the colorful ones; any other type picks
            // the plain ones. Level "2" picks the level-2 animation and any other level picks
            // level 3, so type "2" with level "4" shows gif_colorful_flower_l3.
            setGifRes(
                when (type) {
                    "3" -> {
                        if (level == "2") {
                            R.drawable.gif_golden_flower_l2
                        } else {
                            R.drawable.gif_golden_flower_l3
                        }
                    }
                    "2" -> {
                        if (level == "2") {
                            R.drawable.gif_colorful_flower_l2
                        } else {
                            R.drawable.gif_colorful_flower_l3
                        }
                    }
                    else -> {
                        if (level == "2") {
                            R.drawable.gif_flower_l2
                        } else {
                            R.drawable.gif_flower_l3
                        }
                    }
                }
            )
        }.also {
            it.show(supportFragmentManager, it.name)
        }
        // Pending water and fertilizer entries are submitted after the dialog is shown.
        submitWaterFertilizer()
    }
}
