/*
 * Builds the class-resource request. The constructor binds GetSystemAudioResponse and the
 * getclassresource path, then fills version, device type, encryption flag and the current customer
 * id. The caller adds class_id. The response type is named for system audio while the path reads
 * getclassresource, so go by the path when tracing the call.
 */
package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.DeviceInfo2;
import app.util.HashUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetSystemAudioRequest extends Request
{
	@Nullable
	private String class_id;
	@Nullable
	private String customer_id;
	@NotNull
	public static final String NET_TYPE = "/org/leader/getclassresource.json";

	@NotNull
	public static final GetSystemAudioRequest.Companion Companion
							= new GetSystemAudioRequest.Companion((DefaultConstructorMarker)null);

	/**
	 * 班级ID
	 */
	@Nullable
	public final String getClass_id()
	{
		return this.class_id;
	}

	public final void setClass_id(@Nullable String class_id)
	{
		this.class_id = class_id;
	}

	@Nullable
	public final String getCustomer_id()
	{
		return this.customer_id;
	}

	public final void setCustomer_id(@Nullable String customer_id)
	{
		this.customer_id = customer_id;
	}

	public GetSystemAudioRequest()
	{
		this.initNetConfig(GetSystemAudioRequest.class, GetSystemAudioResponse.class, NET_TYPE);
		this.setVersion(AppConfig.getVersionName());
		// The customer id is read once at construction; if it changes later, call setCustomer_id.
		this.customer_id = HashUtil.instance.getCustomerId();
		this.setOs_type(DeviceInfo2.getDeviceType());
		this.setIs_encrypt("1");
	}

	public static final class Companion
	{
		private Companion()
		{
		}

		public Companion(DefaultConstructorMarker marker)
		{
			this();
		}
	}
}
