/*
 * Writes shorts, ints and short-length-prefixed byte arrays into a caller-supplied buffer, with
 * position moving past each write. byteOrder starts at ENDIAN_BIG and nothing here changes it, so
 * output is big-endian. No write checks capacity or limit, so running past the array throws
 * ArrayIndexOutOfBoundsException. getPosition then gives the bytes written.
 */
package com.bradevan.mobile.android.net;

public final  class PacketWriter extends NetBase {
    public static final int ENDIAN_BIG = 0x00;
    public static final int ENDIAN_LITTLE = 0x01;

    public static final int SIZE_LONG = 0x08;
    public static final int LENGTH_SHORT = 0x02;
    public static final int LENGTH_INT = 0x04;

    public static final byte MASK_LOW4 = (byte)0x0F;

    public static final int SIZE_SHORT = 0x2;
    public static final int SIZE_INT = 0x4;
    public static final int FLAG_ONE = 0x1;
    public static final int FLAG_TWO = 0x2;
    public static final int FLAG_FOUR = 0x4;

    public static final int CAPACITY_16 = 0x10;
    public static final int CAPACITY_6 = 0x06;

    protected byte[] buffer;
    protected int capacity;
    protected int position;
    protected int limit;
    private int byteOrder = ENDIAN_BIG;

    /*
     * 생성자에서 하는 일..
     * 1. 멤버의 자료형에 맞게 0 또는 1 값(혹은 끝..)을 초기값으로 부여함.
     * 2. 생성자로 부여된 인자값이 있다면, 이를 위에서 초기화한 멤버에 재할당을 함
     * */
    public PacketWriter(){
        // Any write after this constructor throws NullPointerException, because buffer stays null.
        // capacity and position start at 0.
        buffer = null;
        capacity = PacketWriter.ENDIAN_BIG;
        position = PacketWriter.ENDIAN_BIG;
        limit = Integer.MAX_VALUE;
    }

    public PacketWriter(byte buffer[]){
        this.buffer = buffer;
        // capacity is set to 0x400, which is 1024, whatever the array's real length.
        this.capacity = 0x400;
        position = PacketWriter.ENDIAN_BIG;
        limit = Integer.MAX_VALUE;
    }


    public final void writeByte(byte value){
        buffer[position++] = value;
    }
    /*
    현재 바이트 순서로 bw 값을 dstByteArr[dsByteOffst] 위치에 2바이트로 기록하고,
    다음 offset 을 반환함.
    * */
    public final int putShort(byte dstByteArr[], int dsByteOffst, short bw){
        // Example: 0x1234 at offset 5 writes 0x12 then 0x34 and returns 7.
        if(byteOrder == 0){
            dstByteArr[dsByteOffst++] = (byte)(bw >> 8 & 0xFF);
            dstByteArr[dsByteOffst++] = (byte)(bw & 0xFF);
        } else {
            dstByteArr[dsByteOffst++] = (byte)(bw & 0xFF);
            dstByteArr[dsByteOffst++] = (byte)(bw >> 8 & 0xFF);;
        }

        return dsByteOffst;
    }

    /**
     * Writes the 2-byte length s, then s bytes from sByte. Example: {0x41, 0x42} with s 2 at
     * offset 0 gives 00 02 41 42 and returns 4. A null array becomes one zero byte, giving 00 01
     * 00. An s larger than sByte makes arraycopy throw.
     */
    public final int putBytes(byte dstByte[], int nOffSet, byte sByte[], short s) {
        if(sByte == null) {
            sByte = new byte[1];
            sByte[0] = 0;
            s = 1;
        }

        nOffSet = putShort(dstByte, nOffSet, s);
        System.arraycopy(sByte, 0, dstByte, nOffSet, s);

        return nOffSet + s;
    }
    public final void writeShort(short value){
        position = putShort(buffer, position, value);
    }

    public final void appendBytes(byte bX[], short short1){
        position = putBytes(buffer, position, bX, short1);
    }

    public final void writeString(String s){
        // The prefix is the byte count of s.getBytes(), and all of those bytes are copied.
        position = s == null ? putBytes(buffer, position, null, (short)0) : putBytes(buffer, position, s.getBytes(), (short)s.getBytes().length);
    }

    /**
     * Example: 0x01020304 writes 01 02 03 04, and position moves forward by 4.
     */
    public final void writeInt(int value){
        byte dBuffer[] = buffer;
        int cPos = position;
        if(byteOrder == 0){
            dBuffer[cPos++] = (byte)(value >> 24 & 255);
            dBuffer[cPos++] = (byte)(value >> 16 & 255);
            dBuffer[cPos++] = (byte)(value >> 8 & 255);
            dBuffer[cPos++] = (byte)(value & 255);
        }else{
            dBuffer[cPos++] = (byte)(value & 255);
            dBuffer[cPos++] = (byte)(value >> 8 & 255);
            dBuffer[cPos++] = (byte)(value >> 16 & 255);
            dBuffer[cPos++] = (byte)(value >> 24 & 255);
        }
        position = cPos;
    }
    public final byte [] getBuffer() {
        return buffer;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public final void finalize() {
        // Drops the buffer reference, so getBuffer returns null afterwards.
        buffer = null;
    }
}
