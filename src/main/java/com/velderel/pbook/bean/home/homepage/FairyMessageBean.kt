/*
 * One chat message for a multi-type list adapter; its type code, one of the companion constants,
 * selects the row layout through itemType.
 */
package com.velderel.pbook.bean.home.homepage

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FairyMessageBean(
    var type: String = "",
    var content: String? = "",
    var messageAudio: String? = ""
) : MultiItemEntity {

    /**
     * Starts at -1; declared in the body, so equals, hashCode and copy ignore it.
     */
    var playIndex: Int = -1

    companion object {
        const val systemPicture = "0"
        const val userPicture = "1"
        const val systemMessage = "2"
        const val systemMessageOptions = "3"
        const val userMessage = "4"
    }

    /**
     * Both picture codes give 1, the three text codes give 0, and any other code gives -1.
     */
    override val itemType: Int
        get() {
            return when (type) {
                userPicture -> {
                    1// 用户发送的图片
                }
                systemPicture -> {
                    1// 精灵发送的图片
                }
                userMessage -> {
                    0
                }
                systemMessage -> {
                    0
                }
                systemMessageOptions -> {
                    0// 选择题选项
                }
                else -> {
                    -1
                }
            }
        }

}
