package model;

/**
 * 家长验证的一格：显示的大写数字、应填的数字、已填的数字（-1 为未填）。
 */
public class VerificationItem {

    public String character;

    public int answer;

    public int number;

    public VerificationItem(String character, int answer, int number) {
        this.character = character;
        this.answer = answer;
        this.number = number;
    }

    public String getCharacter() {
        return character;
    }

    public int getAnswer() {
        return answer;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
