package com.velderel.pbook.activity.dictionary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一道单词练习题：answerList 为空时是拼读题，否则是选择题（选项有图时按图选）；
 * wordDivider 为音节切分（切分题用），wordType 为 is_review（"1" 复习词）。
 */
public class WordLearnBean implements Serializable {
    private String wordId;
    private String word;
    private String wordAudio;
    private String wordPic;
    private String wordExplanation;
    private String wordDivider;
    private String wordType;
    private List<Answer> answerList;

    public String getWordId() {
        return wordId;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWordAudio() {
        return wordAudio;
    }

    public void setWordAudio(String wordAudio) {
        this.wordAudio = wordAudio;
    }

    public String getWordPic() {
        return wordPic;
    }

    public void setWordPic(String wordPic) {
        this.wordPic = wordPic;
    }

    public String getWordExplanation() {
        return wordExplanation;
    }

    public void setWordExplanation(String wordExplanation) {
        this.wordExplanation = wordExplanation;
    }

    public String getWordDivider() {
        return wordDivider;
    }

    public void setWordDivider(String wordDivider) {
        this.wordDivider = wordDivider;
    }

    public String getWordType() {
        return wordType;
    }

    public void setWordType(String wordType) {
        this.wordType = wordType;
    }

    public List<Answer> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<Answer> answerList) {
        this.answerList = answerList;
    }

    /** 选项：answerPic 不为空时按图作答；right 为正确选项。 */
    public static class Answer implements Serializable {
        private String answer;
        private String answerPic;
        private boolean right;

        public Answer(String answer, String answerPic, boolean right) {
            this.answer = answer;
            this.answerPic = answerPic;
            this.right = right;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswerPic() {
            return answerPic;
        }

        public boolean isRight() {
            return right;
        }
    }
}
