package touch;

/**
 * 列表项拖动换位的回调：由拖动手势把 from、to 两个位置交给适配器。
 */
public interface ItemMoveCallback {
    void onItemMove(int fromPosition, int toPosition);
}
