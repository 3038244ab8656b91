/*
 * Builds the book-type request, which carries only the customer id besides the shared fields. The
 * constructor binds GetBookTypeResponse and the getbooktype path, then sets version, device type
 * and encryption flag.
 */
package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.DeviceInfo2;
import app.util.HashUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetBookTypeRequest extends Request
{
	@Nullable
	private String customer_id;
	@NotNull
	public static final String NET_TYPE = "org/readinglevel/getbooktype.json";

	@NotNull
	public static final GetBookTypeRequest.Companion Companion
							= new GetBookTypeRequest.Companion((DefaultConstructorMarker)null);

	@Nullable
	public final String getCustomer_id()
	{
		return this.customer_id;
	}

	public final void setCustomer_id(@Nullable String customer_id)
	{
		this.customer_id = customer_id;
	}

	public GetBookTypeRequest()
	{
		this.initNetConfig(GetBookTypeRequest.class, GetBookTypeResponse.class, NET_TYPE);
		this.setVersion(AppConfig.getVersionName());
		this.customer_id = HashUtil.instance.getCustomerId();
		this.setOs_type(DeviceInfo2.getDeviceType());
		this.setIs_encrypt("1");
	}

	/**
	 * Empty holder; the static Companion field is its one instance, made through the marker
	 * constructor that delegates to the private one.
	 */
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
