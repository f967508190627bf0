package com.bradevan.mobile.android.crypto

import android.util.Base64
import com.bradevan.mobile.android.info.AesEncryptor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class DeviceInfoEncryptionTest {

    @Test
    fun gcmCipherRoundTripsOnlyWithTheSameSalt() {
        val plain = "device=phone;ip=10.0.0.1".toByteArray()
        val sender = AesGcmCipher().apply { setSaltAndIv("1a2b3c4d", null) }
        val sealed = sender.encrypt(plain)

        assertNotEquals(String(plain), String(sealed))
        assertArrayEquals(plain, AesGcmCipher().apply { setSaltAndIv("1a2b3c4d", null) }.decrypt(sealed))
        val wrongSalt = AesGcmCipher().apply { setSaltAndIv("11111111", null) }
        assertTrue(runCatching { wrongSalt.decrypt(sealed) }.isFailure)
    }

    @Test
    fun emptySaltIsReplacedByEightHexDigitsWithoutZeros() {
        repeat(20) {
            val cipher = AesGcmCipher().apply { setSaltAndIv("", null) }
            assertEquals(8, cipher.salt.length)
            assertFalse(cipher.salt.contains('0'))
            assertEquals(cipher.salt.toLong(16).toString(16), cipher.salt)
        }
    }

    @Test
    fun encryptAesIsCbcUnderKeyMaterialAndSeedWithZeroIv() {
        val encoded = AesEncryptor.encryptAes("android-id-1234")

        val key = SecretKeySpec((AesGcmCipher.KEY_MATERIAL + "00000000").toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(ByteArray(16)))
        assertEquals("android-id-1234", String(cipher.doFinal(Base64.decode(encoded, Base64.NO_WRAP))))
    }
}
