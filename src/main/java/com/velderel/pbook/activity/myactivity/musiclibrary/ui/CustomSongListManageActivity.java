/*
 * Lets the user reorder and delete custom playlists. onCreate builds the view, wires the back,
 * save and delete buttons, and requests the playlist list. Every request reports back to
 * onAfterNet, which routes by endpoint. When the list loads, its comma-joined ids are kept in
 * lastPlaylistIds as the baseline order and the rows go into a drag-enabled adapter. Save sends
 * the current order only if it differs from that baseline, and delete sends the selected ids after
 * a confirmation.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velderel.pbook.activity.myactivity.musiclibrary.adapter.CustomSongListManageAdapter;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.musiclibrary.CustomSong;
import com.velderel.pbook.bean.activity.musiclibrary.CustomSongListSortRequest;
import com.velderel.pbook.bean.activity.musiclibrary.DeleteSongListRequest;
import com.velderel.pbook.bean.activity.musiclibrary.GetCustomSongListRequest;
import com.velderel.pbook.bean.activity.musiclibrary.GetCustomSongListResponse;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.customer.recyclerviewdrag.ItemDragHelperCallback;
import com.velderel.pbook.databinding.ActivityCustomSongListManageBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleClickListener;
import app.util.AppUtils;

/**
 * 歌单管理
 */
public final class CustomSongListManageActivity extends BaseActivity implements INetinfo2Listener{

    /**
     * Loaded from assets in initView and handed to the adapter.
     */
    public Typeface fontFace;
    public ActivityCustomSongListManageBinding binding;
    public CustomSongListManageAdapter adapter;
    /**
     * The id order as last loaded, for example "3,7,9". It stays empty until the list reply
     * arrives; with no rows, the rebuilt string also stays empty, so save sends nothing.
     */
    @NotNull
    public String lastPlaylistIds = "";

    public final void setClickListeners() {
        binding.backButton.setOnClickListener(v -> finishOnClick(CustomSongListManageActivity.this, v));

        binding.saveButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                onSortClick(CustomSongListManageActivity.this);
            }
        });
        binding.deleteButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {

                // Deletion runs only from the dialog's confirm button; the cancel button gets no
                // listener.
                displayDialog("", "确认删除？", "取消", null,"确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteSelected(CustomSongListManageActivity.this);
                    }
                });
            }
        });


    }

    public final void delete() {
        List<CustomSong> customSongList = adapter.getData();
        // Each selected row adds its id followed by a comma, so the string is empty exactly when
        // nothing is selected.
        StringBuffer sb = new StringBuffer();
        for (CustomSong song : customSongList) {
            if (song.isSelect()) {
                sb.append(song.getPlaylist_id());
                sb.append(",");
            }
        }
        String selectedIds = sb.toString();
        if (selectedIds.length() == 0) {
            showToast("请选择要删除的歌单");
            return;
        }

        DeleteSongListRequest request = new DeleteSongListRequest();
        // Cuts the trailing comma: selecting ids 3 and 9 builds "3,9," and sends "3,9". The
        // emptiness check above guarantees there is a character to remove.
        request.setPlaylist_id(selectedIds.substring(0, selectedIds.length() - 1));
        AppUtils.apiClient.request(request, this);
    }

    public final void sortPlaylists(String playlistIds) {
        CustomSongListSortRequest request = new CustomSongListSortRequest();
        request.setPlaylist_pos_str(playlistIds);
        AppUtils.apiClient.request(request, this);
    }

    public final void initData() {
        GetCustomSongListRequest request = new GetCustomSongListRequest();
        AppUtils.apiClient.request(request, this);
    }

    public final void initView() {
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "PoppinsSemiBold.ttf");
        fontFace = createFromAsset;

        //设置状态栏
        statusBarView( binding.statusBar);

        binding.titleText.setTypeface(Typeface.DEFAULT_BOLD);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The same helper is attached to the list and also passed to the adapter.
        ItemTouchHelper.Callback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.recyclerView);

        adapter = new CustomSongListManageAdapter(helper,fontFace);
        binding.recyclerView.setAdapter(adapter);
    }

    public static final void deleteSelected(CustomSongListManageActivity activity) {
        activity.delete();
    }


    public static final void onSortClick(CustomSongListManageActivity activity) {
        activity.submitSortIfChanged();
    }



    public static final void finishOnClick(CustomSongListManageActivity activity, View v) {
        activity.finish();
    }

    public final void submitSortIfChanged() {
        List<CustomSong> customSongList = adapter.getData();
         StringBuffer sb = new StringBuffer();
         // Puts a comma after each id except the one at the final index, matching the baseline
         // format built in onAfterNet.
         for (int i = 0,len=customSongList.size();i<len;i++){
             CustomSong song = customSongList.get(i);
             if (song != null) {
                 if (i == customSongList.size() - 1) {
                     sb.append(song.getPlaylist_id());
                 } else {
                     sb.append(song.getPlaylist_id());
                     sb.append(",");
                 }
             }
         }

         // With a baseline of "3,7,9", dragging 9 to the top gives "9,3,7", which differs and is
         // sent; an unchanged order returns without a request.
         if (Intrinsics.areEqual(lastPlaylistIds, sb.toString())) {
             return;
         }
         String playlistIds = sb.toString();
         sortPlaylists( playlistIds);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomSongListManageBinding.inflate(getLayoutInflater());


        setContentView(binding.getRoot());

        initView();
        setClickListeners();
        initData();

    }

    @Override
    public void onAfterNet(@Nullable String fun, @Nullable Response request, @Nullable NetErrorBean data, @Nullable Object dataext) {
        if (fun == null) {
            return;
        }
        // Routes on the endpoint name: the hash chooses a branch and equals confirms it, so any
        // other name returns without action.
        switch (fun.hashCode()) {
            case -769068126:
                if (!fun.equals("coursemusic/updateplaylistpos.json")) {
                    return;
                }
                // Sort and delete replies both leave the switch and share the result handling
                // below.
                break;
            case 1109387540:
                if (!fun.equals("coursemusic/deleteplaylist.json")) {
                    return;
                }
                break;
            case 1707963746:
                // The list is handled only when the reply is a GetCustomSongListResponse; any
                // other reply for this endpoint is ignored.
                if (fun.equals("coursemusic/getcustomplaylist.json") && (request instanceof GetCustomSongListResponse)) {
                    List<CustomSong> customSongList = ((GetCustomSongListResponse) request).getRlt_data();
                    // A null list clears the adapter but leaves the previous baseline in place.
                    if (customSongList == null) {
                        adapter.setNewData(null);
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0,len=customSongList.size();i<len;i++){
                        CustomSong song = customSongList.get(i);
                        if (i == customSongList.size() - 1) {
                            sb.append(song.getPlaylist_id());
                        } else {
                            sb.append(song.getPlaylist_id());
                            sb.append(",");
                        }
                    }
                    // Stored before the data is shown, so a later save compares against exactly
                    // the order the server returned.
                    lastPlaylistIds = sb.toString();
                    adapter.setNewData(customSongList);
                    return;
                }
                return;
            default:
                return;
        }
        // 排序与删除共用的结果处理
        if (request != null && Intrinsics.areEqual(request.getRlt_code(), "00")) {
            showToast("操作成功");
            // A successful sort or delete posts the CustomSongListRefresh event and then closes
            // the screen; on failure the screen stays open with a message.
            postEvent("CustomSongListRefresh");
            finish();
        } else if (request != null && request.getRlt_msg().length() > 0) {
            showToast(request.getRlt_msg());
        } else {
            showToast("操作失败");
        }
    }
}
