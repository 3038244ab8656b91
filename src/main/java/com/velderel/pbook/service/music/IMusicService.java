package com.velderel.pbook.service.music;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * 音乐服务的接口。服务与界面在同一进程，Stub 直接把本地 binder 交给调用方。
 */
public interface IMusicService extends IInterface {

    void stop() throws RemoteException;

    void next() throws RemoteException;

    void previous() throws RemoteException;

    String getTitle() throws RemoteException;

    int getDuration() throws RemoteException;

    int getPosition() throws RemoteException;

    float getSpeed() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void clearPlaylist() throws RemoteException;

    void seekTo(int msec) throws RemoteException;

    void openFile(String path) throws RemoteException;

    void setDataSource(String path) throws RemoteException;

    String getPath() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void setPlaylist(List<MusicInfo> musicList) throws RemoteException;

    void setCurrentMusic(MusicInfo musicInfo) throws RemoteException;

    MusicInfo getCurrentMusic() throws RemoteException;

    void setSpeed(float speed) throws RemoteException;

    abstract class Stub extends Binder implements IMusicService {
        public static final String DESCRIPTOR = "com.velderel.pbook.service.music.IMusicService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** 别的进程的 binder 不在此支持，返回 null。 */
        public static IMusicService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMusicService) {
                return (IMusicService) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
