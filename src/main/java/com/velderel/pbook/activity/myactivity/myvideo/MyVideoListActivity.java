package com.velderel.pbook.activity.myactivity.myvideo;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velderel.pbook.activity.courseactivity.SimplePlayActivity;
import com.velderel.pbook.activity.myactivity.MyListActivity;
import com.velderel.pbook.activity.myactivity.myvideo.adapter.MyVideoListAdapter;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.controller.coursecache.coursevideocache.CVCDownLoadBean;
import com.velderel.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.AppUtils;

import media.MusicGroupItem;
import media.MusicTrackItem;

import videocache.VideoCacheManager;

/**
 * 我的视频：缓存过的课程视频按课程分组（VideoCacheManager 的缓存记录），点组头收起/展开，
 * 点已缓存的一集播放本地文件。
 */
public class MyVideoListActivity extends MyListActivity {

    public MyVideoListAdapter adapter;
    public VideoCacheManager cacheManager = new VideoCacheManager();
    /** 收起的课程 */
    public final Set<String> collapsed = new HashSet<>();
    /** 与列表各行对应的记录，组头行为该组第一条 */
    public final List<CVCDownLoadBean> rowRecords = new ArrayList<>();

    @Override
    public void initLayout() {
        initList("我的视频", "还没有缓存的视频");
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setNestedScrollingEnabled(false);
        adapter = new MyVideoListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((a, v, position) -> onRowClick(position));
        list.setAdapter(adapter);
        rows.addView(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        showVideos();
    }

    public final void showVideos() {
        Map<String, List<CVCDownLoadBean>> courses = new LinkedHashMap<>();
        List<String> cachedIds = new ArrayList<>();
        for (CVCDownLoadBean bean : VideoCacheManager.records()) {
            String courseId = bean.stepInfo.getCourse_id() == null ? "" : bean.stepInfo.getCourse_id();
            List<CVCDownLoadBean> group = courses.get(courseId);
            if (group == null) {
                group = new ArrayList<>();
                courses.put(courseId, group);
            }
            group.add(bean);
            if (cacheManager.getCacheStatus(bean.stepInfo, bean.videoUrl) == IGxtConstants.VideoCacheStatus.chached) {
                cachedIds.add(bean.stepInfo.getStep_id());
            }
        }
        List<MultiItemEntity> items = new ArrayList<>();
        rowRecords.clear();
        for (Map.Entry<String, List<CVCDownLoadBean>> course : courses.entrySet()) {
            List<CVCDownLoadBean> group = course.getValue();
            MusicGroupItem.Group g = new MusicGroupItem.Group(group.get(0).stepInfo.getCourse_name(), group.size() + "个视频");
            g.expanded = !collapsed.contains(course.getKey());
            MusicGroupItem header = new MusicGroupItem(g);
            header.hideLayout = !g.expanded;
            items.add(header);
            rowRecords.add(group.get(0));
            if (!g.expanded) {
                continue;
            }
            for (CVCDownLoadBean bean : group) {
                Stepinfo step = bean.stepInfo;
                String title = AppUtils.isEmpty(bean.videoName) ? step.getStep_name() : bean.videoName;
                if (AppUtils.isNotEmpty(step.getPeriod_name())) {
                    title = step.getPeriod_name() + "  " + title;
                }
                items.add(new MusicTrackItem(step.getStep_id(), title, step.getStep_pic()));
                rowRecords.add(bean);
            }
        }
        adapter.setData(cachedIds, items);
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void onRowClick(int position) {
        CVCDownLoadBean bean = rowRecords.get(position);
        if (adapter.getItem(position) instanceof MusicGroupItem) {
            String courseId = bean.stepInfo.getCourse_id() == null ? "" : bean.stepInfo.getCourse_id();
            if (!collapsed.remove(courseId)) {
                collapsed.add(courseId);
            }
            showVideos();
            return;
        }
        String path = cacheManager.getCacheUrl(bean.stepInfo, bean.videoUrl);
        if (AppUtils.isEmpty(path)) {
            showToast("视频还在缓存中");
            return;
        }
        Intent intent = new Intent(this, SimplePlayActivity.class);
        intent.putExtra("videosrc", path);
        intent.putExtra("title", ((MusicTrackItem) adapter.getItem(position)).getTitle());
        startActivity(intent);
    }
}
