package com.velderel.pbook.bean.event;

/**
 * 一轮单词学习的结果：passed 一次没错的单词数，failed 答错过的单词数。
 */
public class WordLearningResultMessageEvent {
    private final int passed;
    private final int failed;

    public WordLearningResultMessageEvent(int passed, int failed) {
        this.passed = passed;
        this.failed = failed;
    }

    public int getPassed() {
        return passed;
    }

    public int getFailed() {
        return failed;
    }
}
