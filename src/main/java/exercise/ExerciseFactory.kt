package exercise

import com.velderel.pbook.activity.dictionary.bean.WordLearnBean
import com.velderel.pbook.bean.activity.dictionary.TodayLearnWordBean

/**
 * 今日单词的练习题（answerList 为空的是听音拼写题）：
 * 学习（新词，每个单词两道）：听音选拼写、听音拼写；
 * 复习（答错过的单词）：听音拼写；
 * 连续练习（全部单词）：看词选义，选项是这几个单词的释义；几个单词都有图时看词选图。
 */
object ExerciseFactory {

    private const val OPTION_COUNT = 4

    @JvmStatic
    fun addLearnExercises(exercises: ArrayList<WordLearnBean>, word: TodayLearnWordBean) {
        val key = word.learnWord?.word_key ?: return
        // 不显示单词，只放发音
        val choose = exercise(word)
        choose.word = null
        val options = ArrayList<WordLearnBean.Answer>()
        options.add(WordLearnBean.Answer(key, null, true))
        for (wrong in misspellings(key)) {
            options.add(WordLearnBean.Answer(wrong, null, false))
        }
        options.shuffle()
        choose.answerList = options
        exercises.add(choose)
        exercises.add(exercise(word))
    }

    @JvmStatic
    fun addReviewExercises(exercises: ArrayList<WordLearnBean>, word: TodayLearnWordBean) {
        if (word.learnWord?.word_key == null) return
        exercises.add(exercise(word))
    }

    @JvmStatic
    fun addSequentialExercises(exercises: ArrayList<WordLearnBean>, words: List<TodayLearnWordBean>) {
        val learnWords = words.filter { it.learnWord?.word_key != null }
        for ((i, word) in learnWords.withIndex()) {
            // 干扰项取排在它后面的单词（轮转），释义相同的不要
            val others = (1 until learnWords.size).map { learnWords[(i + it) % learnWords.size] }
                .distinctBy { it.learnWord.word_explanation }
                .filter { it.learnWord.word_explanation != word.learnWord.word_explanation }
                .take(OPTION_COUNT - 1)
            val chosen = listOf(word) + others
            val withPic = chosen.all { !it.learnWord.word_pic.isNullOrEmpty() }
            val options = ArrayList<WordLearnBean.Answer>()
            for (w in chosen) {
                options.add(WordLearnBean.Answer(w.learnWord.word_explanation, if (withPic) w.learnWord.word_pic else null, w === word))
            }
            options.shuffle()
            val choose = exercise(word)
            choose.answerList = options
            exercises.add(choose)
        }
    }

    /** 一道题的单词部分；不设选项就是听音拼写题。 */
    private fun exercise(word: TodayLearnWordBean): WordLearnBean {
        val learnWord = word.learnWord
        val bean = WordLearnBean()
        bean.wordId = learnWord.word_id
        bean.word = learnWord.word_key
        bean.wordAudio = learnWord.word_audio_url
        bean.wordPic = learnWord.word_pic
        bean.wordExplanation = learnWord.word_explanation
        bean.wordDivider = learnWord.word_divider
        bean.wordType = word.is_review
        return bean
    }

    /** 错误拼写：相邻两个字母对调、少写最后一个字母、多写一个字母。 */
    private fun misspellings(key: String): List<String> {
        val result = LinkedHashSet<String>()
        val swap = (0 until key.length - 1).firstOrNull { key[it].isLetter() && key[it + 1].isLetter() && key[it] != key[it + 1] }
        if (swap != null) {
            result.add(key.substring(0, swap) + key[swap + 1] + key[swap] + key.substring(swap + 2))
        }
        result.add(key.dropLast(1))
        val middle = key.length / 2
        result.add(key.substring(0, middle + 1) + key.substring(middle))
        return result.filter { it.isNotBlank() && it != key }
    }
}
