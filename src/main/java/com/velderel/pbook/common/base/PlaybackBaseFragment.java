/*
 * Wraps a Media3 MediaController connected to PlaybackService so fragments can drive the shared
 * playlist through simple final helpers. onStart starts an asynchronous connection and onStop
 * releases it. Between those, each helper fetches the controller through getController and does
 * nothing, or returns a neutral value, until the connection has completed. Playlists become
 * MediaItems whose metadata extras carry the original MusicInfo under the key "MusicInfo", which
 * is how getCurrentMusicInfo and updateMusicInfo recover it later. Once connected, setupController
 * applies the cached play mode and forwards playing-state and track changes to the overridable
 * onPlayingChanged and onMusicInfoChanged hooks.
 */
package com.velderel.pbook.common.base;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.velderel.pbook.bean.activity.musiclibrary.Music;
import com.velderel.pbook.service.music.MusicInfo;
import com.velderel.pbook.service.music.PlaybackService;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.CompetitionCache;

/**
 * 播放器的二次封装，只使用部分
 */
public class PlaybackBaseFragment extends BaseFragment {

    /**
     * Assigned anew in each onStart and released in onStop; getController dereferences it, so the
     * helpers are meant to be called only after onStart has run.
     */
    public ListenableFuture<MediaController> controllerFuture;

    //暂停播放
    public final void pause() {
        final MediaController controller = getController();
        if (controller == null) return;
        controller.pause();
    }

    //开始播放
    public final void play() {
        final MediaController controller = getController();
        if (controller == null) return;
        controller.play();
    }

    //设置播放列表并准备播放，从第一首开始
    public final void setMusicList(@NotNull List<? extends MusicInfo> musicList) {
        setMusicList(musicList, 0);
    }

    //设置播放列表并准备播放
    public final void setMusicList(@NotNull List<? extends MusicInfo> musicList, int index) {
        final MediaController controller = getController();
        if (controller == null) return;

        // Each MusicInfo is parcelled into its item's metadata extras so the same object can later
        // be read back from whichever item is current.
        ArrayList<MediaItem> arrayList = new ArrayList<>();
        for (MusicInfo musicInfo : musicList) {
            Bundle extras = new Bundle();
            extras.putParcelable("MusicInfo", musicInfo);
            MediaItem mediaItem = new MediaItem.Builder()
                    .setMediaId(musicInfo.getMusicId())
                    .setUri(musicInfo.getPath())
                    .setMediaMetadata(new MediaMetadata.Builder()
                            .setArtist("样例书社")
                            .setTitle(musicInfo.getTitle())
                            .setArtworkUri(Uri.parse(musicInfo.getCover()))
                            .setExtras(extras).build())
                    .build();
            arrayList.add(mediaItem);
        }
        // C.TIME_UNSET starts the item at index from its default position, so index 2 of five
        // items starts the third item; prepare then begins loading so play can follow without a
        // separate prepare call.
        controller.setMediaItems(arrayList, index, C.TIME_UNSET);
        controller.prepare();
    }

    //当前播放的进度
    public final int getPosition() {
        final MediaController controller = getController();
        if (controller == null) return 0;
        // Position in milliseconds, narrowed from long to int.
        return (int) controller.getCurrentPosition();
    }

    //跳转至指定进度
    public final void seekToPosition(int position) {
        final MediaController controller = getController();
        if (controller == null) return;
        // position is in milliseconds within the current item.
        controller.seekTo(position);
    }

    //替换播放列表并重置播放位置
    public final void replaceMusicList(@NotNull List<? extends MusicInfo> musicList) {
        final MediaController controller = getController();
        if (controller == null) return;

        ArrayList<MediaItem> arrayList = new ArrayList<>();
        for (MusicInfo musicInfo : musicList) {
            Bundle extras = new Bundle();
            extras.putParcelable("MusicInfo", musicInfo);
            MediaItem mediaItem = new MediaItem.Builder()
                    .setMediaId(musicInfo.getMusicId())
                    .setUri(musicInfo.getPath())
                    .setMediaMetadata(new MediaMetadata.Builder()
                            .setArtist("样例书社")
                            .setTitle(musicInfo.getTitle())
                            .setArtworkUri(Uri.parse(musicInfo.getCover()))
                            .setExtras(extras)
                            .build())
                    .build();
            arrayList.add(mediaItem);
        }
        // Passing true resets playback to the first item at its default position; unlike
        // setMusicList this does not call prepare, so an idle player stays idle until it is
        // prepared elsewhere.
        controller.setMediaItems(arrayList, true);
    }

    //获取当前播放的音频信息
    @Nullable
    public final MusicInfo getCurrentMusicInfo() {
        final MediaController controller = getController();
        if (controller == null) return null;

        // Reads the current item's metadata; when it carries no extras, such as items not built by
        // setMusicList or replaceMusicList, the result is null.
        final Bundle extras = controller.getMediaMetadata().extras;
        return extras != null ? (MusicInfo) extras.getParcelable("MusicInfo") : null;
    }

    //是否正在播放中
    public final boolean isPlaying() {
        final MediaController controller = getController();
        return controller != null && controller.isPlaying();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The token names PlaybackService in this app, so the controller connects to that
        // service's session.
        SessionToken sessionToken = new SessionToken(requireActivity(), new ComponentName(requireActivity(), PlaybackService.class));
        controllerFuture = new MediaController.Builder(requireActivity(), sessionToken).buildAsync();
        // directExecutor runs setupController on the thread that completes the future, by which
        // time isDone is true and getController returns the controller.
        controllerFuture.addListener(() -> {
            setupController();
        }, MoreExecutors.directExecutor());
    }

    @Override
    public void onStop() {
        super.onStop();
        // After release, the next onStart builds a new controller.
        releaseController();
    }

    /**
     * controller 准备好后供子类重写
     */
    public void onPrepareController() {
    }

    /**
     * controller 可用后的初始化逻辑
     */
    public final void setupController() {
        final MediaController controller = getController();
        if (controller == null) return;
        // The cached play mode is applied before onPrepareController so subclass setup sees the
        // final shuffle and repeat settings; updateMusicInfo then reports the item already loaded,
        // because the listener added below only hears about later transitions.
        applyPlayMode();
        onPrepareController();
        updateMusicInfo(controller.getMediaMetadata());

        controller.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                onPlayingChanged(isPlaying);
            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                // A null item, as after the playlist is cleared, maps to MediaMetadata.EMPTY,
                // whose extras are null, so the hook receives null.
                updateMusicInfo(mediaItem != null ? mediaItem.mediaMetadata : MediaMetadata.EMPTY);
            }

        });
    }

    /**
     * 更新当前音频信息
     */
    public final void updateMusicInfo(@NotNull MediaMetadata mediaMetadata) {
        final Bundle extras = mediaMetadata.extras;
        onMusicInfoChanged(extras != null ? (MusicInfo) extras.getParcelable("MusicInfo") : null);
    }

    /**
     * 子类可重写以接收播放状态变化
     */
    public void onPlayingChanged(boolean isPlaying) {
    }

    /**
     * 子类可重写以接收音频变化
     */
    public void onMusicInfoChanged(@Nullable MusicInfo musicInfo) {
    }

    /**
     * 获取当前的MediaController，尚未连接时返回 null
     */
    public final MediaController getController() {
        try {
            // Checking isDone keeps get from blocking: it is called only once the future has
            // completed, and before that callers receive null.
            if (controllerFuture.isDone()) {
                return controllerFuture.get();
            }
            return null;
        } catch (Throwable thrown) {
            // A failed or cancelled connection surfaces from get as ExecutionException or
            // CancellationException, which is rethrown unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * 释放播放连接资源
     */
    public final void releaseController() {
        MediaController.releaseFuture(controllerFuture);
    }

    /**
     * 跳转至默认位置
     *
     * @param position 播放列表中的位置
     */
    public final void seekToDefault(int position) {
        final MediaController controller = getController();
        if (controller == null) return;
        // position is a playlist index, not a time; index 3 jumps to the fourth item at its
        // default position.
        controller.seekToDefaultPosition(position);
    }

    /**
     * 设置播放速度
     */
    public final void setPlaybackSpeed(float speed) {
        final MediaController controller = getController();
        if (controller == null) return;
        controller.setPlaybackSpeed(speed);
    }

    /**
     * 获取当前播放音频时长
     */
    public final int getDuration() {
        final MediaController controller = getController();
        if (controller == null) return 0;
        final long duration = controller.getDuration();
        // An unknown duration (C.TIME_UNSET) is reported as 0, the same as while disconnected.
        if (duration == C.TIME_UNSET) return 0;
        // Narrowed to int.
        return (int) duration;
    }

    /**
     * 获取当前播放速度
     */
    public final float getPlaybackSpeed() {
        final MediaController controller = getController();
        if (controller == null) return 1;
        // 1 is normal speed, returned while disconnected.
        return controller.getPlaybackParameters().speed;
    }

    //播放/暂停
    public final void togglePlayPause() {
        final MediaController controller = getController();
        if (controller == null) return;
        // Flips playWhenReady rather than reading isPlaying, so a play request still buffering is
        // turned off by the next call instead of being sent again.
        controller.setPlayWhenReady(!controller.getPlayWhenReady());
    }

    //下一首
    public final void seekToNext() {
        final MediaController controller = getController();
        if (controller == null) return;
        controller.seekToNextMediaItem();
    }

    //上一首
    public final void seekToPrevious() {
        final MediaController controller = getController();
        if (controller == null) return;
        controller.seekToPreviousMediaItem();
    }

    //清空播放列表
    public final void clearMusicList() {
        final MediaController controller = getController();
        if (controller == null) return;
        controller.clearMediaItems();
    }

    //当前播放在列表中的位置
    public final int getCurrentIndex() {
        final MediaController controller = getController();
        if (controller == null) return 0;
        // 0 while disconnected, the same value as the first item.
        return controller.getCurrentMediaItemIndex();
    }

    //根据音乐库数据构建播放项（结果未被使用）
    public final void buildMediaItems(@NotNull String baseUrl, @NotNull ArrayList<Music> musicList) {
        ArrayList<MediaItem> arrayList = new ArrayList<>();
        for (Music music : musicList) {
            MediaItem mediaItem = new MediaItem.Builder()
                    .setMediaId(music.getMi())
                    .setUri(baseUrl + music.getMp())
                    .setMediaMetadata(new MediaMetadata.Builder()
                            .setArtist("样例书社")
                            .setTitle(music.getSn())
                            .setAlbumTitle(music.getPn())
                            .setArtworkUri(Uri.parse(baseUrl + music.getMa()))
                            .build())
                    .build();
            arrayList.add(mediaItem);
        }
    }

    /**
     * 切换播放模式
     */
    public final void switchPlayMode() {
        final MediaController controller = getController();
        if (controller == null) return;
        final String playMode = getPlayMode();
        // Cycles the codes from getPlayMode: "0" to "1" to "2" to "0". Case "0" only turns shuffle
        // on and keeps the existing repeat mode, which getPlayMode ignores while shuffle is on.
        switch (playMode) {
            case "0":
                //从顺序循环模式切换到随机循环
                controller.setShuffleModeEnabled(true);
                break;
            case "1":
                //从随机循环切换到单曲循环
                controller.setShuffleModeEnabled(false);
                controller.setRepeatMode(Player.REPEAT_MODE_ONE);
                break;
            case "2":
                //从单曲循环切换到顺序循环
                controller.setShuffleModeEnabled(false);
                controller.setRepeatMode(Player.REPEAT_MODE_ALL);
                break;
        }
    }

    /**
     * 获取当前播放模式
     */
    public final @NotNull String getPlayMode() {
        final MediaController controller = getController();
        if (controller == null) return "0";

        // 默认为顺序循环
        String playMode = "0";
        // Shuffle is checked first, so shuffle with any repeat mode reads as "1"; repeat-one
        // without shuffle reads as "2"; anything else, including REPEAT_MODE_OFF, reads as "0".
        // Example: shuffle off with REPEAT_MODE_ALL gives "0".
        if (controller.getShuffleModeEnabled()) {
            // 当前为随机循环
            playMode = "1";
        } else if (controller.getRepeatMode() == Player.REPEAT_MODE_ONE) {
            // 当前为单曲循环
            playMode = "2";
        }
        return playMode;
    }

    /**
     * 应用当前播放模式
     */
    public final void applyPlayMode() {
        final MediaController controller = getController();
        if (controller == null) return;
        // Reads the mode stored in CompetitionCache; "0" and "2" set both shuffle and repeat, and
        // any other value leaves the controller as it is.
        String playMode = CompetitionCache.getPlayMode();
        if ("0".equals(playMode)) {
            controller.setShuffleModeEnabled(false);
            controller.setRepeatMode(Player.REPEAT_MODE_ALL);
        } else if ("2".equals(playMode)) {
            controller.setShuffleModeEnabled(false);
            controller.setRepeatMode(Player.REPEAT_MODE_ONE);
        }
    }

    /**
     * 不声明受检异常，直接抛出原异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked after
        // erasure, so the original throwable, checked or not, is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // that branch end.
        throw (T) thrown;
    }
}
