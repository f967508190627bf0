/*
 * Holds one interface slot: a name, a six-byte MAC, client and gateway IPv4 ints and two DNS ints.
 * The slot is filled either by parseInterface from a length-prefixed byte record or through
 * setters and direct field writes, and it writes its non-empty fields to a PacketWriter under tags
 * derived from the slot index.
 */
package com.bradevan.mobile.android.info;

import android.util.Log;

import com.bradevan.mobile.android.crypto.ByteUtil;
import com.bradevan.mobile.android.crypto.IpUtil;
import com.bradevan.mobile.android.net.FieldTags;
import com.bradevan.mobile.android.net.PacketWriter;

/**
 * Network interface parser
 */
public final class EthInterfaceInfo {
	private String name;
	/**
	 * Always a six-byte array owned by this object; setMac copies into it rather than replacing
	 * it.
	 */
	private byte[] mac;
	public static final byte NAME_MAX_LEN = 16;
	public static final byte MAC_LEN = 6;
	/**
	 * Addresses are stored as ints, and parseInterface reads them big-endian; zero means absent,
	 * and writeTo skips it.
	 */
	int clientIp;
	int gatewayIp;
	int dns1;
	int dns2;

    public EthInterfaceInfo() {
        name = "";
        mac = new byte[6];
        clientIp = gatewayIp = dns1 = dns2 = 0;

    }

    // On a parse error the offset reached so far is returned.
    public int parseInterface(byte[] info, int offset) {
        int nameLen;
        int bCnt;
        int off;
        int off2 = offset;
        String n = "";
        byte[] m = new byte [MAC_LEN];
        int gw = 0;
        int ip = 0;

        try {
            if (info.length <= 0)
                    return offset;

            // Record layout: a 2-byte little-endian name length, the name bytes, 6 MAC bytes, then
            // a 4-byte gateway and a 4-byte client IP, both big-endian; e.g. length 5 at offset 1
            // puts the name at 3..7, the MAC at 8..13, the gateway at 14..17 and the IP at 18..21,
            // and returns 22.
            nameLen = (info[offset] & 0xFF) + ((info[offset + 1] & 0xFF) << 8);
            off = offset + 2;
            off2 = off;

            if (nameLen > 0) {
                    for (bCnt = 0; bCnt < nameLen; bCnt++) {
                            // Each byte becomes one char, so only single-byte names come through
                            // unchanged; bytes at or above 0x80 sign-extend into chars
                            // U+FF80..U+FFFF.
                            n += (char) info[off + bCnt];
                    }
                    off += nameLen;
                    off2 = off;
            }

            for (bCnt = 0; bCnt < MAC_LEN; bCnt++) {
                    m[bCnt] = info[off + bCnt];
            }
            off2 = off + MAC_LEN;
            gw = ((info[off2] & 0xFF) << 24) + ((info[off + 7] & 0xFF) << 16)
                            + ((info[off + 8] & 0xFF) << 8)
                            + (info[off + 9] & 0xFF);

            off2 = off + 10;
            ip = ((info[off2] & 0xFF) << 24) + ((info[off + 11] & 0xFF) << 16)
                            + ((info[off + 12] & 0xFF) << 8)
                            + (info[off + 13] & 0xFF);
            off2 = off + 14;

            // Fields are set only after every read succeeds, so a record cut short leaves this
            // slot unchanged.
            setName(n);
            setMac(m);

            gatewayIp = gw;
            clientIp = ip;

            byte[] mm = new byte [MAC_LEN];

            for (bCnt = 0; bCnt < mac.length; bCnt++) {
                    mm[bCnt] = mac[bCnt];
            }
        } catch (Exception e) {
            Log.e("EthInfoManager", "network info parse error", e.fillInStackTrace());
        }

        return off2;
    }

	/**
	 * A name whose default-charset encoding exceeds 16 bytes is shortened through
	 * IpUtil.truncateUtf8 on every read.
	 */
	public String getName() {
		if (name == null)
			return "";
		if (name.getBytes().length > NAME_MAX_LEN)
			return IpUtil.truncateUtf8(name, NAME_MAX_LEN);
		return name;
	}

	/**
	 * Writes nothing for an unnamed slot; otherwise the MAC is always written, even when all
	 * zeros, while the IPs and DNS values appear only when non-zero.
	 */
	public void writeTo(PacketWriter outs, int index) {
		int bCnt;
		if (getName().length() <= 0)
			return;
		try {
			byte[] m = new byte[MAC_LEN];

			String name = getName();
			if (name.length() > 0) {
				outs.writeByte(FieldTags.indexedTag(index, "IFNAME"));
				outs.writeString(name);
			}

			if(clientIp != 0){
				outs.writeByte(FieldTags.indexedTag(index, "CLIENTIP"));
				outs.writeInt(clientIp);
			}

			if(gatewayIp != 0) {
				outs.writeByte(FieldTags.indexedTag(index, "GATEWAYIP"));
				outs.writeInt(gatewayIp);
			}

			for (bCnt = 0; bCnt < mac.length; bCnt++) {
				m[bCnt] = mac[bCnt];
			}

			outs.writeByte(FieldTags.indexedTag(index, "MAC"));
			outs.appendBytes(m, MAC_LEN);

			if(dns1 != 0) {
				outs.writeByte(FieldTags.indexedTag(index, "DNS1"));
				outs.writeInt(dns1);
			}

			if(dns2 != 0) {
				outs.writeByte(FieldTags.indexedTag(index, "DNS2"));
				outs.writeInt(dns2);
			}
		}catch(Exception e) {
			Log.e("EthInfoManager", "ethernet data setting error", e.fillInStackTrace());
		}
	}

	public void setName(String name) {
		if (name == null)
			return;

		if (name.getBytes().length > NAME_MAX_LEN) {
			this.name = name.substring(0, NAME_MAX_LEN);
		}
		this.name = name;
	}

	public void setMac(byte[] mac) {

		// Null input or input of the wrong length is ignored, and the current bytes are kept.
		if ((mac == null) || (mac.length != MAC_LEN))
			return;

		for (int i = 0; i < mac.length; i++) {
			this.mac[i] = mac[i];
		}
	}

	/**
	 * Six hex pairs joined by hyphens and upper-cased, the form that assignInterfaces compares
	 * with the Wi-Fi MAC.
	 */
	public String getMacString() {
		return (ByteUtil.toHex(mac[0]) + "-" + ByteUtil.toHex(mac[1]) + "-"
				+ ByteUtil.toHex(mac[2]) + "-" + ByteUtil.toHex(mac[3]) + "-"
				+ ByteUtil.toHex(mac[4]) + "-" + ByteUtil.toHex(mac[5]))
				.toUpperCase();
	}
}
