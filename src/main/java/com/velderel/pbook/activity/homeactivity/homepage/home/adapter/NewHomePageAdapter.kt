/*
 * Backs the home-page RecyclerView as a multi-type adapter: init maps each type constant to one of
 * eleven layouts, and convert binds plan headers, plan settings, ordinary and song tasks,
 * vocabulary tasks, live-broadcast tasks and plan cards. Each row's tap opens a screen such as
 * plan editing, task steps, vocabulary learning or live payment. Live-broadcast taps branch on
 * customer level and start time, and may chain async requests whose callbacks either enter the
 * live room through joinLiveBroadcast or open the payment screen. Entering a room adds the
 * broadcast id to a day-scoped preference string, which convert reads back to show the done mark.
 * The host calls updateTaskFeedback, setPlayingSong and markThesaurusCompleted to change item
 * beans and refresh single rows, and songPlaying is shared state that song rows read while
 * binding.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home.adapter

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.LearningActivity
import com.velderel.pbook.activity.homeactivity.classmanage.ui.PlanDetailActivity
import com.velderel.pbook.activity.homeactivity.homepage.home.AllPlanListActivity
import com.velderel.pbook.activity.homeactivity.homepage.home.LiveEmptyActivity
import com.velderel.pbook.activity.homeactivity.homepage.home.LivePaymentActivity
import com.velderel.pbook.activity.homeactivity.homepage.home.MakingPlansActivity
import com.velderel.pbook.activity.homeactivity.homepage.home.SignUpActivity
import com.velderel.pbook.activity.homeactivity.homepage.home.TaskSkipConfirmDialog
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.bean.classmanage.PlanCompletedMessageEvent
import com.velderel.pbook.bean.classmanage.QueryCourseBuyRequestBean
import com.velderel.pbook.bean.classmanage.QueryCourseBuyResult
import com.velderel.pbook.bean.home.homepage.HomePageAdapterBean
import com.velderel.pbook.bean.home.sesame.Broadcast
import com.velderel.pbook.bean.home.sesame.SesameLiveStatusRequestBean
import com.velderel.pbook.bean.home.sesame.SesameLiveStatusResultBean
import com.velderel.pbook.customer.RoundImageView
import com.velderel.pbook.customer.recyclerview.SlideRecyclerView

import live.LiveRoomHelper
import constant.BroadcastKeys
import app.ui.ToastUtil

import app.taskflow.TaskNavigator
import app.util.AppUtils
import app.util.DeviceInfo2
import app.util.DensityUtil
import app.util.ParseUtils
import app.util.PreferenceUtil
import app.util.SingleClickListener
import app.util.setBold
import app.util.setGone
import app.util.setVisible
import app.util.setRoundRectCornerBackground
import app.util.loadImageWithOptions
import app.util.loadLocalImage
import app.util.isNotNullOrEmpty

/**
 * 主页面列表
 */
class NewHomePageAdapter(context: FragmentActivity) :
    BaseMultiItemQuickAdapter<HomePageAdapterBean, BaseViewHolder>(null) {
    /**
     * The FragmentActivity used to start screens, read colors and show dialogs through its
     * supportFragmentManager; the FORMULATE_PLAN and PLAN branches use the base adapter's mContext
     * instead.
     */
    val activity = context
    /**
     * Whether a song is currently playing, set by setPlayingSong or setSongPlaying; song rows read
     * it during binding to choose how the listening image on the playing row is loaded.
     */
    private var songPlaying = false
    /**
     * Stores the ids of broadcasts entered today as one comma-separated string whose first field
     * is today's formatted date. Example: with today formatting to D and the stored value "D,a,b",
     * saving "c" writes "D,a,b,c", while saving "a" writes nothing.
     */
    fun saveBroadcastRecord(broadcastId: String) {
        val today = ParseUtils.formatDate(System.currentTimeMillis())
        var record = PreferenceUtil.getInstance().getString("BroadcastLiveTaskCompleted", "")
        // A value that does not begin with today's date is wiped first, so the list only ever
        // holds ids from one day; the check is a prefix match, so the string must start with the
        // exact text formatDate returns.
        if (record.isNotEmpty() && !record.startsWith(today)) {
            PreferenceUtil.getInstance().putString("BroadcastLiveTaskCompleted", "")
            record = ""
        }
        // drop(1) skips the date field so only ids are compared, which also blocks duplicates. On
        // an empty record, "".split(",") gives [""], drop(1) leaves nothing, and the id is always
        // added.
        if (!record.split(",").drop(1).contains(broadcastId)) {
            if (record.isEmpty()) {
                PreferenceUtil.getInstance().putString("BroadcastLiveTaskCompleted", "$today,$broadcastId")
            } else {
                PreferenceUtil.getInstance().putString("BroadcastLiveTaskCompleted", "$record,$broadcastId")
            }
        }
    }

    /**
     * Opens the live room with the broadcast id in the extra map, records the id for today, then
     * rebinds the row so convert picks up the new record and shows the done mark; layoutPosition
     * is read at call time, which may be inside a network callback.
     */
    fun joinLiveBroadcast(item: Broadcast, holder: BaseViewHolder) {
        LiveRoomHelper.enter(
            context = activity,
            liveId = item.liveId,
            anchorId = item.anchorId,
            extra = hashMapOf(BroadcastKeys.broadcastIdKey() to item.broadcast_id)
        )
        saveBroadcastRecord(item.broadcast_id)
        notifyItemChanged(holder.layoutPosition)
    }
    /**
     * Each type constant gets its own layout. convert dispatches on holder.itemViewType, so
     * TYPE_HOME_TITLE, TYPE_EMPTY_PLAN and TYPE_FOOTER rows have no branch there and show their
     * layouts with no data bound.
     */
    init {
        addItemType(TYPE_HOME_TITLE, R.layout.layout_home_item_title)
        addItemType(TYPE_FORMULATE_PLAN, R.layout.layout_formulate_plan)
        addItemType(TYPE_PLAN_SETTING, R.layout.layout_plan_setting)
        addItemType(TYPE_EMPTY_PLAN, R.layout.layout_empty_plan)
        addItemType(TYPE_TASK_TITLE, R.layout.layout_task_title)
        addItemType(TYPE_TASK, R.layout.layout_task)
        addItemType(TYPE_BROADCAST_TASK, R.layout.layout_broadcast_task)
        addItemType(TYPE_THESAURUS_TASK, R.layout.layout_thesaurus_task)
        addItemType(TYPE_SONG_TASK, R.layout.layout_song_task)
        addItemType(TYPE_PLAN, R.layout.layout_plan)
        addItemType(TYPE_FOOTER, R.layout.layout_footer_view)
    }

    /**
     * Runs on every bind of a recycled view. Each branch therefore sets both states of every
     * visibility and background flag and reassigns click listeners, so nothing is left over from
     * the row the view showed before; holder must be non-null because of the !!.
     */
    override fun convert(holder: BaseViewHolder?, item: HomePageAdapterBean) {
        val type = holder!!.itemViewType
        when (type) {
            TYPE_FORMULATE_PLAN -> {
                holder.getView<TextView>(R.id.tv_formulate_plan).setOnClickListener {
                    mContext.startActivity(
                        Intent(
                            mContext, AllPlanListActivity::class.java
                        )
                    )
                }
            }

            TYPE_PLAN_SETTING -> {
                val clTask = holder.getView<ConstraintLayout>(R.id.cl_task)
                val tvTaskName = holder.getView<TextView>(R.id.tv_task_name)
                val flParent = holder.getView<FrameLayout>(R.id.fl_parent)
                tvTaskName.setBold()
                // Rows below a task title form one card. The title branch rounds the top corners
                // by 14dp, and only the row flagged isLast rounds the bottom corners; every other
                // row gets a flat fill in the same color.
                if (item.isLast) {
                    flParent.setRoundRectCornerBackground(
                        Color.parseColor("#66FFE68F"),
                        topLeftRadius = DensityUtil.dpToPx(activity, 0f).toFloat(),
                        topRightRadius = DensityUtil.dpToPx(activity, 0f).toFloat(),
                        bottomRightRadius = DensityUtil.dpToPx(activity, 14f).toFloat(),
                        bottomLeftRadius = DensityUtil.dpToPx(activity, 14f).toFloat()
                    )
                } else {
                    flParent.setBackgroundColor(Color.parseColor("#66FFE68F"))
                }
                val planInfo = item.planInfo
                if (planInfo != null) {
                    tvTaskName.text = planInfo.class_name
                    clTask.setOnClickListener {
                        // Opens plan editing for this class in modify mode, passing its id and
                        // classification and asking it to return to home.
                        activity.startActivity(Intent(activity, MakingPlansActivity::class.java).apply {
                            putExtra("classId", planInfo.class_id)
                            putExtra("isModify", true)
                            putExtra("backHome", true)
                            putExtra("classification", planInfo.class_classification)
                        })
                    }
                }

            }

            TYPE_TASK_TITLE -> {
                val clParent = holder.getView<ConstraintLayout>(R.id.cl_parent)
                val tvTaskName = holder.getView<TextView>(R.id.tv_task_name)
                val tvTaskCount = holder.getView<TextView>(R.id.tv_task_count)
                val tvAllTask = holder.getView<TextView>(R.id.tv_all_task)
                tvTaskName.setBold()
                tvTaskName.text = item.itemTitle
                // Title type "1" uses the pub_color_ff8763 color and any other value uses c33;
                // getColor is called with a null theme.
                tvTaskName.setTextColor(activity.resources.getColor(if (item.taskTitleType == "1") R.color.pub_color_ff8763 else R.color.c33,null))
                // Every when branch overwrites this value. Type "1" takes the fill used by
                // plan-setting rows, "2" the fill used by broadcast rows, and any other value the
                // fill used by task, vocabulary and song rows, so the header's rounded top matches
                // the rows beneath it.
                var preParentColor = "#F7D9D1"
                when (item.taskTitleType) {
                    "1" -> {
                        preParentColor = "#66FFE68F"
                    }

                    "2" -> {
                        preParentColor = "#F7D9D1"
                    }

                    else -> {
                        preParentColor = "#C4EBBD"
                    }
                }
                clParent.setRoundRectCornerBackground(
                    Color.parseColor(preParentColor),
                    topLeftRadius = DensityUtil.dpToPx(activity, 14f).toFloat(),
                    topRightRadius = DensityUtil.dpToPx(activity, 14f).toFloat(),
                    bottomRightRadius = DensityUtil.dpToPx(activity, 0f).toFloat(),
                    bottomLeftRadius = DensityUtil.dpToPx(activity, 0f).toFloat()
                )
                // An empty desc hides both the count and the "all tasks" link; with a non-empty
                // desc the link opens plan details.
                if (item.desc.isEmpty()) {
                    tvAllTask.setGone()
                    tvTaskCount.setGone()
                    tvTaskCount.text = item.desc
                } else {
                    tvAllTask.setVisible()
                    tvTaskCount.setVisible()
                    tvTaskCount.text = item.desc
                    tvAllTask.setOnClickListener {
                        activity.startActivity(
                            Intent(
                                activity, PlanDetailActivity::class.java
                            ).apply {
                                // taskInfo is read only when tapped, so a title bean with a
                                // non-empty desc must carry taskInfo or the tap throws.
                                putExtra("classId", item.taskInfo!!.class_id)
                            })
                    }
                }
            }

            TYPE_TASK -> {
                val clTask = holder.getView<View>(R.id.cl_task)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                val tvTaskName = holder.getView<TextView>(R.id.tv_task_name)
                val tvTaskDesc = holder.getView<TextView>(R.id.tv_task_desc)
                val taskGroup = holder.getView<Group>(R.id.group1)
                val tvSkip = holder.getView<TextView>(R.id.tv_skip)
                val flParent = holder.getView<FrameLayout>(R.id.fl_parent)
                tvTaskName.setBold()
                if (item.isLast) {
                    flParent.setRoundRectCornerBackground(
                        Color.parseColor("#C4EBBD"),
                        topLeftRadius = DensityUtil.dpToPx(activity, 0f).toFloat(),
                        topRightRadius = DensityUtil.dpToPx(activity, 0f).toFloat(),
                        bottomRightRadius = DensityUtil.dpToPx(activity, 14f).toFloat(),
                        bottomLeftRadius = DensityUtil.dpToPx(activity, 14f).toFloat()
                    )
                } else {
                    flParent.setBackgroundColor(Color.parseColor("#C4EBBD"))
                }
                val task = item.taskInfo
                if (task != null) {
                    tvTaskName.text = task.task_name
                    // The description and group1 are hidden together when task_desc is null or
                    // empty; group1 is shown only when a description exists and isShowAnswer is
                    // true.
                    if (task.task_desc.isNullOrEmpty()) {
                        taskGroup.setGone()
                        tvTaskDesc.setGone()
                    } else {
                        tvTaskDesc.setVisible()
                        tvTaskDesc.text = task.task_desc
                        if (task.isShowAnswer) {
                            taskGroup.setVisible()
                        } else {
                            taskGroup.setGone()
                        }
                    }
                    // The status icon tracks isComplete on the bean, so it changes only after the
                    // bean is updated and the row is rebound.
                    if (task.isComplete) {
                        ivStatus.setVisible()
                    } else {
                        ivStatus.setGone()
                    }

                    // Copies the task's fields into a TaskNavigator and calls handleStep only
                    // after every property is set; the answer list is passed only when
                    // isShowAnswer is true, otherwise null.
                    clTask.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            TaskNavigator(activity).apply {
                                answerList = if (task.isShowAnswer) task.answer_list else null
                                musicListBean = task.music
                                stepType = task.task_type
                                clockInType = task.task_sub_type
                                classId = task.class_id
                                taskId = task.task_id
                                taskName = task.task_name
                                courseIds = task.task_attrobj
                                extraTag = task.task_attrsteps
                                uploadJson = task.task_info
                                completed = task.isComplete
                                handleStep()
                            }
                        }
                    })

                    // Completed tasks only get a toast. Otherwise a confirm dialog is shown, and
                    // confirming posts PlanCompletedMessageEvent with the task id on the default
                    // EventBus; the adapter does not change its own data here, so any refresh
                    // depends on a subscriber.
                    tvSkip.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            if (task.isComplete) {
                                ToastUtil.show(activity, "该任务已完成")
                            } else {
                                TaskSkipConfirmDialog().apply {
                                    setTaskName(task.task_name)
                                    if (!isAdded) {
                                        show(
                                            this@NewHomePageAdapter.activity.supportFragmentManager, name
                                        )
                                    }
                                    // The confirm listener is attached right after show() inside
                                    // the same click handler, before the user can press anything
                                    // in the dialog.
                                    setOnConfirmListener {
                                        org.greenrobot.eventbus.EventBus.getDefault()
                                            .post(PlanCompletedMessageEvent(task.task_id))
                                    }
                                }
                            }

                            // recyclerView is the list this adapter is attached to; when it is a
                            // SlideRecyclerView, its open slide menu is closed on every tap,
                            // whether or not the dialog appeared.
                            val slideRecyclerView = recyclerView
                            if (slideRecyclerView is SlideRecyclerView) {
                                slideRecyclerView.closeMenu()
                            }
                        }
                    })
                }
            }

            TYPE_BROADCAST_TASK -> {
                val clTask = holder.getView<View>(R.id.cl_task)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                val tvDate = holder.getView<TextView>(R.id.tv_date)
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val liveLayout = holder.getView<LinearLayout>(R.id.broadcast_live_ing)
                val lottie = holder.getView<LottieAnimationView>(R.id.lottie)
                val title = holder.getView<TextView>(R.id.tv_task_name)
                val tvBroadcast = holder.getView<TextView>(R.id.tv_broadcast_info)
                val flParent1 = holder.getView<View>(R.id.fl_parent1)
                title.setBold()
                if (item.isLast) {
                    flParent1.setRoundRectCornerBackground(
                        Color.parseColor("#F7D9D1"),
                        topLeftRadius = DensityUtil.dpToPx(activity, 0f).toFloat(),
                        topRightRadius = DensityUtil.dpToPx(activity, 0f).toFloat(),
                        bottomRightRadius = DensityUtil.dpToPx(activity, 14f).toFloat(),
                        bottomLeftRadius = DensityUtil.dpToPx(activity, 14f).toFloat()
                    )
                } else {
                    flParent1.setBackgroundColor(Color.parseColor("#F7D9D1"))
                }
                // A recycled view may still be running the previous row's animation, so it is
                // stopped here; only the living branch below starts it again.
                if (lottie.isAnimating) {
                    lottie.cancelAnimation()
                }

                val liveBroadcast = item.liveBroadcast
                if (liveBroadcast != null) {
                    val preRecord = PreferenceUtil.getInstance().getString("BroadcastLiveTaskCompleted", "")
                    // The done mark shows when today's record from saveBroadcastRecord lists this
                    // broadcast id (parsed the same way: date prefix, then drop(1)) or when status
                    // is "2".
                    if ((preRecord.startsWith(ParseUtils.formatDate(System.currentTimeMillis())) && preRecord.split(",").drop(1).contains(liveBroadcast.broadcast_id)) || "2" == liveBroadcast.status) {
                        ivStatus.setVisible()
                    } else {
                        ivStatus.setGone()
                    }

                    // Three display states: status "2" hides both the time and the live indicator;
                    // isLiving or a level-two or level-three customer shows the animated
                    // indicator; any other case shows the start time.
                    if ("2" == liveBroadcast.status) {
                        tvTime.setGone()
                        liveLayout.setGone()
                    } else if (liveBroadcast.isLiving || DeviceInfo2.isLevelTwoCustomer() || DeviceInfo2.isLevelThreeCustomer()) {
                        tvTime.setGone()
                        liveLayout.setVisible()
                        lottie.playAnimation()
                    } else {
                        tvTime.setVisible()
                        liveLayout.setGone()
                    }
                    title.text = liveBroadcast.broadcast_title
                    tvBroadcast.text = "主播：${liveBroadcast.broadcast_anchor}"
                    // The start time and date are always filled in, even when the time view is
                    // hidden, so a later visibility change alone can reveal them.
                    tvTime.text =
                        "${ParseUtils.formatTime(liveBroadcast.broadcast_date)}开始"
                    tvDate.text = ParseUtils.formatDisplayDate(liveBroadcast.broadcast_date)
                    clTask.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            // Level-two and level-three customers skip the time window and
                            // purchase checks: an empty liveId opens LiveEmptyActivity, otherwise
                            // the room is entered directly.
                            if (DeviceInfo2.isLevelTwoCustomer() || DeviceInfo2.isLevelThreeCustomer()) {
                                if (liveBroadcast.liveId.isNullOrEmpty()) {
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            LiveEmptyActivity::class.java
                                        )
                                    )
                                } else {
                                    joinLiveBroadcast(liveBroadcast, holder)
                                }
                            } else {
                                // Other customers may proceed from 30 minutes before the start.
                                // Example: with start time T, a tap at T minus 20 minutes passes
                                // because T − 1,800,000 ms is already past; a tap at T minus 40
                                // minutes falls to the payment branch.
                                if (ParseUtils.toMillis(liveBroadcast.broadcast_date) - 30 * 60 * 1000L <= System.currentTimeMillis()) {
                                    if (liveBroadcast.isLiving) {
                                        // Product ids "1" to "5" enter at once, "6" first asks
                                        // whether the course was bought, and any other product id
                                        // makes the tap do nothing.
                                        when (liveBroadcast.product_id) {
                                            "1", "2", "3", "4", "5" -> {
                                                joinLiveBroadcast(liveBroadcast, holder)
                                            }

                                            "6" -> {
                                                AppUtils.apiClient.request(
                                                    QueryCourseBuyRequestBean().apply {
                                                        course_id = liveBroadcast.course_bean?.course_id
                                                    }, { tag, result, error, ext ->
                                                        onCourseBuyResult(
                                                            liveBroadcast, holder, item, tag, result, error, ext
                                                        )
                                                    }
                                                )
                                            }
                                        }
                                    } else {
                                        // When the bound data does not say living, the server is
                                        // asked for the current live status and onLiveStatusResult
                                        // decides between entering and paying.
                                        AppUtils.apiClient.request(
                                            SesameLiveStatusRequestBean().apply {
                                                broadcast_id = liveBroadcast.broadcast_id
                                            }, { tag, result, error, ext ->
                                                onLiveStatusResult(liveLayout, tvTime, item, lottie, liveBroadcast, holder, tag, result, error, ext
                                                )
                                            }
                                        )
                                    }
                                } else {
                                    // Before the window opens, the payment screen opens and the
                                    // row is reset to show the start time, unless status is "2",
                                    // which hides both views.
                                    openLivePayment(item.liveBroadcast!!)
                                    liveLayout.setGone()
                                    tvTime.setVisible()
                                    if ("2" == liveBroadcast.status) {
                                        tvTime.setGone()
                                        liveLayout.setGone()
                                    }
                                }
                            }
                        }
                    })
                }
            }

            TYPE_THESAURUS_TASK -> {
                val clTask = holder.getView<View>(R.id.cl_task)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                val tvTaskName = holder.getView<TextView>(R.id.tv_task_name)
                val tvTaskDesc = holder.getView<TextView>(R.id.tv_task_desc)
                val flParent2 = holder.getView<FrameLayout>(R.id.fl_parent2)
                tvTaskName.setBold()
                if (item.isLast) {
                    flParent2.setRoundRectCornerBackground(
                        Color.parseColor("#C4EBBD"),
                        topLeftRadius = DensityUtil.dpToPx(activity, 0f).toFloat(),
                        topRightRadius = DensityUtil.dpToPx(activity, 0f).toFloat(),
                        bottomRightRadius = DensityUtil.dpToPx(activity, 14f).toFloat(),
                        bottomLeftRadius = DensityUtil.dpToPx(activity, 14f).toFloat()
                    )
                } else {
                    flParent2.setBackgroundColor(Color.parseColor("#C4EBBD"))
                }
                val thesaurusTask = item.thesaurusTaskBean
                if (thesaurusTask != null) {
                    if (thesaurusTask.isCompleted) {
                        ivStatus.setVisible()
                    } else {
                        ivStatus.setGone()
                    }
                    tvTaskName.text = thesaurusTask.lexicon_name
                    // The description appears only when both counts are present and shows their
                    // sum. Example: planlearn_num "10" and planreview_num "15" give "学习背诵单词25个".
                    if (thesaurusTask.planlearn_num.isNotNullOrEmpty() && thesaurusTask.planreview_num.isNotNullOrEmpty()) {
                        tvTaskDesc.setVisible()
                        tvTaskDesc.text =
                            "学习背诵单词${ParseUtils.parseInt(thesaurusTask.planlearn_num) + ParseUtils.parseInt(thesaurusTask.planreview_num)}个"
                    } else {
                        tvTaskDesc.setGone()
                    }
                    // Opens vocabulary learning for this lexicon, flagged as a task so that screen
                    // can tell it came from the task list.
                    clTask.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            activity.startActivity(
                                Intent(
                                    activity, LearningActivity::class.java
                                ).apply {
                                    putExtra("lexiconId", thesaurusTask.lexicon_id)
                                    putExtra("isTask", true)
                                })
                        }
                    })
                }
            }

            TYPE_SONG_TASK -> {
                val clTask = holder.getView<View>(R.id.cl_task)
                val iv01 = holder.getView<ImageView>(R.id.iv01)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                val tvTaskName = holder.getView<TextView>(R.id.tv_task_name)
                val tvTaskDesc = holder.getView<TextView>(R.id.tv_task_desc)
                val tvSkip = holder.getView<TextView>(R.id.tv_skip)
                val flParent3 = holder.getView<FrameLayout>(R.id.fl_parent3)
                tvTaskName.setBold()
                if (item.isLast) {
                    flParent3.setRoundRectCornerBackground(
                        Color.parseColor("#C4EBBD"),
                        topLeftRadius = DensityUtil.dpToPx(activity, 0f).toFloat(),
                        topRightRadius = DensityUtil.dpToPx(activity, 0f).toFloat(),
                        bottomRightRadius = DensityUtil.dpToPx(activity, 14f).toFloat(),
                        bottomLeftRadius = DensityUtil.dpToPx(activity, 14f).toFloat()
                    )
                } else {
                    flParent3.setBackgroundColor(Color.parseColor("#C4EBBD"))
                }
                val task = item.taskInfo
                if (task != null) {
                    if (task.isComplete) {
                        ivStatus.setVisible()
                    } else {
                        ivStatus.setGone()
                    }

                    // Only the bean marked isPlaying shows the listening drawable. It goes through
                    // loadLocalImage while songPlaying is true and through a plain
                    // setImageResource otherwise; every other song row shows the song-task icon.
                    if (task.isPlaying) {
                        if (songPlaying) {
                            iv01.loadLocalImage(activity, R.drawable.dinosaur_listening)
                        } else {
                            iv01.setImageResource(R.drawable.dinosaur_listening)
                        }
                    } else {
                        iv01.setImageResource(R.drawable.icon_home_song_task)
                    }

                    tvTaskName.text = task.task_name
                    // Integer division truncates: a music_time of "125" shows 2, and any value
                    // below 60 shows 0.
                    tvTaskDesc.text = "听力积累${ParseUtils.parseInt(task.music.music_time) / 60}分钟"
                    tvTaskDesc.setVisible()
                    // Same navigator setup as ordinary task rows; a change to either block has to
                    // be mirrored in the other to keep both row types behaving alike.
                    clTask.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            TaskNavigator(activity).apply {
                                answerList = if (task.isShowAnswer) task.answer_list else null
                                musicListBean = task.music
                                stepType = task.task_type
                                clockInType = task.task_sub_type
                                classId = task.class_id
                                taskId = task.task_id
                                taskName = task.task_name
                                courseIds = task.task_attrobj
                                extraTag = task.task_attrsteps
                                uploadJson = task.task_info
                                completed = task.isComplete
                                handleStep()
                            }
                        }
                    })

                    // Same skip flow as ordinary task rows: a toast for completed tasks, otherwise
                    // a confirm dialog that posts the completion event, and the slide menu is
                    // always closed.
                    tvSkip.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            if (task.isComplete) {
                                ToastUtil.show(activity, "该任务已完成")
                            } else {
                                TaskSkipConfirmDialog().apply {
                                    setTaskName(task.task_name)
                                    if (!isAdded) {
                                        show(
                                            this@NewHomePageAdapter.activity.supportFragmentManager, name
                                        )
                                    }
                                    setOnConfirmListener {
                                        org.greenrobot.eventbus.EventBus.getDefault()
                                            .post(PlanCompletedMessageEvent(task.task_id))
                                    }
                                }
                            }

                            val slideRecyclerView = recyclerView
                            if (slideRecyclerView is SlideRecyclerView) {
                                slideRecyclerView.closeMenu()
                            }
                        }
                    })
                }
            }

            TYPE_PLAN -> {
                val clPlan = holder.getView<ConstraintLayout>(R.id.cl_plan)
                val iv = holder.getView<RoundImageView>(R.id.iv)
                val tvName = holder.getView<TextView>(R.id.tv_name)
                val tvDesc = holder.getView<TextView>(R.id.tv_desc)
                val tvLevel = holder.getView<TextView>(R.id.tv_level)
                val tvCount = holder.getView<TextView>(R.id.tv_count)
                val planInfo = item.planInfo
                if (planInfo != null) {
                    // Loads the plan cover from class_pic into the rounded image view.
                    iv.loadImageWithOptions(mContext, planInfo.class_pic, -1)

                    tvName.text = planInfo.class_name
                    tvDesc.text = planInfo.class_desc
                    val class_tag = planInfo.class_tag
                    // The level badge is hidden when class_tag is null or empty, so plans without
                    // a tag leave no blank label.
                    if (class_tag.isNullOrEmpty()) {
                        tvLevel.setGone()
                    } else {
                        tvLevel.setVisible()
                        tvLevel.text = planInfo.class_tag
                    }
                    tvCount.text = "${planInfo.task_count}条任务"
                    // Tapping a plan card opens sign-up with the class id, name and
                    // classification.
                    clPlan.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            mContext.startActivity(Intent(mContext, SignUpActivity::class.java).apply {
                                putExtra("classId", planInfo.class_id)
                                putExtra("className", planInfo.class_name)
                                putExtra("classification", planInfo.class_classification)
                            })
                        }
                    })
                }
            }
        }
    }

    /**
     * Reached after a positive live-status reply for product "6". The room is entered only when
     * the reply is a QueryCourseBuyResult with rlt_code "00", non-null rlt_data and order_status
     * "1" or "3"; any other reply, including a failed request that delivers no such result, opens
     * the payment screen.
     */
    private fun onCourseBuyCheck(
        item: Broadcast,
        holder: BaseViewHolder,
        data: HomePageAdapterBean,
        tag: String?,
        result: Response?,
        error: NetErrorBean?,
        ext: Any?
    ) {
        if (result is QueryCourseBuyResult) {
            if ("00" == result.rlt_code && result.rlt_data != null && (result.rlt_data.order_status == "1" || result.rlt_data.order_status == "3")) {
                joinLiveBroadcast(item ,holder)
            } else {
                openLivePayment(data.liveBroadcast!!)
            }
        } else {
            openLivePayment(data.liveBroadcast!!)
        }
    }

    /**
     * Handles the live-status reply. When rlt_data has show_status "1" and status "1", the row
     * switches to the animated live indicator and entry follows the product rules; any other reply
     * or result type shows the start time again and opens payment. The views come from the bind
     * that started the request.
     */
    private fun onLiveStatusResult(
        liveLayout: View,
        tvTime: TextView,
        item: HomePageAdapterBean,
        lottie: LottieAnimationView,
        liveBroadcast: Broadcast,
        holder: BaseViewHolder,
        tag: String?,
        result: Response?,
        error: NetErrorBean?,
        ext: Any?
    ) {
        if (result is SesameLiveStatusResultBean) {
            if (result.rlt_data != null && "1" == result.rlt_data!!.show_status && "1" == result.rlt_data!!.status) {
                liveLayout.setVisible()
                tvTime.setGone()
                lottie.playAnimation()

                // The product id here comes from the status reply, not from the list bean that
                // convert checks in the living case.
                when (result.rlt_data!!.product_id) {
                    "1", "2", "3", "4", "5" -> {
                        joinLiveBroadcast(liveBroadcast, holder)
                    }

                    "6" -> {
                        AppUtils.apiClient.request(
                            QueryCourseBuyRequestBean().apply {
                                course_id = liveBroadcast.course_bean?.course_id
                            }, { tag1, result1, error1, ext1 ->
                                onCourseBuyCheck(
                                    liveBroadcast, holder, item, tag1, result1, error1, ext1
                                )
                            }
                        )
                    }
                }
            } else {
                liveLayout.setGone()
                tvTime.setVisible()
                openLivePayment(item.liveBroadcast!!)
            }
        } else {
            liveLayout.setGone()
            tvTime.setVisible()
            openLivePayment(item.liveBroadcast!!)
        }
    }

    /**
     * Reached from a tap when the bound data already says living and the product is "6"; it
     * applies the same acceptance rule as onCourseBuyCheck and otherwise opens payment.
     */
    private fun onCourseBuyResult(
        item: Broadcast,
        holder: BaseViewHolder,
        data: HomePageAdapterBean,
        tag: String?,
        result: Response?,
        error: NetErrorBean?,
        ext: Any?
    ) {
        if (result is QueryCourseBuyResult) {
            if ("00" == result.rlt_code && result.rlt_data != null && (result.rlt_data.order_status == "1" || result.rlt_data.order_status == "3")) {
                joinLiveBroadcast(item, holder)
            } else {
                openLivePayment(data.liveBroadcast!!)
            }
        } else {
            openLivePayment(data.liveBroadcast!!)
        }
    }

    /**
     * Passes the whole Broadcast as an intent extra, so Broadcast must be Serializable or
     * Parcelable for this putExtra call to compile.
     */
    private fun openLivePayment(liveBroadcast: Broadcast) {
        activity.startActivity(Intent(activity,LivePaymentActivity::class.java).apply {
            putExtra("liveBroadcast",liveBroadcast)
        })
    }

    /**
     * 更新任务反馈状态
     */
    fun updateTaskFeedback(position: Int, isUp: Boolean) {
        // position must be a valid index into data, since data[position] is read without a range
        // check; rows without taskInfo are left unchanged and not refreshed.
        val task = data[position].taskInfo
        if (task != null) {
            // An up vote stores today's formatted date as feedback_date and leaves feedback_id
            // alone. Otherwise the else branch sets feedback_id to "0" as a side effect and yields
            // "", which clears feedback_date.
            val feedbackId = if (isUp) {
                val currentTime = ParseUtils.formatDate(System.currentTimeMillis())
                currentTime
            } else {
                task.feedback_id = "0"
                ""
            }
            task.feedback_date = feedbackId
            notifyItemChanged(position)
        }
    }

    fun setPlayingSong(taskId: String, isPlaying: Boolean) {
        // A single pass clears isPlaying on any song task that had it and sets it on the task
        // whose task_id matches, then refreshes just those rows. Example: if row 3 was playing and
        // taskId matches row 5, row 3 is cleared, row 5 is set, and both are rebound.
        this.songPlaying = isPlaying
        var preIndex = -1
        var currentIndex = -1
        for (i in 0 until data.size) {
            val taskBean = data[i]
            // Only beans whose type string equals TYPE_TASK's text, with non-null taskInfo and
            // isSongTask true, take part; the bean's type is a String and is compared against the
            // constant converted to text.
            if (taskBean.type != TYPE_TASK.toString() || taskBean.taskInfo == null) {
                continue
            }
            val task = taskBean.taskInfo!!
            if (!task.isSongTask) {
                continue
            }
            if (taskBean.taskInfo!!.isPlaying) {
                taskBean.taskInfo!!.isPlaying = false
                preIndex = i
            }
            // The matching row is marked playing even when isPlaying is false; the flag passed in
            // only decides how convert loads that row's image.
            if (taskId == taskBean.taskInfo!!.task_id) {
                taskBean.taskInfo!!.isPlaying = true
                currentIndex = i
            }
        }
        // -1 means no row was found for that role. When the previously playing row is also the new
        // one, both indexes are equal and that row is refreshed twice.
        if (preIndex != -1) {
            notifyItemChanged(preIndex)
        }
        if (currentIndex != -1) {
            notifyItemChanged(currentIndex)
        }
    }

    /**
     * 标记词汇任务已完成，驱动 UI 从待完成切换到已完成状态
     */
    fun markThesaurusCompleted() {
        // Only the first vocabulary row is marked and refreshed, then the loop returns; the row is
        // refreshed even when its thesaurusTaskBean is null.
        for ((i, taskBean) in data.withIndex()) {
            if (taskBean.type == TYPE_THESAURUS_TASK.toString()) {
                taskBean.thesaurusTaskBean?.setComplete(true)
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Read by the host to learn whether a song is currently playing.
     */
    fun isSongPlaying(): Boolean {
        return songPlaying
    }

    /**
     * Changes only the flag; no row is refreshed, so the song image changes at the next bind of
     * that row.
     */
    fun setSongPlaying(songPlaying: Boolean) {
        this.songPlaying = songPlaying
    }

    /**
     * Item view type ids. Each must match a layout registered in init, and the bean type strings
     * compared in setPlayingSong and markThesaurusCompleted must equal these numbers written as
     * text.
     */
    companion object {
        const val TYPE_HOME_TITLE = 0
        const val TYPE_FORMULATE_PLAN = 1
        const val TYPE_PLAN_SETTING = 2   //  首页，计划设置
        const val TYPE_EMPTY_PLAN = 3     //  首页，暂无学习计划
        const val TYPE_PLAN = 4           //  学习计划
        const val TYPE_FOOTER = 5         //  footer
        const val TYPE_TASK_TITLE = 6     //  头部
        const val TYPE_TASK = 7           //  任务
        const val TYPE_BROADCAST_TASK = 8  // 直播任务
        const val TYPE_THESAURUS_TASK = 9  // 词汇任务
        const val TYPE_SONG_TASK = 10      // 歌曲任务
    }

}
