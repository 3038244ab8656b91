/*
 * Screen for joining classes by class code, leaving joined classes, and filling in the student's
 * details before joining. init builds the grid adapter, wires the buttons and subscribes to
 * JoinClassVM's LiveData, then asks the view model to load the class list and student info.
 * Results come back through those observers, which refresh the grid and labels. A join or exit
 * posts "JoinClassStatusChange" and reloads the list, and an incoming "FillInStudentInfoSuccess"
 * event reloads the student info. The studentInfoMissing flag, set whenever student info arrives,
 * decides whether submitting joins directly or first prompts for the missing details.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.util.ScreenUtils
import app.util.setBold
import app.util.setInvisible
import app.util.setVisible
import com.velderel.pbook.activity.homeactivity.homepage.home.adapter.JoinClassAdapter
import com.velderel.pbook.activity.homeactivity.homepage.home.vm.JoinClassVM
import com.velderel.pbook.bean.home.homepage.JoinedClassInfo
import com.velderel.pbook.bean.home.homepage.StudentInfo
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityJoinClassBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JoinClassActivity : BaseActivity(){

    lateinit var binding: ActivityJoinClassBinding
    private val viewModel: JoinClassVM by lazy {
        getActivityScopeViewModel(JoinClassVM::class.java) as JoinClassVM
    }
    lateinit var adapter : JoinClassAdapter
    /**
     * Stays false until the first student info result arrives, so a submit before then goes
     * straight to joinClass.
     */
    var studentInfoMissing : Boolean = false
    var studentInfo : StudentInfo? = null

    /**
     * Every resource lookup passes through ScreenUtils.adaptDensityToHeight before it is returned,
     * so layouts read the adjusted metrics.
     */
    override fun getResources(): Resources? {
        val resources: Resources = super.getResources()
        ScreenUtils.adaptDensityToHeight(resources)
        return resources
    }

    fun init(){
        setBold(binding.textView11)
        adapter = JoinClassAdapter(this)
        binding.gv.adapter = adapter
        // The listener receives the tapped class item, which is handed to exitClass on confirm;
        // cancelling only leaves edit mode so the delete controls disappear.
        adapter.setOnDeleteClickListener {
            val dialog = ExitClassDialog()
            if(!dialog.isAdded)
                dialog.show(fragmentManager,dialog.dialogTag)
            dialog.listener = object: ExitClassDialog.ExitCallback{
                override fun cancel() {
                    adapter.isEdit = false
                    adapter.notifyDataSetChanged()
                }

                override fun confirm() {
                    viewModel.exitClass(it)
                }
            }

        }
        //初始化班级列表信息
        viewModel.loadClassList()
        //进入页面初始化学生信息
        viewModel.loadStudentInfo()

        binding.titleBar.setOnClickListener { onBackClick(it) }
        binding.tvFillIn.setOnClickListener { onFillInClick(it) }
        binding.tvJoin.setOnClickListener { onSubmitClick(it) }
        binding.tvEdit.setOnClickListener { onEditClick(it) }

        // LiveData hands an observer the latest value once it becomes active, so results of the
        // loads requested above are not lost by observing afterwards.
        viewModel.classList().observe(this){
            updateClassList(it)
        }
        // "00" is treated as success; any other string is shown to the user as the error text.
        viewModel.joinResult().observe(this){
            when(it){
                "00" -> {
                    hideKeyboard()
                    showToast("加入成功！")
                    postEvent("JoinClassStatusChange")
                    //刷新班级列表
                    viewModel.loadClassList()
                }else ->{
                    showToast(it)
                }
            }
        }
        viewModel.exitResult().observe(this){
            showToast(it)
            postEvent("JoinClassStatusChange")
            //刷新班级列表
            viewModel.loadClassList()
        }
        viewModel.studentInfo().observe(this){
            updateStudentInfo(it)
        }
    }

    private fun onBackClick(v: View){
        finish()
    }

    private fun onEditClick(v: View){
        adapter.isEdit = true
        adapter.notifyDataSetChanged()
    }

    private fun onSubmitClick(v: View){
        // Trimming makes input like "  " count as empty, which triggers the prompt below.
        val code = binding.etClassCode.text.toString().trim()
        if(code.isEmpty()){
            showToast("请输入班级码")
            return
        }
        // With student info missing, the code is not sent; the user is asked to fill in their
        // details first.
        if(studentInfoMissing){
            showFillInConfirmDialog()
        }else{
            viewModel.joinClass(code)
        }
    }

    private fun onFillInClick(v: View){
        val intent = Intent(this,FillInStudentInfoActivity::class.java)
        intent.putExtra("studentInfo",studentInfo)
        startActivity(intent)
    }

    private fun updateClassList(list : ArrayList<JoinedClassInfo>?){
        // A null or empty list shows the "no class" hint and hides the grid.
        if(list == null || list.isEmpty()){
            setVisible(binding.tvNoAddClass)
            setInvisible(binding.gv)
            return
        }
        setInvisible(binding.tvNoAddClass)
        setVisible(binding.gv)
        // Each refreshed list resets edit mode, so delete controls vanish after an exit or join
        // reload.
        adapter.isEdit = false
        adapter.setDataList(list)
        adapter.notifyDataSetChanged()
    }

    private fun updateStudentInfo(studentInfo : StudentInfo?){
        this.studentInfo = studentInfo
        // Missing info means either no object or a null or empty wxcode; each such result shows
        // the prompt dialog again, including after a reload.
        if (studentInfo == null || studentInfo.wxcode.isNullOrEmpty()) {
            studentInfoMissing = true
            showFillInConfirmDialog()
            binding.tvStudentInfo.text = "学员信息：暂未填写"
            binding.tvFillIn.text = "去填写"
        } else {
            studentInfoMissing = false
            binding.tvStudentInfo.text = "学员微信昵称：${studentInfo.wxcode}"
            binding.tvFillIn.text = "去修改"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinClassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        padUi(binding.root)
        titleBarMarginTopAndDarkFont(binding.titleBar)
        // Registration happens before init so refresh events can reach this screen; it is undone
        // in onDestroy.
        registerEvent(this)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(eventObj : Any){
        // Events are compared as plain strings, and any other object is ignored.
        when (eventObj) {
            "FillInStudentInfoSuccess" -> {
                //刷新学生信息
                viewModel.loadStudentInfo()
            }
        }
    }

    //提示填写学员信息的对话框
    private fun showFillInConfirmDialog() {
        val dialog = MessageConfirmDialog()
        if (!dialog.isAdded)
            dialog.show(supportFragmentManager,dialog.name)
        // Confirming opens the same fill-in screen as the "fill in" button, passing the current
        // studentInfo, which may be null.
        dialog.setOnConfirmListener {
            val intent = Intent(this, FillInStudentInfoActivity::class.java)
            intent.putExtra("studentInfo", studentInfo)
            startActivity(intent)
        }
    }

}
