package interactive;

import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

import java.util.ArrayList;

/**
 * 视频中的一个互动点：播放到 time（毫秒）时弹出 exercises 这组练习；done 表示已弹出过，
 * active 表示播放位置正在它附近。
 */
public class InteractiveItem {

    private int time;
    private boolean active;
    private boolean done;
    private ArrayList<ExerciseInfo> exercises = new ArrayList<>();

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public ArrayList<ExerciseInfo> getExercises() {
        return exercises;
    }

    public void setExercises(ArrayList<ExerciseInfo> exercises) {
        this.exercises = exercises;
    }
}
