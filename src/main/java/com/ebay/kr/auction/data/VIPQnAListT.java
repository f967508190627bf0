/*
 * Question entry in a Q&A list holding writer, text, type and state strings, a question number and
 * its answers, plus selection and open flags. The no-arg constructor sets counters to -1 and
 * strings to null, and starts with an empty answer list. The copy constructor copies every field
 * from another entry.
 */
package com.ebay.kr.auction.data;

import java.util.ArrayList;

public class VIPQnAListT {
	public boolean bSelected;
	public int totalCount;
	public String WriterID;
	public String Title;
	public String Content;
	public String QueryType;
	public String Regdate;
	public String AnsweredState;
	public String OpenToPublicState;
	public boolean WriterIdIsMemberTicketId;
	public int QuestionNo;
	public ArrayList<VIPQnAListAnswersT> Answers;
	
	public int type;
	public boolean isOpen;
	
	public VIPQnAListT () {
		bSelected			= false;
		totalCount			= -1;
		WriterID			= null;
		Title				= null;
		Content				= null;
		QueryType			= null;
		AnsweredState		= null;
		OpenToPublicState	= null;
		WriterIdIsMemberTicketId	= false;
		QuestionNo			= -1;
		Answers				= new ArrayList<VIPQnAListAnswersT>();
		type                = 0;
		isOpen = false;
	}
	
	public VIPQnAListT (VIPQnAListT instance) {
		bSelected			= instance.bSelected;
		totalCount			= instance.totalCount;
		WriterID			= instance.WriterID;
		Title				= instance.Title;
		Content				= instance.Content;
		QueryType			= instance.QueryType;
		Regdate				= instance.Regdate;
		AnsweredState		= instance.AnsweredState;
		OpenToPublicState	= instance.OpenToPublicState;
		WriterIdIsMemberTicketId	= instance.WriterIdIsMemberTicketId;
		QuestionNo			= instance.QuestionNo;
		// Answers is shared, not copied: adding to or removing from the copy's list also changes
		// the original's list.
		Answers				= instance.Answers;
		type                = instance.type;
		isOpen = instance.isOpen;
	}
}
