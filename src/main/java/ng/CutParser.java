package ng;

import java.util.ArrayList;

import mg.CutItem;

/**
 * 把一种音节切分（如 "ba|na|na"、"ice cream|s"）拆成切分题的格子：每个字母一格（type "1"），
 * 同一个词里相邻两个字母之间一条缝（type "2"，切分里有 "|" 的缝可切），空格一格（type "3"）。
 */
public class CutParser {

    public static ArrayList<CutItem> parse(String divider) {
        ArrayList<CutItem> items = new ArrayList<>();
        if (divider == null) {
            return items;
        }
        String text = divider.trim();
        boolean pendingCut = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '|') {
                pendingCut = true;
                continue;
            }
            if (c == ' ') {
                items.add(new CutItem("3", " ", false));
                pendingCut = false;
                continue;
            }
            if (!items.isEmpty() && "1".equals(items.get(items.size() - 1).getType())) {
                items.add(new CutItem("2", "", pendingCut));
            }
            pendingCut = false;
            items.add(new CutItem("1", String.valueOf(c), false));
        }
        return items;
    }
}
