/*
 * Java binding to a native card-recognition library. The class loads the library when it is
 * initialized, declares native entry points for engine setup, image trimming, blur checks, edge
 * detection and recognition, and defines integer codes for results and card networks. Result is
 * the object handed to the trim and recognition calls. It holds per-line arrays for up to 32
 * lines, where text, type tags, boxes and success flags share the same index. Its accessors find
 * the first line tagged as number, expiry or holder name and turn that slot into a string,
 * rectangle or list of corner points.
 */
package com.pelrofen.ccrengine;

import android.content.Context;
import android.graphics.Rect;

import java.util.Arrays;

public class BankCardScanner {
	@Deprecated
	public static final int ERROR_PRINTED_CARD_NOT_SUPPORT = -7;
	@Deprecated
	public static final int RECOGNIZE_SPECIAL_CARDS_FOUR_LINE_CARD_NUMBER = -8;
	/**
	 * The negative constants are error codes, 1 to 3 mark successful recognition by card kind, and
	 * 0 and 4 to 11 name card networks.
	 */
	public static final int KEY_ERR_INVALID = -1; /* key无效 */
	public static final int KEY_ERR_WRONG_APP = -2;/* key无效或key和app不匹配 */
	public static final int KEY_ERR_EXPIRE = -3; /* key过期 */
	public static final int SHAKEN_IMAGE = -11; /* image太模糊，或者抖动严重 */
	public static final int CCR_RECOGNIZE_SUCCESS_EMBOSSED_CARD = 1;
	public static final int CCR_RECOGNIZE_SUCCESS_PRINTED_CARD = 2;
	public static final int CCR_RECOGNIZE_SUCCESS_FOUR_LINE_CARD_NUMBER = 3;
	public static final int CCR_CARD_TYPE_UNKNOWN = 0;
	public static final int CCR_CARD_TYPE_VISA = 4;
	public static final int CCR_CARD_TYPE_MASTER = 5;
	public static final int CCR_CARD_TYPE_MAESTRO = 6;
	public static final int CCR_CARD_TYPE_AMEX = 7;
	public static final int CCR_CARD_TYPE_DINERS = 8;
	public static final int CCR_CARD_TYPE_DISCOVER = 9;
	public static final int CCR_CARD_TYPE_JCB = 10;
	public static final int CCR_CARD_TYPE_UNIONPAY = 11;
	
	/**
	 * Passed for all four region values by the deprecated PelroFenDetectEdge overload.
	 */
	private static final int NEG_1 = -1;

	/**
	 * For line i, the type is lineType[i], the text is lineText[i], the box is linePos[4*i] to
	 * linePos[4*i+3], and the corner points are lineOriginalPos[8*i] to lineOriginalPos[8*i+7].
	 */
	public static class Result {
		public static final int MAX_CHAR_IN_LINE = 32;
		public static final int MAX_CHAR_IN_LINE_CARD = 240;
		public static final int MAX_LINE_IN_CARD = 32;
		public int type;//card type ,such as:IC card or printed card.
		public String cardType;//AMEX
		public int linesNum;
		public int[] lineType;
		public String[] lineTypeStr;
		public char[][] lineText; //编码是ASCII码
		public byte[] textMark;//marks characters in lineText
		public int[] linePos;//每一行文字的位置坐标; 每一行的文字占位是:x,y,width,height,所以int[]的长度为MAX_LINE_IN_CARD*4
		public int[] lineOriginalPos;//say the original position in the original image.
		public int rotateAngle;//say how the image is rotated, e.g. 0 or 180
		public byte[] processedImage;//the final trimmed image
		public int newWidth;		//width and height of the processed image.
		public int newHeight;
		public int[] successFlag; //mark whether is succeeded


		/**
		 * Every lookup below compares lineType entries against these tags. Because they are
		 * instance finals rather than static, each Result carries its own copy of the same values.
		 */
		public final int ITEM_CREDITCARD_NUMBER = 40;
		public final int ITEM_CREDITCARD_VALID_THRU = 41;
		public final int ITEM_CREDITCARD_HOLDER_NAME = 42;

		/**
		 * All arrays are allocated at fixed sizes so they can be filled in place: 32 chars per
		 * text line, 4 ints per box and 8 ints per line of corner points.
		 */
		public Result() {
			this.lineType = new int[MAX_LINE_IN_CARD];
			this.lineTypeStr = new String[MAX_LINE_IN_CARD];
			this.lineText = new char[MAX_LINE_IN_CARD][MAX_CHAR_IN_LINE];
			this.textMark = new byte[MAX_LINE_IN_CARD];
			this.linePos = new int[MAX_LINE_IN_CARD * 4];
			this.lineOriginalPos = new int[MAX_LINE_IN_CARD * 8];
			this.successFlag = new int[MAX_LINE_IN_CARD];
		}

		/**
		 * Scans all 32 slots, not just linesNum, and returns the first line tagged as the card
		 * number, or null when no line has that tag.
		 */
		public String getCardNumber() {
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_NUMBER) {
					return new String(lineText[i], 0,
							lenOfChars(lineText[i]));
				}
			}
			return null;
		}
		/**
		 * Only the first number-tagged line is checked. The result is true only when its
		 * successFlag is exactly 1, and false for any other value or when no line carries the tag.
		 */
		public boolean GetSuccessNumber()
		{
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_NUMBER) {
					if(successFlag[i]==1)
					{
						return true;
					}
					else
					{
						return false;
					}
				}
			}
			return false;
		}
		public boolean GetSuccessValidThru()
		{
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_VALID_THRU) {
					if(successFlag[i]==1)
					{
						return true;
					}
					else
					{
						return false;
					}
				}
			}
			return false;
		}
		/**
		 * linePos holds x, y, width and height, so the Rect is left x, top y, right x+width and
		 * bottom y+height. For example, 10, 20, 300, 40 gives Rect(10, 20, 310, 60).
		 */
		public Rect getCardNumberPos() {
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_NUMBER) {
					return new Rect(linePos[4 * i], linePos[4 * i + 1], linePos[4 * i] + linePos[4 * i + 2], linePos[4 * i + 1] + linePos[4 * i + 3]);
				}
			}
			return null;
		}

		public String getCardValidThru() {
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_VALID_THRU) {
					return new String(lineText[i], 0,
							lenOfChars(lineText[i]));
				}
			}
			return null;
		}

		public Rect getCardValidThruPos() {
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_VALID_THRU) {
					return new Rect(linePos[4 * i], linePos[4 * i + 1], linePos[4 * i] + linePos[4 * i + 2], linePos[4 * i + 1] + linePos[4 * i + 3]);
				}
			}
			return null;
		}

		public String getCardHoldername() {
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_HOLDER_NAME) {
					return new String(lineText[i], 0,
							lenOfChars(lineText[i]));
				}
			}
			return null;
		}

		public Rect getCardHoldernamePos() {
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_HOLDER_NAME) {
					return new Rect(linePos[4 * i], linePos[4 * i + 1], linePos[4 * i] + linePos[4 * i + 2], linePos[4 * i + 1] + linePos[4 * i + 3]);
				}
			}
			return null;
		}

		/**
		 * The StringBuffer variants return the same characters as the matching String getters, in
		 * a mutable buffer, or null when no line has the tag.
		 */
		public StringBuffer getCardNumber2() {
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_NUMBER) {
					return new StringBuffer().append(lineText[i], 0,
							lenOfChars(lineText[i]));
				}
			}
			return null;
		}

		public StringBuffer getCardValidThru2() {
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_VALID_THRU) {
					return new StringBuffer().append(lineText[i], 0,
							lenOfChars(lineText[i]));
				}
			}
			return null;
		}

		public StringBuffer getCardHoldername2() {
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_HOLDER_NAME) {
					return new StringBuffer().append(lineText[i], 0,
							lenOfChars(lineText[i]));
				}
			}
			return null;
		}

		public int getCardType() {
			return type;
		}

		/**
		 * The line's eight corner values, x then y for four points, are copied into a new array so
		 * the stored data stays unchanged, and the copy is then reordered for a 180-degree image.
		 */
		public int[] getCardNumberOriginalPos() {
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_NUMBER) {
					int[] posRef = new int[8];
					for (int j = 0; j < 8; ++j) {
						posRef[j] = lineOriginalPos[8 * i + j];
					}
					rotate180(posRef);
					return posRef;
				}
			}
			return null;
		}


		public int[] getCardHoldernameOriginalPos() {
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_HOLDER_NAME) {
					int[] posRef = new int[8];
					for (int j = 0; j < 8; ++j) {
						posRef[j] = lineOriginalPos[8 * i + j];
					}
					rotate180(posRef);
					return posRef;
				}
			}
			return null;
		}



		public int[] getCardValidThruOriginalPos() {
			int len = lineType.length;
			for (int i = 0; i < len; i++) {
				if (lineType[i] == ITEM_CREDITCARD_VALID_THRU) {
					int[] posRef = new int[8];
					for (int j = 0; j < 8; ++j) {
						posRef[j] = lineOriginalPos[8 * i + j];
					}
					rotate180(posRef);
					return posRef;
				}
			}
			return null;
		}
		/**
		 * Acts only when rotateAngle is exactly 180, swapping point 0 with point 2 and point 1
		 * with point 3. For example, [a0,a1,b0,b1,c0,c1,d0,d1] becomes [c0,c1,d0,d1,a0,a1,b0,b1],
		 * and the coordinate values themselves are unchanged. The array needs at least 8 entries.
		 */
		public void rotate180(int[] arrayPos) {
			if (rotateAngle == 180) {
				int tempx = arrayPos[0];
				int tempy = arrayPos[1];
				arrayPos[0] = arrayPos[4];
				arrayPos[1] = arrayPos[5];
				arrayPos[4] = tempx;
				arrayPos[5] = tempy;
				tempx = arrayPos[2];
				tempy = arrayPos[3];
				arrayPos[2] = arrayPos[6];
				arrayPos[3] = arrayPos[7];
				arrayPos[6] = tempx;
				arrayPos[7] = tempy;
			}

		}
	@Override
	public String toString() {
		// Covers only the type, card type, line count, tags, text and boxes; marks, corner points,
		// image data and flags are left out.
		return "Result [type=" + type + ", cardType=" + cardType
				+ ", linesNum=" + linesNum + ", lineType="
				+ Arrays.toString(lineType) + ", lineTypeStr="
				+ Arrays.toString(lineTypeStr) + ", lineText="
				+ Arrays.toString(lineText) + ", linePos="
				+ Arrays.toString(linePos) + "]";

	}

	/**
	 * Scalars go back to zero and every reference field to null, with each text character
	 * overwritten by zero before lineText is dropped. Because the loop reads lineText, it must
	 * still hold 32 rows of 32 chars, so a second call without reallocating it throws.
	 */
	public void clear() {
		this.type = 0;
		this.cardType = null;
		this.linesNum = 0;
		this.lineType = null;
		this.lineTypeStr = null;
		for (int i = 0; i < MAX_LINE_IN_CARD; i++) {
			for (int j = 0; j < MAX_CHAR_IN_LINE; ++j)
				lineText[i][j] = 0;
		}
		this.lineText = null;
		this.textMark = null;
		this.linePos = null;
		this.lineOriginalPos = null;
		this.rotateAngle = 0;
		this.processedImage = null;
		this.newWidth = 0;
		this.newHeight = 0;
		this.successFlag = null;

	}

		/**
		 * Counts the non-zero chars anywhere in the array, and callers take that many chars from
		 * the start. For example, {'1','2','3',0,0,...} gives 3 and the string "123".
		 */
		private int lenOfChars(char[] chars) {
			int ret = 0;
			for (char a : chars)
				if (a != 0)
					ret++;
			return ret;
		}
	}

	static {
		// Runs once when the class is initialized, so the native methods below are bound before
		// their first use. An absent library raises UnsatisfiedLinkError.
		System.loadLibrary("BankCardScanner");
	}

	public static native String PelroFenGetVersionStr();

	public static native int PelroFenReleaseMem();

	public static native int PelroFenInitEngine(Context ctx,
			String dirName, String dirName2, String keyStr);

	@Deprecated
	public static native int PelroFenTrimImage(byte[] cameraData, int width,
			int height, Result trimInfo);

	@Deprecated
	public static native int PelroFenRecognizeFromImage(byte[] cameraData,
			int width, int height, Result res);

	public static native int PelroFenRecognizeFromPreview(byte[] cameraData,
			int width, int height, Result res);

	public static native int PelroFenTrimImageFromPreview(byte[] cameraData,
			int width, int height, Result trimInfo);

	public static native int PelroFenIsImageShaken(byte[] cameraData, int width,
			int height, int x, int y, int w, int h);

	public static native int PelroFenDetectEdge(byte[] cameraData, int width,
			int height, int x, int y, int w, int h, int[] info16);

	/**
	 * This overload without a region passes -1 for x, y, w and h to the eight-argument native call
	 * and returns its result unchanged.
	 */
	@Deprecated
	public static int PelroFenDetectEdge(byte[] cameraData, int width,
			int height, int[] info16) {
		return PelroFenDetectEdge(cameraData, width, height, NEG_1, NEG_1, NEG_1,
				NEG_1, info16);
	}

}
