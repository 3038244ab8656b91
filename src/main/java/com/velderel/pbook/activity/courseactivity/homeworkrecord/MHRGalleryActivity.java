package com.velderel.pbook.activity.courseactivity.homeworkrecord;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velderel.pbook.R;
import com.velderel.pbook.adapter.indexapt.CarouselAdapter;
import com.velderel.pbook.bean.course.homeworkrecord.HCBean;
import com.velderel.pbook.bean.course.homeworkrecord.HMRGalleryBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.HomeworkrecordCameraGalleryBinding;

import java.util.ArrayList;
import java.util.List;


/**
 * 我的作业记录里的图片大图：intent 的 INTENT_VALUE（HMRGalleryBean）给出全部图片和先看的那一张，左右滑动，标题为 “第几张/共几张”。
 */
public class MHRGalleryActivity extends BaseActivity implements HeaderBackDoer.HeaderBackViewFinder {
	public HomeworkrecordCameraGalleryBinding binding;
	public HMRGalleryBean gallery;

	@Override
	public void initLayout() {
		binding = HomeworkrecordCameraGalleryBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		new HeaderBackDoer(this).init();
		gallery = (HMRGalleryBean) getIntent().getSerializableExtra("INTENT_VALUE");
		List<ImageView> pictures = new ArrayList<>();
		for (HCBean picture : gallery.list) {
			ImageView img = new ImageView(this);
			img.setScaleType(ImageView.ScaleType.FIT_CENTER);
			Glide.with(img).load(picture.getPath()).placeholder(R.drawable.icon_pic_default).into(img);
			pictures.add(img);
		}
		binding.galleryPager.setAdapter(new CarouselAdapter(pictures));
		binding.galleryPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showPage(position);
			}
		});
		binding.galleryPager.setCurrentItem(gallery.loc);
		showPage(gallery.loc);
	}

	public final void showPage(int position) {
		binding.headerText.setText((position + 1) + "/" + gallery.list.size());
	}

	@Override
	public View findView(int id) {
		return findViewById(id);
	}

	@Override
	public Activity onGetContext() {
		return this;
	}
}
