/*
 * Brings the local database schema in line with the app version held in versionInfo. upgrade runs
 * a fixed sequence of steps: version-gated table creation, column additions for one old version,
 * and column probes. A probe drops and recreates a table, losing its rows, when an expected column
 * is missing. Steps that declare DbException abort the rest of the sequence when they throw, while
 * the others log and swallow their errors so later steps still run.
 */
package app.db;

import android.database.Cursor;

import com.velderel.pbook.bean.dbbean.CourseResCacheBean;
import com.velderel.pbook.bean.dbbean.CourseStepStatisBean;
import com.velderel.pbook.bean.dbbean.FMusicListBean;
import com.velderel.pbook.bean.dbbean.NetAnsCacheBean;
import com.velderel.pbook.bean.dbbean.NurseryRhymesCacheTableBean;
import com.velderel.pbook.bean.dbbean.PeriodResStatusBean;
import com.velderel.pbook.bean.dbbean.TeachingFlowProgressTableBean;
import com.velderel.pbook.bean.dbbean.TempResDownloadBean;
import com.velderel.pbook.bean.dbbean.UserCourseProcessBean;
import com.velderel.pbook.bean.dbbean.WordLearningRecordTableBean;
import com.velderel.pbook.bean.dbbean.WordLearningScheduleTableBean;
import com.velderel.pbook.bean.home.homeadvert.DBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import app.util.AppUtils;

public class DatabaseUpgrader {
    public DbUtils db;
    /**
     * Carries oldversion and newversion; an oldversion of -1 skips the old-schema migration.
     */
    public DBean versionInfo;

    public DatabaseUpgrader(DbUtils db, DBean versionInfo) {
        this.db = db;
        this.versionInfo = versionInfo;
    }

    // 处理课程资源表的历史版本升级
    public final void upgradeCourseTables() throws DbException {
        // Runs only once newversion reaches 4982140. With a known, different old version, anything
        // older than 4982130 gets the table created, while exactly 4982130 gets four columns
        // added. For example, old 4982130 and new 4982140 run the four ALTERs and then create
        // PeriodResStatusBean, which happens only when newversion equals 4982140 exactly.
        if (this.versionInfo.newversion >= 4982140) {
            if (this.versionInfo.oldversion != -1 && this.versionInfo != null
                    && this.versionInfo.oldversion != this.versionInfo.newversion) {
                if (this.versionInfo.oldversion < 4982130) {
                    this.db.createTableIfNotExist(CourseResCacheBean.class);
                }

                if (this.versionInfo.oldversion == 4982130) {
                    // SQLite rejects adding a column that already exists, so these statements are
                    // tied to that single old version.
                    this.db.execNonQuery("alter table CourseResCacheBean add catalogdate TEXT");
                    this.db.execNonQuery("alter table CourseResCacheBean add modelid TEXT");
                    this.db.execNonQuery("alter table CourseResCacheBean add resrootpath TEXT");
                    this.db.execNonQuery("alter table CourseResCacheBean add periodname TEXT");
                }
            }

            if (this.versionInfo.newversion == 4982140) {
                this.db.createTableIfNotExist(PeriodResStatusBean.class);
            }
        }
    }

    /**
     * createTableIfNotExist makes this step repeatable on every start once the version threshold
     * is met.
     */
    public final void createCourseStepTable() throws DbException {
        if (this.versionInfo.newversion >= 4982150) {
            this.db.createTableIfNotExist(CourseStepStatisBean.class);
        }
    }

    public final void createMusicTables() throws DbException {
        if (this.versionInfo.newversion >= 4983000) {
            this.db.createTableIfNotExist(FMusicListBean.class);
            this.db.createTableIfNotExist(TempResDownloadBean.class);
        }
    }

    public final void createNetAnsCacheTable() throws DbException {
        if (this.versionInfo.newversion >= 4983410) {
            this.db.createTableIfNotExist(NetAnsCacheBean.class);
        }
    }

    /**
     * Ensures UserCourseProcessBean exists with a value10 column; a table without that column is
     * dropped and recreated, discarding its rows. Errors are logged, so upgrade continues.
     */
    public final void upgradeUserCourseProcess() {
        try {
            if (this.db.tableIsExist(UserCourseProcessBean.class)) {
                boolean hasColumn = false;
                // Column names come from the cursor's metadata, which is available even when the
                // table has no rows.
                Cursor cursor = this.db.execQuery("select * from UserCourseProcessBean");
                int columnCount = cursor.getColumnCount();
                for (int i = 0; i < columnCount; i++) {
                    String columnName = cursor.getColumnName(i);
                    if (columnName.equals("value10")) {
                        hasColumn = true;
                        break;
                    }
                }
                cursor.close();
                if (!hasColumn) {
                    db.dropTable(UserCourseProcessBean.class);
                    db.createTableIfNotExist(UserCourseProcessBean.class);
                }
            } else {
                db.createTableIfNotExist(UserCourseProcessBean.class);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Creates the table when it is absent; errors are logged rather than thrown.
     */
    public final void createNurseryRhymesTable() {
        try {
            if (!db.tableIsExist(NurseryRhymesCacheTableBean.class)){
                db.createTableIfNotExist(NurseryRhymesCacheTableBean.class);
            }
        }catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public final void createTeachingFlowTable(){
        try {
            if (!db.tableIsExist(TeachingFlowProgressTableBean.class)){
                db.createTableIfNotExist(TeachingFlowProgressTableBean.class);
            }
        }catch (Exception e){
            AppUtils.logError(e);
        }
    }
    /**
     * Same probe for resrootpath, but an absent table is left alone and errors propagate, ending
     * upgrade before the later steps run.
     */
    public final void upgradeTempResDownload() throws DbException {
        if (this.db.tableIsExist(TempResDownloadBean.class)) {
            boolean hasColumn = false;
            Cursor cursor = this.db.execQuery("select * from TempResDownloadBean");
            int columnCount = cursor.getColumnCount();

            for (int i = 0; i < columnCount; i++) {
                String columnName = cursor.getColumnName(i);
                if (columnName.equals("resrootpath")) {
                    hasColumn = true;
                    break;
                }
            }

            cursor.close();
            if (!hasColumn) {
                this.db.dropTable(TempResDownloadBean.class);
                this.db.createTableIfNotExist(TempResDownloadBean.class);
            }
        }

    }

    public final void createWordLearningRecordTable() {
        try {
            if (!db.tableIsExist(WordLearningRecordTableBean.class)){
                db.createTableIfNotExist(WordLearningRecordTableBean.class);
            }
        }catch (Exception e){
            AppUtils.logError(e);
        }
    }

    public final void createWordLearningScheduleTable() {
        try {
            if (!db.tableIsExist(WordLearningScheduleTableBean.class)){
                db.createTableIfNotExist(WordLearningScheduleTableBean.class);
            }
        }catch (Exception e){
            AppUtils.logError(e);
        }
    }

    /**
     * Order matters: upgradeTempResDownload runs after createMusicTables, which may have just
     * created that table with the current columns. A null db skips everything, and any thrown
     * error is logged.
     */
    public void upgrade() {
        try {
            if (this.db != null) {
                this.upgradeCourseTables();
                this.createCourseStepTable();
                this.createMusicTables();
                this.createNetAnsCacheTable();
                this.upgradeTempResDownload();
                this.upgradeUserCourseProcess();
                this.createNurseryRhymesTable();
                this.createWordLearningRecordTable();
                this.createWordLearningScheduleTable();
                this.createTeachingFlowTable();
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
