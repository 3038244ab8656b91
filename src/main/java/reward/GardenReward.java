package reward;

/**
 * 花园奖励的一项：type 为 "1" 普通种子、"2" 稀有种子、"3" 金色种子、"4" 水滴、"5" 肥料，count 为数量。
 */
public final class GardenReward {

    private final String type;
    private final String count;

    public GardenReward(String type, String count) {
        this.type = type;
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public String getCount() {
        return count;
    }
}
