/*
 * Runs Android speech recognition in a bottom sheet and reports the outcome through a LiveData.
 * onCreateView builds the binding; onViewCreated creates the SpeechRecognizer, wires the taps and
 * starts listening; onDestroyView releases the recognizer. Recognizer callbacks feed
 * updateSpeechStatus, which redraws for the new SpeechStatus and judges each change against the
 * previous one. The sheet closes after posting Complete with the spoken text, or Cancel or
 * ChangeKeywordSearch without a keyword.
 */
package com.ebay.kr.auction.search.page

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.SearchKeywordBinding3
import com.ebay.kr.mage.common.ImageLoader
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import viewbinding.BindingOwner

class SearchVoiceDialogFragment : BottomSheetDialogFragment(), RecognitionListener, BindingOwner {
    /**
     * Enum entries are single shared instances, so keyword is global state on each constant,
     * overwritten just before that constant is posted.
     */
    enum class SearchVoiceResult(var keyword: String? = null) {
        Complete(),
        Cancel(),
        ChangeKeywordSearch()
    }

    /**
     * None is the starting value; EndSpeech is stored only by onEndOfSpeech and makes the next
     * non-blank partial result finish the dialog.
     */
    enum class SpeechStatus {
        Ready,
        Listen,
        Error,
        None,
        EndSpeech,
    }

    companion object

    /**
     * Clears the constant's keyword, posts it, and dismisses with state loss allowed so it works
     * even after the host saved its state.
     */
    fun dismissWithoutKeyword(b: SearchVoiceResult) {
        b.keyword = ""
        speechResultStatus.value = b
        dismissAllowingStateLoss()
    }

    /**
     * Null until onCreateView succeeds; setBinding accepts only a SearchKeywordBinding3 or null,
     * since any other ViewBinding fails the cast.
     */
    private var binding: SearchKeywordBinding3? = null
    override fun getBinding(): ViewBinding? {
        return binding
    }

    fun setBinding(binding: ViewBinding?) {
        this.binding = binding as SearchKeywordBinding3?
    }

    var speechStatus = SpeechStatus.None

    /**
     * Redraws for the status, then stores it in speechStatus; when binding is null the whole body
     * is skipped, including that store, so calls before or after the view exist change nothing.
     */
    fun updateSpeechStatus(status: SpeechStatus, message: String) {
        binding?.run {
            tvSearchGuideKeyword.visibility = if (status == SpeechStatus.Ready) {
                View.VISIBLE
            } else {
                View.GONE
            }

            when (status) {
                SpeechStatus.Listen -> {
                    if (message.isNotBlank()) {
                        tvSearchMain.text = message
                        with(tvSearchMain) {
                            this.setTypeface(null, Typeface.BOLD)
                        }
                    }

                    tvSearchKeywordButton.visibility = View.GONE

                    // Redisplays the voice image only when arriving from a state other than Listen
                    // or Ready, so streams of partial results do not reload it.
                    if (speechStatus != status && speechStatus != SpeechStatus.Ready) {
                        context?.let {
                            ImageLoader.displayResourceImage(it, ivSearchVoice)
                        }
                    }
                }

                SpeechStatus.Ready -> {
                    tvSearchMain.text = "\ucc3e\uace0 \uc2f6\uc740\u00a0\uc0c1\ud488\uc744\n\ub9d0\uc500\ud574\uc8fc\uc138\uc694!"
                    with(tvSearchMain) {
                        this.setTypeface(null, Typeface.NORMAL)
                    }
                    tvSearchKeywordButton.visibility = View.GONE

                    if (speechStatus != status) {
                        context?.let {
                            ImageLoader.displayResourceImage(it, ivSearchVoice)
                        }
                    }
                }

                SpeechStatus.EndSpeech -> {
                    // A blank message only records EndSpeech; a non-blank one is the final keyword
                    // and closes the sheet.
                    if (message.isNotBlank()) {
                        tvSearchMain.text = message
                        with(tvSearchMain) {
                            setTypeface(null, Typeface.BOLD)
                        }

                        // The keyword must be on the shared constant before value is set, because
                        // observers are notified during that assignment.
                        SearchVoiceResult.Complete.keyword = message
                        speechResultStatus.value = SearchVoiceResult.Complete
                        dismissAllowingStateLoss()
                    }
                }

                SpeechStatus.Error -> {
                    tvSearchMain.text = message
                    with(tvSearchMain) {
                        setTypeface(null, Typeface.NORMAL)
                    }
                    // The error state offers the keyword-entry button as a way out, and only in
                    // this state does tapping the image restart listening.
                    tvSearchKeywordButton.visibility = View.VISIBLE

                    ivSearchVoice.setImageResource(R.drawable.voice_wave_red)
                }

                else -> {}
            }

            speechStatus = status
        }
    }

    /**
     * Assigned in onViewCreated; any earlier use throws, which startListening and onDestroyView
     * both catch.
     */
    private lateinit var speechRecognizer: SpeechRecognizer
    private val speechResultStatus = MutableLiveData<SearchVoiceResult>()

    fun getSpeechResultStatus(): MutableLiveData<SearchVoiceResult> {
        return speechResultStatus
    }

    fun startListening() {
        updateSpeechStatus(SpeechStatus.Ready, "")

        try {
            // Inside run, this is the Intent, so startListening receives these extras; the
            // listener was attached in onViewCreated.
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).run {
                putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context?.packageName)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
                putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 10000)
                putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
                putExtra(RecognizerIntent.EXTRA_PROMPT, "")

                speechRecognizer.startListening(this)
            }
        } catch (e: Throwable) {
            updateSpeechStatus(SpeechStatus.Error, "\uc74c\uc131 \uac80\uc0c9\uc744 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\ub294 \uae30\uae30\uc785\ub2c8\ub2e4")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The catch also covers a recognizer that onViewCreated never assigned.
        try {
            speechRecognizer.stopListening()
            speechRecognizer.destroy()
        } catch (e: Throwable) {
            // Failures while releasing the recognizer are ignored
        }
    }

    /**
     * Moves missingId to each id before its lookup, so if the close button is found but the next
     * image is not, missingId holds 2131297218 and the exception names that view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131493247, container, false)
        // Id of the first required child view that could not be found
        var missingId = 2131296962
        val closeButton = ViewBindings.findChildViewById<ImageButton>(view, 2131296962)
        if (closeButton != null) {
            missingId = 2131297218
            val firstImage = ViewBindings.findChildViewById<ImageView>(view, 2131297218)
            if (firstImage != null) {
                missingId = 2131297220
                val secondImage = ViewBindings.findChildViewById<ImageView>(view, 2131297220)
                if (secondImage != null) {
                    missingId = 2131298216
                    val firstText = ViewBindings.findChildViewById<TextView>(view, 2131298216)
                    if (firstText != null) {
                        missingId = 2131298217
                        val secondText = ViewBindings.findChildViewById<TextView>(view, 2131298217)
                        if (secondText != null) {
                            missingId = 2131298218
                            val thirdText = ViewBindings.findChildViewById<TextView>(view, 2131298218)
                            if (thirdText != null) {
                                SearchKeywordBinding3(view as ConstraintLayout, closeButton, firstImage, secondImage, firstText, secondText, thirdText).run {
                                    binding = this
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The recognizer must exist with this fragment as listener before startListening runs; the
     * close and keyword-entry taps end the sheet without a keyword.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this.context).also {
            it.setRecognitionListener(this)
        }

        with(this) {
            binding?.run {
                ibSpeechClose.setOnClickListener { dismissWithoutKeyword(SearchVoiceResult.Cancel) }
                tvSearchKeywordButton.setOnClickListener { dismissWithoutKeyword(SearchVoiceResult.ChangeKeywordSearch) }
                ivSearchVoice.setOnClickListener {
                    if (speechStatus == SpeechStatus.Error) {
                        startListening()
                    }
                }
            }

            startListening()
        }
    }

    override fun onReadyForSpeech(bundle: Bundle?) {

    }

    override fun onBeginningOfSpeech() {

    }

    override fun onRmsChanged(rmsdB: Float) {

    }

    override fun onBufferReceived(buffer: ByteArray?) {

    }

    /**
     * Only the field is set, without redrawing, so the next non-blank partial result takes the
     * EndSpeech branch and completes.
     */
    override fun onEndOfSpeech() {
        speechStatus = SpeechStatus.EndSpeech
    }

    override fun onError(error: Int) {
        // ERROR_CLIENT gets the same message as a failed start in startListening; every other code
        // gets a second message, and both lead to Error.
        val errorMessage = if (error == SpeechRecognizer.ERROR_CLIENT) {
            "\uc74c\uc131 \uac80\uc0c9\uc744 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\ub294 \uae30\uae30\uc785\ub2c8\ub2e4"
        } else {
            "\ub9d0\uc744 \uc798 \uc774\ud574 \ubabb\ud588\uc5b4\uc694.\n\ub2e4\uc2dc \ud55c\ubc88 \ub9d0\uc500\ud574\uc8fc\uc138\uc694!"
        }

        updateSpeechStatus(SpeechStatus.Error, errorMessage)
    }

    /**
     * Reads the first hypothesis trimmed and ignores missing or blank results; before end of
     * speech it only updates the live text, after it the result completes the search.
     */
    override fun onPartialResults(bundle: Bundle?) {
        bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.run {
            if (isNotEmpty()) {
                val spokenText = get(0).trim()

                if (spokenText.isNotBlank()) {
                    if (speechStatus == SpeechStatus.EndSpeech) {
                        updateSpeechStatus(SpeechStatus.EndSpeech , spokenText)
                    } else {
                        updateSpeechStatus(SpeechStatus.Listen, spokenText)
                    }
                }
            }
        }
    }

    override fun onEvent(eventType: Int, bundle: Bundle?) {

    }

    /**
     * Shows the final text through the Listen branch, then stores it on Complete, posts it and
     * dismisses, even when the binding is already gone.
     */
    override fun onResults(bundle: Bundle?) {
        bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.run {
            if (isNotEmpty()) {
                val spokenText = get(0).trim()

                if (spokenText.isNotBlank()) {
                    updateSpeechStatus(SpeechStatus.Listen , spokenText)
                    SearchVoiceResult.Complete.keyword = spokenText
                    speechResultStatus.value = SearchVoiceResult.Complete
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
