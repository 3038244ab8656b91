/*
 * Tracks the video layouts of a page so their playback can be paused or released together. Layouts
 * are added once per videoId, and prepare prunes the ones no longer attached to a window.
 */
package app.video;

import com.velderel.pbook.activity.homeactivity.pagedetails.PDVideoLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.AppUtils;

public class VideoLayoutManager
{
    public List<PDVideoLayout> layouts = new ArrayList<>();

    /**
     * Before a row is bound: layouts no longer attached to the page (scrolled away and recycled)
     * are paused and dropped, so the list holds only the rows on screen.
     */
    public void prepare()
    {
        Iterator<PDVideoLayout> it = layouts.iterator();
        while (it.hasNext())
        {
            PDVideoLayout layout = it.next();
            if (!layout.isAttachedToWindow())
            {
                layout.pause();
                it.remove();
            }
        }
    }

    /**
     * Keeps one layout per videoId: the first one registered stays, and a later layout with the
     * same id is ignored.
     */
    public void addLayout(PDVideoLayout layout)
    {
        boolean exist = false;
        for (PDVideoLayout l : layouts)
        {
            if (l.videoId == layout.videoId)
            {
                exist = true;
                break;
            }
        }
        if (!exist)
        {
            layouts.add(layout);
        }
    }

    /**
     * Pauses each layout that has a video view and flags it as paused by the user.
     */
    public void pauseAll()
    {
        for (PDVideoLayout layout : layouts)
        {
            if (layout.videoView != null)
            {
                layout.pausedByUser = true;
                layout.pause();
            }
        }
    }

    /**
     * Releases every video view but keeps the layouts in the list; an exception stops the loop and
     * is only logged.
     */
    public void releaseAll()
    {
        try
        {
            for (PDVideoLayout layout : this.layouts)
            {
                if (layout.videoView != null)
                {
                    layout.videoView.release();
                }
            }
        } catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    /**
     * Pauses every other layout whose video is playing, leaving the one with videoid untouched.
     */
    public void pauseOthers(int videoid)
    {
        for (PDVideoLayout layout : layouts)
        {
            if (layout.videoId != videoid && layout.videoView.isPlaying())
            {
                layout.pausedByUser = true;
                layout.pause();
            }
        }
    }
}
