/*
 * Callback pair that recognizeCard uses to report each recognition result or failure.
 */
package com.pelrofen.sdk.key;

public abstract interface IRecogStatusListener
{
  public abstract void onRecognizeError(int paramInt);

  public abstract void onRecognizeSuccess(String paramString1, String paramString2, String paramString3);
}
