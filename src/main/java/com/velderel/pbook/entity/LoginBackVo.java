package com.velderel.pbook.entity;

import java.io.Serializable;

/**
 * 登录返回的用户信息 (只含会话需要的字段; 完整的 bean 由网络层补全)
 */
public class LoginBackVo implements Serializable {

	private String customer_id;
	private String customer_phone;
	private String customer_name;

	public String getCustomer_id() {
		return customer_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public String getCustomer_phone() {
		return customer_phone;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}

	public String getCustomer_name() {
		return customer_name;
	}

	public void setCustomer_name(String customer_name) {
		this.customer_name = customer_name;
	}
}
