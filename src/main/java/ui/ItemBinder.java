package ui;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.bean.customerbean.AdapterItem;

/**
 * 把一行 AdapterItem 的值填进列表行的文字控件：bind(控件 id, 键)，没有这个键时填空串，复用的行不留旧字。
 */
public class ItemBinder {

    public final BaseViewHolder helper;
    public final AdapterItem item;

    public ItemBinder(BaseViewHolder helper, AdapterItem item) {
        this.helper = helper;
        this.item = item;
    }

    public void bind(int viewId, String key) {
        String value = item.get(key);
        helper.setText(viewId, value != null ? value : "");
    }
}
