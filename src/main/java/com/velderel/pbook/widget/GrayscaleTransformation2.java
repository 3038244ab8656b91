package com.velderel.pbook.widget;

import android.content.Context;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/**
 * 把图片变成灰色(未选中的分类图标)
 */
public class GrayscaleTransformation2 extends GrayscaleTransformation {

    public GrayscaleTransformation2(Context context) {
        super();
    }
}
