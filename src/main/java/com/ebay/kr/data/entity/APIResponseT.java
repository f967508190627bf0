/*
 * Response envelope of message, result code and a payload of type T; serializing it needs a
 * serializable payload.
 */
package com.ebay.kr.data.entity;

import java.io.Serializable;

public class APIResponseT<T> implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -3749589301409377618L;

	public String Message;

	public T Data;

	public int ResultCode;

}
