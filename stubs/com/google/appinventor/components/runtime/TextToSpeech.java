// Stand-in for App Inventor's com.google.appinventor.components.runtime.TextToSpeech: speaks a
// message through Android's text-to-speech engine, the device's.
package com.google.appinventor.components.runtime;

public class TextToSpeech extends AndroidNonvisibleComponent {
    private final android.speech.tts.TextToSpeech engine;

    public TextToSpeech(ComponentContainer container) {
        super(container.$form());
        engine = new android.speech.tts.TextToSpeech(form, status -> { });
    }

    /**
     * This stub fires no BeforeSpeaking or AfterSpeaking event, unlike App Inventor's
     * TextToSpeech.
     */
    public void Speak(String message) {
        engine.speak(message, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, "Speak");
    }
}
