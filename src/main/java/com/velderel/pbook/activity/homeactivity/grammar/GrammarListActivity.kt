/*
 * Shows the grammar points of one training ground in a three-column grid, lets the user narrow
 * them by proficiency level through a filter panel, and starts a practice session from the points
 * they select. onCreate runs initView to build the adapters, then setListeners to attach click
 * handlers and LiveData observers, and then initData to read the launching Intent and request
 * trainings and levels from GrammarListVM. Results return only through the view-model's LiveData,
 * which fills the two adapters or, for exercises, opens GrammarExerciseActivity. selectedCount is
 * kept current by the grammar adapter's selection callback and checked against the min/max bounds
 * before exercises are requested.
 */
package com.velderel.pbook.activity.homeactivity.grammar

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.adapter.GridItemDecoration
import com.velderel.pbook.activity.homeactivity.grammar.adapter.GrammarListAdapter
import com.velderel.pbook.activity.homeactivity.grammar.adapter.ProficiencyLevelAdapter
import com.velderel.pbook.activity.homeactivity.grammar.vm.GrammarListVM
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityGrammarListBinding
import com.velderel.pbook.databinding.LayoutEmptyViewBinding
import app.util.DensityUtil
import app.util.ParseUtils
import app.util.setBold
import app.util.setGone
import app.util.setRoundRectBackground
import app.util.setVisible

class GrammarListActivity : BaseActivity() {

    private lateinit var binding: ActivityGrammarListBinding
    private lateinit var emptyViewBinding: LayoutEmptyViewBinding
    private var picUrl: String? = null
    private var groundId: String? = null
    private var isTrial: Boolean = false
    /**
     * Both bounds come from string Intent extras run through ParseUtils.parseInt, and only
     * startPractice reads them.
     */
    private var minSelection: Int = 0
    private var maxSelection: Int = 0
    /**
     * Updated only by the grammar adapter's selection callback.
     */
    private var selectedCount: Int = 0

    private lateinit var grammarAdapter: GrammarListAdapter
    private lateinit var proficiencyAdapter: ProficiencyLevelAdapter
    private val viewModel: GrammarListVM by lazy { getActivityScopeViewModel(GrammarListVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGrammarListBinding.inflate(layoutInflater)

        setContentView(binding.root)

        titleBarMarginTopAndDarkFont(binding.ivBack)

        // This order matters: initView creates the lateinit adapters that setListeners and
        // initData use, and setListeners registers the observers before initData triggers the
        // first loads.
        initView()
        setListeners()
        initData()
    }

    fun initView() {
        setBold(binding.tvType)
        setBold(binding.tvTitle)

        setRoundRectBackground(binding.tvBottom, Color.parseColor("#E1E4E9"), DensityUtil.dpToPx(getThis(), 49f))

        // With no item animator, grid updates are drawn directly instead of animated.
        binding.rvGrammar.itemAnimator = null
        val itemDecoration: GridItemDecoration = GridItemDecoration.Builder(this).setHorizontalSpan(R.dimen.dp_10).setVerticalSpan(R.dimen.dp_10).setColorResource(R.color.transparent2).setShowLastLine(false).build()
        binding.rvGrammar.addItemDecoration(itemDecoration)
        binding.rvGrammar.layoutManager = GridLayoutManager(this, 3)
        grammarAdapter = GrammarListAdapter(this)
        binding.rvGrammar.adapter = grammarAdapter
        emptyViewBinding = LayoutEmptyViewBinding.inflate(layoutInflater, null, false)
        emptyViewBinding.ivEmpty.setImageResource(R.drawable.icon_my_plan_empty)
        emptyViewBinding.tvEmpty.textSize = 18f
        emptyViewBinding.tvEmpty.setText("该分类暂无语法点")
        emptyViewBinding.tvEmpty.setTextColor(resources.getColor(R.color.sbc_header_text, null))
        grammarAdapter.setEmptyView(emptyViewBinding.root)
        // The empty view stays hidden until the first result or error arrives, so the "no grammar
        // points" state is not shown while loading; the trainingList and trainingError observers
        // switch it on.
        grammarAdapter.isUseEmpty(false)

        binding.rvLevel.layoutManager = LinearLayoutManager(this)
        proficiencyAdapter = ProficiencyLevelAdapter(this)
        binding.rvLevel.adapter = proficiencyAdapter
        // Choosing a level relabels the type header, reloads the grid for that level id, and
        // closes both the filter panel and its overlay.
        proficiencyAdapter.setLevelListener { levelId: String?, levelName: String ->
            binding.tvType.setText(levelName)
            viewModel.loadTrainings(groundId, levelId)
            setGone(binding.slFilter)
            setGone(binding.mengCeng)
        }
    }

    fun initData() {
        picUrl = intent.getStringExtra("pic")
        groundId = intent.getStringExtra("groundId")
        isTrial = intent.getBooleanExtra("isTrial", false)
        minSelection = ParseUtils.parseInt(intent.getStringExtra("min"))
        maxSelection = ParseUtils.parseInt(intent.getStringExtra("max"))

        grammarAdapter.setTrial(isTrial)

        if(isTrial) {
            binding.tvTip.setText("语法训练场正在试用中")
        }else{
            // The tip shows the allowed range; for example, min "2" and max "5" produce a 2-5
            // message.
            binding.tvTip.setText("每次可从库中选择" + minSelection + "-" + maxSelection + "个语法点。")
        }

        val gramTitle = intent.getStringExtra("title")
        binding.tvTitle.setText(gramTitle)

        // The first load passes an empty level id; later loads come from the level listener with
        // the chosen id.
        viewModel.loadTrainings(groundId, "")
        viewModel.loadProficiency(groundId)
    }

    fun setListeners() {
        binding.ivBack.setOnClickListener{ view: View -> closePage(view) }

        binding.ivPhone.setOnClickListener{ view: View -> openVirtualPhone(view) }

        binding.llType.setOnClickListener{ view: View -> showFilter(view) }

        binding.mengCeng.setOnClickListener{ view: View -> hideFilter(view) }

        binding.tvBottom.setOnClickListener{ view: View -> startPractice(view) }

        // At a count above zero the button is enabled and turns green with the count in its label;
        // at zero it is disabled and gets the same grey rounded background set in initView.
        grammarAdapter.setSelectionListener { selectedCount: Int ->
            this@GrammarListActivity.selectedCount = selectedCount
            if(selectedCount > 0){
                binding.tvBottom.isEnabled = true
                binding.tvBottom.text = "已选${selectedCount}个语法点 进入练习"
                binding.tvBottom.setBackgroundResource(R.drawable.bg_btn_radius_49dp_6bce5a)
            }else{
                binding.tvBottom.isEnabled = false
                binding.tvBottom.text = "已选0个语法点 进入练习"
                setRoundRectBackground(binding.tvBottom, Color.parseColor("#E1E4E9"), DensityUtil.dpToPx(getThis(), 49f))
            }
        }

        viewModel.trainingList.observe(this, Observer {
            grammarAdapter.setNewData(it)
            grammarAdapter.isUseEmpty(true)
        })

        viewModel.proficiencyList.observe(this, Observer {
            // The first level becomes both the header text and the adapter's selected id, so the
            // list and the header agree before the user picks a level.
            binding.tvType.setText(it?.firstOrNull()?.training_proficiency_name)
            proficiencyAdapter.setSelectedLevelId(it?.firstOrNull()?.training_proficiency_id)
            proficiencyAdapter.setNewData(it)
        })

        viewModel.exercises.observe(this, Observer {
            // A null or empty exercise list is treated as a failed fetch.
            if(it == null || it.isEmpty()) {
                showToast("题目获取失败，请稍后重试")
            }else{
                val intent = Intent(this, GrammarExerciseActivity::class.java)
                intent.putExtra("exerciseList", it)
                intent.putExtra("isTrial", isTrial)
                intent.putExtra("groundId", groundId)
                startActivity(intent)
                // Finishing here means going back from the exercise screen does not return to this
                // list.
                finish()
            }
        })

        viewModel.trainingError.observe(this, Observer {
            // A training error clears the grid and shows the empty view, then toasts the server
            // message or falls back to the generic network error when it is blank.
            grammarAdapter.setNewData(null)
            grammarAdapter.isUseEmpty(true)
            if(TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            }else{
                showToast(it)
            }
        })

        viewModel.error.observe(this, Observer {
            if(TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            }else{
                showToast(it)
            }
        })
    }

    private fun closePage(v: View) {
        finish()
    }

    private fun openVirtualPhone(v: View) {
        val intent = Intent(this, VirtualPhoneActivity::class.java)
        intent.putExtra("pic", picUrl)
        startActivity(intent)
        // Applies custom enter and exit animations to the phone screen.
        overridePendingTransition(R.anim.secondalpha, R.anim.firstalpha)
    }

    // The filter panel is shown together with its dimming overlay
    private fun showFilter(view: View) {
        setVisible(binding.slFilter)
        setVisible(binding.mengCeng)
    }

    private fun hideFilter(view: View) {
        setGone(binding.slFilter)
        setGone(binding.mengCeng)
    }

    private fun startPractice(view: View) {
        // For example, with min 2 and max 5, a selection of 1 or 6 only shows a toast, while a
        // selection of 3 requests exercises.
        if(selectedCount < minSelection) {
            showToast("最少要选择" + minSelection +"个语法点")

            return
        }

        if(selectedCount > maxSelection) {
            showToast("最多只能选择" + maxSelection +"个语法点")

            return
        }

        // The request sends the ground id with the adapter's joined ids of the selected points;
        // the result arrives through the exercises observer.
        viewModel.loadExercises(groundId, grammarAdapter.joinSelectedIds())
    }
}
