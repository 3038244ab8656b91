package coupon;

/**
 * 标记接口：选择优惠券页和它的列表（YhqSelectorActivity、YhqSelectorAdapter）。没有方法。
 */
public interface SelectorHandler {
}
