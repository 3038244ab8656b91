package com.velderel.pbook.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 播放服务的绑定接口(同一进程内使用)
 */
public interface RadioService extends IInterface {

    void stop() throws RemoteException;

    void setSpeed(float speed) throws RemoteException;

    void setRepeatMode(int mode) throws RemoteException;

    float getSpeed() throws RemoteException;

    int getQueueSize() throws RemoteException;

    Program getCurrentProgram() throws RemoteException;

    /** 当前节目的类型(intentype) */
    int getCurrentIndex() throws RemoteException;

    String getArtist() throws RemoteException;

    /** 当前节目的路径 */
    String getTitle() throws RemoteException;

    void play() throws RemoteException;

    void pause() throws RemoteException;

    void next() throws RemoteException;

    void previous() throws RemoteException;

    void playAt(int playPosition) throws RemoteException;

    void setProgram(Program program) throws RemoteException;

    void enqueue(Program program) throws RemoteException;

    boolean isPlaying() throws RemoteException;

    long getPosition() throws RemoteException;

    long getDuration() throws RemoteException;

    /**
     * 服务端实现：onBind 返回它，客户端用 asInterface 取回接口
     */
    abstract class Stub extends Binder implements RadioService {

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static RadioService asInterface(IBinder binder) {
            if (binder instanceof RadioService) {
                return (RadioService) binder;
            }
            return null;
        }
    }
}
