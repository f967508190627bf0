/*
 * Holds whether an item can be added to the cart and an accompanying message; a new instance is
 * available with an empty message.
 */
package com.ebay.kr.auction.data;

public class AddCartAvailable {
	public boolean IsAvailable = true;
	public String Message = "";
	
	@Override
	public String toString() {
		return "Response AddCartAvailable [IsAvailable=" + IsAvailable + "]";
	}

	public boolean getIsAvailable()
	{
		return IsAvailable;
	}
	public void setIsAvailable(boolean value)
	{
		IsAvailable = value;
	}
	public String getMessage()
	{
		return Message;
	}
	public void setMessage(String value)
	{
		Message = value;
	}
}
