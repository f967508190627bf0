package app.support.async

import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import okio.Buffer

/**
 * Decodes the IPv6 address in `input[pos, limit)`, like "1111:2222:3333:4444:5555:6666:7777:8888"
 * or one ending in a dotted IPv4 part like "1111:2222:3333:4444:5555:6666:7.77.88.99".
 * Returns null if the input is not a valid address.
 */
internal fun decodeIpv6(pos: Int, limit: Int, input: String): InetAddress? {
    // b is the next byte to write (two per group), compress the byte offset just after "::",
    // groupOffset the input index where the last hex group began.
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1
    var i = pos
    loop@ while (i < limit) {
        if (b == address.size) return null // Too many groups. (Only enough room for 8!)

        // Read a delimiter.
        when {
            i + 2 <= limit && input.startsWith("::", i) -> {
                // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                if (compress != -1) return null // Multiple "::" delimiters.
                // "::" reserves one zero group, so eight groups plus "::" overflow and are
                // rejected at the loop head.
                b += 2
                compress = b
                i += 2
                // A trailing "::" ends parsing; the zeros after it are filled in below.
                if (i == limit) break@loop
            }
            // The first group has no leading delimiter; a lone leading ':' is rejected as an empty
            // hex group.
            b != 0 -> {
                // Group separator ":" delimiter.
                when {
                    input.startsWith(":", i) -> i++ // Eat delimiter.
                    input.startsWith(".", i) -> {
                        // The last group read is the start of a trailing dotted IPv4 address.
                        // Read it again as decimal, overwriting the last hex group.
                        val addressOffset = b - 2
                        // The IPv4 tail is reread as decimal from where the last hex group
                        // started, overwriting its two bytes.
                        var ipv4Index = addressOffset
                        var j = groupOffset
                        while (j < limit) {
                            when {
                                ipv4Index == address.size -> return null // Too many groups.
                                ipv4Index != addressOffset -> {
                                    if (input[j] != '.') return null // Wrong delimiter.
                                    j++ // Eat delimiter.
                                }
                            }
                            // Read 1 or more decimal digits for one of the IPv4 groups.
                            var groupValue = 0
                            val groupStartIndex = j
                            groupValue@ while (j < limit) {
                                val c = input[j]
                                when (c) {
                                    in '0'..'9' -> {
                                        // A zero followed by more digits, such as "01", is
                                        // rejected; a single "0" is fine.
                                        if (groupValue == 0 && groupStartIndex != j) return null // Reject unnecessary leading '0's.
                                        // Increment this group's value by the next digit's value.
                                        groupValue = groupValue * 10 + (c.toInt() - '0'.toInt())
                                        if (groupValue > 255) {
                                            return null // Group value is too large.
                                        }
                                        j++
                                    }
                                    else -> break@groupValue
                                }
                            }

                            // Group has no digits.
                            if (j == groupStartIndex) return null
                            address[ipv4Index++] = groupValue.toByte()
                        }

                        // Wrong number of groups. An IPv4 address has exactly four.
                        if (ipv4Index != b + 2) return null
                        b += 2
                        break@loop
                    }
                    else -> return null // Wrong delimiter.
                }
            }
        }

        // Read a hexadecimal group, one to four hex digits.
        groupOffset = i
        var groupValue = 0
        val groupStartIndex = i
        groupValue@ while (i < limit) {
            // -1 marks a non-hex character and ends the group.
            val hexDigit = Character.digit(input[i], 16)
            when (hexDigit) {
                -1 -> break@groupValue
                else -> {
                    groupValue = groupValue shl 4
                    groupValue += hexDigit
                    i++
                }
            }
        }
        // Overlong groups are consumed fully and then rejected here.
        val groupLength = i - groupStartIndex
        when (groupLength) {
            in 1..4 -> {} // Group is the right size.
            else -> return null // Group is too small or too large.
        }

        // We've successfully read a group. Assign its value to our byte array.
        address[b++] = (groupValue ushr 8 and 0xff).toByte()
        address[b++] = (groupValue and 0xff).toByte()
    }

    // All done. If compression happened, we need to move bytes to the right place in the
    // address. Here's a sample:
    //
    //      input: "1111:2222:3333::7777:8888"
    //     before: { 11, 11, 22, 22, 33, 33, 00, 00, 77, 77, 88, 88, 00, 00, 00, 00 }
    //   compress: 8
    //          b: 12
    //      after: { 11, 11, 22, 22, 33, 33, 00, 00, 00, 00, 00, 00, 77, 77, 88, 88 }
    when {
        // Exactly eight groups: nothing to move.
        b == address.size -> {}
        compress == -1 -> return null // Address didn't have compression or enough groups.
        else -> {
            // Moves the groups read after "::" to the end, then zeroes the gap they leave.
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }
    }

    // For an IPv4-mapped address this returns a 4-byte Inet4Address, handled in canonicalizeHost.
    return InetAddress.getByAddress(address)
}

/**
 * If `host` is a valid host name, returns it converted to lower case ASCII (Punycode). An IPv6
 * address, optionally enclosed in square braces, is returned in its canonical text form without
 * braces. Returns null if the host is invalid.
 */
internal fun canonicalizeHost(host: String): String? = when {
    ":" in host -> {
        // Host is an IPv6 address.
        val address = when {
            // Braces are stripped only when both are present; a lone '[' fails hex parsing.
            host.startsWith("[") && host.endsWith("]") -> decodeIpv6(1, host.length - 1, host)
            else -> decodeIpv6(0, host.length, host)
        } ?: return null
        val byteArray = address.address
        when (byteArray.size) {
            16 -> {
                // IPv6 address.
                // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
                // A run must be longer than one group.
                // If there are multiple equal runs, the first one is used.
                var longestRuns = 0
                // -1 means no run qualifies, so no "::" is written.
                var longestRunsOffset = -1
                var i = 0
                while (i < byteArray.size) {
                    var currentRunOffset = i
                    // i is always even, so checking i < 16 keeps i + 1 in bounds.
                    while (
                        (i < 16) &&
                        (byteArray[i].toInt() == 0) &&
                        (byteArray[i + 1].toInt() == 0)
                    ) {
                        i += 2
                    }
                    val currentRunLength = i - currentRunOffset
                    run {
                        // Four bytes is two zero groups; the strict comparison keeps the first of
                        // equal runs.
                        if (currentRunLength > longestRuns && currentRunLength >= 4) {
                            longestRunsOffset = currentRunOffset
                            longestRuns = currentRunLength
                        }
                    }
                    // Skips the non-zero group that ended the run, or moves past the end.
                    i += 2
                }
                // Emit each 2-byte group in hex, separated by ':'. The longest run of zeroes will
                // be collapsed into a single empty group.
                val result = Buffer()
                i = 0
                while (i < byteArray.size) {
                    when (i) {
                        // The run writes one ':' and the next group adds its own: "1::2". At the
                        // end an extra ':' gives "1::"; all zeros give "::".
                        longestRunsOffset -> {
                            result.writeByte(':'.toInt())
                            i += longestRuns
                            if (i == 16) result.writeByte(':'.toInt())
                            continue
                        }
                    }
                    when {
                        i > 0 -> result.writeByte(':'.toInt())
                    }
                    // Masking stops sign extension: bytes 0xAB, 0xCD give 0xABCD.
                    val group = ((byteArray[i].toInt() and 0xff) shl 8) or
                        (byteArray[i + 1].toInt() and 0xff)
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
                result.readUtf8()
            }
            4 -> {
                // IPv4-mapped address.
                address.hostAddress
            }
            else -> throw AssertionError("Invalid IPv6 address: '$host'")
        }
    }
    else -> try {
        // Lowercasing with Locale.US avoids locale-specific case rules; an empty result is
        // rejected, and IDN failures are caught below and yield null.
        when (
            val result = IDN.toASCII(host).lowercase(Locale.US)
        ) {
            "" -> null
            else -> when (fun(): Boolean {
                // Rejects control characters, DEL and above, and characters that are forbidden in
                // hosts.
                for (i in 0 until result.length) {
                    val c = result[i]
                    when {
                        // Reject control characters, non-ASCII characters and forbidden host code points.
                        c.code <= "\u001f".first().code || c.code >= "\u007f".first().code ||
                            " #%/:?@[\\]".indexOf(c) != -1 -> return false
                    }
                }
                return true
            }()) {
                true -> result
                else -> null
            }
        }
    } catch (_: IllegalArgumentException) {
        null
    }
}
