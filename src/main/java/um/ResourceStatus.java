package um;

import com.velderel.pbook.bean.dbbean.TempResDownloadBean;

import java.io.File;

/**
 * 临时资源下载状态判断
 */
public class ResourceStatus {

    /** 下载完成 */
    public static final int DOWNLOADED = 1;

    /**
     * True when the record is finished (downloadstate 1) and its file lies in resrootpath with the
     * recorded size; a record whose file went missing or was cut short is not downloaded.
     */
    public static boolean isDownloaded(TempResDownloadBean bean) {
        if (bean == null || bean.downloadstate != DOWNLOADED || bean.resname == null || bean.resrootpath == null) {
            return false;
        }
        File file = new File(bean.resrootpath, bean.resname);
        return file.exists() && (bean.resize <= 0 || file.length() == bean.resize);
    }
}
