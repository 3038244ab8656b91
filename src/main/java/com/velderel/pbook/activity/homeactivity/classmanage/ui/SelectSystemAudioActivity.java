package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.SystemAudioAdapter;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.GetSystemAudioRequest;
import com.velderel.pbook.bean.classmanage.GetSystemAudioResponse;
import com.velderel.pbook.bean.classmanage.RltData;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivitySystemAudioListBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

/**
 * Lists system audio for the "classId" extra and returns the tapped item's path and name to the
 * caller as the activity result.
 */
public final class SelectSystemAudioActivity extends BaseActivity {
   public ActivitySystemAudioListBinding binding;
   public SystemAudioAdapter adapter;
   @Nullable
   public List<RltData> audioList;

   public final void initView() {
      ActivitySystemAudioListBinding current = this.binding;
      ActivitySystemAudioListBinding viewBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      // The adapter is created here, before initData sends its request, because the response
      // callback calls setNewData on it.
      viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      this.adapter = new SystemAudioAdapter();
      current = this.binding;
      ActivitySystemAudioListBinding listBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         listBinding = null;
      }

      listBinding.recyclerView.setAdapter(this.adapter);
      current = this.binding;
      listBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         listBinding = null;
      }

      listBinding.ivBack.setOnClickListener((view) -> {
         initView$lambda$0(this, view);
      });
      SystemAudioAdapter currentAdapter = this.adapter;
      SystemAudioAdapter audioAdapter = currentAdapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         audioAdapter = null;
      }

      audioAdapter.setOnItemClickListener((adapter, view, position) -> {
         initView$lambda$1(this, adapter, view, position);
      });
   }

   public static final void initView$lambda$0(SelectSystemAudioActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.finish();
   }

   /**
    * position indexes audioList, which is the same list handed to the adapter, so rows and items
    * line up.
    */
   public static final void initView$lambda$1(SelectSystemAudioActivity this$0, BaseQuickAdapter adapter, View view, int position) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intent intent = this$0.getIntent();
      List<RltData> list = this$0.audioList;
      RltData item;
      String resourcePath;
      // If no response has arrived yet, audioList is null and both extras are put as null.
      if (list != null) {
         item = list.get(position);
      } else {
         item = null;
      }

      if (item != null) {
         resourcePath = item.getResource_path();
      } else {
         resourcePath = null;
      }

      list = this$0.audioList;
      String resourceName;
      if (list != null) {
         item = list.get(position);
         if (item != null) {
            resourceName = item.getResource_name();
         } else {
            resourceName = null;
         }
      } else {
         resourceName = null;
      }

      // The path goes under "url" and the name under "audioName"; the caller reads these keys.
      intent.putExtra("url", resourcePath);
      intent.putExtra("audioName", resourceName);
      // -1 is RESULT_OK. The launching intent is reused as the result, so its original extras go
      // back along with the new ones.
      this$0.setResult(-1, intent);
      this$0.finish();
   }

   public final void initData() {
      GetSystemAudioRequest request = new GetSystemAudioRequest();
      request.setClass_id(this.getIntent().getStringExtra("classId"));
      AppUtils.apiClient.request(request, (requestId, response, errorBean, extra) -> {
         initData$lambda$3(this, requestId, response, errorBean, extra);
      });
   }

   public static final void initData$lambda$3(SelectSystemAudioActivity this$0, String requestId, Response response, NetErrorBean errorBean, Object t) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Only a GetSystemAudioResponse replaces the list. Any other result, including null, leaves
      // the list and the adapter as they were.
      if (response instanceof GetSystemAudioResponse) {
         this$0.audioList = ((GetSystemAudioResponse)response).getRlt_data();
         SystemAudioAdapter currentAdapter = this$0.adapter;
         SystemAudioAdapter audioAdapter = currentAdapter;
         if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            audioAdapter = null;
         }

         audioAdapter.setNewData(this$0.audioList);
      }

   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivitySystemAudioListBinding inflated = ActivitySystemAudioListBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.binding = inflated;
      ActivitySystemAudioListBinding current = this.binding;
      ActivitySystemAudioListBinding contentBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         contentBinding = null;
      }

      this.setContentView(contentBinding.getRoot());
      current = this.binding;
      ActivitySystemAudioListBinding barBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         barBinding = null;
      }

      this.statusBarView(barBinding.titleBar);
      this.initView();
      // initView must run first, since initData's callback uses the adapter created there.
      this.initData();
   }
}
