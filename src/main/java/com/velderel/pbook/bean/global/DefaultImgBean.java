package com.velderel.pbook.bean.global;

import com.velderel.pbook.R;

// 加载图片时的占位图和失败图，由类型决定：不传为默认图，-1 为不要占位图
public class DefaultImgBean {
    public int defaultype = R.drawable.default_glide_load_1;
    public int failtype = R.drawable.default_glide_load_1;

    public void switchType(int... obj) {
        if (obj == null || obj.length == 0) {
            return;
        }
        switch (obj[0]) {
            case -1:
                defaultype = 0;
                failtype = 0;
                break;
            case 1:
                defaultype = R.drawable.default_glide_load2;
                failtype = R.drawable.default_glide_load2;
                break;
            case 2:
                defaultype = R.drawable.default_glide_load3;
                failtype = R.drawable.default_glide_load3;
                break;
            case 3:
                defaultype = R.drawable.default_glide_circle;
                failtype = R.drawable.default_glide_circle;
                break;
            default:
                break;
        }
    }
}
