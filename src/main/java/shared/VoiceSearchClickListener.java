package shared;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import com.ebay.kr.auction.menu.CommonMenuActivity;

import util.Logger;

/**
 * The voice search button: asks the speech recognizer for a keyword; the screen gets it back under
 * REQUEST_VOICE_SEARCH.
 */
public class VoiceSearchClickListener implements View.OnClickListener {

    private final CommonMenuActivity activity;

    public VoiceSearchClickListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            activity.startActivityForResult(intent, activity.REQUEST_VOICE_SEARCH);
        } catch (ActivityNotFoundException e) {
            Logger.log("VoiceSearch", "no speech recognizer");
        }
    }
}
