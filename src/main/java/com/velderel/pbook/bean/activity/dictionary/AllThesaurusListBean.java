package com.velderel.pbook.bean.activity.dictionary;

import java.io.Serializable;
import java.util.List;

/**
 * 词库分页：total 为词库总数（不是页数），lexiconList 为这一页的词库。
 */
public class AllThesaurusListBean implements Serializable {
    private String total;
    private List<LexiconListBean> lexiconList;

    public String getTotal() {
        return total;
    }

    public List<LexiconListBean> getLexiconList() {
        return lexiconList;
    }

    /** 一个词库；order_status "1" 为已开通。 */
    public static class LexiconListBean implements Serializable {
        private String lexicon_id;
        private String lexicon_name;
        private String lexicon_desc;
        private String lexicon_pic;
        private String word_count;
        private String learned_count;
        private String order_status;

        public String getLexicon_id() {
            return lexicon_id;
        }

        public String getLexicon_name() {
            return lexicon_name;
        }

        public String getLexicon_desc() {
            return lexicon_desc;
        }

        public String getLexicon_pic() {
            return lexicon_pic;
        }

        public String getWord_count() {
            return word_count;
        }

        public String getLearned_count() {
            return learned_count;
        }

        public String getOrder_status() {
            return order_status;
        }
    }
}
