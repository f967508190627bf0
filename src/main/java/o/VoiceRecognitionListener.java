package o;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

import com.ebay.kr.auction.search.v2.repurchase.RepurchaseSearchActivity;

/**
 * The repurchase search's speech recognition: the voice level moves the button's ring, the words heard
 * become the keyword and are looked up; an error (but the page's own stop) goes back to waiting.
 */
public class VoiceRecognitionListener implements RecognitionListener
{
	private final RepurchaseSearchActivity activity;

	public VoiceRecognitionListener(RepurchaseSearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResults(Bundle results)
	{
		RepurchaseSearchActivity.setListening(activity, false);
		ArrayList<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
		if (heard == null || heard.isEmpty())
		{
			RepurchaseSearchActivity.setState(activity, 0);
			return;
		}
		RepurchaseSearchActivity.getSearchInput(activity).setText(heard.get(0));
		RepurchaseSearchActivity.searchKeyword(activity, heard.get(0));
	}

	@Override
	public void onError(int error)
	{
		RepurchaseSearchActivity.setListening(activity, false);
		if (!RepurchaseSearchActivity.isStopped(activity))
			RepurchaseSearchActivity.setState(activity, 0);
		RepurchaseSearchActivity.setStopped(activity, false);
	}

	@Override
	public void onRmsChanged(float rmsdB)
	{
		RepurchaseSearchActivity.getButtonDrawable(activity).setLevel((int) Math.max(0, Math.min(10000, rmsdB * 1000)));
	}

	@Override
	public void onReadyForSpeech(Bundle params)
	{
		RepurchaseSearchActivity.setTimestamp(activity, System.currentTimeMillis());
	}

	@Override
	public void onBeginningOfSpeech()
	{
	}

	@Override
	public void onBufferReceived(byte[] buffer)
	{
	}

	@Override
	public void onEndOfSpeech()
	{
	}

	@Override
	public void onPartialResults(Bundle partialResults)
	{
	}

	@Override
	public void onEvent(int eventType, Bundle params)
	{
	}
}
