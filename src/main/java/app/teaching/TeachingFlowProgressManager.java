/*
 * Lazily created singleton that stores teaching-flow progress JSON per unique id through
 * TeachingFlowProgressDao.
 */
package app.teaching;

import com.velderel.pbook.bean.dbbean.TeachingFlowProgressTableBean;

import app.db.TeachingFlowProgressDao;

public class TeachingFlowProgressManager
{
    public static volatile TeachingFlowProgressManager instance;

    public final TeachingFlowProgressDao dao = new TeachingFlowProgressDao();

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to other
     * threads.
     */
    public static TeachingFlowProgressManager getInstance()
    {
        if (instance == null)
        {
            synchronized (TeachingFlowProgressManager.class)
            {
                if (instance == null)
                {
                    instance = new TeachingFlowProgressManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looks the id up first: a new id is saved, and an existing one is replaced with the new
     * progress.
     */
    public void saveProgress(String uniqueId, String progressJson)
    {
        TeachingFlowProgressTableBean data = new TeachingFlowProgressTableBean();
        data.uniqueId = uniqueId;
        data.progress = progressJson;
        boolean exist = queryProgress(uniqueId) != null;
        if (!exist)
        {
            dao.save(data);
        } else
        {
            dao.replaceBean(data);
        }
    }

    public void deleteProgress(String uniqueId)
    {
        dao.deleteByUniqueId(uniqueId);
    }

    /**
     * Returns the DAO's row for the id; null means no saved progress, which saveProgress relies
     * on.
     */
    public TeachingFlowProgressTableBean queryProgress(String uniqueId)
    {
        return dao.findByUniqueId(uniqueId);
    }
}
