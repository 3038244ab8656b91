package com.velderel.pbook.activity.homeactivity.garden.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.util.loadImageWithOptions
import com.velderel.pbook.R
import com.velderel.pbook.bean.home.homepage.garden.SeedWaterFertilizer

/**
 * 花园里几个小弹窗的共同样子：竖排的几行字和一个关闭按钮
 */
abstract class GardenTextDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.gif_dialog_style)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setPadding(32, 32, 32, 32)
        fill(root)
        root.addView(TextView(requireContext()).apply {
            text = "关闭"
            setPadding(24, 24, 24, 24)
            setOnClickListener { dismiss() }
        })
        return root
    }

    protected fun LinearLayout.line(s: String?) {
        addView(TextView(context).apply { text = s ?: "" })
    }

    abstract fun fill(root: LinearLayout)
}

/** plant_type "1" 普通、"2" 稀有、"3" 金色 */
fun plantTypeName(type: String?): String = when (type) {
    "3" -> "金色"
    "2" -> "稀有"
    else -> "普通"
}

/**
 * 花园里掉落的种子和奖励；关掉时领取
 */
class GetSeed1Dialog : GardenTextDialog() {
    private var data: SeedWaterFertilizer? = null
    private var onClose: (() -> Unit)? = null
    val name = "GetSeed1Dialog"

    fun setData(data: SeedWaterFertilizer) {
        this.data = data
    }

    fun setOnCloseListener(l: () -> Unit) {
        onClose = l
    }

    override fun fill(root: LinearLayout) {
        root.line("恭喜获得")
        data?.order_list?.forEach { root.line("${plantTypeName(it.plant_type)}种子 ${it.plant_name ?: ""}") }
        data?.reward_list?.forEach { root.line((if (it.bill_type == "2") "肥料x" else "水滴x") + it.bill_value) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onClose?.invoke()
        onClose = null
    }
}

/**
 * 开出的花的详情
 */
class FlowerDetailDialog : GardenTextDialog() {
    private var flowerPic: String? = null
    private var plantType: String? = null
    private var flowerName: String? = null
    val name = "FlowerDetailDialog"

    fun setFlowerPic(pic: String?) {
        flowerPic = pic
    }

    fun setPlantType(type: String?) {
        plantType = type
    }

    fun setFlowerName(name: String?) {
        flowerName = name
    }

    override fun fill(root: LinearLayout) {
        root.addView(ImageView(requireContext()).apply {
            loadImageWithOptions(requireContext(), flowerPic, -1)
        }, LinearLayout.LayoutParams(240, 240))
        root.line(flowerName)
        root.line(plantTypeName(plantType) + "花")
    }
}

/**
 * 花长大一级时的动画
 */
class FlowerUpgradeDialog : GardenTextDialog() {
    private var gifRes = 0
    val name = "FlowerUpgradeDialog"

    fun setGifRes(res: Int) {
        gifRes = res
    }

    override fun fill(root: LinearLayout) {
        root.addView(ImageView(requireContext()).apply { setImageResource(gifRes) }, LinearLayout.LayoutParams(240, 240))
        root.line("花儿长大了")
    }
}
