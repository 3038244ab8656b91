package ui;

/**
 * 标记接口：领用优惠券页和它的列表（YHQRegisterActivity、MyYHQRegisterAdapter）。没有方法。
 */
public interface MessageHandler {
}
