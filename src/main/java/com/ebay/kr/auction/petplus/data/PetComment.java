/*
 * Holds a page of comments: TotalCount next to a CommentList of entries, each with an ID, author
 * fields, posting time, content, an IsMy flag and pet and parent sequence numbers.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;
import java.util.List;

public class PetComment implements Serializable {
	private static final long serialVersionUID = 448365403305674321L;
	public int TotalCount;
	public List<CommentEntity> CommentList;

	public class CommentEntity implements Serializable {
		private static final long serialVersionUID = -4669077460592062286L;
		public long CommentID;
		public String RegDateTime;
		public String ID;
		public String Name;
		public String ImageUrl;
		public boolean IsMy;
		public String Content;
		public long PetSeqNo;
		public long ParentSeqNo;
	}

}
