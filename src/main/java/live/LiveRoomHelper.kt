package live

import android.content.Context
import app.ui.ToastUtil

/**
 * 进入课程直播间。直播间由外部直播服务提供，本机没有直播账号和房间，所以只提示不可用。
 */
object LiveRoomHelper {

    @JvmStatic
    fun enter(context: Context, liveId: String?, anchorId: String?, extra: Map<String, String?> = emptyMap()): Boolean {
        // 没有直播房间号时进不去
        if (liveId.isNullOrEmpty()) {
            ToastUtil.show(context, "直播还没有开始")
            return false
        }
        ToastUtil.show(context, "直播服务暂不可用")
        return false
    }
}
