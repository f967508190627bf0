package com.ebay.kr.auction.smilepay

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmilePaySmsReceiverTest {

    /** A GSM SMS-DELIVER PDU from a national number, with a UCS-2 body. */
    private fun deliverPdu(sender: String, body: String): ByteArray {
        val digits = (if (sender.length % 2 == 0) sender else sender + "F").chunked(2).map { "${it[1]}${it[0]}" }
        val text = body.toByteArray(Charsets.UTF_16BE)
        val hex = "00" + "04" + "%02X".format(sender.length) + "81" + digits.joinToString("") +
            "00" + "08" + "62101000000000" + "%02X".format(text.size)
        return hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray() + text
    }

    private fun receive(sender: String, vararg body: String): List<Pair<String, String>> {
        val received = ArrayList<Pair<String, String>>()
        val receiver = SmilePaySmsReceiver("01012345678") { destination, code -> received.add(destination to code) }
        val intent = Intent().putExtra("pdus", body.map<String, Any> { deliverPdu(sender, it) }.toTypedArray())
        receiver.onReceive(ApplicationProvider.getApplicationContext(), intent)
        return received
    }

    @Test
    fun theCodeOfASmilePayMessageFromItsSenderReachesTheCallback() {
        val message = "[Smile Pay] 인증번호 [4827193]를 입력해주세요."

        assertEquals(listOf("01012345678" to "4827193"), receive("15550001", message))
        assertEquals(emptyList<Pair<String, String>>(), receive("01099998888", message))
        assertEquals(emptyList<Pair<String, String>>(), receive("15550001", "[Smile Pay] 인증번호 [4827193]"))
    }

    @Test
    fun aMessageDeliveredInTwoPartsIsReadWhole() {
        assertEquals(listOf("01012345678" to "4827193"), receive("15550001", "[Smile Pay] 인증번호 [4827193]", "를 입력해주세요."))
    }
}
