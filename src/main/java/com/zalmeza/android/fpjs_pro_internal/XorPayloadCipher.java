/*
 * Packs byte payloads into a self-describing frame and unpacks them again, optionally deflating
 * before packing and inflating after unpacking. wrap writes four header bytes offset from a random
 * base byte, then a run of random filler, a seven-byte random key and the payload XORed with that
 * key. unwrap reads the same header, checks its marker values and reverses the XOR. Whether a
 * frame is compressed travels in its header, so unwrap decides on inflation from the frame, not
 * from useCompression.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.URandomKt;

public final class XorPayloadCipher implements ByteTransform {

    public final Compression decoder;
    public final Compression encoder;
    public final boolean useCompression;

    public XorPayloadCipher(Compression decoder, Compression encoder, boolean useCompression) {
        this.decoder = decoder;
        this.encoder = encoder;
        this.useCompression = useCompression;
    }

    /**
     * Returns an empty array when the header checks fail. Otherwise it returns the XOR-decoded
     * payload, inflated when the header marks it compressed, with an empty array passed as the
     * default if inflation does not succeed.
     */
    @Override // com.zalmeza.android.fpjs_pro_internal.ByteTransform
    public final byte[] unwrap(byte[] input) {
        boolean compressed;
        byte[] decoded;
        boolean z = true;
        // Header values are stored as differences from input[0], taken mod 256. With input[0] =
        // 120 and input[2] = (byte) 130, the delta is 130 - 120 = 10.
        int markerDelta = ((byte) (
                (input[2] & 255)
                        - ((input[0]) & 255)
        )) & 255;
        int kindDelta = ((byte) (
                (input[1] & 255)
                        - ((input[0]) & 255)
        )) & 255;
        List<Integer> allowedMarkers = CollectionsKt.listOf(new Integer[]{7, 10});
        // A frame is accepted only when byte 1 sits 3 above the base and byte 2 sits 7 or 10 above
        // it, which are the values wrap writes.
        if (kindDelta != 3 || !allowedMarkers.contains(markerDelta)) {
            compressed = false;
            decoded = new byte[0];
        } else {
            int randomLength = ((byte) (
                    (input[3] & 255)
                            - ((input[0]) & 255)
            )) & 255;
            // The key follows the four header bytes and the filler. With a filler length of 2, the
            // key spans indices 6 to 12 and the payload starts at 13.
            int keyStart = randomLength + 4;
            int keyEnd = keyStart + 7;
            byte[] key = ArraysKt.copyOfRange(input, keyStart, keyEnd);
            int payloadSize = input.length - keyEnd;
            byte[] payload = new byte[payloadSize];
            int offset = input.length - payloadSize;
            for (int i = 0; i < payloadSize; i++) {
                payload[i] = (byte) (input[i + offset] ^ key[i % 7]);
            }
            // Only a marker delta of 10 means compressed; a delta of 7 means plain.
            compressed = markerDelta != 10 ? false : z;
            decoded = payload;
        }

        Pair<byte[], Boolean> decodeResult = TuplesKt.to(decoded, compressed);
        byte[] result = decodeResult.component1();
        boolean isCompressed = decodeResult.component2().booleanValue();

        if (result.length == 0 || !isCompressed) {
            return result;
        } else {
            return (byte[]) ResultExtensionsKt.getOrDefault(ValueWrapper.wrap(new InflateDecompressor(result)), new byte[0]);
        }
    }

    @Override // com.zalmeza.android.fpjs_pro_internal.ByteTransform
    public final byte[] wrap(byte[] data) {
        if (useCompression) {
            AbstractMarkerBase2 compressed = ValueWrapper.wrap(new DeflateCompressor(data));
            byte[] compressedData = (byte[]) ResultExtensionsKt.getOrNull(compressed);
            data = compressedData;
        }
        // A failed compression leaves null here, and wrap then returns an empty array.
        if (data == null) {
            return new byte[0];
        }

        boolean isCompressed = useCompression;
        Random.Default defaultRandom = Random.Default;
        // nextInt(127) yields 0 to 126, so keyLen fits in one header byte and the modulo by 128
        // leaves it unchanged.
        byte randomBase = (byte) defaultRandom.nextInt(127);
        byte random16 = (byte) defaultRandom.nextInt(127);
        int keyLen = random16 % 128;
        int headerSize = 4;
        // Frame length is the data length plus 4 header bytes, keyLen filler bytes and 7 key
        // bytes. For 20 data bytes and a keyLen of 5, that is 36.
        int fullHeaderSize = headerSize + (random16 % 128) + 7;
        byte[] buffer = new byte[data.length + fullHeaderSize];

        // header
        buffer[0] = randomBase;
        // Each value is added to the base byte with wraparound, so unwrap can recover it by
        // subtraction mod 256.
        buffer[1] = (byte) ((((byte) 3) & 255) + ((randomBase) & 255));
        buffer[2] = (byte) ((((byte) (isCompressed ? 10 : 7)) & 255) + ((randomBase) & 255));
        buffer[3] = (byte) ((((byte) keyLen) & 255) + ((randomBase) & 255));

        byte[] randomHeaderKey = defaultRandom.nextBytes(keyLen);
        int position = headerSize;
        for (byte keyByte : randomHeaderKey) {
            buffer[position] = keyByte;
            position++;
        }

        // payload
        byte[] keyForPayload = Random.Default.nextBytes(7);
        int payloadStart = keyLen + headerSize;
        int keyStart = payloadStart + 0;
        for (int j = keyStart; j < payloadStart + 7; j++) {
            buffer[j] = keyForPayload[j - payloadStart];
        }
        byte[] payload = data;
        int payloadStartIndex = payloadStart + keyForPayload.length;
        for (int k = 0; k < payload.length; k++) {
            // Byte k is XORed with key[k % 7], matching the loop in unwrap, so applying the same
            // key twice restores the input.
            buffer[k + payloadStartIndex] = (byte) (payload[k] ^ keyForPayload[k % 7]);
        }

        return buffer;
    }
}
