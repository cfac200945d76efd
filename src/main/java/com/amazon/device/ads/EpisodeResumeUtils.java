package com.amazon.device.ads;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.model.media.Resume;

import java.util.Objects;

import app.media.ContentManager;
import app.model2.Episode;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The program's outlined helpers (not an Amazon class). Also the marker parameter of
 * app.di.AppComponent.RegistrationSucessInjectorFactory.
 */
public final class EpisodeResumeUtils {
    /**
     * The locally stored resume point of the episode, looked up by its id.
     */
    public static LiveData<Resume> observeResume(Episode episode, ContentManager repository) {
        return repository.observeResume(episode.getId());
    }

    /**
     * A consumer that sets each value on the LiveData. The source delivers on the main thread, so
     * the value is set directly; kind 1 is the only kind callers use.
     */
    public static <T> Consumer<T> setValueConsumer(Object owner, MutableLiveData<T> liveData, int kind) {
        Objects.requireNonNull(owner);
        return liveData::setValue;
    }
}
