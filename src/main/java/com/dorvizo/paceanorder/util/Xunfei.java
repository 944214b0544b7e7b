/*
 * Each getxunfei call creates a fresh SpeechRecognizer with this object as its listener and asks
 * for one free-form Mandarin hypothesis. The platform then calls onResults or onError, and both
 * destroy that recogniser, so every new input needs another getxunfei call. Only the first string
 * of the results reaches the callback; partial results and audio events are ignored.
 */
package com.dorvizo.paceanorder.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Voice input on Android's own speech recogniser (Mandarin). getxunfei() starts one listening
 * session; the best result goes to the CallBack registered last with setCallBack.
 */
public class Xunfei implements RecognitionListener {

    /**
     * Static, so every Xunfei instance shares it, and a later setCallBack also redirects sessions
     * already listening.
     */
    private static CallBack callBack;

    private final Context context;
    private SpeechRecognizer recognizer;

    public Xunfei(Context context) {
        this.context = context;
    }

    public static void setCallBack(CallBack back) {
        callBack = back;
    }

    /** Starts listening; says so in a toast, or that speech recognition is not available. */
    public void getxunfei() {
        // Returns before anything is created, so the recognizer field keeps its previous value
        // (null on a fresh instance).
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            Toast.makeText(context, "语音识别不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        // The field is replaced on each call and is what onResults and onError destroy.
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(this);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        // With at most one hypothesis, the results list holds only the best match.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        recognizer.startListening(intent);
        Toast.makeText(context, "请说话", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Destroyed before the callback runs, so the session is over whatever the callback does.
        recognizer.destroy();
        // A null or empty list delivers nothing and shows no message.
        if (texts != null && !texts.isEmpty()) {
            callBack.doSomeThing(texts.get(0));
        }
    }

    @Override
    public void onError(int error) {
        recognizer.destroy();
        // No-match and timeout ask the user to speak again; any other error shows its numeric
        // code.
        Toast.makeText(context, error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT
                ? "没有听清，请再说一遍" : "语音识别出错(" + error + ")", Toast.LENGTH_SHORT).show();
    }

    /**
     * The remaining callbacks are required by RecognitionListener and do nothing.
     */
    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
