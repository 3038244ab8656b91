/*
 * Builds the request that deletes a task group. The constructor binds it to CommonResultBean and
 * the deletetaskgroup path, then fills version, device type, encryption flag and the current
 * customer id. Callers set task_group_id. The path constant is private, so code outside the class
 * reads it through getNET_TYPE on the static Companion.
 */
package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.DeviceInfo2;
import app.util.HashUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteTaskGroupRequestBean extends Request
{
	@Nullable
	private String customer_id;
	@Nullable
	private String task_group_id;
	@NotNull
	private static final String NET_TYPE = "/org/leader/deletetaskgroup.json";

	@NotNull
	public static final DeleteTaskGroupRequestBean.Companion Companion
							= new DeleteTaskGroupRequestBean.Companion((DefaultConstructorMarker)null);

	@Nullable
	public final String getCustomer_id()
	{
		return this.customer_id;
	}

	public final void setCustomer_id(@Nullable String customer_id)
	{
		this.customer_id = customer_id;
	}

	@Nullable
	public final String getTask_group_id()
	{
		return this.task_group_id;
	}

	public final void setTask_group_id(@Nullable String task_group_id)
	{
		this.task_group_id = task_group_id;
	}

	public DeleteTaskGroupRequestBean()
	{
		this.initNetConfig(DeleteTaskGroupRequestBean.class, CommonResultBean.class, NET_TYPE);
		this.setVersion(AppConfig.getVersionName());
		this.customer_id = HashUtil.instance.getCustomerId();
		this.setOs_type(DeviceInfo2.getDeviceType());
		this.setIs_encrypt("1");
	}

	/**
	 * Holder for static access to the path. Its only instance is the Companion field, built
	 * through the marker constructor, which just delegates to the private one.
	 */
	public static final class Companion
	{
		@NotNull
		public final String getNET_TYPE()
		{
			return DeleteTaskGroupRequestBean.NET_TYPE;
		}

		private Companion()
		{
		}

		public Companion(DefaultConstructorMarker marker)
		{
			this();
		}
	}
}
