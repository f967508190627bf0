// Stand-in for the card-recognition SDK's native engine (com.pelrofen.ccrengine.CCREngine), whose
// native library no registry serves. No card border is ever found and no card is recognized, so
// the scan screen keeps asking for frames until it times out.
package com.pelrofen.ccrengine;

public class CCREngine {
    public static class ResultData {
        private final int code;
        private final String cardNumber;
        private final String cardValidThru;

        public ResultData(int code, String cardNumber, String cardValidThru) {
            this.code = code;
            this.cardNumber = cardNumber;
            this.cardValidThru = cardValidThru;
        }

        public int getCode() {
            return code;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCardValidThru() {
            return cardValidThru;
        }
    }

    /** Loads the engine's recognition model; the stand-in has none to load, so it is always ready. */
    public boolean init() {
        return true;
    }

    /** Returns the four corners found inside the given rectangle, or null when none is found. */
    public int[] detectBorder(byte[] frame, int width, int height, int left, int top, int right, int bottom) {
        return null;
    }

    public ResultData recognize(byte[] frame, int width, int height) {
        return new ResultData(0, null, null);
    }
}
