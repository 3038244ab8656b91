/*
 * Builds the book-list query. The constructor binds it to GetBookListResponse and the getbook
 * path, then fills version, device type, encryption flag and the current customer id. book_type,
 * book_sub_type and book_name are filters the caller sets, and each stays null until then.
 * NET_TYPE is public here, so the Companion carries no members.
 */
package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.DeviceInfo2;
import app.util.HashUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetBookListRequest extends Request
{
	@Nullable
	private String customer_id;
	@Nullable
	private String book_type;
	@Nullable
	private String book_sub_type;
	@Nullable
	private String book_name;
	/**
	 * Relative path with no leading slash, unlike the paths of the comment and delete requests.
	 */
	@NotNull
	public static final String NET_TYPE = "org/readinglevel/getbook.json";

	@NotNull
	public static final GetBookListRequest.Companion Companion
							= new GetBookListRequest.Companion((DefaultConstructorMarker)null);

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
	public final String getBook_type()
	{
		return this.book_type;
	}

	public final void setBook_type(@Nullable String book_type)
	{
		this.book_type = book_type;
	}

	@Nullable
	public final String getBook_sub_type()
	{
		return this.book_sub_type;
	}

	public final void setBook_sub_type(@Nullable String book_sub_type)
	{
		this.book_sub_type = book_sub_type;
	}

	@Nullable
	public final String getBook_name()
	{
		return this.book_name;
	}

	public final void setBook_name(@Nullable String book_name)
	{
		this.book_name = book_name;
	}

	public GetBookListRequest()
	{
		this.initNetConfig(GetBookListRequest.class, GetBookListResponse.class, NET_TYPE);
		this.setVersion(AppConfig.getVersionName());
		this.customer_id = HashUtil.instance.getCustomerId();
		this.setOs_type(DeviceInfo2.getDeviceType());
		this.setIs_encrypt("1");
	}

	/**
	 * Empty holder whose only instance is the static Companion field; the marker constructor just
	 * delegates to the private one.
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
