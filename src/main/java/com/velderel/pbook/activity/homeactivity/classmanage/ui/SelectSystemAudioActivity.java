/*
 * Lists audio resources for a class and returns the chosen one to the caller. onCreate sets the
 * content, then initView sets up the RecyclerView with a LinearLayoutManager and a
 * SystemAudioAdapter and wires back and item clicks. initData then requests the list for the
 * classId extra. The reply stores the list in audioList and pushes it into the adapter. An item
 * click reads the same list at the tapped position and finishes with that item's path and name
 * added to the launching intent.
 */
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

public final class SelectSystemAudioActivity extends BaseActivity {
   public ActivitySystemAudioListBinding binding;
   /**
    * Created in initView. Both the item-click setup and the network result handler read it, so it
    * must exist before the reply arrives.
    */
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
         onBackClick(this, view);
      });
      SystemAudioAdapter currentAdapter = this.adapter;
      SystemAudioAdapter audioAdapter = currentAdapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         audioAdapter = null;
      }

      // The position indexes audioList directly, which lines up because the adapter was given that
      // same list.
      audioAdapter.setOnItemClickListener((adapter, view, position) -> {
         onAudioItemClick(this, adapter, view, position);
      });
   }

   public static final void onBackClick(SelectSystemAudioActivity activity, View v) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      activity.finish();
   }

   public static final void onAudioItemClick(SelectSystemAudioActivity activity, BaseQuickAdapter adapter, View view, int position) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intent intent = activity.getIntent();
      List<RltData> list = activity.audioList;
      RltData item;
      String resourcePath;
      // When the list or the item is null, each value falls back to null instead of failing.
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

      list = activity.audioList;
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

      // For example, an item with path p and name n comes back as url=p and audioName=n on the
      // result intent.
      intent.putExtra("url", resourcePath);
      intent.putExtra("audioName", resourceName);
      // The launching intent is reused as the result, so its original extras go back along with
      // the new ones.
      activity.setResult(RESULT_OK, intent);
      activity.finish();
   }

   public final void initData() {
      GetSystemAudioRequest request = new GetSystemAudioRequest();
      // classId comes from the launching intent; a missing extra sends a null class_id.
      request.setClass_id(this.getIntent().getStringExtra("classId"));
      AppUtils.apiClient.request(request, (requestId, response, errorBean, extra) -> {
         onAudioListResult(this, requestId, response, errorBean, extra);
      });
   }

   public static final void onAudioListResult(SelectSystemAudioActivity activity, String requestId, Response response, NetErrorBean errorBean, Object t) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Any other response type, including null, leaves audioList and the adapter unchanged;
      // errorBean is not read.
      if (response instanceof GetSystemAudioResponse) {
         activity.audioList = ((GetSystemAudioResponse)response).getRlt_data();
         SystemAudioAdapter currentAdapter = activity.adapter;
         SystemAudioAdapter audioAdapter = currentAdapter;
         if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            audioAdapter = null;
         }

         // setNewData replaces the adapter's items with the fetched list.
         audioAdapter.setNewData(activity.audioList);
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
      // initView runs before initData, so the adapter exists by the time the reply handler reads
      // it.
      this.initView();
      this.initData();
   }
}
