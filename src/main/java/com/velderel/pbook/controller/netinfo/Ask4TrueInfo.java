package com.velderel.pbook.controller.netinfo;

/**
 * 分页请求：count 为每页条数，page 为这一页的起点（列表里已有的条数，从 0 起）。
 */
public class Ask4TrueInfo {
    public int count;
    public int page;
}
