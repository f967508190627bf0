package com.ebay.kr.base;

/**
 * Unchecked exception offering the empty, message-only and cause-only constructors of
 * RuntimeException.
 */
public class MageRuntimeException extends RuntimeException
{
	public MageRuntimeException()
	{
	}

	public MageRuntimeException(String detailMessage)
	{
		super(detailMessage);
	}

	public MageRuntimeException(Throwable cause)
	{
		super(cause);
	}
}
